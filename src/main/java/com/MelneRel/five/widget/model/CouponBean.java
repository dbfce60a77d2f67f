/*
 * Holds one coupon offer's strings. There are getters only, so the values come from outside this
 * code, and any field not supplied is null.
 */
package com.MelneRel.five.widget.model;

import java.io.Serializable;

/**
 * One coupon offer: its value, title, slogan, button text and the page it opens.
 */
public class CouponBean implements Serializable {
    private String value;
    private String title;
    private String slogan;
    private String buttonText;
    private String url;

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getUrl() {
        return url;
    }
}
