/*
 * Assembles the sale record submitted at checkout: ids for the checkout desk, member and serial
 * numbers, the discounted total, remark and sale time, the cart lines, the promotion calculation
 * result, the times-card costs shared with BasicPayBean, further promotions as
 * SalesPromotionsPostBean entries, and the payments made. Every setter stores the given reference
 * as is, and the lists are null until set. RecordPayModel carries one of these alongside a sale
 * id.
 */
package com.MelneRel.ui.sales.model;

import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.five.main.sales.model.CalculatePromotionBean;

import java.util.List;

/**
 * @Description: 收银下单销售记录实体
 */
public class SalesRecordPostBean extends BaseModel {
    /**
     * Boxed Long, so it is null when no id is set; unboxing it into a long then throws
     * NullPointerException.
     */
    private Long TemporaryCartId;//收营台id
    private String memberId;//会员Id
    private String serialNo;//销售流水号
    private String flowId;//收营台流水号
    /**
     * Stored as given; nothing here sums the cart lines, promotions or payments to check it.
     */
    private double effectFee;//优惠后金额
    private String remark;//销售备注
    private String saleTime;//销售时间
    private BuyCartBean cart;//购物车数据
    /**
     * 优惠计算结果
     */
    private CalculatePromotionBean promotionResult;
    /**
     * 次卡优惠计算结果
     */
    private BasicPayBean.TimesCardsCostBean timesCardsCost;

    /**
     * 其他优惠信息(优惠券，积分兑现)
     */
    private List<SalesPromotionsPostBean> promotions;
    /**
     * 支付信息
     */
    private List<PaymentsBean> payments;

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
     * One payment in the sale, a type string with the amount paid; the no-argument constructor
     * leaves type null and fee 0.
     */
    public static class PaymentsBean extends BaseModel {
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
         * Two payments match when their fees are equal by Double.compare and their types are equal
         * or both null; ("x", 10.0) equals another ("x", 10.0) but not (null, 10.0) or ("x",
         * 10.5).
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PaymentsBean)) {
                return false;
            }

            PaymentsBean that = (PaymentsBean) o;

            if (Double.compare(that.getFee(), getFee()) != 0) {
                return false;
            }

            return getType() != null ? getType().equals(that.getType()) : that.getType() == null;

        }
    }

}
