/*
 * Data holder for one clerk: the id, the name and the bound goods id can each be read and written,
 * while flage can only be written.
 */
package com.com.AlriTec.Dev.Helper;

/** One shop clerk (operator). */
public class LoginUser {
    private String manID;

    public String getManID() {
        return manID;
    }

    public void setManID(String manID) {
        this.manID = manID;
    }

    private String manName;

    public String getManName() {
        return manName;
    }

    public void setManName(String manName) {
        this.manName = manName;
    }

    /**
     * Held as int and 0 until setFlage is called.
     */
    private int flage;

    public void setFlage(int flage) {
        this.flage = flage;
    }

    /**
     * Kept as text, exactly as given.
     */
    private String bindGoodsId;

    public String getBindGoodsId() {
        return bindGoodsId;
    }

    public void setBindGoodsId(String bindGoodsId) {
        this.bindGoodsId = bindGoodsId;
    }
//MEMBERS
}
