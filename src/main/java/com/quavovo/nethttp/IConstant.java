package com.quavovo.nethttp;

/**
 * 网络常量：请求成功的返回码
 */
public interface IConstant {
    int SUCCESS_CODE = 0;
}
