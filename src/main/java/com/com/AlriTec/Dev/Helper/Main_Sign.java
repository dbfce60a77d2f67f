/*
 * Exposes one day's sign-in values through getters only; the three String fields start null and
 * sign_flag starts at 0.
 */
package com.com.AlriTec.Dev.Helper;

/** Sign-in state of one day. */
public class Main_Sign {
    private String day;

    public String getDay() {
        return day;
    }

    private String flag;

    public String getFlag() {
        return flag;
    }

    private String sign;

    public String getSign() {
        return sign;
    }

    private int sign_flag;

    public int getSign_flag() {
        return sign_flag;
    }
//MEMBERS
}
