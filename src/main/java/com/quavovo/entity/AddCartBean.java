/*
 * cartCount comes back as a String, so counting with it needs parsing.
 */
package com.quavovo.entity;

/**
 * 加入购物车的返回：购物车里的件数
 */
public class AddCartBean extends StatusBean {
    private String cartCount;

    public String getCartCount() {
        return cartCount;
    }
}
