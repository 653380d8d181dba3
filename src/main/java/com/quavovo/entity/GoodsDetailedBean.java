package com.quavovo.entity;

import com.quavovo.base.BaseBean;

public class GoodsDetailedBean extends BaseBean {
}
