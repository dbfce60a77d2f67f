/*
 * Data object built on BaseBean that carries one share image string; the string is null until
 * setShareImg is called.
 */
package com.MelneRel.five.ui.phonestore.model;

import com.MelneRel.networkapi.BaseBean;

public class PhoneStoreGoodsShareImgBean extends BaseBean{

    private String shareImg;

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }
}
