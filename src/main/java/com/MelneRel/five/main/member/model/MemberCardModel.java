/*
 * Holds two Strings, qrUrl and shortUrl, with getters and setters; neither is built or checked
 * here, and both start null.
 */
package com.MelneRel.five.main.member.model;

public class MemberCardModel {

    private String qrUrl;
    private String shortUrl;

    public String getQrUrl() {
        return qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }
}
