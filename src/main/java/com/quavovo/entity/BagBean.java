/*
 * Lists gift-bag levels under data, each with id, level name and a String price; data is null when
 * absent, and the price needs parsing before arithmetic.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 礼包等级列表
 */
public class BagBean extends StatusBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String levelName;
        private String id;
        private String bagPrice;

        public String getLevelName() {
            return levelName;
        }

        public String getId() {
            return id;
        }

        public String getBagPrice() {
            return bagPrice;
        }
    }
}
