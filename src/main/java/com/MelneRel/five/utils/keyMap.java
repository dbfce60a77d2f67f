/*
 * A plain bean with a getter and a setter per field and no other logic. A new instance has nnkey 0
 * and values null.
 */
package com.MelneRel.five.utils;

/**
 * One category entry of the legacy category lists: numeric id (nnkey) and name (values).
 */
public class keyMap {
    private int nnkey;
    private String values;

    public int getNnkey() {
        return nnkey;
    }

    public void setNnkey(int nnkey) {
        this.nnkey = nnkey;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }
}
