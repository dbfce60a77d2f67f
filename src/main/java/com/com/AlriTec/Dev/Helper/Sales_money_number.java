/*
 * The shared instance from AddSales() holds the sale's money and item count as text, plus capyure,
 * which can only be set.
 */
package com.com.AlriTec.Dev.Helper;

/** Running totals (money, number of items) of the sale being built. */
public class Sales_money_number {
    private static Sales_money_number _instance;

    public static Sales_money_number AddSales() {
        if (_instance == null) {
            _instance = new Sales_money_number();
        }
        return _instance;
    }

    /**
     * Kept as text, as given; no sum is formed here, so the caller must store the new total each
     * time it changes.
     */
    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    private String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    private String capyure;

    public void setCapyure(String capyure) {
        this.capyure = capyure;
    }
//MEMBERS
}
