/*
 * Shared holder for the one item currently being paid for. fuction() returns the single instance
 * and creates it on its first call, so whichever screen sets the fields last decides what every
 * other screen reads. It carries the picture plus a few of More_Fuction's text fields, all kept
 * unparsed.
 */
package com.AlriTec.functionbuy;

import android.graphics.Bitmap;

/** The add-on (function) being bought and its price. */
public class Pay_More_Fuction {
    private static Pay_More_Fuction _instance;

    public static Pay_More_Fuction fuction() {
        if (_instance == null) {
            _instance = new Pay_More_Fuction();
        }
        return _instance;
    }

    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    private String busId;

    public String getBusId() {
        return busId;
    }

    public void setBusId(String busId) {
        this.busId = busId;
    }

    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    private String mpId;

    public String getMpId() {
        return mpId;
    }

    public void setMpId(String mpId) {
        this.mpId = mpId;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
//MEMBERS
}
