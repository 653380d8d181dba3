package com.quavovo.view.addressAdministration;

/**
 * 滚轮当前项改变的监听：拖动中每换一项都会回调，setCurrentItem 改了当前项也会回调
 */
public interface OnWheelChangedListener {
    /**
     * @param wheel    改变的滚轮
     * @param oldValue 原来的当前项
     * @param newValue 新的当前项
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
