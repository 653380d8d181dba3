/*
 * Wraps one goods entry from the goods library, including supplier, related flag, cover, name,
 * stock, shareBonus, total sold, price, livePrice and detail images, all read-only.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 商品库商品详情：related 1已关联入库
 */
public class LibrarygoodsdetailsBean extends StatusBean {
    /**
     * Null until filled, so a reply without it makes getGoodsDetails return null.
     */
    private GoodsDetailsBean goodsDetails;

    public GoodsDetailsBean getGoodsDetails() {
        return goodsDetails;
    }

    public static class GoodsDetailsBean {
        private String supplierName;
        /**
         * Defaults to 0 when absent, so a missing flag never reads as 1.
         */
        private int related;
        private String coverImage;
        private String goodsName;
        private String inventoryNumber;
        private String shareBonus;
        private String totalSoldNumber;
        private String price;
        /**
         * price and livePrice are separate Strings. Nothing here picks between them, so the caller
         * decides which one to show.
         */
        private String livePrice;
        //详情长图
        private List<String> imageList;

        public String getSupplierName() {
            return supplierName;
        }

        public int getRelated() {
            return related;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getInventoryNumber() {
            return inventoryNumber;
        }

        public String getShareBonus() {
            return shareBonus;
        }

        public String getTotalSoldNumber() {
            return totalSoldNumber;
        }

        public String getPrice() {
            return price;
        }

        public String getLivePrice() {
            return livePrice;
        }

        public List<String> getImageList() {
            return imageList;
        }
    }
}
