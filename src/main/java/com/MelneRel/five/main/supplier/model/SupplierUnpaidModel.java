/*
 * Holds a supplier's unpaid debt records. Each record carries the unpaid amount, debt and supplier
 * ids as strings, a creation time, an integer status, and payment and receipt values as strings.
 */
package com.MelneRel.five.main.supplier.model;

import java.io.Serializable;
import java.util.List;

public class SupplierUnpaidModel {

    /**
     * Null until set, so callers must check before looping.
     */
    private List<itemsModel> items;

    public List<itemsModel> getItems() {
        return items;
    }

    public void setItems(List<itemsModel> items) {
        this.items = items;
    }

    /**
     * Serializable, so one record can travel in an Intent or Bundle to another screen; the outer
     * holder is not Serializable.
     */
    public static class itemsModel implements Serializable {

        /**
         * Primitive double, so an unset amount reads 0.0; payments and receives are strings and
         * need parsing before arithmetic.
         */
        private double unpaid;
        private String debtId;
        private String supplierId;
        private String createTime;
        /**
         * Primitive int with no named values defined here; it reads 0 until set.
         */
        private int status;
        private String payments;
        private String receives;

        public double getUnpaid() {
            return unpaid;
        }

        public void setUnpaid(double unpaid) {
            this.unpaid = unpaid;
        }

        public String getDebtId() {
            return debtId;
        }

        public void setDebtId(String debtId) {
            this.debtId = debtId;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPayments() {
            return payments;
        }

        public void setPayments(String payments) {
            this.payments = payments;
        }

        public String getReceives() {
            return receives;
        }

        public void setReceives(String receives) {
            this.receives = receives;
        }
    }
}
