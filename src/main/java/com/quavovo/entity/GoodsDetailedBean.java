/*
 * Full goods detail in one nested object: prices and bonus text, seller ids, shipping origin and
 * freight, the buyer's address parts, a banner list, detail images and a shop block with some of
 * the shop's other goods. The banner entries implement BannerView.IImage, so the list can be
 * handed to the banner view, which reads each entry through getImgUrl and getPostionType rather
 * than through the bean's own getters.
 */
package com.quavovo.entity;

import com.quavovo.view.BannerView;
import java.util.List;

/**
 * 商品详情的返回
 */
public class GoodsDetailedBean extends StatusBean {
    /**
     * Null when nothing was filled; every read below starts by checking it.
     */
    private GoodsDetailBean goodsDetail;

    public GoodsDetailBean getGoodsDetail() {
        return goodsDetail;
    }

    public static class GoodsDetailBean {
        private String goodsName;
        /**
         * Price, originalPrice, soldNumber and the discount fields are Strings, so comparisons or
         * sums need parsing, and each may be null.
         */
        private String price;
        private String originalPrice;
        private String soldNumber;
        private String discounts;
        private String bestDiscounts;
        private String shareBonus;
        private String upgradeMsg;
        /**
         * A primitive double, so an absent value reads 0.0 and cannot be told apart from a real
         * zero balance.
         */
        private double bagBalance;
        /**
         * An int flag; it is 0 when absent, and its values are not named here.
         */
        private int groundlessReturn;
        private String anchorId;
        private String supplierId;
        private String bannerVideo;
        private String fromProvince;
        private String fromCity;
        /**
         * Freight is a String here, while FreightBean uses a Double freightPrice.
         */
        private String freight;
        private String errMsg;
        /**
         * The receiver and address parts mirror DefaultaddressBean.AddressBean field for field but
         * live directly on the detail object.
         */
        private String receiverName;
        private String phone;
        private String province;
        private String city;
        private String district;
        private String detail;
        /**
         * Banner entries for the top carousel; images and videos share one list and are told apart
         * by type.
         */
        private List<BannerListBean> bannerList;
        /**
         * Plain image addresses for the detail body, kept separate from the banner list.
         */
        private List<String> imageList;
        private ShopInfoBean shopInfo;

        public String getGoodsName() {
            return goodsName;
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

        public String getDiscounts() {
            return discounts;
        }

        public String getBestDiscounts() {
            return bestDiscounts;
        }

        public String getShareBonus() {
            return shareBonus;
        }

        public String getUpgradeMsg() {
            return upgradeMsg;
        }

        public double getBagBalance() {
            return bagBalance;
        }

        public int getGroundlessReturn() {
            return groundlessReturn;
        }

        public String getAnchorId() {
            return anchorId;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public String getBannerVideo() {
            return bannerVideo;
        }

        public String getFromProvince() {
            return fromProvince;
        }

        public String getFromCity() {
            return fromCity;
        }

        public String getFreight() {
            return freight;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getDetail() {
            return detail;
        }

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public ShopInfoBean getShopInfo() {
            return shopInfo;
        }

        /**
         * Adapts one banner entry to BannerView.IImage: getImgUrl and getPostionType just return
         * bannerUrl and type, so changing either field changes what the view receives.
         */
        public static class BannerListBean implements BannerView.IImage {
            private String bannerUrl;
            /**
             * Per the comment on getPostionType, 1 is image and 2 is video; it is 0 when absent,
             * which matches neither.
             */
            private int type;

            public String getBannerUrl() {
                return bannerUrl;
            }

            /**
             * Setters let an entry be built or changed in code; in this file only this nested
             * class has them.
             */
            public void setBannerUrl(String bannerUrl) {
                this.bannerUrl = bannerUrl;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            //轮播图的地址
            @Override
            public String getImgUrl() {
                return bannerUrl;
            }

            //1图片 2视频
            @Override
            public int getPostionType() {
                return type;
            }
        }

        public static class ShopInfoBean {
            private String shopName;
            private String shopAvatar;
            private String goodsAmount;
            private String soldAmount;
            /**
             * The shop's goods shown with the detail; each entry carries its id, name, cover and
             * price.
             */
            private List<GoodsListBean> goodsList;

            public String getShopName() {
                return shopName;
            }

            public String getShopAvatar() {
                return shopAvatar;
            }

            public String getGoodsAmount() {
                return goodsAmount;
            }

            public String getSoldAmount() {
                return soldAmount;
            }

            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public static class GoodsListBean {
                private String id;
                private String goodsName;
                private String coverImage;
                private String price;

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
            }
        }
    }
}
