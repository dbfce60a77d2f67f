/*
 * Holds two name/colour pairs, tagName with tagColor and tag with color, plus a boxed Integer
 * tagId, all with getters and setters. Nothing links the two pairs, so each must be set on its
 * own, and tagId stays null until set.
 */
package com.MelneRel.five.main.member.model;

public class Tag {

    private String tagName;
    private String tagColor;
    private String tag;
    private String color;
    private Integer tagId;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagColor() {
        return tagColor;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Integer getTagId() {
        return tagId;
    }

    public void setTagId(Integer tagId) {
        this.tagId = tagId;
    }
}
