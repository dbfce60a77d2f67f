/*
 * Holds one coupon for SalesCouponAdapter: its id, amount, tailer text and whether it is ticked.
 * selected lives on the object itself, and the adapter ticks every coupon that has it set.
 */
package com.MelneRel.five.main.sales.model;

public class Coupon {

    private boolean selected;
    private String id;
    private double couponAmount;
    private String tailer;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getTailer() {
        return tailer;
    }

    public void setTailer(String tailer) {
        this.tailer = tailer;
    }
}
