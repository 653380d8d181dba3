/*
 * Adds only the new record's id, as a String, on top of StatusBean.
 */
package com.quavovo.entity;

/**
 * 提交售后的返回：售后单id
 */
public class AddAfterSalesBean extends StatusBean {
    private String id;

    public String getId() {
        return id;
    }
}
