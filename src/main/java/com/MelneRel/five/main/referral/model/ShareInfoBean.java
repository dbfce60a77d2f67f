/*
 * Holds a single target URL, read and set through its getter and setter.
 */
package com.MelneRel.five.main.referral.model;

public class ShareInfoBean {

    private String targetUrl;

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
