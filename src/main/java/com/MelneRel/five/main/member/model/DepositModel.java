/*
 * Wraps a list of itemModel entries. Each entry is a flat record of goods and item ids, names, a
 * picture reference, a creation-time string and quantities, with getters and setters only. The
 * list starts null, so callers must check it before iterating. Quantities mix types:
 * remainQuantity and orderAmount are int, while totalQuantity and gainQuantity are double.
 */
package com.MelneRel.five.main.member.model;

import java.util.List;

public class DepositModel {

    private List<itemModel> items;

    public List<itemModel> getItems() {
        return items;
    }

    public void setItems(List<itemModel> items) {
        this.items = items;
    }

    /**
     * This nested itemModel is a separate class from the recharge.model itemModel that
     * MemberTimeCardModel imports, so the two are not interchangeable.
     */
    public static class itemModel {

        /**
         * Every id here is a String, so comparisons must use equals, not ==.
         */
        private String goodsId;
        private String goodsName;
        private String itemId;
        private String name;
        private String skuId;
        private String id;
        /**
         * remainQuantity is an int, so it cannot hold a fraction. For example, filling it from
         * totalQuantity 2.5 minus gainQuantity 1.0 needs a cast and stores 1.
         */
        private int remainQuantity;
        private String goodsPic;
        private String createTime;
        private double totalQuantity;
        private double gainQuantity;
        /**
         * orderAmount is an int while the other quantities are doubles; it defaults to 0.
         */
        private int orderAmount;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getRemainQuantity() {
            return remainQuantity;
        }

        public void setRemainQuantity(int remainQuantity) {
            this.remainQuantity = remainQuantity;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public double getTotalQuantity() {
            return totalQuantity;
        }

        public void setTotalQuantity(double totalQuantity) {
            this.totalQuantity = totalQuantity;
        }

        public double getGainQuantity() {
            return gainQuantity;
        }

        public void setGainQuantity(double gainQuantity) {
            this.gainQuantity = gainQuantity;
        }

        public int getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(int orderAmount) {
            this.orderAmount = orderAmount;
        }
    }
}
