package com.MelneRel.five.main.main.model;

public class JudgeModel {

    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
