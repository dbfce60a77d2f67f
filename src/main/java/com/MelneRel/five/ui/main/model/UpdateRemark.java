/*
 * Carries a remark together with the sale id and sale list id that identify which sale line it
 * belongs to, using public fields with plain getters and setters.
 */
package com.MelneRel.five.ui.main.model;

import com.MelneRel.five.basic.BaseModel;

public class UpdateRemark extends BaseModel {
    public String Remark;
    public String SaleId;
    public String SaleListId;

    public String getSaleListId() {
        return this.SaleListId;
    }

    public void setSaleListId(String saleListId) {
        this.SaleListId = saleListId;
    }

    public String getRemark() {
        return this.Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    public String getSaleId() {
        return this.SaleId;
    }

    public void setSaleId(String saleId) {
        this.SaleId = saleId;
    }
}
