package com.quavovo.entity;

/**
 * 我关联的商家的商品分页的返回：related（与MerchantinvertorygoodsBean同样的结构）
 */
public class MyinventorygoodsBean extends MerchantinvertorygoodsBean {
}
