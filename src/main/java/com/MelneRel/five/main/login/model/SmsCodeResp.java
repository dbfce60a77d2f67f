/*
 * Mutable pair of strings, stat and desc, with plain getters and setters and no checks.
 */
package com.MelneRel.five.main.login.model;

public class SmsCodeResp {

    private String stat;
    private String desc;

    public String getStat() {
        return stat;
    }

    public void setStat(String stat) {
        this.stat = stat;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
