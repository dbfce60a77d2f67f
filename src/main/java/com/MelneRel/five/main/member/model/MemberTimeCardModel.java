package com.MelneRel.five.main.member.model;

public class MemberTimeCardModel {

    private String items;
    private String regionRechargeTotal;
    private String regionHasCardCount;
    private String regionConsumeMemberCount;
    private String regionEditValTotal;

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public String getRegionRechargeTotal() {
        return regionRechargeTotal;
    }

    public void setRegionRechargeTotal(String regionRechargeTotal) {
        this.regionRechargeTotal = regionRechargeTotal;
    }

    public String getRegionHasCardCount() {
        return regionHasCardCount;
    }

    public void setRegionHasCardCount(String regionHasCardCount) {
        this.regionHasCardCount = regionHasCardCount;
    }

    public String getRegionConsumeMemberCount() {
        return regionConsumeMemberCount;
    }

    public void setRegionConsumeMemberCount(String regionConsumeMemberCount) {
        this.regionConsumeMemberCount = regionConsumeMemberCount;
    }

    public String getRegionEditValTotal() {
        return regionEditValTotal;
    }

    public void setRegionEditValTotal(String regionEditValTotal) {
        this.regionEditValTotal = regionEditValTotal;
    }
}
