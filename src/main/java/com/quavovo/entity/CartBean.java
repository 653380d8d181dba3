/*
 * One page of the shopping cart, grouped by shop: each DataBean is one anchor's shop and holds
 * that shop's SKU lines, so reading the cart walks page, then shops, then SKU lines, on top of the
 * StatusBean fields.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 购物车分页
 */
public class CartBean extends StatusBean {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        /**
         * Kept as a String, so the count must be parsed before any arithmetic.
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
            /**
             * An int here while CartSettlementBean keeps anchorId as a String, so moving a cart
             * group into settlement needs a conversion.
             */
            private int anchorId;
            private String shopName;
            private List<GoodsSkuListBean> goodsSkuList;

            public int getAnchorId() {
                return anchorId;
            }

            public String getShopName() {
                return shopName;
            }

            public List<GoodsSkuListBean> getGoodsSkuList() {
                return goodsSkuList;
            }

            public static class GoodsSkuListBean {
                /**
                 * cartId is an int here but a String in CartSettlementBean.GoodsSkuListBean.
                 */
                private int cartId;
                private String goodsId;
                private String goodsName;
                private String coverImage;
                private String specification;
                /**
                 * Boxed Double: null when absent, and unboxing it to a double for totals would
                 * throw.
                 */
                private Double price;
                /**
                 * Quantity of this SKU line; defaults to 0 when absent.
                 */
                private int number;
                private String goodsSource;
                private int goodsStatus;

                public int getCartId() {
                    return cartId;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getCoverImage() {
                    return coverImage;
                }

                public String getSpecification() {
                    return specification;
                }

                public Double getPrice() {
                    return price;
                }

                public int getNumber() {
                    return number;
                }

                public String getGoodsSource() {
                    return goodsSource;
                }

                public int getGoodsStatus() {
                    return goodsStatus;
                }
            }
        }
    }
}
