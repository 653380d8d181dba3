/*
 * Maps one page of goods: code and msg are declared on this class, and page.data holds the items.
 * Each item carries its server fields as Strings, plus a local selection flag the list can toggle
 * through setIsselected.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

import java.util.List;

/**
 * 货盘商品分页（anchor/shop/goods）
 */
public class AddbabyBean extends BaseBean {
    private int code;
    private String msg;
    /**
     * page is null when the response omits it, so check it before calling getData.
     */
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
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String goodsName;
            private String coverImage;
            /**
             * price and inventoryNumber are Strings, so totals or stock checks need parsing first.
             */
            private String price;
            private String inventoryNumber;
            /**
             * 本地勾选状态，接口不返回
             */
            private boolean isselected;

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

            public boolean isIsselected() {
                return isselected;
            }

            /**
             * The only setter: selection changes in place on the parsed item and lasts only as
             * long as this object.
             */
            public void setIsselected(boolean isselected) {
                this.isselected = isselected;
            }
        }
    }
}
