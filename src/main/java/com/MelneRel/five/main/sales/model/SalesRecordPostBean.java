/*
 * Gathers a finished sale for posting. It holds a temporary cart id, the member, serial and flow
 * ids, the amount received, a remark and the sale time. It also holds the cart, the payment list,
 * the promotion list, the promotion calculation result and the times-card cost. Lists and nested
 * beans are stored and returned by reference, so editing a returned list changes this record.
 */
package com.MelneRel.five.main.sales.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class SalesRecordPostBean extends BaseModel {
    /**
     * Boxed Long, so it is null until setTemporaryCartId is called.
     */
    private Long TemporaryCartId;
    private String memberId;

    private String serialNo;
    private String flowId;
    /**
     * Primitive double, so an unset amount reads as 0.0 instead of null.
     */
    private double effectFee;//实际收款金额
    private String remark;
    private String saleTime;
    private BuyCartBean cart;
    /**
     * Each entry pairs a payment type string with a fee.
     */
    private List<PaymentsBean> payments;//支付方式
    private List<SalesPromotionsPostBean> promotions;
    private CalculatePromotionBean promotionResult;
    private BasicPayBean.TimesCardsCostBean timesCardsCost;

    public Long getTemporaryCartId() {
        return TemporaryCartId;
    }

    public void setTemporaryCartId(Long temporaryCartId) {
        TemporaryCartId = temporaryCartId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public double getEffectFee() {
        return effectFee;
    }

    public void setEffectFee(double effectFee) {
        this.effectFee = effectFee;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    public BuyCartBean getCart() {
        return cart;
    }

    public void setCart(BuyCartBean cart) {
        this.cart = cart;
    }

    public CalculatePromotionBean getPromotionResult() {
        return promotionResult;
    }

    public void setPromotionResult(CalculatePromotionBean promotionResult) {
        this.promotionResult = promotionResult;
    }

    public BasicPayBean.TimesCardsCostBean getTimesCardsCost() {
        return timesCardsCost;
    }

    public void setTimesCardsCost(BasicPayBean.TimesCardsCostBean timesCardsCost) {
        this.timesCardsCost = timesCardsCost;
    }

    public List<SalesPromotionsPostBean> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<SalesPromotionsPostBean> promotions) {
        this.promotions = promotions;
    }

    public List<PaymentsBean> getPayments() {
        return payments;
    }

    public void setPayments(List<PaymentsBean> payments) {
        this.payments = payments;
    }

    /**
     * Pairs a payment type string with a fee. Two beans count as the same payment when both fields
     * match.
     */
    public static class PaymentsBean extends BaseModel {
        /**
         * type : cash
         * fee : 81.6
         */

        private String type;
        private double fee;

        public PaymentsBean() {
        }

        public PaymentsBean(String type, double fee) {
            this.type = type;
            this.fee = fee;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public double getFee() {
            return fee;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        /**
         * Returns true for the same object, and false for null or any object that is not a
         * PaymentsBean; otherwise it compares fee and type. Fee uses Double.compare, so 81.6
         * against 81.6 matches, 0.0 against -0.0 does not, and NaN equals NaN. Type is compared
         * null-safely, so two null types match while null against cash does not.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PaymentsBean)) return false;

            PaymentsBean that = (PaymentsBean) o;

            if (Double.compare(that.getFee(), getFee()) != 0) return false;
            return getType() != null ? getType().equals(that.getType()) : that.getType() == null;

        }

    }


}
