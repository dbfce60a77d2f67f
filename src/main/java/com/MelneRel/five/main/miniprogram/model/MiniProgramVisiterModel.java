/*
 * Holds four visit statistics as ints with plain getters and setters. Nothing here computes or
 * relates them, so each stays 0 until set.
 */
package com.MelneRel.five.main.miniprogram.model;

import com.MelneRel.five.basic.BaseModel;

public class MiniProgramVisiterModel extends BaseModel
{
    /**
     * visitUvNew and visitUv are stored separately; visitUvNew is not derived from visitUv here.
     */
    private int visitTotal;
    private int visitUvNew;
    private int visitUv;
    private int visitPv;

    public int getVisitTotal()
    {
        return visitTotal;
    }

    public void setVisitTotal(int visitTotal)
    {
        this.visitTotal = visitTotal;
    }

    public int getVisitUvNew()
    {
        return visitUvNew;
    }

    public void setVisitUvNew(int visitUvNew)
    {
        this.visitUvNew = visitUvNew;
    }

    public int getVisitUv()
    {
        return visitUv;
    }

    public void setVisitUv(int visitUv)
    {
        this.visitUv = visitUv;
    }

    public int getVisitPv()
    {
        return visitPv;
    }

    public void setVisitPv(int visitPv)
    {
        this.visitPv = visitPv;
    }

}
