/*
 * Holds the detail of one order as read from the server: its goods lines, payments, operations,
 * adjustments, delivery address, totals, staff and times. It extends BaseModel and reuses the
 * nested payment, operation, adjustment and shipment types of ItemsBeanX, so both models share
 * those shapes. Unlike ItemsBeanX, every field has a setter, and the goods lines also carry fields
 * such as selected, refunded and the refund quantities that can be changed after loading. The
 * goods lines and their nested types are Serializable, so a single line can travel in an Intent or
 * Bundle.
 */
package com.MelneRel.five.main.query.model;

import com.MelneRel.five.basic.BaseModel;

import java.io.Serializable;
import java.util.List;

public class QueryDetailResp extends BaseModel {

    /**
     * Typed as this class's ItemsBean, not QueryGoodsModel as in ItemsBeanX, so the detail lines
     * carry refund, product and holder data that the list lines lack.
     */
    private List<ItemsBean> items;
    /**
     * Like every reference field here, null unless set or filled by deserialization.
     */
    private List<ItemsBeanX.Payinfos> payinfos;
    private List<ItemsBeanX.Operates> operates;
    private List<ItemsBeanX.adjustmentsModel> adjustments;
    private ItemsBeanX.shipmentsModel shipments;
    private String orderNo;
    /**
     * A primitive int, so it reads 0 when the source omits it.
     */
    private int shipState;
    private String memberId;
    private String saleTime;
    private String memberName;
    private String remark;
    /**
     * amounts, payments and profit are boxed Doubles, so each may be null and must be checked
     * before arithmetic or unboxing.
     */
    private Double amounts;
    private Double payments;
    private Double profit;
    private String saler;
    private String cashier;
    /**
     * Kept as a string like saleTime; nothing here parses or checks its format.
     */
    private String payTime;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<ItemsBeanX.Payinfos> getPayinfos() {
        return payinfos;
    }

    public void setPayinfos(List<ItemsBeanX.Payinfos> payinfos) {
        this.payinfos = payinfos;
    }

    public List<ItemsBeanX.Operates> getOperates() {
        return operates;
    }

    public void setOperates(List<ItemsBeanX.Operates> operates) {
        this.operates = operates;
    }

    public List<ItemsBeanX.adjustmentsModel> getAdjustments() {
        return adjustments;
    }

    public void setAdjustments(List<ItemsBeanX.adjustmentsModel> adjustments) {
        this.adjustments = adjustments;
    }

    public ItemsBeanX.shipmentsModel getShipments() {
        return shipments;
    }

    public void setShipments(ItemsBeanX.shipmentsModel shipments) {
        this.shipments = shipments;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Double getAmounts() {
        return amounts;
    }

    public void setAmounts(Double amounts) {
        this.amounts = amounts;
    }

    public Double getPayments() {
        return payments;
    }

    public void setPayments(Double payments) {
        this.payments = payments;
    }

    public Double getProfit() {
        return profit;
    }

    public void setProfit(Double profit) {
        this.profit = profit;
    }

    public String getSaler() {
        return saler;
    }

    public void setSaler(String saler) {
        this.saler = saler;
    }

    public String getCashier() {
        return cashier;
    }

    public void setCashier(String cashier) {
        this.cashier = cashier;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    /**
     * One goods line of the order detail; its quantities are doubles so fractional amounts fit,
     * except retQuantity, which is an int.
     */
    public static class ItemsBean implements Serializable {

        /**
         * A nested holder with its own quantity, kept apart from the line's quantity field.
         */
        private ItemRetn itemRetn;
        private double quantity;
        private double willRefundQuantity;
        /**
         * refunded and selected read false, and the three double refund quantities read 0, until
         * set or filled.
         */
        private boolean refunded;
        /**
         * An int, so a fractional value cannot be stored here, unlike the double quantities beside
         * it.
         */
        private int retQuantity;
        private boolean selected;
        private double hasRefundQuantity;
        /**
         * realMoney, retUnitPrice, payments and price are boxed Doubles and may be null, unlike
         * the primitive quantities.
         */
        private Double realMoney;
        private String id;
        private String display;
        private ItemData itemData;
        /**
         * Image addresses as plain strings; the list is null unless set.
         */
        private List<String> images;
        private String label;
        private Double retUnitPrice;
        private Double payments;
        private Double price;
        private String dctDesc;
        private String remark;
        /**
         * Null unless set; when present, its holders list can itself still be null.
         */
        private ItemHolder itemHolder;

        public ItemRetn getItemRetn() {
            return itemRetn;
        }

        public void setItemRetn(ItemRetn itemRetn) {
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

        /**
         * A plain mutable flag; setting it changes only this object and notifies nothing.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public double getHasRefundQuantity() {
            return hasRefundQuantity;
        }

        public void setHasRefundQuantity(double hasRefundQuantity) {
            this.hasRefundQuantity = hasRefundQuantity;
        }

        public Double getRealMoney() {
            return realMoney;
        }

        public void setRealMoney(Double realMoney) {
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

        public ItemData getItemData() {
            return itemData;
        }

        public void setItemData(ItemData itemData) {
            this.itemData = itemData;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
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

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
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

        public ItemHolder getItemHolder() {
            return itemHolder;
        }

        public void setItemHolder(ItemHolder itemHolder) {
            this.itemHolder = itemHolder;
        }

    }

    /**
     * Wraps a single double quantity, which reads 0 until set.
     */
    public static class ItemRetn implements Serializable {

        private double quantity;

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

    }

    /**
     * Product identity of the line: product and SKU ids, serial number, measures and unit name,
     * all kept as strings.
     */
    public static class ItemData implements Serializable {

        private String productId;
        private String skuId;
        private String serialNo;
        private String measures;
        private String unitName;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getMeasures() {
            return measures;
        }

        public void setMeasures(String measures) {
            this.measures = measures;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

    }

    /**
     * Holds a list of Holder entries, each carrying only a name.
     */
    public static class ItemHolder implements Serializable {

        private List<Holder> holders;

        public List<Holder> getHolders() {
            return holders;
        }

        public void setHolders(List<Holder> holders) {
            this.holders = holders;
        }

        public static class Holder implements Serializable {

            private String holderName;

            public String getHolderName() {
                return holderName;
            }

            public void setHolderName(String holderName) {
                this.holderName = holderName;
            }

        }
    }
}
