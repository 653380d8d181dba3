package com.quavovo.entity;

import com.quavovo.base.BaseBean;

public class MyTeamBean extends BaseBean {
}
