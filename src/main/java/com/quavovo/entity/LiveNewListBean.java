/*
 * Holds one page of live rooms. Each row has room and anchor ids, title, cover, nick name, avatar,
 * like and watch counts, room status, some goods images and a total goods count.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

import java.util.List;

/**
 * 直播页的直播间分页，每个直播间带几张商品图
 */
public class LiveNewListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String anchorId;
        private String title;
        private String coverImage;
        private String nickName;
        private String avatarUrl;
        /**
         * likeNumber is text while watchNumber is an int, so only watchNumber can be used in
         * arithmetic without parsing.
         */
        private String likeNumber;
        private int watchNumber;
        //1 直播中 2 直播回放
        private int roomStatus;
        private List<String> goodsImages;
        /**
         * Nothing ties this count to goodsImages.size(), so a row can list fewer images than the
         * number of goods it reports.
         */
        private String totalGoods;

        public String getId() {
            return id;
        }

        public String getAnchorId() {
            return anchorId;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getLikeNumber() {
            return likeNumber;
        }

        public int getWatchNumber() {
            return watchNumber;
        }

        public int getRoomStatus() {
            return roomStatus;
        }

        public List<String> getGoodsImages() {
            return goodsImages;
        }

        public String getTotalGoods() {
            return totalGoods;
        }
    }
}
