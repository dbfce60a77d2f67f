/*
 * Holds a rank level and rank name as Strings and a salesDiscount double, with getters and
 * setters. rankLevel is text rather than a number, and salesDiscount reads 0.0 when never set.
 */
package com.MelneRel.five.main.member.model;

public class MemberModifyModel {

    private String rankLevel;
    private String rankName;
    private double salesDiscount;

    public String getRankLevel() {
        return rankLevel;
    }

    public void setRankLevel(String rankLevel) {
        this.rankLevel = rankLevel;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public double getSalesDiscount() {
        return salesDiscount;
    }

    public void setSalesDiscount(double salesDiscount) {
        this.salesDiscount = salesDiscount;
    }
}
