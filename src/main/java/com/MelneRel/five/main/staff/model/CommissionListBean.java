/*
 * Wraps a list of commission line items returned by the server. Each item describes one sold good
 * with its order number, quantity, paid amount, sale time, and the commission type, value and
 * resulting money. The outer class is an ApiResp that only holds the items list, and ItemsModel is
 * the per-row record, with plain accessors and no logic. Nothing here filters, sorts or totals the
 * rows, so their order is whatever list was set.
 */
package com.MelneRel.five.main.staff.model;

import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.five.network.model.ApiResp;

import java.util.List;

public class CommissionListBean  extends ApiResp {

    /**
     * Package-private and not initialised, so getItems returns null until setItems is called or
     * the field is filled; callers iterating it should allow for that.
     */
    List<ItemsModel> items;

    public List<ItemsModel> getItems() {
        return items;
    }

    public void setItems(List<ItemsModel> items) {
        this.items = items;
    }

    /**
     * Declared as an inner, non-static class, so every instance is tied to an enclosing
     * CommissionListBean, and creating one from outside needs that instance, as in outer.new
     * ItemsModel().
     */
    public class ItemsModel extends BaseModel {

        private String orderNo;
        private String itemid;
        private String goodsType;
        private String goodsName;
        private long saleNum;
        /**
         * Money fields in this record are longs, unlike the double amounts in
         * StaffPerformanceRecordBean, so moving values between the two needs an explicit
         * conversion.
         */
        private long realMoney;
        private String saleTime;
        /**
         * Type codes are ints paired with a Desc string; the two are stored independently and
         * nothing here keeps them consistent.
         */
        private int commissionType;
        private String commissionTypeDesc;
        private long commissionValue;
        private int listItemType;
        private String listItemTypeDesc;
        private long commissionMoney;

        public String getItemid() {
            return itemid;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public long getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(long saleNum) {
            this.saleNum = saleNum;
        }

        public long getRealMoney() {
            return realMoney;
        }

        public void setRealMoney(long realMoney) {
            this.realMoney = realMoney;
        }

        public String getSaleTime() {
            return saleTime;
        }

        public void setSaleTime(String saleTime) {
            this.saleTime = saleTime;
        }

        public int getCommissionType() {
            return commissionType;
        }

        public void setCommissionType(int commissionType) {
            this.commissionType = commissionType;
        }

        public String getCommissionTypeDesc() {
            return commissionTypeDesc;
        }

        public void setCommissionTypeDesc(String commissionTypeDesc) {
            this.commissionTypeDesc = commissionTypeDesc;
        }

        public long getCommissionValue() {
            return commissionValue;
        }

        public void setCommissionValue(long commissionValue) {
            this.commissionValue = commissionValue;
        }

        public int getListItemType() {
            return listItemType;
        }

        public void setListItemType(int listItemType) {
            this.listItemType = listItemType;
        }

        public String getListItemTypeDesc() {
            return listItemTypeDesc;
        }

        public void setListItemTypeDesc(String listItemTypeDesc) {
            this.listItemTypeDesc = listItemTypeDesc;
        }

        public long getCommissionMoney() {
            return commissionMoney;
        }

        public void setCommissionMoney(long commissionMoney) {
            this.commissionMoney = commissionMoney;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}
