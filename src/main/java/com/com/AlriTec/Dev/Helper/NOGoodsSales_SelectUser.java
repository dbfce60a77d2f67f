/*
 * Single shared holder for the chosen member's data rows and an amount, both only written through
 * setters.
 */
package com.com.AlriTec.Dev.Helper;

import java.util.List;
import java.util.Map;

/** The member chosen for the current sale. */
public class NOGoodsSales_SelectUser {
    private static NOGoodsSales_SelectUser _instance;

    public static NOGoodsSales_SelectUser SelectUser() {
        if (_instance == null) {
            _instance = new NOGoodsSales_SelectUser();
        }
        return _instance;
    }

    /**
     * Kept by reference; the caller's list is not copied.
     */
    private List<Map<String, String>> list;

    public void setList(List<Map<String, String>> list) {
        this.list = list;
    }

    private String money;

    public void setMoney(String money) {
        this.money = money;
    }
//MEMBERS
}
