package com.MelneRel.five.main.query.model;

import java.util.List;

public class QueryDetailResp {

    private List<ItemsBean> items;
    private String payinfos;
    private String orderNo;
    private int shipState;
    private String memberId;
    private String saleTime;
    private String memberName;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public String getPayinfos() {
        return payinfos;
    }

    public void setPayinfos(String payinfos) {
        this.payinfos = payinfos;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getShipState() {
        return shipState;
    }

    public void setShipState(int shipState) {
        this.shipState = shipState;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public static class ItemsBean {

        private String itemRetn;
        private double quantity;
        private double willRefundQuantity;
        private boolean refunded;
        private int retQuantity;
        private boolean selected;
        private double hasRefundQuantity;
        private String realMoney;
        private String id;
        private String display;
        private String itemData;
        private String images;
        private String label;
        private Double retUnitPrice;
        private Double payments;
        private String price;
        private String dctDesc;
        private String remark;
        private String itemHolder;

        public String getItemRetn() {
            return itemRetn;
        }

        public void setItemRetn(String itemRetn) {
            this.itemRetn = itemRetn;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public double getWillRefundQuantity() {
            return willRefundQuantity;
        }

        public void setWillRefundQuantity(double willRefundQuantity) {
            this.willRefundQuantity = willRefundQuantity;
        }

        public boolean isRefunded() {
            return refunded;
        }

        public void setRefunded(boolean refunded) {
            this.refunded = refunded;
        }

        public int getRetQuantity() {
            return retQuantity;
        }

        public void setRetQuantity(int retQuantity) {
            this.retQuantity = retQuantity;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public double getHasRefundQuantity() {
            return hasRefundQuantity;
        }

        public void setHasRefundQuantity(double hasRefundQuantity) {
            this.hasRefundQuantity = hasRefundQuantity;
        }

        public String getRealMoney() {
            return realMoney;
        }

        public void setRealMoney(String realMoney) {
            this.realMoney = realMoney;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDisplay() {
            return display;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public String getItemData() {
            return itemData;
        }

        public void setItemData(String itemData) {
            this.itemData = itemData;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public Double getRetUnitPrice() {
            return retUnitPrice;
        }

        public void setRetUnitPrice(Double retUnitPrice) {
            this.retUnitPrice = retUnitPrice;
        }

        public Double getPayments() {
            return payments;
        }

        public void setPayments(Double payments) {
            this.payments = payments;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDctDesc() {
            return dctDesc;
        }

        public void setDctDesc(String dctDesc) {
            this.dctDesc = dctDesc;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getItemHolder() {
            return itemHolder;
        }

        public void setItemHolder(String itemHolder) {
            this.itemHolder = itemHolder;
        }
    }
}
