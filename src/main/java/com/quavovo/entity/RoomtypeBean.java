/*
 * Lists live-room categories, each with an int id and a display name.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 直播间分类
 */
public class RoomtypeBean extends StatusBean {
    private List<CategoryListBean> categoryList;

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public static class CategoryListBean {
        /**
         * This reads 0 when absent, so 0 cannot be told apart from a missing id.
         */
        private int id;
        private String categoryName;

        public int getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
