package com.quavovo.entity;

import com.quavovo.base.BaseBean;

public class RechargeRecord1Bean extends BaseBean {
}
