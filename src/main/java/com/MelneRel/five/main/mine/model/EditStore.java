/*
 * A two-string bean, a field name plus its new value, with one-line getters and setters and no
 * validation of either.
 */
package com.MelneRel.five.main.mine.model;

/**
 * Body of a store update: the field to change and its new value.
 */
public class EditStore {
    private String field;
    private String val;

    public String getField() { return field; }
    public void setField(String field) { this.field = field; }
    public String getVal() { return val; }
    public void setVal(String val) { this.val = val; }
}
