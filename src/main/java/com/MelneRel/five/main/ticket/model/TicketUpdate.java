/*
 * Data holder for changing an existing pending order, which it addresses by ticketId instead of by
 * name. Its ItemsBean is its own type, separate from TicketAdd.CartBean.ItemsBean. It adds points,
 * lacks otype and thumb, and spells the discount price dctPrice, so items read from TicketList
 * must be copied into it field by field.
 */
package com.MelneRel.five.main.ticket.model;

import java.util.List;

public class TicketUpdate {

    /**
     * A String like TicketList.ItemsBeanX.getId, so that id can be passed straight in.
     */
    private String ticketId;
    private String memberId;
    private String memberName;
    private String remark;
    /**
     * Kept by reference; null until set.
     */
    private List<ItemsBean> items;

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One line of the update. All numeric fields are primitives that default to 0, so an unset
     * price and a zero price look the same.
     */
    public static class ItemsBean {

        private int itemId;
        private int skuId;
        private String display;
        private String spec;
        /**
         * quantity, amounts and the prices are independent doubles; none is recomputed from the
         * others, so callers must keep amounts consistent with quantity and price.
         */
        private double quantity;
        private double amounts;
        private String remark;
        /**
         * points and isPoints are separate int fields; setting one leaves the other untouched.
         */
        private int points;
        private List<Integer> holders;
        private double price;
        private double dctPrice;
        private double dctAmounts;
        /**
         * measures sits beside quantity as a separate double; nothing here links the two.
         */
        private double measures;
        private int isPoints;

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public String getDisplay() {
            return display;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public double getAmounts() {
            return amounts;
        }

        public void setAmounts(double amounts) {
            this.amounts = amounts;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public List<Integer> getHolders() {
            return holders;
        }

        public void setHolders(List<Integer> holders) {
            this.holders = holders;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getDctPrice() {
            return dctPrice;
        }

        public void setDctPrice(double dctPrice) {
            this.dctPrice = dctPrice;
        }

        public double getDctAmounts() {
            return dctAmounts;
        }

        public void setDctAmounts(double dctAmounts) {
            this.dctAmounts = dctAmounts;
        }

        public double getMeasures() {
            return measures;
        }

        public void setMeasures(double measures) {
            this.measures = measures;
        }

        public int getIsPoints() {
            return isPoints;
        }

        public void setIsPoints(int isPoints) {
            this.isPoints = isPoints;
        }
    }
}
