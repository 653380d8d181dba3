/*
 * Holds the data of the "my" screen as read-only values: profile text, level and status codes,
 * money amounts and order badge counts. The class has no constructor and no setters, so each field
 * keeps its Java default (null, 0 or false) unless something outside the class writes it, for
 * example by reflection. Each getter simply returns its field.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

/**
 * 我的（新）：用户资料、余额收益、会员等级和订单角标
 */
public class MyNewBean extends BaseBean {
    private String anchorId;
    private String avatarUrl;
    private String nickName;
    private String userNo;
    private String phone;
    private String qrContent;
    private String shopName;
    /**
     * Codes are ints, so a code that was never set reads 0, not null, and a caller cannot tell an
     * unset code from a real 0.
     */
    private int levelId;
    private String levelName;
    private int userStatus;
    private int nameAuth;
    private int recommend;
    /**
     * These flags read false until they are set.
     */
    private boolean star;
    private boolean cityPartner;
    /**
     * Money amounts and the fans count are kept as text, so a value such as "800.00" comes back
     * exactly as it was stored, with no parsing, rounding or formatting in this class.
     */
    private String totalBalance;
    private String withdrawBalance;
    private String totalSale;
    private String totalEarning;
    private String unEntryEarning;
    private String bagBalance;
    private String fansNum;
    /**
     * Order badge counts are ints and read 0 when unset.
     */
    private int noPay;
    private int noSend;
    private int noRecive;

    public String getAnchorId() {
        return anchorId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getQrContent() {
        return qrContent;
    }

    public String getShopName() {
        return shopName;
    }

    public int getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public int getNameAuth() {
        return nameAuth;
    }

    public int getRecommend() {
        return recommend;
    }

    public boolean isStar() {
        return star;
    }

    public boolean isCityPartner() {
        return cityPartner;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public String getWithdrawBalance() {
        return withdrawBalance;
    }

    public String getTotalSale() {
        return totalSale;
    }

    public String getTotalEarning() {
        return totalEarning;
    }

    public String getUnEntryEarning() {
        return unEntryEarning;
    }

    public String getBagBalance() {
        return bagBalance;
    }

    public String getFansNum() {
        return fansNum;
    }

    public int getNoPay() {
        return noPay;
    }

    public int getNoSend() {
        return noSend;
    }

    public int getNoRecive() {
        return noRecive;
    }
}
