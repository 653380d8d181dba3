package com.quavovo.nethttp;

/**
 * 网络常量，BaseActivity实现它
 */
public interface IConstant {
}
