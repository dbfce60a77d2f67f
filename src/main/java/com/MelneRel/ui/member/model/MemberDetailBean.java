/*
 * Holds one member's profile, balances, counters, birthday parts and display data as plain fields
 * with getters and setters, on top of BaseBean. Identity rests on memberId alone. equals and
 * hashCode read only that field, so two instances with the same id are equal even when every other
 * field differs. Two instances that both have a null id are also equal. The single-string
 * constructor sets just memberId, which is enough to build a key for lookups in lists, sets or
 * maps.
 */
package com.MelneRel.ui.member.model;

import com.MelneRel.networkapi.BaseBean;

import java.util.List;

/**
 * 获取会员基本信息接口实体
 */

public class MemberDetailBean extends BaseBean {

    /**
     * Read through isDeleted() and written through setDeleted(). Like every field except memberId,
     * it plays no part in equality.
     */
    private boolean isDeleted;
    /**
     * This is an int, not a boolean, and nothing in this class interprets its values.
     */
    private int memberIsLunar;
    /**
     * The birthday is split into three ints, separate from the string memberBrith. No code here
     * keeps the ints and the string consistent.
     */
    private int memberbdYear;
    private int memberbdMonth;
    private int memberbdDay;
    private String memberId;
    private String memberNo;
    private String memberName;
    /**
     * Money amounts are held as doubles, so binary rounding applies to any sums built from them.
     */
    private double memberSalesMoney;
    private double memberBalance;
    /**
     * The current integral is an int, while memberTotalIntegral below is a double. The two are
     * stored independently.
     */
    private int memberIntegral;
    private double memberDebt;
    private int memberTimeCardCount;//次卡剩余使用次数
    private int memberSex;
    private String memberPhone;
    private String memberBrith;
    private String memberAddress;
    private String memberRemark;
    private String memberQQ;
    private String memberOtherPhone;
    private String memberWeChat;
    private String memberEmail;
    /**
     * Rank and group each carry both an id and a name. The class never checks that a name matches
     * its id.
     */
    private int memberRankId;
    private String memberRankName;
    private int memberGroupId;
    private String memberGroupName;
    /**
     * The last purchase is kept both as a date string and as the int memberLastBuyDay. Nothing
     * derives one from the other.
     */
    private String memberLastBuyDate;
    private String memberPortrait;
    private int memberAge;
    private boolean memberIsThisStore;
    /**
     * The getter returns this stored list itself and the setter stores the given reference.
     * Changes made through either side therefore show up in the other.
     */
    private List<String> memberFunctionIcons;
    private int accID;
    private double memberSalesNum;//会员消费数量
    private double memberSalesTimes;//会员消费次数
    private double memberTotalIntegral;//会员累计积分
    private String memberFrom;//办卡来源

    /**
     * Accessors for memberIsNeedPwd, which is a String rather than a boolean. They come before the
     * field's declaration, which Java allows.
     */
    public String getMemberIsNeedPwd() {
        return memberIsNeedPwd;
    }

    public void setMemberIsNeedPwd(String memberIsNeedPwd) {
        this.memberIsNeedPwd = memberIsNeedPwd;
    }

    private String memberIsNeedPwd;//会员是否需要输入密码

    public String getMemberFrom() {
        return memberFrom;
    }

    public void setMemberFrom(String memberFrom) {
        this.memberFrom = memberFrom;
    }

    private int memberLastBuyDay;
    private String memberOriginShopName;//办卡店铺
    private int memberBirthdayId;//会员生日id

    /**
     * Leaves every field at its Java default: null for strings and the list, 0 for numbers, false
     * for booleans.
     */
    public MemberDetailBean() {
    }

