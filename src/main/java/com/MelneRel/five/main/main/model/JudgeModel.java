/*
 * Holds one int version number with its getter and setter.
 */
package com.MelneRel.five.main.main.model;

public class JudgeModel {

    private int version;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
