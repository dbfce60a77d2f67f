/*
 * Process-wide store for the text details of one purchase. Buy_money() creates the single instance
 * on first use, and every caller writes the same fields through the setters, so a later write
 * replaces an earlier one for everyone.
 */
package com.AlriTec.functionbuy;

/** Money of the add-on purchase. */
public class Buy_money {
    private static Buy_money _instance;

    public static Buy_money Buy_money() {
        if (_instance == null) {
            _instance = new Buy_money();
        }
        return _instance;
    }

    private String money;

    public void setMoney(String money) {
        this.money = money;
    }

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    private String remark;

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String type;

    public void setType(String type) {
        this.type = type;
    }
//MEMBERS
}
