/*
 * One page of hot goods, nested one level deeper than the other lists, so the goods sit at
 * getData().getData().
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 爆款商品分页
 */
public class HomeHotmoneyBean extends StatusBean {
    /**
     * The outer data object; DataBeanX holds the list, so both levels can be null and must be
     * checked in turn.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String coverImage;
            private String goodsName;
            private String price;
            /**
             * Sold count as a String, shown as received.
             */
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
}
