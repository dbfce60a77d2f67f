/*
 * Describes one promotion applied to a sale. Each constructor fills the type plus one subset of
 * fields: a coupon id, a points fee, or an activity id, rule id and activity fee.
 */
package com.MelneRel.five.main.sales.model;

public class SalesPromotionsPostBean {
    private String type;
    private String activityId;//促销ID
    private String ruleId;//规则ID
    /**
     * Boxed, so it stays null when the bean is built by the coupon or points constructor, and
     * getFeeForActivity then returns null.
     */
    private Double feeForActivity;//优惠
    private String couponId;
    private double feeForPoints;

    public SalesPromotionsPostBean() {
    }

    public SalesPromotionsPostBean(String type, String couponId) {
        this.type = type;
        this.couponId = couponId;
    }

    /**
     * The overload is chosen by the second argument's type: a String goes to the coupon
     * constructor, while a double such as 12.5 lands here.
     */
    public SalesPromotionsPostBean(String type, double feeForPoints) {
        this.type = type;
        this.feeForPoints = feeForPoints;
    }

    public SalesPromotionsPostBean(String type, String activityId, String ruleId, Double fee) {
        this.type = type;
        this.activityId = activityId;
        this.ruleId = ruleId;
        this.feeForActivity = fee;

    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public Double getFeeForActivity() {
        return feeForActivity;
    }

    public void setFeeForActivity(Double fee) {
        this.feeForActivity = fee;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
}
