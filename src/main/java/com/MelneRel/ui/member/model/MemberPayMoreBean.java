/*
 * Carries one repayment: the operator, the user, the amount, the payment type and a remark.
 */
package com.MelneRel.ui.member.model;

import java.io.Serializable;
import java.util.List;

/** A member debt repayment as posted. */
public class MemberPayMoreBean implements Serializable {
    private String operatorId;
    private String remark;
    /**
     * A boxed Double, so unlike a double it stays null until set; unboxing an unset amount throws
     * a NullPointerException.
     */
    private Double amount;
    /**
     * payType is a free string; no set of allowed values is kept here.
     */
    private String payType;
    private String userId;

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
