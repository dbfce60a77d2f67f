/*
 * Pairs a string id with a display name through one-line accessors; the id is a String, not a
 * number, so compare ids with equals.
 */
package com.MelneRel.five.main.mine.model;

/**
 * One business type (industry) a store can choose.
 */
public class IndustryType {
    private String typeId;
    private String typeName;

    public String getTypeId() { return typeId; }
    public void setTypeId(String typeId) { this.typeId = typeId; }
    public String getTypeName() { return typeName; }
    public void setTypeName(String typeName) { this.typeName = typeName; }
}
