/*
 * Retry policy shaped for retryWhen. Each upstream error becomes either a delayed timer, whose
 * emission triggers a resubscribe, or the error itself, which ends the retrying.
 */
package com.quavovo.nethttp.subscribers;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 出错后重试：最多maxRetries次，每次间隔retryDelayMillis毫秒，之后把错误交给观察者
 */
public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {
    private final int maxRetries;
    private final int retryDelayMillis;
    /**
     * Counts every error this instance has seen and is never reset, so all subscriptions that use
     * one instance share its retry budget.
     */
    private int retryCount;

    public RetryWithDelay(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> attempts) {
        return attempts.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) {
                // With maxRetries 3, errors one to three each wait retryDelayMillis and then
                // retry; the fourth error reaches the observer.
                if (++retryCount <= maxRetries) {
                    return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
