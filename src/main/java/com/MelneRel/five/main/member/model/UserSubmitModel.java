/*
 * A plain data holder for a member profile being submitted, covering identity, contact accounts,
 * rank and group, notes, an SMS flag, a portrait and two separate lists of birthday entries. Every
 * field is public and also reachable through a getter and setter pair that only reads or writes
 * that field, with no checks or conversion. A write through either route is therefore seen by the
 * other. AccId starts at 0, the other ints default to 0, and the strings and lists start null.
 */
package com.MelneRel.five.main.member.model;

import java.util.List;

/**
 * Holds no logic, so any range or format rule for these values has to be enforced by whoever fills
 * or reads the object.
 */
public class UserSubmitModel {

    /**
     * 用户ID
     */
    public int AccId=0;
    /**
     * 用户编号
     */
    public String UserNo;
    /**
     * 名称
     */
    public String UserName;
    /**
     * 性别
     */
    public int UserSex;
    /**
     * 手机号码
     */
    public String UserPhone;
    /**
     * 会员等级
     */
    public int UserRank;
    /**
     * 所在分组
     */
    public int UserGroup;
    /**
     * QQ
     */
    public String UserQq;
    /**
     * 电子邮件
     */
    public String Email;
    /**
     * 住址
     */
    public String Address;
    /**
     * 爱好
     */
    public String UserLike;
    /**
     * 备注
     */
    public String Remark;
    /**
     * 是否发送短信
     */
    public int IsSendSms;
    /**
     * 添加生日
     */
    public List<UserBirthModel> UserBirth;
    /**
     * 微信账号
     */
    public String Weinxin;
    /**
     * 支付宝账号
     */
    public String Alipay;

    /**
     * 头像
     */
    public String Portrait;
    /**
     * 用户生日
     */
    public List<EditBirthModel> BirthInfo;

    //联系电话
    public String OtherPhone;

    /**
     * Because AccId is initialised to 0, a reader cannot tell an id that was never set from one
     * explicitly set to 0.
     */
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

    /**
     * UserSex is taken as a plain int with no range check, so any value set here is kept as given.
     */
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

    /**
     * IsSendSms is an int flag, not a boolean, and the setter places no limit on its value.
     */
    public int getIsSendSms() {
        return IsSendSms;
    }

    public void setIsSendSms(int isSendSms) {
        IsSendSms = isSendSms;
    }

    /**
     * UserBirth and BirthInfo are separate lists with different element types; neither is created
     * here, so both are null until set and callers must check before iterating.
     */
    public List<UserBirthModel> getUserBirth() {
        return UserBirth;
    }

    /**
     * The list reference itself is stored, so later changes to the caller's list show through this
     * object.
     */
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

    public void setBirthInfo(List<EditBirthModel> birthInfo) {
        BirthInfo = birthInfo;
    }

    public String getOtherPhone() {
        return OtherPhone;
    }

    /**
     * OtherPhone is kept apart from UserPhone and, like it, is stored without any format check.
     */
    public void setOtherPhone(String otherPhone) {
        OtherPhone = otherPhone;
    }
}
