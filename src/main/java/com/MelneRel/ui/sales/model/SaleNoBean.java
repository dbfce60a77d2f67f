/*
 * Holds the flowId and serialNo of a sale; the checkout screen sends flowId as the payment order
 * number and both values when recording the sale.
 */
package com.MelneRel.ui.sales.model;

import java.io.Serializable;
import java.util.List;

/** A new sale number (flow id and serial no). */
public class SaleNoBean implements Serializable {
    private String flowId;
    private String serialNo;

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

}
