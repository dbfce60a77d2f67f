/*
 * Carries a sendable coupon's id, name, rule type, amounts and validity times. Everything can be
 * read, but only name can be set after construction. hashCode agrees with equals by hashing the
 * id, so sets and maps keep one entry per id, whatever the other fields hold.
 */
package com.MelneRel.five.main.sales.model;

/** A coupon that can be sent to a member (coupon/send list); two coupons are equal when their ids are. */
public class CouponModel {
    private long id;
    private String name;
    private int ruleType;
    private double couponAmount;
    private double consumeAmount;
    private String startTime;
    private String expireTime;

    /**
     * Only the id is set. The other fields keep their defaults, which is enough to build a key for
     * equals and list lookups.
     */
    public CouponModel(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRuleType() {
        return ruleType;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public double getConsumeAmount() {
        return consumeAmount;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CouponModel && ((CouponModel) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
