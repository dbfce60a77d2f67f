/*
 * One coupon record for Integral_Pay's list: four text fields that are only written through
 * setters, since this class has no getters.
 */
package com.AlriTec.functionbuy;

/** One coupon of the shop. */
public class myShop {
    private String couponDesc;

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    private String couponId;

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    private String couponValue;

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    private String id;

    public void setId(String id) {
        this.id = id;
    }
//MEMBERS
}
