/*
 * Plain holder for two id-and-name pairs plus the select flag. The ints default to 0, so a new
 * object starts unselected and with zero ids until the setters run.
 */
package com.MelneRel.five.main.goods.model;

/**
 * A colour or size value offered for new SKUs; select is 1 when chosen, 0 otherwise.
 */
public class ExtendObject {
    private int gaId;
    private String gaName;
    private int gaVid;
    private String gaVName;
    /**
     * Stored as an int; the setter accepts any value, not only 0 and 1.
     */
    private int select;

    public int getGaId() { return gaId; }
    public void setGaId(int gaId) { this.gaId = gaId; }
    public String getGaName() { return gaName; }
    public void setGaName(String gaName) { this.gaName = gaName; }
    public int getGaVid() { return gaVid; }
    public void setGaVid(int gaVid) { this.gaVid = gaVid; }
    public String getGaVName() { return gaVName; }
    public void setGaVName(String gaVName) { this.gaVName = gaVName; }
    public int getSelect() { return select; }
    public void setSelect(int select) { this.select = select; }
}
