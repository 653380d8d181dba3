/*
 * Holds one option of a spec: its name and two flags that a selection screen can flip, whether it
 * is chosen and whether it can still be chosen.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

/**
 * 规格的一个选项
 */
public class SkuInfoBean extends BaseBean {
    private String skuName;
    private boolean isselect;
    /**
     * Starts true while isselect starts false, so a new option is selectable but unselected.
     */
    private boolean isenabled = true;

    public SkuInfoBean(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public boolean isselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public boolean isenabled() {
        return isenabled;
    }

    public void setIsenabled(boolean isenabled) {
        this.isenabled = isenabled;
    }
}
