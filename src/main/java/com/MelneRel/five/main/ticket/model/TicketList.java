/*
 * Holds one page of pending orders: a total count, a path string and the list of orders. Each
 * ItemsBeanX carries an order's id, name, time, total and member. Its lines come either as items
 * or inside cart, and both use TicketAdd's ItemsBean type. TicketNameAdapter reads getTicketName
 * from these entries.
 */
package com.MelneRel.five.main.ticket.model;

import java.util.List;

public class TicketList {

    /**
     * totalCounts is separate from items, so it can exceed items.size() when only one page is
     * held.
     */
    private int totalCounts;
    private String path;
    private List<ItemsBeanX> items;

    public int getTotalCounts() {
        return totalCounts;
    }

    public void setTotalCounts(int totalCounts) {
        this.totalCounts = totalCounts;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<ItemsBeanX> getItems() {
        return items;
    }

    public void setItems(List<ItemsBeanX> items) {
        this.items = items;
    }

    public static class ItemsBeanX {

        private String activeTime;
        private String ticketName;
        /**
         * A boxed Double, so it can be null; unboxing a null into double throws
         * NullPointerException.
         */
        private Double amounts;
        private String id;
        private String memberId;
        private String memberName;
        /**
         * items and cart are independent fields, and nothing here keeps them in step.
         */
        private List<TicketAdd.CartBean.ItemsBean> items;
        private TicketAdd.CartBean cart;

        public String getTicketName() {
            return ticketName;
        }

        public void setTicketName(String ticketName) {
            this.ticketName = ticketName;
        }

        public String getActiveTime() {
            return activeTime;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }

        public Double getAmounts() {
            return amounts;
        }

        public void setAmounts(Double amounts) {
            this.amounts = amounts;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public List<TicketAdd.CartBean.ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<TicketAdd.CartBean.ItemsBean> items) {
            this.items = items;
        }

        public TicketAdd.CartBean getCart() {
            return cart;
        }

        public void setCart(TicketAdd.CartBean cart) {
            this.cart = cart;
        }
    }
}
