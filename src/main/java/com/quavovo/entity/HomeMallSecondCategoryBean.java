/*
 * Second-level categories for the mall home, each an image, a name and an id, held in a list on
 * top of StatusBean.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 商城首页二级分类
 */
public class HomeMallSecondCategoryBean extends StatusBean {
    /**
     * Null when absent; nothing here orders or filters the entries.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String image;
        private String categoryName;
        private String id;

        public String getImage() {
            return image;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getId() {
            return id;
        }
    }
}
