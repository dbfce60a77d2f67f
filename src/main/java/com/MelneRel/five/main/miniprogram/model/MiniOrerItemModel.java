package com.MelneRel.five.main.miniprogram.model;

/** One order of the mini program order list. */
public class MiniOrerItemModel {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
