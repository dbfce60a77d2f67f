/*
 * Holds a staff entry with manID, manName, an int flage and bindGoodsId, all with plain accessors;
 * it is Serializable so it can be passed in a Bundle.
 */
package com.MelneRel.ui.store.model;

import java.io.Serializable;
import java.util.List;

/** A staff member chosen as operator (id, name, flag). */
public class LoginUser implements Serializable {
    private String manID;
    private String manName;
    /**
     * flage is a primitive int, so it reads 0 until set; this class does not interpret its values.
     */
    private int flage;
    private String bindGoodsId;

    public String getManID() {
        return manID;
    }

    public void setManID(String manID) {
        this.manID = manID;
    }

    public String getManName() {
        return manName;
    }

    public void setManName(String manName) {
        this.manName = manName;
    }

    public int getFlage() {
        return flage;
    }

    public void setFlage(int flage) {
        this.flage = flage;
    }

    public String getBindGoodsId() {
        return bindGoodsId;
    }

    public void setBindGoodsId(String bindGoodsId) {
        this.bindGoodsId = bindGoodsId;
    }

}
