/*
 * Holds the values of a member being edited, from name, phones, birthday and address to a picture
 * bitmap or URL, sex and rank, in one object that edit_user() shares across callers. The first
 * call to edit_user() creates the instance and later calls return that same one, so values written
 * through its setters or public fields stay visible until overwritten. Most strings start empty,
 * while pictureurl, memberNo and bitmap start null and sex and uRank start at 0.
 */
package com.MelneRel.five.main.member.model;

import android.graphics.Bitmap;

public class Edit_User {
    public Bitmap bitmap;
    public int sex;
    public int uRank;
    public String QQnumber = "";
    public String address = "";
    public String birdate = "";
    public String edit_username = "";
    public String phone_number = "";
    public String pictureurl;
    public String rmarks = "";
    public String uid = "";
    public String weixin = "";
    /**
     * Email, memberNo and otherPhone are private, so unlike the public fields above they can only
     * be reached through their accessors.
     */
    private String Email = "";
    private String memberNo;
    private String otherPhone = "";

    /**
     * Created on first request and kept for the life of the class; nothing in this class clears or
     * replaces it.
     */
    private static Edit_User _instances = null;

    /**
     * A null check decides whether to build the instance, so the first call does the construction
     * and every later call returns the cached object. The class still has its default public
     * constructor, so separate instances can exist alongside this shared one.
     */
    public static Edit_User edit_user() {
        if (_instances == null) {
            _instances = new Edit_User();
        }
        return _instances;
    }

    public String getQQnumber() {
        return QQnumber;
    }

    public void setQQnumber(String QQnumber) {
        this.QQnumber = QQnumber;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getEdit_username() {
        return edit_username;
    }

    public void setEdit_username(String edit_username) {
        this.edit_username = edit_username;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getBirdate() {
        return birdate;
    }

    public void setBirdate(String birdate) {
        this.birdate = birdate;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getPictureurl() {
        return pictureurl;
    }

    public void setPictureurl(String pictureurl) {
        this.pictureurl = pictureurl;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRmarks() {
        return rmarks;
    }

    public void setRmarks(String rmarks) {
        this.rmarks = rmarks;
    }

    public int getuRank() {
        return uRank;
    }

    public void setuRank(int uRank) {
        this.uRank = uRank;
    }

    public String getEmail() {
        return Email;
    }

    /**
     * Assigns the capitalised field Email. The parameter name differs from it only in case, so no
     * this. prefix is needed.
     */
    public void setEmail(String email) {
        Email = email;
    }

    public String getOtherPhone() {
        return otherPhone;
    }

    public void setOtherPhone(String otherPhone) {
        this.otherPhone = otherPhone;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }
}
