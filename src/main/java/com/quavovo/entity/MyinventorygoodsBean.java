package com.quavovo.entity;

import java.util.List;

/**
 * 我关联的商家的商品分页的返回：related 0未关联入库 1已关联
 */
public class MyinventorygoodsBean extends StatusBean {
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
            //库存
            private String inventoryNumber;
            //销量
            private String soldNumber;
            //分享赚
            private String shareBonus;
            private int related;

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

            public String getShareBonus() {
                return shareBonus;
            }

            public int getRelated() {
                return related;
            }
        }
    }
}
