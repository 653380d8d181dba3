/*
 * WheelView calls this pair when a drag starts and again once the wheel has settled.
 */
package com.quavovo.view.addressAdministration;

/**
 * 滚轮滚动的开始和结束：手指开始拖动时开始，松手后惯性滚完、停稳在某一项时结束
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
