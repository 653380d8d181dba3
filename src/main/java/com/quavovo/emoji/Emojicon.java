/*
 * Holds one emoji's text, fixed at construction and only read afterwards.
 */
package com.quavovo.emoji;

/**
 * 一个表情：value 是插进输入框的文字
 */
public class Emojicon {
    private String value;

    public Emojicon(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
