/*
 * Carries the inputs of a pay request: member id, total amount, cart id and a composite-mode flag.
 * Each is set and read through a plain accessor pair that stores the value as given.
 */
package com.MelneRel.five.ui.mobilepayment.model;

import com.MelneRel.five.basic.BaseModel;

public class RequestPayBean extends BaseModel {
    /**
     * Defaults to false; read through isCompositeMode and written through setCompositeMode.
     */
    private boolean isCompositeMode;
    private String memberId;  // 会员ID
    private double amount;   // 支付的总金额
    private String cartId;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public boolean isCompositeMode() {
        return isCompositeMode;
    }

    public void setCompositeMode(boolean compositeMode) {
        isCompositeMode = compositeMode;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }
}
