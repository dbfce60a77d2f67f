package com.MelneRel.five.main.staff.model;

public class CommissionStroeListBean {

    private String items;

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public static class ItemsModel {

        private String goodsName;
        private String orderNo;
        private String saleTime;
        private double saleNum;
        private String commissionMoney;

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

        public String getCommissionMoney() {
            return commissionMoney;
        }

        public void setCommissionMoney(String commissionMoney) {
            this.commissionMoney = commissionMoney;
        }
    }
}
