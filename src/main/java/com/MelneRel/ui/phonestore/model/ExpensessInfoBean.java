/*
 * Holds a list of delivery cost entries, each with an id, a name, a base amount, a minimum amount
 * and piece count, a type code, a check flag, an isDown string and a user name.
 */
package com.MelneRel.ui.phonestore.model;

import java.io.Serializable;
import java.util.List;

/** Phone-store delivery costs list. */
public class ExpensessInfoBean implements Serializable {
    /**
     * Null until set, so a reader must check before iterating.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean implements Serializable {
        private int id;
        private String expensesName;
        /**
         * The three amounts are primitive doubles: each reads 0.0 when unset, so a missing minimum
         * looks the same as a zero minimum.
         */
        private double baseAmount;
        private double amountMin;
        /**
         * pieceMin is a double, not an int, so fractional counts such as 1.5 are kept as given.
         */
        private double pieceMin;
        private int type;
        /**
         * check is false unless set; it is not tied to any other field here.
         */
        private boolean check;
        /**
         * isDown is text rather than a boolean; the strings it may hold are not defined here.
         */
        private String isDown;
        private String userName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getIsDown() {
            return isDown;
        }

        public void setIsDown(String isDown) {
            this.isDown = isDown;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

    }

}
