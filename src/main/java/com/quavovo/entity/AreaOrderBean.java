/*
 * Holds two totals as Strings and declares no code or msg field of its own.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

/**
 * 区域订单汇总
 */
public class AreaOrderBean extends BaseBean {
    private String totalOrder;
    private String totalEarnings;

    public String getTotalOrder() {
        return totalOrder;
    }

    public String getTotalEarnings() {
        return totalEarnings;
    }
}
