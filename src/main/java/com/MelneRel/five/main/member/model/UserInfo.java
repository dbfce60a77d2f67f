/*
 * Holds the fields for adding a user: number, name, sex, phones, rank, group, contact accounts,
 * address, birthday, portrait, salesperson and SMS preference, plus a list of error maps. A static
 * method also hands out one shared instance, created lazily on first call. That shared object is
 * separate from any object built with new, so writes to one do not reach the other.
 */
package com.MelneRel.five.main.member.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;
import java.util.Map;

/**
 * 添加用户的信息
 */

public class UserInfo extends BaseModel {
    /**
     * userNo 会员编号
     */
    private String UserNo;
    /**
     * UserName
     */
    private String UserName;
    /**
     * UserSex -1为未知，1，男，2女
     */
    private int UserSex;
    /**
     * 手机号
     */
    private String UserPhone;
    /**
     * UserLike
     */
    private String UserLike;

    /**
     * 等级
     */
    private int UserRank = 0;
    /**
     * 分组
     */
    private int UserGroup = 0;
    /**
     * 备注
     */
    private String Remark;
    /**
     * 微信
     */
    private String Weinxin;
    /**
     * QQ
     */
    private String UserQq;
    /**
     * 邮箱
     */
    private String Email;
    /**
     * 支付宝账号
     */
    private String Alipay;
    /**
     * 地址
     */
    private String Address;
    /**
     * 其他联系方式
     */
    private String OtherPhone;
    /**
     * 生日日期
     */
    private List<Object> UserBirth;
    /**
     * 会员头像
     */
    private String Portrait;

    /**
     * Reads the public SaleId field, which can also be written directly, bypassing this setter. It
     * defaults to 0.
     */
    public int getSaleId() {
        return SaleId;
    }

    public void setSaleId(int saleId) {
        SaleId = saleId;
    }

    /**
     * 导购员id
     */
    public int SaleId=0;
    /**
     * 导购员名字
     */
    private String salesName;
    /**
     * 是否接受短信
     */
    private int IsSendSms;
    /**
     * 错误列表
     */
    private List<Map<String, String>> errorlist;

    /**
     * Each entry is a string-to-string map. The list is null until set, and no code here adds to
     * it.
     */
    public List<Map<String, String>> getErrorlist() {
        return errorlist;
    }

    public void setErrorlist(List<Map<String, String>> errorlist) {
        this.errorlist = errorlist;
    }

    /**
     * A static method, not a constructor, despite sharing the class name. The first call stores a
     * new instance in _instances; later calls return that same object with whatever values earlier
     * callers left in it.
     */
    public static UserInfo UserInfo() {
        if (_instances == null) {
            _instances = new UserInfo();
        }
        return _instances;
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

    /**
     * A new object holds 0 until set; the field note lists -1, 1 and 2 as the meaningful codes.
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

    /**
     * Backing field for the shared instance returned by UserInfo(); only that method assigns it.
     */
    private static UserInfo _instances;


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
     * An int flag with no conversion here, so its meaning rests on the codes callers pass in.
     */
    public int getIsSendSms() {
        return IsSendSms;
    }

    public void setIsSendSms(int isSendSms) {
        IsSendSms = isSendSms;
    }

    /**
     * Typed as a list of Object, so the element types are decided by whoever fills it. Nothing
     * here checks them.
     */
    public List<Object> getUserBirth() {
        return UserBirth;
    }

    public void setUserBirth(List<Object> userBirth) {
        UserBirth = userBirth;
    }


}
