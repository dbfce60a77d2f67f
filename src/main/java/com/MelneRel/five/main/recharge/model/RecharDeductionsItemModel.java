/*
 * Setter-only line item with kes, itemId, display text, an int quantity, a double price and a long
 * amounts total. Nothing here reads the values back or checks that amounts agrees with quantity
 * and price.
 */
package com.MelneRel.five.main.recharge.model;

/** One service line of a time-card use; kes ties it to its equity entry. */
public class RecharDeductionsItemModel {
    private String kes;
    private String itemId;
    private String display;
    private int quantity;
    private double price;
    private long amounts;

    public void setKes(String kes) {
        this.kes = kes;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setAmounts(long amounts) {
        this.amounts = amounts;
    }
}
