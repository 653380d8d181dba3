/*
 * One page of goods for the marketing sections, with price, original price, stock and sold counts
 * all kept as Strings.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;
import java.util.List;

/**
 * 营销专区的商品分页（9.9特价、发现好物、国潮）
 */
public class CheapBuyBean extends BaseBean {
    /**
     * The page's items; null if absent.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String coverImage;
        private String goodsName;
        private String inventoryNumber;
        /**
         * Price and originalPrice are Strings, so showing a discount such as "19.9" against "29.9"
         * means parsing both to numbers first, and either may be null.
         */
        private String price;
        private String originalPrice;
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

        public String getInventoryNumber() {
            return inventoryNumber;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getSoldNumber() {
            return soldNumber;
        }
    }
}
