/*
 * Process-wide store for the points part of one purchase, reached through Integral_Pay(), which
 * builds the single instance on its first call. Callers only write into it through the setters,
 * and each write replaces the earlier value for every screen.
 */
package com.AlriTec.functionbuy;

import java.util.List;

/** Points (integral) part of the add-on purchase. */
public class Integral_Pay {
    private static Integral_Pay _instance;

    public static Integral_Pay Integral_Pay() {
        if (_instance == null) {
            _instance = new Integral_Pay();
        }
        return _instance;
    }

    private String check_text;

    public void setCheck_text(String check_text) {
        this.check_text = check_text;
    }

    private String id;

    public void setId(String id) {
        this.id = id;
    }

    private String integral;

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    /**
     * The list passed in is kept as given, not copied, so later changes the caller makes to it
     * show here as well.
     */
    private List<myShop> list_myShop;

    public void setList_myShop(List<myShop> list_myShop) {
        this.list_myShop = list_myShop;
    }

    private String number;

    public void setNumber(String number) {
        this.number = number;
    }

    private String remark;

    public void setRemark(String remark) {
        this.remark = remark;
    }
//MEMBERS
}
