package com.quavovo.entity;

import com.quavovo.base.BaseBean;

public class HomeBoutiqueBean extends BaseBean {
}
