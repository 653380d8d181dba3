/*
 * Base for MVP presenters: the constructor attaches the view and detachView sets it to null, so
 * subclasses must check mvpView for null after a detach. getBody wraps a JSON string as a UTF-8
 * application/json OkHttp request body, and getGson builds a new Gson on every call.
 */
package com.quavovo.base;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * MVP presenter基类：持有视图，并把表单转成JSON请求体
 */
public class BasePresenter<V> implements Presenter<V> {
    public V mvpView;

    public BasePresenter(V mvpView) {
        attachView(mvpView);
    }

    @Override
    public void attachView(V view) {
        this.mvpView = view;
    }

    @Override
    public void detachView() {
        this.mvpView = null;
    }

    public Gson getGson() {
        return new Gson();
    }

    //JSON请求体
    public RequestBody getBody(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }
}
