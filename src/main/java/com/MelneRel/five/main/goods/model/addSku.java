/*
 * Holds two String fields that are read and written only through their accessors. Both stay null
 * until set, and a numeric type must be passed as text, such as "1".
 */
package com.MelneRel.five.main.goods.model;

/**
 * Request body for adding a specification attribute: its name and type.
 */
public class addSku {
    private String attrName;
    private String attrType;

    public String getAttrName() { return attrName; }
    public void setAttrName(String attrName) { this.attrName = attrName; }
    public String getAttrType() { return attrType; }
    public void setAttrType(String attrType) { this.attrType = attrType; }
}
