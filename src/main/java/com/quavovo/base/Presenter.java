package com.quavovo.base;

/**
 * MVPpresenter基类接口
 */
public interface Presenter<V> {
    /**
     * Attach view.
     *
     * @param view the view
     */
//绑定UI视图
    void attachView(V view);

    /**
     * Detach view.
     */
//解绑UI视图
    void detachView();

}
