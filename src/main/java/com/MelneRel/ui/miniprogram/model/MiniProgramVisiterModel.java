/*
 * Holds four visit counters (total visits, new UV, UV and PV) as private ints with getters and
 * setters.
 */
package com.MelneRel.ui.miniprogram.model;

import com.MelneRel.five.basic.BaseModel;

public class MiniProgramVisiterModel extends BaseModel {

    /**
     * Each counter reads 0 when never set; nothing here checks the counters against each other.
     */
    private int visitTotal;
    private int visitUvNew;
    private int visitUv;
    private int visitPv;

    public int getVisitTotal() {
        return visitTotal;
    }

    public void setVisitTotal(int visitTotal) {
        this.visitTotal = visitTotal;
    }

    public int getVisitUvNew() {
        return visitUvNew;
    }

    public void setVisitUvNew(int visitUvNew) {
        this.visitUvNew = visitUvNew;
    }

    public int getVisitUv() {
        return visitUv;
    }

    public void setVisitUv(int visitUv) {
        this.visitUv = visitUv;
    }

    public int getVisitPv() {
        return visitPv;
    }

    public void setVisitPv(int visitPv) {
        this.visitPv = visitPv;
    }
}
