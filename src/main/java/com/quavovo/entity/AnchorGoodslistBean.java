/*
 * Maps one page of an anchor shop's goods: each item has id, name, cover, price, stock, sold count
 * and a hot flag. Counts and price arrive as Strings, so comparing or summing them needs parsing.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 主播店铺的商品分页
 */
public class AnchorGoodslistBean extends StatusBean {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String goodsName;
            private String coverImage;
            private String price;
            private String inventoryNumber;
            private String soldNumber;
            /**
             * hot is an int and reads 0 when the key is absent.
             */
            private int hot;

            public String getId() {
                return id;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public String getPrice() {
                return price;
            }

            public String getInventoryNumber() {
                return inventoryNumber;
            }

            public String getSoldNumber() {
                return soldNumber;
            }

            public int getHot() {
                return hot;
            }

            /**
             * setHot lets the hot flag change on the parsed item, so a list row can reflect it
             * without reloading; no other field has a setter.
             */
            public void setHot(int hot) {
                this.hot = hot;
            }
        }
    }
}
