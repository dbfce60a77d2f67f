/*
 * Serializable holder of the coupon list, set and read as one List reference. The list is neither
 * copied nor checked, so it may be null.
 */
package com.MelneRel.five.widget.model;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the coupon list request: the coupons offered, shown by the coupon dialog.
 */
public class CouponbeanBaseBean implements Serializable {
    private List<CouponBean> items;

    public List<CouponBean> getItems() {
        return items;
    }

    public void setItems(List<CouponBean> items) {
        this.items = items;
    }
}
