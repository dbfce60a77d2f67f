/*
 * Pairs a unit's display name with a long id; the id reads 0 and the name reads null until their
 * setters are called.
 */
package com.MelneRel.five.main.goods.model;

public class UnitModel {

    private String unitName;
    private long unitId;

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public long getUnitId() {
        return unitId;
    }

    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }
}
