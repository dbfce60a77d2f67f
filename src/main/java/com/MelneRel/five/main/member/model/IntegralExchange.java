/*
 * Holds four String fields: id, itype, value and remark, with getters and setters. value is text
 * rather than a number, so any arithmetic on it needs parsing first, and parsing fails on
 * non-numeric input.
 */
package com.MelneRel.five.main.member.model;

public class IntegralExchange {

    private String id;
    private String itype;
    private String value;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItype() {
        return itype;
    }

    public void setItype(String itype) {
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
