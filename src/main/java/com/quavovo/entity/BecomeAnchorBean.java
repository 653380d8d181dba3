/*
 * Carries the category list offered when becoming an anchor or changing industry, each entry an id
 * plus a display name.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 商品分类（成为主播、更换行业选的类目）
 */
public class BecomeAnchorBean extends StatusBean {
    /**
     * Null unless filled from outside; no setter exists.
     */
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
