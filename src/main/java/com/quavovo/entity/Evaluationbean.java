/*
 * One page of goods reviews, each with reviewer name, avatar, text and images; unlike the other
 * list beans it extends nothing.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 商品评价分页
 */
public class Evaluationbean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String nickName;
        private String avatarUrl;
        private String content;
        /**
         * All images in one String; this class does not split it.
         */
        private String images;

        public String getNickName() {
            return nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getContent() {
            return content;
        }

        public String getImages() {
            return images;
        }
    }
}
