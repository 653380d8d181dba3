/*
 * Total and current-month earnings as two Strings, not nested and without code or msg fields of
 * its own.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

/**
 * 累计收益
 */
public class GoodsCumulativaEarningsBean extends BaseBean {
    private String totalEarnings;
    private String currentMonthEarnings;

    public String getTotalEarnings() {
        return totalEarnings;
    }

    public String getCurrentMonthEarnings() {
        return currentMonthEarnings;
    }
}
