/*
 * Builds one request body from a date-time string, a remark and a list of line items. Each line
 * names a goods id and a SKU id and carries a quantity, a type, its own remark and a list of
 * serial numbers. Every value is kept as text, so the caller formats numbers such as a quantity of
 * "3", and nothing here checks them.
 */
package com.MelneRel.five.main.goods.model;

import java.util.List;

/**
 * Body of a batch stock-out: date and time, remark and the items taken out.
 */
public class StockOutModel {
    private String dateTime;
    private String remark;
    private List<itemsModel> items;

    public String getDateTime() { return dateTime; }
    public void setDateTime(String dateTime) { this.dateTime = dateTime; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public List<itemsModel> getItems() { return items; }
    public void setItems(List<itemsModel> items) { this.items = items; }

    /** One goods/SKU line of the stock-out. */
    public static class itemsModel {
        /**
         * Ids and quantity are Strings, unlike the int goodsId in other models here, so an int id
         * has to be converted first; for example, String.valueOf(42) gives "42".
         */
        private String goodsId;
        private String skuId;
        private String quantity;
        private String type;
        private String remark;
        /**
         * Serial numbers of the units on this line; nothing ties the list's length to quantity, so
         * a quantity of "2" with three serials is stored as given.
         */
        private List<String> serialNos;

        public String getGoodsId() { return goodsId; }
        public void setGoodsId(String goodsId) { this.goodsId = goodsId; }
        public String getSkuId() { return skuId; }
        public void setSkuId(String skuId) { this.skuId = skuId; }
        public String getQuantity() { return quantity; }
        public void setQuantity(String quantity) { this.quantity = quantity; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getRemark() { return remark; }
        public void setRemark(String remark) { this.remark = remark; }
        public List<String> getSerialNos() { return serialNos; }
        public void setSerialNos(List<String> serialNos) { this.serialNos = serialNos; }
    }
}
