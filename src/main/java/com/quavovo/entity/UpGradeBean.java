/*
 * Status response with a version object read through getVersion.
 */
package com.quavovo.entity;

/**
 * 版本更新的返回
 */
public class UpGradeBean extends StatusBean {
    private VersionBean version;

    public VersionBean getVersion() {
        return version;
    }

    public static class VersionBean {
    }
}
