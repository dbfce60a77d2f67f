/*
 * Shares one capital-account record between its list and detail screens as a lazily created
 * instance. A record is held only as the fields last set: money, name, time, status, poundage,
 * journal and trade numbers and pay type. Showing a different record means overwriting every
 * field, since values not set again carry over from the previous one.
 */
package com.com.AlriTec.Dev.Helper;

import android.graphics.Bitmap;

/** One capital-account record, shared with its detail screen. */
public class CapitalObject {
    private static CapitalObject _instance;

    /**
     * No locking; all callers share the one instance.
     */
    public static CapitalObject _instances() {
        if (_instance == null) {
            _instance = new CapitalObject();
        }
        return _instance;
    }

    /**
     * No code in this class assigns it, so getBitmap returns null unless the field is set by
     * reflection.
     */
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    private String totalMoney;

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Kept as text like the other amounts here; nothing is parsed.
     */
    private String poundage;

    public String getPoundage() {
        return poundage;
    }

    public void setPoundage(String poundage) {
        this.poundage = poundage;
    }

    private String journalNumber;

    public String getJournalNumber() {
        return journalNumber;
    }

    public void setJournalNumber(String journalNumber) {
        this.journalNumber = journalNumber;
    }

    /**
     * Held separately from journalNumber; both are plain text as set.
     */
    private String outTradeNumber;

    public String getOutTradeNumber() {
        return outTradeNumber;
    }

    public void setOutTradeNumber(String outTradeNumber) {
        this.outTradeNumber = outTradeNumber;
    }

    private String paytype;

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }
//MEMBERS
}
