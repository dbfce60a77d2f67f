/*
 * Holds the inputs of a payment request (amount, composite-mode flag, member id and cart id)
 * through plain accessors that store values unchecked.
 */
package com.MelneRel.ui.mobilepayment.model;

import com.MelneRel.five.basic.BaseModel;

public class RequestPayBean extends BaseModel {

    private double amount;
    /**
     * False until setCompositeMode is called.
     */
    private boolean isCompositeMode;
    private String memberId;

    /**
     * Null until setCartId is called, like memberId.
     */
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
