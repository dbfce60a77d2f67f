/*
 * Request holder for a member credit repayment, filled through setters with operator, user,
 * amount, pay type and remark; nothing in the class reads them back.
 */
package com.MelneRel.five.ui.member.model;

/**
 * 会员挂账还款
 */
public class MemberPayMoreBean {

    private String operatorId;
    private String remark;
    /**
     * A boxed Double, so an amount that is never set stays null rather than 0.
     */
    private Double amount;
    private String payType;
    private String userId;

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
