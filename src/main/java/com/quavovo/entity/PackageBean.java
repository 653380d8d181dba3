package com.quavovo.entity;

/**
 * 礼包商品分页（与HomeHotmoneyBean同样的结构）
 */
public class PackageBean extends HomeHotmoneyBean {
}
