/*
 * Shares one payment's state across screens: where it came from, the amount and total as text, pay
 * type, sale id, subject and a flag. ailipay() creates the instance on first call with no locking.
 * Every caller then sees the same fields, and a value set by one screen stays until some screen
 * overwrites it.
 */
package com.com.AlriTec.Dev.Helper;

/** Shared state of the payment being taken (amount, pay type, order numbers) between the pay screens. */
public class Ailipay {
    private static Ailipay _instance;

    /**
     * The null check and creation are not synchronized.
     */
    public static Ailipay ailipay() {
        if (_instance == null) {
            _instance = new Ailipay();
        }
        return _instance;
    }

    private String from;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Kept as text, exactly as set; no parsing or rounding happens here.
     */
    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    private String payType;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    private String saleId;

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    private String subject;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Held separately from money, so setting one never changes the other.
     */
    private String totalMoney;

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * Has a setter only, so nothing in this class reads it back.
     */
    private String flage;

    public void setFlage(String flage) {
        this.flage = flage;
    }
//MEMBERS
}
