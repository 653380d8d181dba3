/*
 * Lists the parcels of one order, each with an id, express company, tracking number, an int status
 * and the images of the goods inside.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 一个订单的多个包裹
 */
public class LogisticsMultipleBean extends StatusBean {
    private List<ExpressListBean> expressList;

    public List<ExpressListBean> getExpressList() {
        return expressList;
    }

    public static class ExpressListBean {
        private String id;
        private String expressCompany;
        private String expressNumber;
        /**
         * Reads 0 when absent, and no code is mapped to a label here. goodsImageList stays null if
         * it was never filled.
         */
        private int expressStatus;
        private List<String> goodsImageList;

        public String getId() {
            return id;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public String getExpressNumber() {
            return expressNumber;
        }

        public int getExpressStatus() {
            return expressStatus;
        }

        public List<String> getGoodsImageList() {
            return goodsImageList;
        }
    }
}
