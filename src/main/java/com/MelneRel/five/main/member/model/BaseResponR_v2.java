/*
 * Wraps one String data field with a getter and setter; it is null until set.
 */
package com.MelneRel.five.main.member.model;

public class BaseResponR_v2 {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
