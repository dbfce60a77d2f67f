/*
 * Describes one payment entry: an int pay type, its kind and display name, the money paid and the
 * RetMoney amount, a memo, a creation time and a status. Times and statuses are kept as plain
 * strings with no parsing or validation here, and both amounts are doubles that default to 0.
 */
package com.MelneRel.ui.sales.model;

import com.MelneRel.five.basic.BaseModel;

public class PayListBean extends BaseModel {
    /**
     * PayType is an int while PayKind and PayStatus are strings, so each must be compared with a
     * value of its own type.
     */
    private int PayType;
    private String PayKind;
    private String PayTypeName;
    private double PayMoney;
    private double RetMoney;
    private String Memo;
    private String CreateTime;
    private String PayStatus;

    public int getPayType() {
        return PayType;
    }

    public void setPayType(int payType) {
        PayType = payType;
    }

    public String getPayKind() {
        return PayKind;
    }

    public void setPayKind(String payKind) {
        PayKind = payKind;
    }

    public String getPayTypeName() {
        return PayTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        PayTypeName = payTypeName;
    }

    public double getPayMoney() {
        return PayMoney;
    }

    public void setPayMoney(double payMoney) {
        PayMoney = payMoney;
    }

    public double getRetMoney() {
        return RetMoney;
    }

    public void setRetMoney(double retMoney) {
        RetMoney = retMoney;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String memo) {
        Memo = memo;
    }

    public String getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(String payStatus) {
        PayStatus = payStatus;
    }
}
