/*
 * Holds today's sign-in points: addSignPoints as text and signPoints as an int that reads 0 when
 * absent.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

/**
 * 今日签到积分
 */
public class PointsTodayBean extends BaseBean {
    private String addSignPoints;
    private int signPoints;

    public String getAddSignPoints() {
        return addSignPoints;
    }

    public int getSignPoints() {
        return signPoints;
    }
}
