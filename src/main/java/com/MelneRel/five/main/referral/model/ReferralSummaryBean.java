/*
 * Holds four aggregate values as a plain model, three doubles and one int. Each value is read and
 * written only through its own getter and setter, nothing is computed here, and the class extends
 * BaseModel.
 */
package com.MelneRel.five.main.referral.model;

import com.MelneRel.five.basic.BaseModel;

public class ReferralSummaryBean extends BaseModel {

    /**
     * Every field starts at zero until its setter runs, so an unset total reads as 0.0 rather than
     * null.
     */
    private double sumTotalMoney;
    private double sumRealMoney;
    private int sumAccId;
    private double balanceMoney;

    public double getSumTotalMoney() {
        return sumTotalMoney;
    }

    public void setSumTotalMoney(double sumTotalMoney) {
        this.sumTotalMoney = sumTotalMoney;
    }

    public double getSumRealMoney() {
        return sumRealMoney;
    }

    public void setSumRealMoney(double sumRealMoney) {
        this.sumRealMoney = sumRealMoney;
    }

    public int getSumAccId() {
        return sumAccId;
    }

    public void setSumAccId(int sumAccId) {
        this.sumAccId = sumAccId;
    }

    public double getBalanceMoney() {
        return balanceMoney;
    }

    public void setBalanceMoney(double balanceMoney) {
        this.balanceMoney = balanceMoney;
    }
}
