/*
 * Holds point figures through plain accessors: money and tailer are nullable, while points,
 * userPoints and ptunit are primitives that read 0.0 until set.
 */
package com.MelneRel.five.main.sales.model;

import com.MelneRel.five.basic.BaseModel;

public class Point extends BaseModel {

    /**
     * Boxed Double, unlike the other amounts here, so getMoney() may return null and unboxing it
     * needs a check.
     */
    private Double money;
    private String tailer;
    private double points;
    private double userPoints;
    private double ptunit;//消费多少钱兑换一个积分


    public double getUserPoints() {
        return userPoints;
    }

    public void setUserPoints(double userPoints) {
        this.userPoints = userPoints;
    }

    public double getPtunit() {
        return ptunit;
    }

    public void setPtunit(double ptunit) {
        this.ptunit = ptunit;
    }

    public double getPoints() {
        return points;
    }

    public void setPoints(double points) {
        this.points = points;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public String getTailer() {
        return tailer;
    }

    public void setTailer(String tailer) {
        this.tailer = tailer;
    }
}
