/*
 * Keeps one share URL in a shared instance made on the first call to AddSales(); the getter
 * returns the last value set, or null.
 */
package com.com.AlriTec.Dev.Helper;

/** Holds the shop's share link (OriginUrl) for the WeChat and small-store share screens. */
public class sharWeixin {
    private static sharWeixin _instance;

    public static sharWeixin AddSales() {
        if (_instance == null) {
            _instance = new sharWeixin();
        }
        return _instance;
    }

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
