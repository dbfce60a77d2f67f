/*
 * Stores five values, ct, kes, kid, type and wa, behind plain getters and setters with no checks
 * or derived fields.
 */
package com.MelneRel.five.main.recharge.model;

import com.MelneRel.five.basic.BaseModel;

public class RecharDeductionsModel extends BaseModel {

    private int ct;
    private String kes;
    private String kid;
    private int type;
    /**
     * A double, so a value such as 0.1 is kept as the nearest binary fraction, and adding several
     * of them can show small rounding drift.
     */
    private double wa;

    public int getCt() {
        return ct;
    }

    public void setCt(int ct) {
        this.ct = ct;
    }

    public String getKes() {
        return kes;
    }

    public void setKes(String kes) {
        this.kes = kes;
    }

    public String getKid() {
        return kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getWa() {
        return wa;
    }

    public void setWa(double wa) {
        this.wa = wa;
    }
}
