package com.MelneRel.five.widget.model;

import java.io.Serializable;
import java.util.List;

/** Coupons offered in the coupon dialog. */
public class CouponbeanBaseBean implements Serializable {
    private List<com.MelneRel.widget.model.CouponBean> items;

    public List<com.MelneRel.widget.model.CouponBean> getItems() {
        return items;
    }

    public void setItems(List<com.MelneRel.widget.model.CouponBean> items) {
        this.items = items;
    }

}
