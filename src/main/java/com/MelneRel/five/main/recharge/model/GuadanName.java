package com.MelneRel.five.main.recharge.model;

/** A named entry of the recharge manage list. */
public class GuadanName {
    private String reName;

    public String getReName() {
        return reName;
    }
}
