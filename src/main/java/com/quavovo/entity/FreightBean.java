/*
 * Freight for one item keyed by anchorId, goodsId and skuId, with per-item error fields.
 */
package com.quavovo.entity;

/**
 * 一件商品的运费
 */
public class FreightBean {
    public String anchorId;
    public String goodsId;
    public int skuId;
    public Double freightPrice;
    public int errCode;
    public String errMsg;
}
