/*
 * A member profile model extending BaseModel, with a lazily created shared instance from the
 * static UserInfo method. It holds number, name, sex, phones, rank, group, contact handles,
 * address, likes, remark, SMS flag, birth entries, portrait, sale id and an error list. Screens
 * can fill that shared object once and read it elsewhere. An instance made with new is separate
 * and shares none of its values.
 */
package com.com.AlriTec.Dev.Helper;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;
import java.util.Map;

public class UserInfo extends BaseModel {
    private String UserNo;
    private String UserName;
    private int UserSex;
    private String UserPhone;
    /**
     * UserRank and UserGroup are set to 0 explicitly, and UserSex and IsSendSms get 0 by default,
     * so an unset profile reads as 0 for all four ints.
     */
    private int UserRank=0;
    private int UserGroup=0;
    private String UserQq;
    private String Email;
    private String Address;
    private String UserLike;
    private String Remark;
    private int IsSendSms;
    /**
     * Entries are untyped Objects, whereas UserSubmitModel keeps UserBirthModel elements. A
     * List<Object> cannot be assigned to that typed list, so moving birth data between the two
     * means converting each element.
     */
    private List<Object> UserBirth;

    private String Portrait;
    private String Weinxin;
    private String Alipay;
    private String OtherPhone;
    /**
     * SaleId is public and starts at 0, so it can be set directly as well as through setSaleId.
     */
    public int SaleId=0;

    public int getSaleId() {
        return SaleId;
    }

    public void setSaleId(int saleId) {
        SaleId = saleId;
    }

    private static UserInfo _instances = null;

    /**
     * Called as UserInfo.UserInfo(). The first call creates the instance and every later call
     * returns the same one.
     */
    public static UserInfo UserInfo() {
        if (_instances == null) {
            _instances = new UserInfo();
        }
        return _instances;
    }
    private  String salesName;
    /**
     * errorlist holds string-keyed maps and stays null until setErrorlist runs.
     */
    private List<Map<String,String>> errorlist;

    public List<Map<String, String>> getErrorlist() {
        return errorlist;
    }

    public void setErrorlist(List<Map<String, String>> errorlist) {
        this.errorlist = errorlist;
    }

    public String getWeinxin() {
        return Weinxin;
    }

    public void setWeinxin(String weinxin) {
        Weinxin = weinxin;
    }

    public String getAlipay() {
        return Alipay;
    }

    public void setAlipay(String alipay) {
        Alipay = alipay;
    }

    public String getPortrait() {
        return Portrait;
    }

    public void setPortrait(String portrait) {
        Portrait = portrait;
    }


    public String getOtherPhone() {
        return OtherPhone;
    }

    public void setOtherPhone(String otherPhone) {
        OtherPhone = otherPhone;
    }

    public String getUserNo() {
        return UserNo;
    }

    public void setUserNo(String userNo) {
        UserNo = userNo;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getUserSex() {
        return UserSex;
    }

    public void setUserSex(int userSex) {
        UserSex = userSex;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String userPhone) {
        UserPhone = userPhone;
    }

    public int getUserRank() {
        return UserRank;
    }

    public void setUserRank(int userRank) {
        UserRank = userRank;
    }

    public int getUserGroup() {
        return UserGroup;
    }

    public void setUserGroup(int userGroup) {
        UserGroup = userGroup;
    }

    public String getUserQq() {
        return UserQq;
    }

    public void setUserQq(String userQq) {
        UserQq = userQq;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getUserLike() {
        return UserLike;
    }

    public void setUserLike(String userLike) {
        UserLike = userLike;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getIsSendSms() {
        return IsSendSms;
    }

    public void setIsSendSms(int isSendSms) {
        IsSendSms = isSendSms;
    }

    /**
     * Returns the stored list itself, so on the shared instance, changes made through it alter the
     * shared profile.
     */
    public List<Object> getUserBirth() {
        return UserBirth;
    }

    public void setUserBirth(List<Object> userBirth) {
        UserBirth = userBirth;
    }

}
