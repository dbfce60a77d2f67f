/*
 * Pairs a current and a new ID as Strings, curCatID and newCatID, with no check that they are set
 * or that they differ.
 */
package com.MelneRel.five.main.goods.model;

public class CategoryGoodsNm {
    private String curCatID;
    private String newCatID;

    public String getCurCatID() {
        return curCatID;
    }

    public void setCurCatID(String curCatID) {
        this.curCatID = curCatID;
    }

    public String getNewCatID() {
        return newCatID;
    }

    public void setNewCatID(String newCatID) {
        this.newCatID = newCatID;
    }
}
