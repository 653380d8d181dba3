/*
 * Name and type are set once in the constructor and have no setters. Grouping for the index bar
 * comes from the BaseIndexBean parent.
 */
package com.quavovo.entity;

import com.xdroid.IndexBar.bean.BaseIndexBean;

/**
 * 群管理员列表的一项：名字与类型（0 群主，1 管理员，2 添加管理员），分组标签见 setBaseIndexTag
 */
public class WeiGroupAdminBean extends BaseIndexBean {
    private String name;
    private int type;

    public WeiGroupAdminBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
