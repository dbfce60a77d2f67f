/*
 * Wraps a single int version number, which reads 0 until setVersion is called.
 */
package com.MelneRel.five.main.goods.model;

public class ShowCostModel {

    private int version;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
