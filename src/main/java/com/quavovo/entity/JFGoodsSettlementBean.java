/*
 * Carries a goods choice into settlement: cover, name, chosen specification, quantity, price,
 * tradePrice, goods id and skuId. Every field has a setter, so the values can be filled one by
 * one.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

/**
 * 积分商品结算：详情页选好的规格和数量
 */
public class JFGoodsSettlementBean extends BaseBean {
    private String coverImage;
    private String goodsName;
    private String specification;
    /**
     * No total is stored, so callers must compute it themselves: num 2 times price "9.90", once
     * parsed, gives 19.8. Both num and skuId read 0 until set.
     */
    private int num;
    private String price;
    private String tradePrice;
    /**
     * id is a String while skuId is an int, so the two keys cannot be compared directly.
     */
    private String id;
    private int skuId;

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTradePrice() {
        return tradePrice;
    }

    public void setTradePrice(String tradePrice) {
        this.tradePrice = tradePrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
}
