/*
 * Reply holding a status int, a pinauth string and a message; stat is primitive, so it reads 0
 * when never set.
 */
package com.MelneRel.five.main.sales.model;

public class VerfpwApiResp {

    private int stat;
    private String pinauth;
    private String msg;

    public int getStat() {
        return stat;
    }

    public void setStat(int stat) {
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
