/*
 * Print configuration value object that adds an account id and an integer print state to
 * BaseModel, each with a plain getter and setter.
 */
package com.MelneRel.five.printbluetooh;

import com.MelneRel.five.basic.BaseModel;

/**
 * 打印配置值对象
 */

public class PConfigModel extends BaseModel{
    private String accid;//账户
    private int c_state;//打印状态

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public int getC_state() {
        return c_state;
    }

    public void setC_state(int c_state) {
        this.c_state = c_state;
    }
}
