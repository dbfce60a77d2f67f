/*
 * Carries one recharge request in two layers. The outer fields describe what is recharged: card or
 * goods ids, card name, expiry, template card and the recharge amount or times, all as text. The
 * nested ModelBean holds the payment side: flow id, member, operator, remark, a double payAmount,
 * a recharge type and the sendSms, sendWechat and printReceipt flags. Outer strings must be parsed
 * by whoever needs them as numbers.
 */
package com.MelneRel.ui.member.model;

import java.io.Serializable;
import java.util.List;

/** A member recharge as posted. */
public class RechargePostBean implements Serializable {
    private String cardId;
    /**
     * rechargeTimes and rechargeAmount are both strings; nothing here ties them together or checks
     * that one of them is set.
     */
    private String rechargeTimes;
    /**
     * Null until set, in which case none of the payment fields below are present.
     */
    private ModelBean model;
    private String goodsId;
    private String cardName;
    /**
     * expireDate is plain text; no date format is enforced here.
     */
    private String expireDate;
    private String templateCardId;
    private String rechargeAmount;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getRechargeTimes() {
        return rechargeTimes;
    }

    public void setRechargeTimes(String rechargeTimes) {
        this.rechargeTimes = rechargeTimes;
    }

    public ModelBean getModel() {
        return model;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getTemplateCardId() {
        return templateCardId;
    }

    public void setTemplateCardId(String templateCardId) {
        this.templateCardId = templateCardId;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public static class ModelBean implements Serializable {
        private String flowId;
        private String memberId;
        /**
         * A primitive double, so it reads 0.0 when never set, which cannot be told apart from a
         * zero payment.
         */
        private double payAmount;
        private String rechargeType;
        private String operatorId;
        private String remark;
        /**
         * The three flags are false unless set, so each defaults to off.
         */
        private boolean sendSms;
        private boolean sendWechat;
        private boolean printReceipt;

        public String getFlowId() {
            return flowId;
        }

        public void setFlowId(String flowId) {
            this.flowId = flowId;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public String getRechargeType() {
            return rechargeType;
        }

        public void setRechargeType(String rechargeType) {
            this.rechargeType = rechargeType;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public boolean isSendSms() {
            return sendSms;
        }

        public void setSendSms(boolean sendSms) {
            this.sendSms = sendSms;
        }

        public boolean isSendWechat() {
            return sendWechat;
        }

        public void setSendWechat(boolean sendWechat) {
            this.sendWechat = sendWechat;
        }

        public boolean isPrintReceipt() {
            return printReceipt;
        }

        public void setPrintReceipt(boolean printReceipt) {
            this.printReceipt = printReceipt;
        }

    }

}
