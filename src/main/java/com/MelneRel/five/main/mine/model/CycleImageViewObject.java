/*
 * Exposes a URL and a remark through getters only; no method here sets them.
 */
package com.MelneRel.five.main.mine.model;

/**
 * One picture of a banner carousel, as held by CycleImageList.
 */
public class CycleImageViewObject {
    private String url;
    private String remark;

    public String getUrl() {
        return url;
    }

    public String getRemark() {
        return remark;
    }
}
