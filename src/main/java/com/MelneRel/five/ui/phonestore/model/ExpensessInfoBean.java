/*
 * Holds a list of expense entries, each with an id, a type, a name and three amounts: a base
 * amount, an amount minimum and a piece minimum. The outer list has a getter but no setter, while
 * every entry field can be both read and written.
 */
package com.MelneRel.five.ui.phonestore.model;

import java.io.Serializable;
import java.util.List;

public class ExpensessInfoBean {

    /**
     * Stays null until something assigns it, so callers must check for null before iterating.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Serializable, so a single entry can be put into an Intent or Bundle on its own, without the
     * outer holder.
     */
    public static class ItemsBean implements Serializable {
        private int id;
        private int type;
        private String expensesName;
        private double baseAmount;
        private double amountMin;
        private double pieceMin;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getExpensesName() {
            return expensesName;
        }

        public void setExpensesName(String expensesName) {
            this.expensesName = expensesName;
        }

        public double getBaseAmount() {
            return baseAmount;
        }

        public void setBaseAmount(double baseAmount) {
            this.baseAmount = baseAmount;
        }

        public double getAmountMin() {
            return amountMin;
        }

        public void setAmountMin(double amountMin) {
            this.amountMin = amountMin;
        }

        public double getPieceMin() {
            return pieceMin;
        }

        public void setPieceMin(double pieceMin) {
            this.pieceMin = pieceMin;
        }
    }
}
