/*
 * Holds two category ids as Strings, curCatID and newCatID, which are set and read independently,
 * with no parsing or comparison between them.
 */
package com.MelneRel.ui.goods.model;

public class CategoryGoodsNm
{
    public String getCurCatID() {return curCatID;}

    public void setCurCatID(String curCatID)
    {
        this.curCatID = curCatID;
    }

    private String curCatID;


    public String getNewCatID()
    {
        return newCatID;
    }

    public void setNewCatID(String newCatID) {
        this.newCatID = newCatID;
    }

    private String newCatID;
}
