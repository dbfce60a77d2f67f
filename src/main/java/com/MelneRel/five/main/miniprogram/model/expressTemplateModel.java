/*
 * Holds an id and a name with getters only, plus a showName that can be changed after loading, so
 * the label shown may differ from name.
 */
package com.MelneRel.five.main.miniprogram.model;

/** A delivery fee template of the online shop. */
public class expressTemplateModel {
    private int id;
    private String name;
    private String showName;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }
}
