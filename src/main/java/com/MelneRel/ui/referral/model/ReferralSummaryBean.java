/*
 * Holds four referral summary figures: two money sums, an int count and a balance. Plain getters
 * and setters store and return each value exactly as given, with no checks or derived values.
 * Money is kept as double, so the sums carry the usual binary floating-point rounding.
 */
package com.MelneRel.ui.referral.model;

import com.MelneRel.five.basic.BaseModel;

public class ReferralSummaryBean extends BaseModel {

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
