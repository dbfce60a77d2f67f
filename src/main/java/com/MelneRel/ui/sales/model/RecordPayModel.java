/*
 * Pairs a sale id with the SalesRecordPostBean that holds that sale's details; both fields are
 * public and also have accessors.
 */
package com.MelneRel.ui.sales.model;

import com.MelneRel.five.basic.BaseModel;

public class RecordPayModel extends BaseModel {
    public String saleId;

    public SalesRecordPostBean saleInfo;

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public SalesRecordPostBean getSaleInfo() {
        return saleInfo;
    }

    public void setSaleInfo(SalesRecordPostBean saleInfo) {
        this.saleInfo = saleInfo;
    }
}
