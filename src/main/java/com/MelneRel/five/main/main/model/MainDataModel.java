/*
 * Plain holder of home-screen statistics, each with a getter and setter: counts for births,
 * expiring time cards, new members, members and mall exchanges, plus sales and points-mall
 * amounts.
 */
package com.MelneRel.five.main.main.model;

import com.MelneRel.five.basic.BaseModel;

public class MainDataModel extends BaseModel {
    //出生人数
    public int birthCnt;
    //过期人数
    public int timeCardExpireCnt;
    //过期天数
    public int timeCardExpireDay;
    //新会员
    public int memberNewCnt;
    //营业额
    public Double saleAmount;
    //微信会员
    public int memberCnt;
    //积分商城总的消费
    public Double totalAmounts;
    //积分商城金额兑换
    public int totalCnt;

    public int getTotalCnt() {
        return totalCnt;
    }

    public void setTotalCnt(int totalCnt) {
        this.totalCnt = totalCnt;
    }

    public Double getTotalAmounts() {
        return totalAmounts;
    }

    public void setTotalAmounts(Double totalAmounts) {
        this.totalAmounts = totalAmounts;
    }

    public int getBirthCnt() {
        return birthCnt;
    }

    public void setBirthCnt(int birthCnt) {
        this.birthCnt = birthCnt;
    }

    /**
     * timeCardExpireDay is a day count kept next to timeCardExpireCnt. Nothing here computes one
     * from the other.
     */
    public int getTimeCardExpireDay() {
        return timeCardExpireDay;
    }

    public void setTimeCardExpireDay(int timeCardExpireDay) {
        this.timeCardExpireDay = timeCardExpireDay;
    }

    public int getTimeCardExpireCnt() {
        return timeCardExpireCnt;
    }

    public void setTimeCardExpireCnt(int timeCardExpireCnt) {
        this.timeCardExpireCnt = timeCardExpireCnt;
    }

    public int getMemberNewCnt() {
        return memberNewCnt;
    }

    public void setMemberNewCnt(int memberNewCnt) {
        this.memberNewCnt = memberNewCnt;
    }

    /**
     * saleAmount and totalAmounts are boxed Double, so they read as null until set, whereas the
     * int counts read as 0. Unboxing a null in arithmetic throws NullPointerException.
     */
    public Double getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(Double saleAmount) {
        this.saleAmount = saleAmount;
    }

    public int getMemberCnt() {
        return memberCnt;
    }

    public void setMemberCnt(int memberCnt) {
        this.memberCnt = memberCnt;
    }
}
