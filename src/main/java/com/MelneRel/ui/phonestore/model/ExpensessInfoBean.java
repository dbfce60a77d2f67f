package com.MelneRel.ui.phonestore.model;

import java.io.Serializable;
import java.util.List;

/** Phone-store delivery costs list. */
public class ExpensessInfoBean implements Serializable {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean implements Serializable {
        private int id;
        private String expensesName;
        private double baseAmount;
        private String amountMin;
        private String pieceMin;
        private int type;
        private String listTumblrImg;
        private String productName;
        private String shortDesc;
        private double showCasePrice;
        private double originalWebPrice;
        private String stockVal;
        private String productId;
        private String tumblrImg;
        private boolean check;
        private String isDown;
        private String userName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getExpensesName() {
            return expensesName;
        }

        public void setExpensesName(String expensesName) {
            this.expensesName = expensesName;
        }

        public double getBaseAmount() {
            return baseAmount;
        }

        public void setBaseAmount(double baseAmount) {
            this.baseAmount = baseAmount;
        }

        public String getAmountMin() {
            return amountMin;
        }

        public void setAmountMin(String amountMin) {
            this.amountMin = amountMin;
        }

        public String getPieceMin() {
            return pieceMin;
        }

        public void setPieceMin(String pieceMin) {
            this.pieceMin = pieceMin;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getListTumblrImg() {
            return listTumblrImg;
        }

        public void setListTumblrImg(String listTumblrImg) {
            this.listTumblrImg = listTumblrImg;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getShortDesc() {
            return shortDesc;
        }

        public void setShortDesc(String shortDesc) {
            this.shortDesc = shortDesc;
        }

        public double getShowCasePrice() {
            return showCasePrice;
        }

        public void setShowCasePrice(double showCasePrice) {
            this.showCasePrice = showCasePrice;
        }

        public double getOriginalWebPrice() {
            return originalWebPrice;
        }

        public void setOriginalWebPrice(double originalWebPrice) {
            this.originalWebPrice = originalWebPrice;
        }

        public String getStockVal() {
            return stockVal;
        }

        public void setStockVal(String stockVal) {
            this.stockVal = stockVal;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getTumblrImg() {
            return tumblrImg;
        }

        public void setTumblrImg(String tumblrImg) {
            this.tumblrImg = tumblrImg;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getIsDown() {
            return isDown;
        }

        public void setIsDown(String isDown) {
            this.isDown = isDown;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

    }

}
