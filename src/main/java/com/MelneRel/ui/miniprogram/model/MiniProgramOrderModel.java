/*
 * Holds four order counts (pending payment, pending shipment, success and pending check) as
 * private ints reached only through getters and setters.
 */
package com.MelneRel.ui.miniprogram.model;

import com.MelneRel.five.basic.BaseModel;

public class MiniProgramOrderModel extends BaseModel {

    /**
     * A count that is never set reads as 0, the same as a real zero, and no setter checks for
     * negative values.
     */
    private int pendingPaymentNums;
    private int pendingShippedNums;
    private int successNums;
    private int pendingChekedNums;

    public int getPendingPaymentNums() {
        return pendingPaymentNums;
    }

    public void setPendingPaymentNums(int pendingPaymentNums) {
        this.pendingPaymentNums = pendingPaymentNums;
    }

    public int getPendingShippedNums() {
        return pendingShippedNums;
    }

    public void setPendingShippedNums(int pendingShippedNums) {
        this.pendingShippedNums = pendingShippedNums;
    }

    public int getSuccessNums() {
        return successNums;
    }

    public void setSuccessNums(int successNums) {
        this.successNums = successNums;
    }

    public int getPendingChekedNums() {
        return pendingChekedNums;
    }

    public void setPendingChekedNums(int pendingChekedNums) {
        this.pendingChekedNums = pendingChekedNums;
    }
}
