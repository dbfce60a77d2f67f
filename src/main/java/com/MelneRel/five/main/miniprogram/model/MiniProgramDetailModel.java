/*
 * Carries one online-shop order in full: its line items, status, delivery or pick-up details,
 * money figures as strings, customer and time. The class and both nested classes are Serializable,
 * so the whole object graph can be written with Java serialization, for example as an Intent
 * extra. Every field type it holds must stay serializable for that to keep working. All members
 * are plain getters and setters with no checks or derived values.
 */
package com.MelneRel.five.main.miniprogram.model;

import java.io.Serializable;
import java.util.List;

public class MiniProgramDetailModel implements Serializable {

    /**
     * Null until set, so code that iterates it must handle a missing list.
     */
    private List<MiniModelBean> items;
    private int orderStatus;
    private String address;
    /**
     * Null until set, so getPickUpInfo().getCode() throws when no pick-up info was given.
     */
    private PickUpInfo pickUpInfo;
    /**
     * This and the other money fields are strings, so any arithmetic needs parsing first, and a
     * malformed value fails only at that point.
     */
    private String amount;
    /**
     * An int whose meaning this class does not fix; 0 is also what an unset value reads as.
     */
    private int transportType;
    private String contactName;
    private String phone;
    private String remark;
    private String orderId;
    /**
     * Stored beside orderStatus with no link between them, so setting one never updates the other.
     */
    private String orderStatusText;
    private String payTypeText;
    private String province;
    private String city;
    private String country;
    private String showcaseTitle;
    private String orderMoney;
    /**
     * amount, orderMoney, promotionAmount and expressFee are separate strings that this class
     * never checks against each other, so any total must be worked out by the caller.
     */
    private String promotionAmount;
    private String expressFee;
    private String memberName;
    private String orderTime;

    public List<MiniModelBean> getItems() {
        return items;
    }

    public void setItems(List<MiniModelBean> items) {
        this.items = items;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public PickUpInfo getPickUpInfo() {
        return pickUpInfo;
    }

    public void setPickUpInfo(PickUpInfo pickUpInfo) {
        this.pickUpInfo = pickUpInfo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getTransportType() {
        return transportType;
    }

    public void setTransportType(int transportType) {
        this.transportType = transportType;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public void setOrderStatusText(String orderStatusText) {
        this.orderStatusText = orderStatusText;
    }

    public String getPayTypeText() {
        return payTypeText;
    }

    public void setPayTypeText(String payTypeText) {
        this.payTypeText = payTypeText;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getShowcaseTitle() {
        return showcaseTitle;
    }

    public void setShowcaseTitle(String showcaseTitle) {
        this.showcaseTitle = showcaseTitle;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getPromotionAmount() {
        return promotionAmount;
    }

    public void setPromotionAmount(String promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public String getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(String expressFee) {
        this.expressFee = expressFee;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    /**
     * One line of the order: quantity and discount are doubles while both prices are strings, so
     * combining them in a calculation requires parsing the prices.
     */
    public static class MiniModelBean implements Serializable {

        private String productImg;
        private String productName;
        /**
         * A double, so fractional quantities such as 1.5 fit; plain string conversion prints 2.0
         * for a whole quantity of 2, so display code must format it.
         */
        private double nums;
        /**
         * price and discountPrice sit side by side, and neither is derived from the other or from
         * discount.
         */
        private String price;
        private String discountPrice;
        private double discount;

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public double getNums() {
            return nums;
        }

        public void setNums(double nums) {
            this.nums = nums;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }
    }

    /**
     * Pairs a name and a code as strings; it must stay Serializable because the outer class holds
     * it as a field.
     */
    public static class PickUpInfo implements Serializable {

        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
