/*
 * Holds a list of entries, each with an id, title, link and image, all read as they were filled.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 营销专区列表
 */
public class MarketingBean extends StatusBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        /**
         * Stored as a plain String with no checking, so an empty or malformed link passes through
         * unchanged.
         */
        private String link;
        private String image;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }

        public String getImage() {
            return image;
        }
    }
}
