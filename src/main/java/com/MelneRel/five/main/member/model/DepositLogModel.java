/*
 * Holds one log entry: a creation time as text, a name, and a gainQuantity double that defaults to
 * 0.0. It has only getters and setters and performs no checks.
 */
package com.MelneRel.five.main.member.model;

public class DepositLogModel {

    private String createTime;
    private String name;
    private double gainQuantity;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getGainQuantity() {
        return gainQuantity;
    }

    public void setGainQuantity(double gainQuantity) {
        this.gainQuantity = gainQuantity;
    }
}
