/*
 * Holds four fields that are read and written only through their accessors. The ids are ints that
 * default to 0 and the names are Strings that default to null, so an unset id cannot be told apart
 * from id 0.
 */
package com.MelneRel.five.main.goods.model;

import java.io.Serializable;

/**
 * One specification value of a SKU (attribute id/name, value id/name). SkuItems is written to a
 * Bundle, so this is Serializable too.
 */
public class SkuObject implements Serializable {
    private int gaId;
    private String gaName;
    private int gaVid;
    private String gaVName;

    public int getGaId() { return gaId; }
    public void setGaId(int gaId) { this.gaId = gaId; }
    public String getGaName() { return gaName; }
    public void setGaName(String gaName) { this.gaName = gaName; }
    public int getGaVid() { return gaVid; }
    public void setGaVid(int gaVid) { this.gaVid = gaVid; }
    public String getGaVName() { return gaVName; }
    public void setGaVName(String gaVName) { this.gaVName = gaVName; }
}
