// Stand-in for the xdroid (IndexBar) pinyin bean, which no registry serves: an entry whose group
// tag the index bar derives from the first letter of its text's pinyin.
package com.xdroid.IndexBar.bean;

public abstract class BaseIndexPinyinBean extends BaseIndexBean {

    /** The text (e.g. a name) whose pinyin decides the entry's letter and order. */
    public abstract String getTarget();

    /**
     * false keeps the tag set by the app and puts the entry ahead of the lettered ones, in the
     * order added (used for pinned entries).
     */
    public boolean isNeedToPinyin() {
        return true;
    }
}
