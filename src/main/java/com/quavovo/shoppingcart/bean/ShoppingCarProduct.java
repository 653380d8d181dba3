/*
 * Holds one cart line as plain mutable fields, each with a getter and setter; nothing here
 * validates or derives values, and the choosed flag is view state kept alongside the server
 * fields.
 */
package com.quavovo.shoppingcart.bean;

/**
 * 购物车里的一件商品（列表的子元素）
 */
public class ShoppingCarProduct {
    /**
     * An int, so a product whose id was never set reports 0 rather than null, unlike the String
     * fields.
     */
    private int cartId;
    private String goodsId;
    private String goodsName;
    private String coverImage;
    /**
     * 已选规格
     */
    private String specification;
    /**
     * 单价，可能为空
     */
    private Double price;
    private int number;
    private String goodsSource;
    /**
     * 0 为已失效
     */
    private int goodsStatus;
    /**
     * 商品勾选框
     */
    private boolean choosed;

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getGoodsSource() {
        return goodsSource;
    }

    public void setGoodsSource(String goodsSource) {
        this.goodsSource = goodsSource;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
