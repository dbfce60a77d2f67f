/*
 * Pairs a saleId with its SalesRecordPostBean; both fields are public, so they can be set directly
 * or through the accessors, which add no checks.
 */
package com.MelneRel.five.main.sales.model;

import com.MelneRel.five.basic.BaseModel;

public class RecordPayModel extends BaseModel {

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public String saleId;

    public SalesRecordPostBean getSaleInfo() {
        return saleInfo;
    }

    public void setSaleInfo(SalesRecordPostBean saleInfo) {
        this.saleInfo = saleInfo;
    }

    public SalesRecordPostBean saleInfo;
}
