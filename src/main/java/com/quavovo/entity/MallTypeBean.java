/*
 * Holds the top-level categories, each an id and name pair. getCategoryList returns null if the
 * reply had no list.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 商城分类（一级）
 */
public class MallTypeBean extends StatusBean {
    private List<CategoryListBean> categoryList;

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public static class CategoryListBean {
        private String id;
        private String categoryName;

        public String getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
