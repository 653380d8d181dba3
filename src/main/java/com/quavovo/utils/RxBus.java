/*
 * Shares one process-wide bus through getDefault. Events go into a serialized PublishSubject, so
 * post may be called from several threads. toObservable filters by type with ofType, and
 * subscribers get only events posted after they subscribe, since nothing is replayed.
 */
package com.quavovo.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：post发出的事件按类型送给toObservable的订阅者
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    //移除某类型的粘性事件
    public void removeStickyEvent(Class<?> eventType) {
        stickyEvents.remove(eventType);
    }
}
