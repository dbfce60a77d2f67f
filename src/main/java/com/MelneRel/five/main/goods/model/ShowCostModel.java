package com.MelneRel.five.main.goods.model;

public class ShowCostModel {

    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
