package com.quavovo.activity;

import com.quavovo.base.BaseBean;

public class BecomeInThatBean extends BaseBean {
}
