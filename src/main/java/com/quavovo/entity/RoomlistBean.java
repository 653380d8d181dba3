package com.quavovo.entity;

import com.quavovo.base.BaseBean;

public class RoomlistBean extends BaseBean {
}
