/*
 * Numeric repayment summary for a supplier. Accessor names differ from the fields: the value
 * accessors read and write total and paid, and the InsertTime accessors read and write createTime.
 */
package com.MelneRel.five.main.supplier.model;

public class RepaymentModel {
    public int supplierId;
    /**
     * Amounts are binary doubles, so 0.1 + 0.2 yields 0.30000000000000004; round before showing
     * sums.
     */
    public double total;
    public double paid;
    public String Remark;   //	欠款备注
    public String  createTime;   //	创建时间

    public int  getSupplierId(){
        return supplierId;
    }
    public void setSupplierId(int supplierId){
        this.supplierId=supplierId;
    }

    public double  getTotalValue(){
            return total;

    }
    public void setTotalValue(double total ){
        this.total=total;

    }
    public double getPaidValue(){
            return paid;
    }

    public void setPaidValue(double paid){
        this.paid=paid;
    }

    public String getRemark() {

        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getInsertTime() {

        return createTime;


    }

    public void setInsertTime(String insertTime) {
        createTime = insertTime;


    }
}
