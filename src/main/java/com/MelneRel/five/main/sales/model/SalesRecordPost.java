/*
 * The body of a sale record: who bought (member id and name), the total, the line items as
 * ItemsBean entries, salesman and saleppls ids, a sale time, remark, bindNo, pinauth and a
 * free-form equities map. It only carries values and checks none of them against each other, so a
 * total that differs from the sum of the item amounts passes through unchanged. EquitiesBean and
 * PriceAdjustEquityBean are nested shapes for equity entries, while the equities field itself is a
 * plain map.
 */
package com.MelneRel.five.main.sales.model;

import java.util.List;
import java.util.Map;

public class SalesRecordPost extends com.MelneRel.five.basic.BaseModel {

    private String memberId;
    private String memberName;
    /**
     * A boxed Double, so an unset total stays null rather than 0, unlike the primitive fields
     * below.
     */
    private Double amounts;
    /**
     * Primitive, so it is false unless setSendSms(true) is called.
     */
    private boolean sendSms;
    /**
     * Same field name as the pinauth string VerfpwApiResp returns; stored here as an opaque
     * string.
     */
    private String pinauth;
    /**
     * Stored as given; the caller's list object is kept, so later changes to it show up in this
     * record.
     */
    private List<ItemsBean> items;
    private String bindNo;
    private String remark;
    /**
     * A single int that defaults to 0 when never set, while saleppls holds a list of ints.
     */
    private int salesman;
    private List<Integer> saleppls;
    /**
     * Plain text, so its format is whatever the caller supplies; SalesDatePopup, for one, hands
     * out "yyyy-MM-dd HH:mm:00".
     */
    private String saleTime;
    /**
     * Boxed like amounts, so null means no value was given.
     */
    private Double adjustOriginalAmounts;
    /**
     * Map<String,Object> means keys and value types are not checked at compile time; any object
     * can be put in.
     */
    private Map<String,Object> equities;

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

    public Double getAmounts() {
        return amounts;
    }

    public void setAmounts(Double amounts) {
        this.amounts = amounts;
    }

    public boolean isSendSms() {
        return sendSms;
    }

    public void setSendSms(boolean sendSms) {
        this.sendSms = sendSms;
    }

    public String getPinauth() {
        return pinauth;
    }

    public void setPinauth(String pinauth) {
        this.pinauth = pinauth;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public String getBindNo() {
        return bindNo;
    }

    public void setBindNo(String bindNo) {
        this.bindNo = bindNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSalesman() {
        return salesman;
    }

    public void setSalesman(int salesman) {
        this.salesman = salesman;
    }

    public List<Integer> getSaleppls() {
        return saleppls;
    }

    public void setSaleppls(List<Integer> saleppls) {
        this.saleppls = saleppls;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    public Double getAdjustOriginalAmounts() {
        return adjustOriginalAmounts;
    }

    public void setAdjustOriginalAmounts(Double adjustOriginalAmounts) {
        this.adjustOriginalAmounts = adjustOriginalAmounts;
    }

    public Map<String,Object> getEquities() {
        return equities;
    }

    public void setEquities(Map<String,Object> equities) {
        this.equities = equities;
    }

    /**
     * One sale line. It is Serializable, so a list of these can be put in an Intent or Bundle as a
     * serializable extra; the primitive number fields default to 0 and can never be null.
     */
    public static class ItemsBean implements java.io.Serializable {

        /**
         * Set separately from price and quantity; nothing here computes it, so price 10 and
         * quantity 2 do not by themselves give amounts 20.
         */
        private double amounts;
        /**
         * A double, so fractional quantities such as 1.5 are held as they are.
         */
        private double quantity;
        private int itemId;
        private int skuId;
        private String serialNo;
        private String remark;
        private String display;
        private String spec;
        private int isPoints;
        private String kes;
        private int timeCardSelect;
        private List<Integer> holders;
        private double price;

        public double getAmounts() {
            return amounts;
        }

        public void setAmounts(double amounts) {
            this.amounts = amounts;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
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

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public int getIsPoints() {
            return isPoints;
        }

        public void setIsPoints(int isPoints) {
            this.isPoints = isPoints;
        }

        public String getKes() {
            return kes;
        }

        public void setKes(String kes) {
            this.kes = kes;
        }

        public int getTimeCardSelect() {
            return timeCardSelect;
        }

        public void setTimeCardSelect(int timeCardSelect) {
            this.timeCardSelect = timeCardSelect;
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
    }

    /**
     * Entry shape with equity fields. Here type is a String, and ct and wa are doubles that
     * default to 0.
     */
    public static class EquitiesBean implements java.io.Serializable {

        private String kes;
        private String kid;
        private double ct;
        private double wa;
        private String tailer;
        private String type;

        public String getKes() {
            return kes;
        }

        public void setKes(String kes) {
            this.kes = kes;
        }

        public String getKid() {
            return kid;
        }

        public void setKid(String kid) {
            this.kid = kid;
        }

        public double getCt() {
            return ct;
        }

        public void setCt(double ct) {
            this.ct = ct;
        }

        public double getWa() {
            return wa;
        }

        public void setWa(double wa) {
            this.wa = wa;
        }

        public String getTailer() {
            return tailer;
        }

        public void setTailer(String tailer) {
            this.tailer = tailer;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * A smaller entry shape in which type is an int rather than the String used by EquitiesBean,
     * so the two cannot share a type comparison without conversion.
     */
    public static class PriceAdjustEquityBean implements java.io.Serializable {

        private String kes;
        private int type;
        private double wa;

        public String getKes() {
            return kes;
        }

        public void setKes(String kes) {
            this.kes = kes;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public double getWa() {
            return wa;
        }

        public void setWa(double wa) {
            this.wa = wa;
        }
    }
}
