/*
 * Holder for a shipping request on a mini-program order: operator, order, express code and name,
 * and a notify switch. All are set through setters, and the class has no getters.
 */
package com.MelneRel.five.ui.miniprogram.model;

/**
 * 小程序订单发货
 */
public class DeliverGoodsModel {

    private String operatorId;
    private String expressCode;
    private String expressName;
    private String orderId;
    /**
     * A primitive, so it is false unless setNotify(true) is called.
     */
    private boolean notify;

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }
}
