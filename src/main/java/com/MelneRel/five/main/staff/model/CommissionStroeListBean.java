/*
 * Holds a list of sold items with their commission: goods name, order number, sale time as text,
 * quantity sold and commission amount.
 */
package com.MelneRel.five.main.staff.model;

import java.util.List;

public class CommissionStroeListBean {

    /**
     * Null until set, so callers must handle an unset list as well as an empty one.
     */
    private List<ItemsModel> items;

    public List<ItemsModel> getItems() {
        return items;
    }

    public void setItems(List<ItemsModel> items) {
        this.items = items;
    }

    public static class ItemsModel {

        private String goodsName;
        private String orderNo;
        /**
         * The sale time is kept as text exactly as received, so sorting or date arithmetic needs
         * parsing first.
         */
        private String saleTime;
        /**
         * saleNum and commissionMoney are primitive doubles: an unset value reads 0.0.
         */
        private double saleNum;
        private double commissionMoney;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getSaleTime() {
            return saleTime;
        }

        public void setSaleTime(String saleTime) {
            this.saleTime = saleTime;
        }

        public double getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(double saleNum) {
            this.saleNum = saleNum;
        }

        public double getCommissionMoney() {
            return commissionMoney;
        }

        public void setCommissionMoney(double commissionMoney) {
            this.commissionMoney = commissionMoney;
        }
    }
}
