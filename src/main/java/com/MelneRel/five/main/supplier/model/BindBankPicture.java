/*
 * Holds bitmaps and path strings for identity-document, license and bank-card pictures in one
 * process-wide instance reached through _instances(), so one screen can store them and another can
 * read them later. All accessors are plain get/set with no checks or copying.
 */
package com.MelneRel.five.main.supplier.model;

import android.graphics.Bitmap;

public class BindBankPicture {
    /**
     * Created on the first _instances() call and kept in a static field for the life of the
     * process.
     */
    private static BindBankPicture _instances;
    Bitmap bitmappositive;  //身份件正面照
    Bitmap bitmapotherside;  //身份件反面照
    Bitmap bitmaplicense;  //营业执照
    /**
     * The three URL strings start empty, while cardPic, cardPicFront and cardPicBack start null,
     * so "not set" checks differ between the two groups.
     */
    String url_positive = "";
    String url_otherside = "";
    String url_license = "";
    String cardPic;
    String cardPicFront;//	卡正面图片路径
    String cardPicBack;//卡反面图片路径

    /**
     * The public constructor also lets callers build separate instances that are not the shared
     * one.
     */
    public BindBankPicture() {
    }
    public static BindBankPicture _instances() {
        if (_instances == null){
            _instances = new BindBankPicture();
        }
        return _instances;
    }

    public Bitmap getBitmappositive() {
        return bitmappositive;
    }

    public void setBitmappositive(Bitmap bitmappositive) {
        this.bitmappositive = bitmappositive;
    }

    public Bitmap getBitmapotherside() {
        return bitmapotherside;
    }

    public void setBitmapotherside(Bitmap bitmapotherside) {
        this.bitmapotherside = bitmapotherside;
    }

    public Bitmap getBitmaplicense() {
        return bitmaplicense;
    }

    public void setBitmaplicense(Bitmap bitmaplicense) {
        this.bitmaplicense = bitmaplicense;
    }

    public String getUrl_positive() {
        return url_positive;
    }

    public void setUrl_positive(String url_positive) {
        this.url_positive = url_positive;
    }

    public String getUrl_otherside() {
        return url_otherside;
    }

    public void setUrl_otherside(String url_otherside) {
        this.url_otherside = url_otherside;
    }

    public String getUrl_license() {
        return url_license;
    }

    public void setUrl_license(String url_license) {
        this.url_license = url_license;
    }

    public String getCardPic() {
        return cardPic;
    }

    public void setCardPic(String cardPic) {
        this.cardPic = cardPic;
    }

    public String getCardPicFront() {
        return cardPicFront;
    }

    public void setCardPicFront(String cardPicFront) {
        this.cardPicFront = cardPicFront;
    }

    public String getCardPicBack() {
        return cardPicBack;
    }

    public void setCardPicBack(String cardPicBack) {
        this.cardPicBack = cardPicBack;
    }
}
