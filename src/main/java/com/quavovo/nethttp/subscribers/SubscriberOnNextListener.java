/*
 * Callback pair through which ProgressSubscriber reports either a value or a failure.
 */
package com.quavovo.nethttp.subscribers;

/**
 * 请求结果回调：onNext为服务器的返回，onError为网络错误
 */
public interface SubscriberOnNextListener<T> {
    void onNext(T t);

    void onError();
}
