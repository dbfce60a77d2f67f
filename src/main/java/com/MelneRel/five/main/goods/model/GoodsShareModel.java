/*
 * Holds the data used to share a goods item as strings: two short-link fields, sunUrl, v_code,
 * title, image URL, applet name and share number. Every field is public and has a plain getter and
 * setter, so values may be set either way with the same result.
 */
package com.MelneRel.five.main.goods.model;

import com.MelneRel.five.basic.BaseModel;

public class GoodsShareModel extends BaseModel {
    //短链接
    public String short_url;
    /**
     * short_url and urlShort are separate fields, and setting one leaves the other unchanged, so a
     * reader must pick the one its source fills.
     */
    public String sunUrl;
    public String v_code;
    //短链接
    public String urlShort;
    //标题
    public String title;
    //图片
    public String imgUrl;

    public String getAppletName() {
        return appletName;
    }

    public void setAppletName(String appletName) {
        this.appletName = appletName;
    }

    //小程序名字
    public String appletName;

    public String getShareNo() {
        return shareNo;
    }

    public void setShareNo(String shareNo) {
        this.shareNo = shareNo;
    }

    //分享编号
    public String shareNo;

    public String getShort_url() {
        return short_url;
    }

    public void setShort_url(String short_url) {
        this.short_url = short_url;
    }

    public String getSunUrl() {
        return sunUrl;
    }

    public void setSunUrl(String sunUrl) {
        this.sunUrl = sunUrl;
    }

    public String getV_code() {
        return v_code;
    }

    public void setV_code(String v_code) {
        this.v_code = v_code;
    }

    public String getUrlShort() {
        return urlShort;
    }

    public void setUrlShort(String urlShort) {
        this.urlShort = urlShort;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
