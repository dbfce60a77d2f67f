/*
 * A model for submitting a member's edited profile: an account id plus the same profile fields
 * UserInfo carries, with birth data in two typed lists. Every field is public and also has a
 * getter and setter, so callers can fill it either way. There is no shared instance, so each new
 * object starts with ints at 0 and every reference null.
 */
package com.com.AlriTec.Dev.Helper;

import com.MelneRel.five.main.member.model.EditBirthModel;
import com.MelneRel.five.main.member.model.UserBirthModel;

import java.util.List;


public class UserSubmitModel {
    /**
     * AccId has no counterpart field in UserInfo, so copying from a UserInfo leaves it at 0 until
     * set separately.
     */
    public int AccId;
    public String UserNo;
    public String UserName;
    public int UserSex;
    public String UserPhone;
    /**
     * UserRank and UserGroup have no initializer here but still start at 0, matching UserInfo's
     * values.
     */
    public int UserRank;
    public int UserGroup;
    public String UserQq;
    public String Email;
    public String Address;
    public String UserLike;
    public String Remark;
    public int IsSendSms;
    /**
     * UserBirth and BirthInfo are separate lists of different element types, UserBirthModel and
     * EditBirthModel. Neither is filled from the other here.
     */
    public List<UserBirthModel> UserBirth;
    public String Weinxin;
    public String Alipay;
    public String Portrait;
    public List<EditBirthModel> BirthInfo;
    public String OtherPhone;

    public int getAccId() {
        return AccId;
    }

    public void setAccId(int accId) {
        AccId = accId;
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
     * Returns the stored list reference, not a copy, so edits through it change this model.
     */
    public List<UserBirthModel> getUserBirth() {
        return UserBirth;
    }

    public void setUserBirth(List<UserBirthModel> userBirth) {
        UserBirth = userBirth;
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

    public List<EditBirthModel> getBirthInfo() {
        return BirthInfo;
    }

    /**
     * Stores the caller's list as given, so later edits to that list show in this model.
     */
    public void setBirthInfo(List<EditBirthModel> birthInfo) {
        BirthInfo = birthInfo;
    }

    public String getOtherPhone() {
        return OtherPhone;
    }

    public void setOtherPhone(String otherPhone) {
        OtherPhone = otherPhone;
    }
}
