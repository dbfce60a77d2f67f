/*
 * Holds one string, data, which is null until setData is called.
 */
package com.MelneRel.five.main.query.model;

public class PrintModel {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
