/*
 * Pairs an int type code with its display text, both mutable; type reads 0 and typeDesc null until
 * set.
 */
package com.MelneRel.five.main.query.model;

public class OnLineSearchModel {

    private String typeDesc;
    private int type;

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
