/*
 * Item model for the index list. It hands its name to the pinyin base class as the text to group
 * by and carries a checked flag for selection.
 */
package com.quavovo.indexclassification;

import com.xdroid.IndexBar.bean.BaseIndexPinyinBean;

/**
 * 索引列表的一项：名字（按拼音首字母分组）、是否置顶、是否勾选
 */
public class IndexBean extends BaseIndexPinyinBean {

    private String name;
    private boolean isTop;//置顶的项保留自己的分组，排在字母之前
    private boolean ischecked;

    public IndexBean() {
    }

    public IndexBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns this so the call can be chained onto construction, as in new
     * IndexBean(name).setTop(true).
     */
    public IndexBean setTop(boolean top) {
        isTop = top;
        return this;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    @Override
    public String getTarget() {
        return name;
    }

    @Override
    public boolean isNeedToPinyin() {
        return !isTop;
    }
}
