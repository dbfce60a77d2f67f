/*
 * Write-only holder for a barcode payment: the auth code, a Sales model, the order id, the subject
 * and the total, each set through its own setter.
 */
package com.com.AlriTec.Dev.Helper;

import com.MelneRel.five.main.sales.model.Sales;

/** WeChat/Alipay barcode payment request. */
public class WeixinPayObject {
    private String authCode;

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    private Sales saleModel;

    public void setSaleModel(Sales saleModel) {
        this.saleModel = saleModel;
    }
    private String saleOrderId;

    public void setSaleOrderId(String saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    private String subject;

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * The total is kept as text, as given, with no parsing.
     */
    private String totalMoney;

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }
//MEMBERS
}
