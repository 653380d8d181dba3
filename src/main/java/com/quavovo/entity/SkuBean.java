/*
 * Maps one product's spec response: the inherited status, a list of attribute strings, and a goods
 * block with cover, prices, stock, discounts and two spec names plus the concrete SKU rows. There
 * are no setters or constructors, so the fields can be filled only from inside the class or by
 * reflection. The rest of the code only reads them.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 商品规格的返回
 */
public class SkuBean extends StatusBean {
    private List<String> attrList;
    private GoodsSkuBean goodsSku;

    public List<String> getAttrList() {
        return attrList;
    }

    public GoodsSkuBean getGoodsSku() {
        return goodsSku;
    }

    public static class GoodsSkuBean {
        private String coverImage;
        private String tradePrice;
        private String price;
        /**
         * Goods-level stock. Each SKU row keeps its own stock under a different name,
         * inventoryAmount.
         */
        private String inventoryNumber;
        private String discounts;
        /**
         * The goods block names two spec dimensions, while each row carries up to three values,
         * spec1Value to spec3Value.
         */
        private String spec1;
        private String spec2;
        /**
         * Stays null when nothing sets it, so check it before iterating.
         */
        private List<SkuListBean> skuList;

        public String getCoverImage() {
            return coverImage;
        }

        public String getTradePrice() {
            return tradePrice;
        }

        public String getPrice() {
            return price;
        }

        public String getInventoryNumber() {
            return inventoryNumber;
        }

        public String getDiscounts() {
            return discounts;
        }

        public String getSpec1() {
            return spec1;
        }

        public String getSpec2() {
            return spec2;
        }

        public List<SkuListBean> getSkuList() {
            return skuList;
        }

        public static class SkuListBean {
            /**
             * id is the only int here. Prices, stock and discounts are strings and must be parsed
             * before any arithmetic.
             */
            private int id;
            private String price;
            private String tradePrice;
            private String inventoryAmount;
            private String discounts;
            private String spec1Value;
            private String spec2Value;
            private String spec3Value;

            public int getId() {
                return id;
            }

            public String getPrice() {
                return price;
            }

            public String getTradePrice() {
                return tradePrice;
            }

            public String getInventoryAmount() {
                return inventoryAmount;
            }

            public String getDiscounts() {
                return discounts;
            }

            public String getSpec1Value() {
                return spec1Value;
            }

            public String getSpec2Value() {
                return spec2Value;
            }

            public String getSpec3Value() {
                return spec3Value;
            }
        }
    }
}
