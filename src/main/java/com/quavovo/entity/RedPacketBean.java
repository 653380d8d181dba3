package com.quavovo.entity;

import com.quavovo.base.BaseBean;

public class RedPacketBean extends BaseBean {
}
