/*
 * Refund data: order number, pay mode and pay type, a total refund amount, remark, pin, sale time
 * and a list of per-item refund lines. Every field goes through plain accessors with no checks, so
 * callers must fill whatever the receiver needs before the object is used.
 */
package com.MelneRel.five.main.query.model;

import java.util.List;

public class RefundPost {

    private String paymode;
    /**
     * refundAmount is a boxed Long, so an unset total stays null rather than 0.
     */
    private Long refundAmount;
    private List<ItemsBean> items;
    private String payType;
    private String orderNo;
    private String remark;
    private String pin;
    private String saleTime;

    public String getPaymode() {
        return paymode;
    }

    public void setPaymode(String paymode) {
        this.paymode = paymode;
    }

    public Long getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(Long refundAmount) {
        this.refundAmount = refundAmount;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    /**
     * One refunded line: its itemId, a refund amount for that line, and a refundNumber quantity
     * held as a double, so fractional quantities can be carried.
     */
    public static class ItemsBean {
        private Long refundAmount;

        public Long getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(Long refundAmount) {
            this.refundAmount = refundAmount;
        }


        /**
         * refundNumber is a primitive double and reads 0.0 until set, unlike the nullable
         * refundAmount above it.
         */
        private double refundNumber;
        private String itemId;

        public double getRefundNumber() {
            return refundNumber;
        }

        public void setRefundNumber(double refundNumber) {
            this.refundNumber = refundNumber;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }
    }
}
