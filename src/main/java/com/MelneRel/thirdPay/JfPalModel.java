/*
 * A mutable holder for one sale's cart, payment and promotion data, plus its identifiers and fee.
 * Its accessors only read and write fields, with no checks or copies, and several fields are also
 * public, so code may bypass the setters.
 */
package com.MelneRel.thirdPay;

import com.MelneRel.ui.sales.model.BasicPayBean;
import com.MelneRel.ui.sales.model.BuyCartBean;
import com.MelneRel.five.main.sales.model.CalculatePromotionBean;
import com.MelneRel.ui.sales.model.SalesPromotionsPostBean;
import com.MelneRel.ui.sales.model.SalesRecordPostBean;

import java.util.List;

public class JfPalModel {
    /**
     * This is a boxed Long, so it stays null until set, and getTemporaryCartId can then return
     * null.
     */
    private Long TemporaryCartId;

    private List<SalesRecordPostBean.PaymentsBean> payments;

    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    /**
     * The sale time is kept as a plain String; no format is applied or checked here.
     */
    private String saleTime;
    private CalculatePromotionBean promotionResult;
    private BasicPayBean.TimesCardsCostBean timesCardsCost;
    private List<SalesPromotionsPostBean> promotions;
    private String memberId;
    /**
     * cart, remark, effectFee, channel and payType are public as well as having accessors, so
     * reads and writes can skip the methods.
     */
    public BuyCartBean cart;
    public String remark;
    /**
     * As a primitive double it defaults to 0.0 when never set, so an unset fee cannot be told
     * apart from a zero fee.
     */
    public double effectFee;
    public String channel;
    public String payType;
    private String serialNo;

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

    public List<SalesRecordPostBean.PaymentsBean> getPayments() {
        return payments;
    }

    /**
     * setPayments and setPromotions store the caller's list reference, so later changes to that
     * list show through this object.
     */
    public void setPayments(List<SalesRecordPostBean.PaymentsBean> payments) {
        this.payments = payments;
    }




    public Long getTemporaryCartId() {
        return TemporaryCartId;
    }

    public void setTemporaryCartId(Long temporaryCartId) {
        TemporaryCartId = temporaryCartId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public BuyCartBean getCart() {
        return cart;
    }

    public void setCart(BuyCartBean cart) {
        this.cart = cart;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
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
}
