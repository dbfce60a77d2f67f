/*
 * One entry of the add-on list: a plain value object, one instance per item with no shared state,
 * filled through its setters and read back through its getters. Every field except the picture is
 * kept as raw text, so prices are not parsed or checked here.
 */
package com.AlriTec.functionbuy;

import android.graphics.Bitmap;

/** One add-on (function) on sale. */
public class More_Fuction {
    /**
     * The Bitmap is stored and returned as the same object, not a copy.
     */
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    private String busId;

    public String getBusId() {
        return busId;
    }

    public void setBusId(String busId) {
        this.busId = busId;
    }

    private String intrustion;

    public String getIntrustion() {
        return intrustion;
    }

    public void setIntrustion(String intrustion) {
        this.intrustion = intrustion;
    }

    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    private String mpComment;

    public String getMpComment() {
        return mpComment;
    }

    public void setMpComment(String mpComment) {
        this.mpComment = mpComment;
    }

    private String mpId;

    public String getMpId() {
        return mpId;
    }

    public void setMpId(String mpId) {
        this.mpId = mpId;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String summary;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
//MEMBERS
}
