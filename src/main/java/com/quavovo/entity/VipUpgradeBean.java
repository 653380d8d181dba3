/*
 * Status response listing levels as id and name rows. Each row's select starts false and has a
 * setter, so a picker can mark the chosen level. The row matches VipLevelBean's row without
 * rechargeAmount.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 会员等级
 */
public class VipUpgradeBean extends StatusBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String levelName;
        private boolean select;

        public String getId() {
            return id;
        }

        public String getLevelName() {
            return levelName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
