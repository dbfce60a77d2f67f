/*
 * Holds amounts, rounds and tailer through plain accessors; all three are object types, so each
 * getter returns null until its setter is called, and the Double getters need a null check before
 * unboxing.
 */
package com.MelneRel.five.main.sales.model;

import com.MelneRel.five.basic.BaseModel;

public class Round extends BaseModel {
    private Double amounts;
    private String tailer;
    private Double rounds;

    public Double getAmounts() {
        return amounts;
    }

    public void setAmounts(Double amounts) {
        this.amounts = amounts;
    }

    public Double getRounds() {
        return rounds;
    }

    public void setRounds(Double rounds) {
        this.rounds = rounds;
    }

    public String getTailer() {
        return tailer;
    }

    public void setTailer(String tailer) {
        this.tailer = tailer;
    }
}
