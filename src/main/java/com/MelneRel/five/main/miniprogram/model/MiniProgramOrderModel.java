/*
 * Holds four order counts as plain ints with getters and setters: orders awaiting payment, orders
 * awaiting shipment, completed orders and logistics orders awaiting review. No field is checked or
 * derived, so each count is 0 until set and nothing rejects a negative value.
 */
package com.MelneRel.five.main.miniprogram.model;

import com.MelneRel.five.basic.BaseModel;

public class MiniProgramOrderModel extends BaseModel
{
    /**
     * The four counts are independent; none is computed from the others.
     */
    private int pendingPaymentNums; //待付款订单数量
    private int pendingShippedNums; //待发货订单数量
    private int successNums;        //完成订单数量
    private int pendingChekedNums;  //待审核物流订单

    public int getPendingPaymentNums()
    {
        return pendingPaymentNums;
    }

    public void setPendingPaymentNums(int pendingPaymentNums)
    {
        this.pendingPaymentNums = pendingPaymentNums;
    }

    public int getPendingShippedNums()
    {
        return pendingShippedNums;
    }

    public void setPendingShippedNums(int pendingShippedNums)
    {
        this.pendingShippedNums = pendingShippedNums;
    }

    public int getSuccessNums()
    {
        return successNums;
    }

    public void setSuccessNums(int successNums)
    {
        this.successNums = successNums;
    }

    public int getPendingChekedNums()
    {
        return pendingChekedNums;
    }

    public void setPendingChekedNums(int pendingChekedNums)
    {
        this.pendingChekedNums = pendingChekedNums;
    }

}
