package com.quavovo.entity;

import com.quavovo.base.BaseBean;

public class RefreshTokenBean extends BaseBean {
}
