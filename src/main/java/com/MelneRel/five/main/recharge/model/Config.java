/*
 * Settings holder with three display and print flags plus a print id type and remarks. It has
 * setters but no getters, so no code here reads the values back; the flags stay false and the
 * strings null unless set.
 */
package com.MelneRel.five.main.recharge.model;

/** Extra settings of a payment terminal request (RequestModel.config), sent along as JSON. */
public class Config {
    private boolean processDisplay;
    private boolean resultDisplay;
    private boolean printTicket;
    private String printIdType;
    private String remarks;

    public void setProcessDisplay(boolean processDisplay) {
        this.processDisplay = processDisplay;
    }

    public void setResultDisplay(boolean resultDisplay) {
        this.resultDisplay = resultDisplay;
    }

    public void setPrintTicket(boolean printTicket) {
        this.printTicket = printTicket;
    }

    public void setPrintIdType(String printIdType) {
        this.printIdType = printIdType;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
