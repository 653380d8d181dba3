package com.quavovo.entity;

import com.quavovo.base.BaseBean;

public class FreiBean extends BaseBean {
}
