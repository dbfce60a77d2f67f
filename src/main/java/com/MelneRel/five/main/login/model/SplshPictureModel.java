/*
 * Holds one image URL string, which is null until setImgUrl is called.
 */
package com.MelneRel.five.main.login.model;

public class SplshPictureModel {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
