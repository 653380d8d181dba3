/*
 * Models one page of goods for a live room, each with an id, name, cover, live price and stock,
 * plus a top-level status code and message. Reading goes through getPage, then getData, then each
 * DataBean's getters.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

import java.util.List;

/**
 * 直播间上架/下架商品分页（room/goods/page）
 */
public class PushGoodsSJBean extends BaseBean {
    private int code;
    private String msg;
    private PageBean page;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        /**
         * This may be null when no page data was set, and getData returns this reference as is, so
         * callers share it and can change it.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String goodsName;
            private String coverImage;
            private String livePrice;
            /**
             * Stock is text here, so parse it before comparing it with zero.
             */
            private String inventoryNumber;

            public String getId() {
                return id;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public String getLivePrice() {
                return livePrice;
            }

            public String getInventoryNumber() {
                return inventoryNumber;
            }
        }
    }
}
