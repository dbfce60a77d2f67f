/*
 * Carries a uid, a name and a list of itemsModel lines, each with goods and sku ids, a quantity, a
 * flag string, a name and a saleTotalQuantity. The class has accessors only and does no
 * validation, so any field may be null or 0.
 */
package com.MelneRel.five.main.query.model;

import java.util.List;

public class RequstDeposit {

    private List<itemsModel> items;
    private String uid;
    private String name;

    public List<itemsModel> getItems() {
        return items;
    }

    public void setItems(List<itemsModel> items) {
        this.items = items;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Line entry of the items list; its name field is separate from the outer class's name and is
     * set on its own.
     */
    public static class itemsModel {
        private String goodId;
        private String skuId;

        public String getGoodId() {
            return goodId;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }


        /**
         * quantity is a double while saleTotalQuantity is an int, so a line can hold a fractional
         * quantity next to a whole-number total; both read 0 until set.
         */
        private double quantity;
        private String flag;
        private String name;
        private int saleTotalQuantity;

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSaleTotalQuantity() {
            return saleTotalQuantity;
        }

        public void setSaleTotalQuantity(int saleTotalQuantity) {
            this.saleTotalQuantity = saleTotalQuantity;
        }
    }
}
