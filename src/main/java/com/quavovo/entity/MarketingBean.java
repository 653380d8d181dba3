package com.quavovo.entity;

import com.quavovo.base.BaseBean;

public class MarketingBean extends BaseBean {
}
