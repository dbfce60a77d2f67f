/*
 * Holds one goods line with display text, label, image addresses, and price, quantity and payments
 * as primitive doubles, so absent numbers read 0 rather than null.
 */
package com.MelneRel.five.main.query.model;

import java.io.Serializable;
import java.util.List;

/** One goods line of an order in the order list. */
public class QueryGoodsModel implements Serializable {
    private String display;
    private String label;
    private List<String> images;
    private double price;
    private double quantity;
    private double payments;

    public String getDisplay() {
        return display;
    }

    public String getLabel() {
        return label;
    }

    public List<String> getImages() {
        return images;
    }

    public double getPrice() {
        return price;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getPayments() {
        return payments;
    }
}
