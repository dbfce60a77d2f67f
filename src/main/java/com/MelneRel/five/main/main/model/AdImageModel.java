/*
 * Holds one image address, read through getImgUrl; nothing in this class sets it.
 */
package com.MelneRel.five.main.main.model;

public class AdImageModel {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
