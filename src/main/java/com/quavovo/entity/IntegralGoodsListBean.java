/*
 * Holds one page of points goods, each row exposing id, cover, name, points and price as read-only
 * text.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;
import java.util.List;

/**
 * 积分商品分页
 */
public class IntegralGoodsListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String coverImage;
        private String goodsName;
        /**
         * points and price are Strings, so compared as text "9" sorts after "10". Parse them
         * before comparing or summing.
         */
        private String points;
        private String price;

        public String getId() {
            return id;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getPoints() {
            return points;
        }

        public String getPrice() {
            return price;
        }
    }
}
