/*
 * Plain mutable holder for one store group: an int sid, a name and a check flag that starts false,
 * each with a getter and setter.
 */
package com.quavovo.shoppingcart.bean;

/**
 * 购物车里的一个店铺（列表的组），sid 是主播 id，也是它的商品在子元素 Map 里的键（sid + ""）
 */
public class ShoppingCarStore {
    private int sid;
    private String sname;
    /**
     * 店铺勾选框
     */
    private boolean choosed;

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
