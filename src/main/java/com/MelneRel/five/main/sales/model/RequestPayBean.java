/*
 * Member payment request with member id, cart id, amount and an isComposite flag, each stored
 * unchanged by its setter.
 */
package com.MelneRel.five.main.sales.model;

import com.MelneRel.five.basic.BaseModel;

//会员消费
public class RequestPayBean extends BaseModel {
    private String memberId;//会员ID
    private String cartId;//购物车节点
    /**
     * Accessed as isComposite() and setComposite(); false until set, as a primitive boolean.
     */
    private boolean isComposite;//是否组合付款
    /**
     * Primitive double, so an unset amount reads as 0.0 rather than null.
     */
    private double amount;//金额

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public boolean isComposite() {
        return isComposite;
    }

    public void setComposite(boolean composite) {
        isComposite = composite;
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
