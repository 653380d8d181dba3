/*
 * Holds sub-categories, each with an id, a name and an image.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 商城分类下的子分类
 */
public class MallTypeDetailedBean extends StatusBean {
    private List<CategoryListBean> categoryList;

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public static class CategoryListBean {
        private String id;
        private String categoryName;
        private String image;

        public String getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        /**
         * The only setter here, so the name is the one value that can change after filling. id and
         * image stay as they were filled.
         */
        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getImage() {
            return image;
        }
    }
}
