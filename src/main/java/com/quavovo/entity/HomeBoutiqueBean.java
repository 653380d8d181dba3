/*
 * One page of recommended goods for the mall home, each with cover, name, regular and member
 * price, share bonus, sold count and id.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;
import java.util.List;

/**
 * 商城首页精品推荐分页
 */
public class HomeBoutiqueBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String coverImage;
        private String goodsName;
        private String price;
        /**
         * vipPrice sits beside price as a second String; which one is shown is up to the caller.
         */
        private String vipPrice;
        private String shareBonus;
        private String soldNumber;
        /**
         * Id of the goods, a String like the ids in the other goods beans.
         */
        private String id;

        public String getCoverImage() {
            return coverImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getPrice() {
            return price;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public String getShareBonus() {
            return shareBonus;
        }

        public String getSoldNumber() {
            return soldNumber;
        }

        public String getId() {
            return id;
        }
    }
}
