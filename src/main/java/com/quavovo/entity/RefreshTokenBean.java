package com.quavovo.entity;

/**
 * 刷新token的返回
 */
public class RefreshTokenBean extends StatusBean {
}
