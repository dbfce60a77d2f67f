/*
 * Holds a list of recharge itemModel entries plus region totals: a recharge total as a double and
 * three int counts. Every member is a plain getter or setter. Nothing here sums the items, so the
 * totals are stored as given and need not agree with the list.
 */
package com.MelneRel.five.main.member.model;

import com.MelneRel.five.main.recharge.model.itemModel;

import java.util.List;

public class MemberTimeCardModel {

    private List<itemModel> items;
    private double regionRechargeTotal;
    private int regionHasCardCount;
    private int regionConsumeMemberCount;
    /**
     * regionEditValTotal is an int, unlike regionRechargeTotal, so it cannot keep a fraction; it
     * defaults to 0.
     */
    private int regionEditValTotal;

    public List<itemModel> getItems() {
        return items;
    }

    public void setItems(List<itemModel> items) {
        this.items = items;
    }

    public double getRegionRechargeTotal() {
        return regionRechargeTotal;
    }

    public void setRegionRechargeTotal(double regionRechargeTotal) {
        this.regionRechargeTotal = regionRechargeTotal;
    }

    public int getRegionHasCardCount() {
        return regionHasCardCount;
    }

    public void setRegionHasCardCount(int regionHasCardCount) {
        this.regionHasCardCount = regionHasCardCount;
    }

    public int getRegionConsumeMemberCount() {
        return regionConsumeMemberCount;
    }

    public void setRegionConsumeMemberCount(int regionConsumeMemberCount) {
        this.regionConsumeMemberCount = regionConsumeMemberCount;
    }

    public int getRegionEditValTotal() {
        return regionEditValTotal;
    }

    public void setRegionEditValTotal(int regionEditValTotal) {
        this.regionEditValTotal = regionEditValTotal;
    }
}
