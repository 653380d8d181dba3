/*
 * One level row. select is the only field with a setter and starts false, so a list can mark the
 * level the user picked.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

/**
 * 可申请代付的会员等级
 */
public class VipLevelBean extends BaseBean {
    private String id;
    private String levelName;
    private String rechargeAmount;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
