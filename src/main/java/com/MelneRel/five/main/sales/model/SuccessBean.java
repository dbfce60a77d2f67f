/*
 * Carries the order number, sale id, member, ticket id, paid amount and a list of payment entries,
 * each with a type and fee. Every part is Serializable, so the whole bean can go through Java
 * serialization as one object.
 */
package com.MelneRel.five.main.sales.model;

import java.io.Serializable;
import java.util.List;

/** What a finished payment hands to the sale success screen. */
public class SuccessBean implements Serializable {
    private String orderNo;
    /**
     * Has a getter but no setter here, so it stays null unless filled by some means other than
     * these methods.
     */
    private String saleId;
    private String memberId;
    private String memberName;
    private String ticketId;
    private double amount;
    /**
     * The element type must be Serializable too, or serializing the bean throws
     * NotSerializableException once the list holds an entry.
     */
    private List<payments> payments;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSaleId() {
        return saleId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public List<payments> getPayments() {
        return payments;
    }

    public void setPayments(List<payments> payments) {
        this.payments = payments;
    }

    public static class payments implements Serializable {
        private String type;
        /**
         * Boxed, so a fee can be null, while amount above is a primitive that reads 0 by default.
         */
        private Double fee;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Double getFee() {
            return fee;
        }

        public void setFee(Double fee) {
            this.fee = fee;
        }
    }
}
