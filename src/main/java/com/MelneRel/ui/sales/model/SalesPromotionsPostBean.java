/*
 * Describes one extra promotion in a checkout order, where type selects which other fields matter:
 * a coupon id, a points-to-cash amount, or an activity with a rule and an amount. Each constructor
 * fills only its own fields and leaves the rest null or 0.
 */
package com.MelneRel.ui.sales.model;

/**
 * @Description: 收银下单优惠信息
 */
public class SalesPromotionsPostBean {
    private String type;
    //优惠券ID
    private String couponId;
    //积分抵现金额
    private double feeForPoints;
    //活动ID
    private String activityId;
    //规则ID
    private String ruleId;
    //活动金额
    private Double feeForActivity;


    public SalesPromotionsPostBean() {
    }

    public SalesPromotionsPostBean(String type, String couponId) {
        this.type = type;
        this.couponId = couponId;
    }

    /**
     * feeForPoints is set only through this constructor, as it has no accessor. Passing null as
     * the second argument picks the String constructor instead, since null cannot be a double.
     */
    public SalesPromotionsPostBean(String type, double feeForPoints) {
        this.type = type;
        this.feeForPoints = feeForPoints;
    }

    public SalesPromotionsPostBean(String type, String activityId, String ruleId, Double feeForActivity) {
        this.type = type;
        this.activityId = activityId;
        this.ruleId = ruleId;
        this.feeForActivity = feeForActivity;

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

    public void setFeeForActivity(Double feeForActivity) {
        this.feeForActivity = feeForActivity;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

}
