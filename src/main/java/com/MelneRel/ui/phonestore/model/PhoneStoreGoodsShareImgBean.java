/*
 * Carries one share image string as a bean extending BaseBean, set and read through a single
 * getter and setter pair.
 */
package com.MelneRel.ui.phonestore.model;

import com.MelneRel.networkapi.BaseBean;

public class PhoneStoreGoodsShareImgBean extends BaseBean {
    /**
     * 分享图片
     */
    private String shareImg;

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }
}
