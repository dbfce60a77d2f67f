/*
 * Holds the response for listing held carts: four aggregate totals across all held carts and a
 * list of per-cart entries. The nested item type carries one held cart's identifiers, date, sale
 * summary and full cart contents as a BuyCartBean. No method computes anything: each getter
 * returns the stored field and each setter replaces it, so the totals are never checked against
 * the items list.
 */
package com.MelneRel.ui.guadan.model;

import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.ui.sales.model.BuyCartBean;

import java.util.List;

//挂单购物筐 获取列表响应

public class TemporaryCartRespBean extends BaseModel {


    /**
     * temporaryCartItems : [{"id":9,"flowId":"xxx","cart":"...","temporaryCartDate":"2019-06-01 16:13:12","temporaryCartBeforeDays":6,"saleKinds":10,"saleMoney":1.11}]
     * totalTemporaryCartMoney : 11.1
     * totalTemporaryCartGoodsQuantity : 110
     * totalTemporaryCartGoodsKinds : 11
     * temporaryCartItemCount : 22
     */

    private double totalTemporaryCartMoney;
    /**
     * All four totals are doubles, so whole-number counts such as the item count of 22 come back
     * as 22.0 and must be converted before use as an int or an index.
     */
    private double totalTemporaryCartGoodsQuantity;
    private double totalTemporaryCartGoodsKinds;
    private double temporaryCartItemCount;
    /**
     * Stays null until setTemporaryCartItems is called, so code that iterates it should check for
     * null first.
     */
    private List<TemPoraryItem> temporaryCartItems;

    /**
     * Returns the stored list itself, so adding or removing entries through this reference changes
     * this object's contents.
     */
    public List<TemPoraryItem> getTemporaryCartItems() {
        return temporaryCartItems;
    }

    public void setTemporaryCartItems(List<TemPoraryItem> temporaryCartItems) {
        this.temporaryCartItems = temporaryCartItems;
    }

    public double getTotalTemporaryCartMoney() {
        return totalTemporaryCartMoney;
    }

    public void setTotalTemporaryCartMoney(double totalTemporaryCartMoney) {
        this.totalTemporaryCartMoney = totalTemporaryCartMoney;
    }

    public double getTotalTemporaryCartGoodsQuantity() {
        return totalTemporaryCartGoodsQuantity;
    }

    public void setTotalTemporaryCartGoodsQuantity(double totalTemporaryCartGoodsQuantity) {
        this.totalTemporaryCartGoodsQuantity = totalTemporaryCartGoodsQuantity;
    }

    public double getTotalTemporaryCartGoodsKinds() {
        return totalTemporaryCartGoodsKinds;
    }

    public void setTotalTemporaryCartGoodsKinds(double totalTemporaryCartGoodsKinds) {
        this.totalTemporaryCartGoodsKinds = totalTemporaryCartGoodsKinds;
    }

    public double getTemporaryCartItemCount() {
        return temporaryCartItemCount;
    }

    public void setTemporaryCartItemCount(double temporaryCartItemCount) {
        this.temporaryCartItemCount = temporaryCartItemCount;
    }

    /**
     * One held cart entry; it is static, so it can be created on its own without an outer response
     * object.
     */
    public static class TemPoraryItem extends BaseModel {
        /**
         * id : 9
         * flowId : xxx
         * cart : ...
         * temporaryCartDate : 2019-06-01 16:13:12
         * temporaryCartBeforeDays : 6
         * saleKinds : 10
         * saleMoney : 1.11
         */

        private String temporaryCartName;
        /**
         * Kept as text in the sample's "yyyy-MM-dd HH:mm:ss" layout; nothing here parses it, so
         * comparing or sorting entries by date means parsing this string first.
         */
        private String temporaryCartDate;
        private String userName;
        /**
         * A whole number of days, as in the sample where 6 goes with the date string; it is an int
         * while the money and quantity fields are doubles.
         */
        private int temporaryCartBeforeDays;
        private int saleKinds;
        private double saleMoney;
        private double quantity;
        /**
         * The complete cart contents for this entry, typed as the sales module's BuyCartBean; null
         * until setCart is called.
         */
        private BuyCartBean cart;
        /**
         * The numeric id sits beside the string ids flowId and memberId, so code that looks up an
         * entry must use the matching getter for whichever key it holds.
         */
        private int id;
        private String memberId;
        private String flowId;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getFlowId() {
            return flowId;
        }

        public void setFlowId(String flowId) {
            this.flowId = flowId;
        }

        public String getTemporaryCartName() {
            return temporaryCartName;
        }

        public void setTemporaryCartName(String temporaryCartName) {
            this.temporaryCartName = temporaryCartName;
        }

        public String getTemporaryCartDate() {
            return temporaryCartDate;
        }

        public void setTemporaryCartDate(String temporaryCartDate) {
            this.temporaryCartDate = temporaryCartDate;
        }

        public int getTemporaryCartBeforeDays() {
            return temporaryCartBeforeDays;
        }

        public void setTemporaryCartBeforeDays(int temporaryCartBeforeDays) {
            this.temporaryCartBeforeDays = temporaryCartBeforeDays;
        }

        public int getSaleKinds() {
            return saleKinds;
        }

        public void setSaleKinds(int saleKinds) {
            this.saleKinds = saleKinds;
        }

        public double getSaleMoney() {
            return saleMoney;
        }

        public void setSaleMoney(double saleMoney) {
            this.saleMoney = saleMoney;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public BuyCartBean getCart() {
            return cart;
        }

        public void setCart(BuyCartBean cart) {
            this.cart = cart;
        }
    }
}
