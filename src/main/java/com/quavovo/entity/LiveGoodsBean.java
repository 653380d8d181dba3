/*
 * Holds one page of goods in a live room. A page object carries a total count and rows with id,
 * anchorGoodsId, name, cover, price, stock and a goods status code.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 直播间的商品分页
 */
public class LiveGoodsBean extends StatusBean {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        /**
         * A String that nothing here ties to data.size(). Parse it before comparing it with a row
         * count.
         */
        private String totalCount;
        private List<DataBean> data;

        public String getTotalCount() {
            return totalCount;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            /**
             * Each row carries two separate ids, id and anchorGoodsId. Keep them apart, because
             * one is not derived from the other.
             */
            private String anchorGoodsId;
            private String goodsName;
            private String coverImage;
            private String price;
            private String inventoryNumber;
            private int goodsStatus;

            public String getId() {
                return id;
            }

            public String getAnchorGoodsId() {
                return anchorGoodsId;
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

            public int getGoodsStatus() {
                return goodsStatus;
            }
        }
    }
}
