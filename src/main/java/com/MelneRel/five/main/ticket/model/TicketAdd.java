/*
 * Plain data holders for a pending order: a name, a member id and name, a remark and line items.
 * CartBean wraps a list of ItemsBean line items. ItemsBean is also the item type inside
 * TicketList.ItemsBeanX, both directly and through its cart, so changing its fields changes both
 * the order built here and the order list read there. No field is checked or defaulted: object
 * fields start null and numbers start at 0.
 */
package com.MelneRel.five.main.ticket.model;

import java.util.List;

public class TicketAdd {

    private String ticketName;
    private String memberId;
    private String memberName;
    private String remark;
    /**
     * Held by reference; the getter returns the same list, so edits made through it change this
     * object.
     */
    private List<CartBean.ItemsBean> items;

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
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

    public List<CartBean.ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<CartBean.ItemsBean> items) {
        this.items = items;
    }

    /**
     * Only a wrapper around items; a null list is left null.
     */
    public static class CartBean {

        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One line of the order. Prices and amounts are doubles, so sums can carry binary rounding
         * (for example, 0.1 + 0.2 gives 0.30000000000000004); round before display or comparison.
         */
        public static class ItemsBean {

            /**
             * otype, itemId, skuId and isPoints are ints that default to 0, so an unset value
             * cannot be told apart from an explicit 0.
             */
            private int otype;
            private int itemId;
            private int skuId;
            private String display;
            private String spec;
            private double quantity;
            /**
             * amounts is stored, not computed from quantity and price, so setting one does not
             * update the others.
             */
            private double amounts;
            private double measures;
            private String remark;
            private int isPoints;
            /**
             * holders is a list of ints kept by reference; it is null until set.
             */
            private List<Integer> holders;
            private String thumb;
            private double price;
            /**
             * dctprice here is spelled differently from dctPrice in TicketUpdate.ItemsBean, so
             * copying between the two item types must map it by hand.
             */
            private double dctprice;
            private double dctAmounts;

            public int getOtype() {
                return otype;
            }

            public void setOtype(int otype) {
                this.otype = otype;
            }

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

            public double getMeasures() {
                return measures;
            }

            public void setMeasures(double measures) {
                this.measures = measures;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getIsPoints() {
                return isPoints;
            }

            public void setIsPoints(int isPoints) {
                this.isPoints = isPoints;
            }

            public List<Integer> getHolders() {
                return holders;
            }

            public void setHolders(List<Integer> holders) {
                this.holders = holders;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getDctprice() {
                return dctprice;
            }

            public void setDctprice(double dctprice) {
                this.dctprice = dctprice;
            }

            public double getDctAmounts() {
                return dctAmounts;
            }

            public void setDctAmounts(double dctAmounts) {
                this.dctAmounts = dctAmounts;
            }
        }
    }

}
