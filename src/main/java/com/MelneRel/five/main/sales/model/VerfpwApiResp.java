package com.MelneRel.five.main.sales.model;

public class VerfpwApiResp {

    private String stat;
    private String pinauth;
    private String msg;

    public String getStat() {
        return stat;
    }

    public void setStat(String stat) {
        this.stat = stat;
    }

    public String getPinauth() {
        return pinauth;
    }

    public void setPinauth(String pinauth) {
        this.pinauth = pinauth;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
