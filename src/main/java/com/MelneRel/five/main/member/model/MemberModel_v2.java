/*
 * Member summary bean with public fields and matching accessors. It is the input to MemberDetail's
 * converting constructor. That constructor reads memberId, accId, unpaidMoney, name, headImageUrl,
 * phone, icons, rankDesc, totalAmount and lastBuyDate. The remaining fields stay on this object
 * only: number, groupName, integral, storeMoney, timesCardNum, urank, ufrom and ugroup. Because
 * the fields are public, they can be written directly as well as through the setters.
 */
package com.MelneRel.five.main.member.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class MemberModel_v2 extends BaseModel {

    public String number;
    public String name;
    /**
     * A long here but a String in MemberDetail, where it becomes its decimal text, for example 7
     * becomes "7".
     */
    public long memberId;
    public String phone;
    public int accId;
    public String rankDesc;
    public String groupName;
    public String headImageUrl;
    /**
     * Boxed and copied as-is into MemberDetail.totalAmount, so a null here stays null there.
     */
    public Double totalAmount;
    /**
     * Both integral and storeMoney are text here, while MemberDetail keeps points and stored money
     * as numbers. The converting constructor copies neither, so any mapping has to parse them
     * elsewhere.
     */
    public String integral;
    public String storeMoney;
    /**
     * Primitive, so an unset value becomes 0.0, not null, when MemberDetail autoboxes it into
     * memberDebt.
     */
    public double unpaidMoney;
    public int timesCardNum;
    /**
     * Not read by the MemberDetail constructor; the rank, origin and group codes are lost on that
     * conversion.
     */
    public int urank;
    public int ufrom;
    public long ugroup;
    public String lastBuyDate;
    public List<String> icons;

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public int getAccId() {
        return accId;
    }

    public void setAccId(int accId) {
        this.accId = accId;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRankDesc() {
        return rankDesc;
    }

    public void setRankDesc(String rankDesc) {
        this.rankDesc = rankDesc;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getStoreMoney() {
        return storeMoney;
    }

    public void setStoreMoney(String storeMoney) {
        this.storeMoney = storeMoney;
    }

    public double getUnpaidMoney() {
        return unpaidMoney;
    }

    public void setUnpaidMoney(double unpaidMoney) {
        this.unpaidMoney = unpaidMoney;
    }

    public int getTimesCardNum() {
        return timesCardNum;
    }

    public void setTimesCardNum(int timesCardNum) {
        this.timesCardNum = timesCardNum;
    }

    public int getUrank() {
        return urank;
    }

    public void setUrank(int urank) {
        this.urank = urank;
    }

    public int getUfrom() {
        return ufrom;
    }

    public void setUfrom(int ufrom) {
        this.ufrom = ufrom;
    }

    public long getUgroup() {
        return ugroup;
    }

    public void setUgroup(long ugroup) {
        this.ugroup = ugroup;
    }

    public String getLastBuyDate() {
        return lastBuyDate;
    }

    public void setLastBuyDate(String lastBuyDate) {
        this.lastBuyDate = lastBuyDate;
    }

    public List<String> getIcons() {
        return icons;
    }

    public void setIcons(List<String> icons) {
        this.icons = icons;
    }
}
