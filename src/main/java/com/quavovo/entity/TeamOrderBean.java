/*
 * Holds four team summary figures: group and month sale and earnings. All four are strings, so
 * they must be parsed before any sums or comparisons.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

/**
 * 团队订单汇总
 */
public class TeamOrderBean extends BaseBean {
    private String groupSale;
    private String groupEarnings;
    private String monthSale;
    private String monthEarnings;

    public String getGroupSale() {
        return groupSale;
    }

    public String getGroupEarnings() {
        return groupEarnings;
    }

    public String getMonthSale() {
        return monthSale;
    }

    public String getMonthEarnings() {
        return monthEarnings;
    }
}
