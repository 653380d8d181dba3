package com.quavovo.entity;

import com.quavovo.base.BaseBean;

public class BankDefaultBean extends BaseBean {
}
