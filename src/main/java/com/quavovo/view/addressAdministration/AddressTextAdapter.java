/*
 * Supplies a wheel with a list of names and one text size, which is fixed at construction by
 * converting 16sp to pixels for this context's display.
 */
package com.quavovo.view.addressAdministration;

import android.content.Context;
import android.util.TypedValue;

import java.util.List;

/**
 * 省、市、区滚轮的数据：名称列表，以及滚轮显示名称用的字号（16sp）
 */
public class AddressTextAdapter {
    private final List<String> list;
    private final float textSize;

    public AddressTextAdapter(Context context, List<String> list) {
        this.list = list;
        // The size is converted only once, so later font-scale changes are ignored. With a scaled
        // density of 3, 16sp becomes 48px.
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
    }

    int getItemsCount() {
        return list.size();
    }

    public String getName(int index) {
        return list.get(index);
    }

    /**
     * 字号，单位 px
     */
    float getTextSize() {
        return textSize;
    }
}
