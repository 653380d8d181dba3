package com.quavovo.entity;

/**
 * 阿里云OSS临时凭证的返回
 */
public class OssBean extends StatusBean {
}
