/*
 * Returns one page of merchants, each with an id, logo and name and a nested list of goods; each
 * good has an id, cover, name and int tag. Reading goes through getPage, then getData for the
 * merchants, then getList for each merchant's goods.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 推荐商家、我的关联商家分页的返回：每个商家带几件商品
 */
public class RelatedbusinessesBean extends StatusBean {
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
            private String logo;
            private String supplierName;
            /**
             * This may be null or empty for a merchant with no goods, so check it before indexing.
             */
            private List<ListBean> list;

            public String getId() {
                return id;
            }

            public String getLogo() {
                return logo;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String id;
                private String coverImage;
                private String goodsName;
                //标签：1新品 2推荐 3爆款
                private int tag;

                public String getId() {
                    return id;
                }

                public String getCoverImage() {
                    return coverImage;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                /**
                 * This returns 0 when the tag was never set, and 0 is not one of the three values
                 * in the field's comment.
                 */
                public int getTag() {
                    return tag;
                }
            }
        }
    }
}
