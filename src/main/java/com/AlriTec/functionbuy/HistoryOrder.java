/*
 * One row of the order history: a plain value object, one instance per order with no shared state,
 * filled through the setters and read back through the getters by list code. All money and time
 * fields are kept as the text received, so nothing is parsed or formatted here and callers format
 * values for display.
 */
package com.AlriTec.functionbuy;

import android.graphics.Bitmap;

/** One add-on order of the history. */
public class HistoryOrder {
    /**
     * setBitmap stores the same Bitmap object that getBitmap returns, not a copy, so recycling it
     * elsewhere affects this order too.
     */
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    private String buyTime;

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    private String endTime;

    public String getEndTime() {
        return endTime;
    }

    private String orderName;

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    private String orderState;

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    private String orderTime;

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    private String pricesMoney;

    public String getPricesMoney() {
        return pricesMoney;
    }

    public void setPricesMoney(String pricesMoney) {
        this.pricesMoney = pricesMoney;
    }

    private String realPay;

    public String getRealPay() {
        return realPay;
    }

    public void setRealPay(String realPay) {
        this.realPay = realPay;
    }

    private String id;

    public void setId(String id) {
        this.id = id;
    }
//MEMBERS
}
