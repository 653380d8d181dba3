/*
 * One page of seasonal hot goods under a first-level category, each with id, cover, name, price
 * and sold count.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;
import java.util.List;

/**
 * 一级分类下的应季爆款分页
 */
public class HomeNewExplosionListBean extends BaseBean {
    /**
     * Null when absent; it holds this page's items only, and nothing here tracks the page number.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String coverImage;
        private String goodsName;
        private String price;
        private String soldNumber;

        public String getId() {
            return id;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getPrice() {
            return price;
        }

        public String getSoldNumber() {
            return soldNumber;
        }
    }
}
