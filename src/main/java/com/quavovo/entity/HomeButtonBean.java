/*
 * Mall home function buttons, each an icon address, a title and a unionValue, on top of
 * StatusBean.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 商城首页功能按钮
 */
public class HomeButtonBean extends StatusBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imgUrl;
        private String title;
        /**
         * A String whose meaning is not defined in this class.
         */
        private String unionValue;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getUnionValue() {
            return unionValue;
        }
    }
}
