/*
 * Keeps a member id that can be set but not read through these methods; CouponsBean declares no
 * members.
 */
package com.MelneRel.five.main.sales.model;

/** Promotions offered at checkout for a member: coupons to choose from. */
public class SalesPromotionsBean {
    private String memberId;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public static class CouponsBean {
    }
}
