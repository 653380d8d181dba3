// Stand-in for the xdroid (IndexBar) base list bean, which no registry serves: carries the group
// tag that the sticky headers show and the index bar jumps to.
package com.xdroid.IndexBar.bean;

import com.xdroid.suspension.ISuspensionInterface;

public class BaseIndexBean implements ISuspensionInterface {

    private String baseIndexTag;

    /** Sets the group title, e.g. "A" or a fixed tag for pinned entries. */
    public BaseIndexBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }
}
