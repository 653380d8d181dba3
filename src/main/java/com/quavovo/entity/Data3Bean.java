package com.quavovo.entity;

import com.quavovo.base.BaseBean;

public class Data3Bean extends BaseBean {
}
