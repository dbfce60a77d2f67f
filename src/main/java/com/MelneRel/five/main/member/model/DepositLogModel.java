package com.MelneRel.five.main.member.model;

public class DepositLogModel {

    private String createTime;
    private String name;
    private String gainQuantity;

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

    public String getGainQuantity() {
        return gainQuantity;
    }

    public void setGainQuantity(String gainQuantity) {
        this.gainQuantity = gainQuantity;
    }
}
