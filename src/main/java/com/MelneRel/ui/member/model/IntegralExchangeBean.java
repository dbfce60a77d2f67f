/*
 * Carries one points exchange: an id, an itype code, a value and a remark. value is text, not a
 * number, so any arithmetic needs parsing first.
 */
package com.MelneRel.ui.member.model;

import java.io.Serializable;
import java.util.List;

/** A member points exchange as posted. */
public class IntegralExchangeBean implements Serializable {
    private String id;
    /**
     * An int, so it reads 0 until set; the meaning of each code is not defined here.
     */
    private int itype;
    private String value;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getItype() {
        return itype;
    }

    public void setItype(int itype) {
        this.itype = itype;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
