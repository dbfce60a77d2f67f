/*
 * String-only record of one repayment operation for a supplier: its id, the debt at that point, a
 * remark, the amount operated on and the operation time. Accessors are plain get/set with no
 * parsing or validation.
 */
package com.MelneRel.five.main.supplier.model;

public class Repayment{
    private  String  SupplierId;
    private  String  RepaymentId;//	还款编号
    /**
     * Money values are kept as strings, so comparison or summing needs parsing first; "100" and
     * "100.00" compare unequal as strings.
     */
    private  String   CurrentValue	;//当前欠款
    private  String   Remark ;   //	欠款备注
    private  String   EditValue	;//操作金额
    private  String   InsertTime ;  //	操作时间

    public String getSupplierId() {
        return SupplierId;
    }

    public void setSupplierId(String supplierId) {
        SupplierId = supplierId;
    }

    public String getRepaymentId() {
        return RepaymentId;
    }

    public void setRepaymentId(String repaymentId) {
        RepaymentId = repaymentId;
    }

    public String getCurrentValue() {
        return CurrentValue;
    }

    public void setCurrentValue(String currentValue) {
        CurrentValue = currentValue;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getEditValue() {
        return EditValue;
    }

    public void setEditValue(String editValue) {
        EditValue = editValue;
    }

    public String getInsertTime() {
        return InsertTime;
    }

    public void setInsertTime(String insertTime) {
        InsertTime = insertTime;
    }
}
