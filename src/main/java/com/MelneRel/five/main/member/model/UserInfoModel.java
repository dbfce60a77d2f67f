/*
 * Gathers one member's profile into a bean with a getter and setter per field: contact details,
 * notes, avatar, a list of dated entries and an SMS switch. The nested birthdayItemsModel entries
 * are built once through their constructor and carried in that list. The outer object only stores
 * the list reference it is given.
 */
package com.MelneRel.five.main.member.model;

import java.util.List;

public class UserInfoModel {

    private int gender;
    private String remark;
    private String memberNo;
    private String memberName;
    private String memberPhone;
    private String qqNumber;
    private String address;
    private String weChat;
    private String email;
    private String telephone;
    private String avatar;
    /**
     * Null until setBirthdayItems is called; the list handed in is stored as is, so later changes
     * made by the caller show through here.
     */
    private List<birthdayItemsModel> birthdayItems;
    private boolean sendSms;
    /**
     * Left at 0 when never set, so this class alone cannot tell 0 apart from an unset id.
     */
    private int memberId;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getQqNumber() {
        return qqNumber;
    }

    public void setQqNumber(String qqNumber) {
        this.qqNumber = qqNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWeChat() {
        return weChat;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<birthdayItemsModel> getBirthdayItems() {
        return birthdayItems;
    }

    public void setBirthdayItems(List<birthdayItemsModel> birthdayItems) {
        this.birthdayItems = birthdayItems;
    }

    public boolean isSendSms() {
        return sendSms;
    }

    public void setSendSms(boolean sendSms) {
        this.sendSms = sendSms;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    /**
     * Has no getters or setters, so every value is fixed by the constructor and no method in this
     * class reads it back.
     */
    public static class birthdayItemsModel {
        private int type;
        private String name;
        private int day;
        private String format;
        private boolean lunar;
        private int month;
        private int year;

        /**
         * Arguments run type, name, day, format, lunar, month, year, which is not year-month-day
         * order; a call (1, n, 15, f, false, 3, 1990) stores day 15, month 3 and year 1990, and
         * swapping day and year still compiles because all three are ints.
         */
        public birthdayItemsModel(int type, String name, int day, String format, boolean lunar, int month, int year) {
            this.type = type;
            this.name = name;
            this.day = day;
            this.format = format;
            this.lunar = lunar;
            this.month = month;
            this.year = year;
        }
    }
}
