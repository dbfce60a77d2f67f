/*
 * Carries three public strings, each also reachable through a getter and setter that assign it
 * with no checks.
 */
package com.MelneRel.ui.main.model;

import com.MelneRel.five.basic.BaseModel;

/**
 * Description : 修改备注的请求参数对象
 */

public class UpdateRemark extends BaseModel {
    /**
     * SaleListId and SaleId are distinct values, and nothing here requires either to be set.
     */
    public String SaleListId;
    public String Remark;
    public String SaleId;

    public String getSaleListId() {
        return SaleListId;
    }

    public void setSaleListId(String saleListId) {
        SaleListId = saleListId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getSaleId() {
        return SaleId;
    }

    public void setSaleId(String saleId) {
        SaleId = saleId;
    }
}
