/*
 * Callback pair that receives an integer value at a start point and at an end point.
 */
package com.quavovo.view;

public interface AnimatorXListener {
    void startValue(int value);
    void endValue(int value);
}