    /**
     * Sets only the id. The result compares equal to any full instance carrying the same id.
     */
    public MemberDetailBean(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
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

    public double getMemberSalesMoney() {
        return memberSalesMoney;
    }

    public void setMemberSalesMoney(double memberSalesMoney) {
        this.memberSalesMoney = memberSalesMoney;
    }

    public double getMemberBalance() {
        return memberBalance;
    }

    public void setMemberBalance(double memberBalance) {
        this.memberBalance = memberBalance;
    }

    public int getMemberIntegral() {
        return memberIntegral;
    }

    public void setMemberIntegral(int memberIntegral) {
        this.memberIntegral = memberIntegral;
    }

    public double getMemberDebt() {
        return memberDebt;
    }

    public void setMemberDebt(double memberDebt) {
        this.memberDebt = memberDebt;
    }

    public int getMemberTimeCardCount() {
        return memberTimeCardCount;
    }

    public void setMemberTimeCardCount(int memberTimeCardCount) {
        this.memberTimeCardCount = memberTimeCardCount;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public int getMemberSex() {
        return memberSex;
    }

    public void setMemberSex(int memberSex) {
        this.memberSex = memberSex;
    }

    public String getMemberBrith() {
        return memberBrith;
    }

    public void setMemberBrith(String memberBrith) {
        this.memberBrith = memberBrith;
    }

    public String getMemberAddress() {
        return memberAddress;
    }

    public void setMemberAddress(String memberAddress) {
        this.memberAddress = memberAddress;
    }

    public String getMemberRemark() {
        return memberRemark;
    }

    public void setMemberRemark(String memberRemark) {
        this.memberRemark = memberRemark;
    }

    public String getMemberQQ() {
        return memberQQ;
    }

    public void setMemberQQ(String memberQQ) {
        this.memberQQ = memberQQ;
    }

    public String getMemberOtherPhone() {
        return memberOtherPhone;
    }

    public void setMemberOtherPhone(String memberOtherPhone) {
        this.memberOtherPhone = memberOtherPhone;
    }

    public String getMemberWeChat() {
        return memberWeChat;
    }

    public void setMemberWeChat(String memberWeChat) {
        this.memberWeChat = memberWeChat;
    }

    public String getMemberEmail() {
        return memberEmail;
    }

    public void setMemberEmail(String memberEmail) {
        this.memberEmail = memberEmail;
    }

    public int getMemberRankId() {
        return memberRankId;
    }

    public void setMemberRankId(int memberRankId) {
        this.memberRankId = memberRankId;
    }

    public String getMemberRankName() {
        return memberRankName;
    }

    public void setMemberRankName(String memberRankName) {
        this.memberRankName = memberRankName;
    }

    public int getMemberGroupId() {
        return memberGroupId;
    }

    public void setMemberGroupId(int memberGroupId) {
        this.memberGroupId = memberGroupId;
    }

    public String getMemberGroupName() {
        return memberGroupName;
    }

    public void setMemberGroupName(String memberGroupName) {
        this.memberGroupName = memberGroupName;
    }

    public String getMemberLastBuyDate() {
        return memberLastBuyDate;
    }

    public void setMemberLastBuyDate(String memberLastBuyDate) {
        this.memberLastBuyDate = memberLastBuyDate;
    }

    public String getMemberPortrait() {
        return memberPortrait;
    }

    public void setMemberPortrait(String memberPortrait) {
        this.memberPortrait = memberPortrait;
    }

    public int getMemberAge() {
        return memberAge;
    }

    public void setMemberAge(int memberAge) {
        this.memberAge = memberAge;
    }

    public boolean isMemberIsThisStore() {
        return memberIsThisStore;
    }

    public void setMemberIsThisStore(boolean memberIsThisStore) {
        this.memberIsThisStore = memberIsThisStore;
    }

    public List<String> getMemberFunctionIcons() {
        return memberFunctionIcons;
    }

    public void setMemberFunctionIcons(List<String> memberFunctionIcons) {
        this.memberFunctionIcons = memberFunctionIcons;
    }

    public int getAccID() {
        return accID;
    }

    public void setAccID(int accID) {
        this.accID = accID;
    }

    public double getMemberSalesNum() {
        return memberSalesNum;
    }

    public void setMemberSalesNum(double memberSalesNum) {
        this.memberSalesNum = memberSalesNum;
    }

    public double getMemberSalesTimes() {
        return memberSalesTimes;
    }

    public void setMemberSalesTimes(double memberSalesTimes) {
        this.memberSalesTimes = memberSalesTimes;
    }

    public double getMemberTotalIntegral() {
        return memberTotalIntegral;
    }

    public void setMemberTotalIntegral(double memberTotalIntegral) {
        this.memberTotalIntegral = memberTotalIntegral;
    }

    public int getMemberLastBuyDay() {
        return memberLastBuyDay;
    }

    public void setMemberLastBuyDay(int memberLastBuyDay) {
        this.memberLastBuyDay = memberLastBuyDay;
    }

    public int getMemberIsLunar() {
        return memberIsLunar;
    }

    public void setMemberIsLunar(int memberIsLunar) {
        this.memberIsLunar = memberIsLunar;
    }

    public int getMemberbdYear() {
        return memberbdYear;
    }

    public void setMemberbdYear(int memberbdYear) {
        this.memberbdYear = memberbdYear;
    }

    public int getMemberbdMonth() {
        return memberbdMonth;
    }

    public void setMemberbdMonth(int memberbdMonth) {
        this.memberbdMonth = memberbdMonth;
    }

    public int getMemberbdDay() {
        return memberbdDay;
    }

    public void setMemberbdDay(int memberbdDay) {
        this.memberbdDay = memberbdDay;
    }

    public String getMemberOriginShopName() {
        return memberOriginShopName;
    }

    public void setMemberOriginShopName(String memberOriginShopName) {
        this.memberOriginShopName = memberOriginShopName;
    }

    public int getMemberBirthdayId() {
        return memberBirthdayId;
    }

    public void setMemberBirthdayId(int memberBirthdayId) {
        this.memberBirthdayId = memberBirthdayId;
    }

    @Override
    public boolean equals(Object o) {
        // Returns early for the same reference, before the type check and the field comparison.
        if (this == o) return true;
        // The instanceof test also accepts subclasses of MemberDetailBean, and it rejects null.
        if (!(o instanceof MemberDetailBean)) return false;

        MemberDetailBean accountBean = (MemberDetailBean) o;

        // This is a null-safe comparison of ids. With ids "A" and "A" the result is true. With "A"
        // and null it is false. With null and null it is true.
        return memberId != null ? memberId.equals(accountBean.memberId) : accountBean.memberId == null;
    }

    @Override
    public int hashCode() {
        // This matches equals: equal ids give equal hash codes, and a null id always hashes to 0.
        // Any field added to equals must be added here too.
        return memberId != null ? memberId.hashCode() : 0;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }
}
