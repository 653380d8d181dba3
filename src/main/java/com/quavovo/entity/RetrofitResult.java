/*
 * Adds one typed payload field, data, to whatever StatusBean carries.
 */
package com.quavovo.entity;

/**
 * 带数据的接口返回：code、msg和data
 */
public class RetrofitResult<T> extends StatusBean {
    private T data;

    public T getData() {
        return data;
    }
}
