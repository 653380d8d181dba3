/*
 * Sales totals as four Strings: overall, current month, personal and group sales, with no nesting.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

/**
 * 累计销售额
 */
public class GoodsSaleBean extends BaseBean {
    private String totalSale;
    private String currentMonthSale;
    /**
     * perSale and groupSale are kept apart; this class does not sum them.
     */
    private String perSale;
    private String groupSale;

    public String getTotalSale() {
        return totalSale;
    }

    public String getCurrentMonthSale() {
        return currentMonthSale;
    }

    public String getPerSale() {
        return perSale;
    }

    public String getGroupSale() {
        return groupSale;
    }
}
