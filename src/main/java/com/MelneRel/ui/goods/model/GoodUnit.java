/*
 * A serializable pair of a unit name and its int id, read and written through getters and setters
 * with no checks.
 */
package com.MelneRel.ui.goods.model;

import java.io.Serializable;
import java.util.List;

/** A goods unit (name and id). */
public class GoodUnit implements Serializable {
    private String unit;
    private int id;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
