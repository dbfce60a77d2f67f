/*
 * Holds one sale record: identifiers, times, counts, amounts, payment flags and two nested lists,
 * one of PayTypesBean payments and one of SaleDetailsBean line items. Every value is stored as
 * given and returned as is, and no setter validates or recomputes another field. The record also
 * carries a copy of one day's date and total, filled from a SalesRecordRespModel.DailyModelsBean
 * through setDailyInfo. isShowDailyInfo reports whether that copy is present. Amounts and counts
 * are doubles, so fractional quantities fit but decimal sums are not exact.
 */
package com.MelneRel.ui.main.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class SalesRecordModel extends BaseModel {

    /**
     * saleID : d635348a-198d-4dbe-a282-e6c56c6a83e9
     * isRetail : false
     * memberName : -
     * shortSaleTime : 17:09
     * saleGoodsKindNumber : 1.0
     * saleGoodsNumber : 1.0
     * isCombinationPay : false
     * payTypeIconUrl :
     * saleAmount : 0.8
     * unpaidAmount : 0.0
     * saleName :
     * operateType : 0
     * payTypes : []
     * saleTime : 2017/8/2 17:09:35
     * grossProfit : 0.0
     * cashierName : 管理员
     * serialNum : 170802_170935
     * saleRemark :
     * isDebt : false
     */

    private String saleID;
    private boolean isRetail;
    private String memberName;
    private String shortSaleTime;
    /**
     * Both counts are doubles, so fractional goods amounts fit; in the sample above one kind and
     * one unit both read 1.0.
     */
    private double saleGoodsKindNumber;
    private double saleGoodsNumber;
    private boolean isCombinationPay;
    /**
     * This record-level icon is empty in the sample and stays as set, whatever payments are in
     * payTypes.
     */
    private String payTypeIconUrl;
    private double saleAmount;
    /**
     * saleAmount and unpaidAmount are stored separately. Nothing here derives unpaidAmount from
     * saleAmount and the payments, and isDebt is set on its own rather than from a nonzero
     * unpaidAmount.
     */
    private double unpaidAmount;
    private String saleName;
    private int operateType;
    /**
     * The full time and shortSaleTime are independent strings; changing one leaves the other as it
     * was, so edits must update both.
     */
    private String saleTime;
    private double grossProfit;
    private String cashierName;
    private String serialNum;
    private String saleRemark;
    private boolean isDebt;
    /**
     * The list is returned by reference, so edits made through getPayTypes change this record. The
     * sample shows it may arrive empty, and isCombinationPay is not checked against its size.
     */
    private List<PayTypesBean> payTypes;
    /**
     * Not in the sample above, so it stays null until set; getSaleDetails hands back null rather
     * than an empty list.
     */
    private List<SaleDetailsBean> saleDetails;

    public String getSaleID() {
        return saleID;
    }

    public void setSaleID(String saleID) {
        this.saleID = saleID;
    }

    public boolean isRetail() {
        return isRetail;
    }

    /**
     * The setter drops the is prefix, so together with isRetail() the JavaBeans property name is
     * retail. The same pattern holds for combinationPay and debt.
     */
    public void setRetail(boolean retail) {
        isRetail = retail;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getShortSaleTime() {
        return shortSaleTime;
    }

    public void setShortSaleTime(String shortSaleTime) {
        this.shortSaleTime = shortSaleTime;
    }

    public double getSaleGoodsKindNumber() {
        return saleGoodsKindNumber;
    }

    public void setSaleGoodsKindNumber(double saleGoodsKindNumber) {
        this.saleGoodsKindNumber = saleGoodsKindNumber;
    }

    public double getSaleGoodsNumber() {
        return saleGoodsNumber;
    }

    public void setSaleGoodsNumber(double saleGoodsNumber) {
        this.saleGoodsNumber = saleGoodsNumber;
    }

    public boolean isCombinationPay() {
        return isCombinationPay;
    }

    public void setCombinationPay(boolean combinationPay) {
        isCombinationPay = combinationPay;
    }

    public String getPayTypeIconUrl() {
        return payTypeIconUrl;
    }

    public void setPayTypeIconUrl(String payTypeIconUrl) {
        this.payTypeIconUrl = payTypeIconUrl;
    }

    public double getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(double saleAmount) {
        this.saleAmount = saleAmount;
    }

    public double getUnpaidAmount() {
        return unpaidAmount;
    }

    public void setUnpaidAmount(double unpaidAmount) {
        this.unpaidAmount = unpaidAmount;
    }

    public String getSaleName() {
        return saleName;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public List<PayTypesBean> getPayTypes() {
        return payTypes;
    }

    public void setPayTypes(List<PayTypesBean> payTypes) {
        this.payTypes = payTypes;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    public double getGrossProfit() {
        return grossProfit;
    }

    public void setGrossProfit(double grossProfit) {
        this.grossProfit = grossProfit;
    }

    public String getCashierName() {
        return cashierName;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getSaleRemark() {
        return saleRemark;
    }

    public void setSaleRemark(String saleRemark) {
        this.saleRemark = saleRemark;
    }

    public boolean isDebt() {
        return isDebt;
    }

    public void setDebt(boolean debt) {
        isDebt = debt;
    }

    public List<SaleDetailsBean> getSaleDetails() {
        return saleDetails;
    }

    public void setSaleDetails(List<SaleDetailsBean> saleDetails) {
        this.saleDetails = saleDetails;
    }


    // 是否显示日销售信息
    private String dailyInfo_Date; // 日期
    /**
     * Defaults to 0.0. A total alone does not make isShowDailyInfo true; only a non-empty date
     * does.
     */
    private double dailyInfo_Total; // 日总额

    /**
     * Copies the date and total from one day group onto this record, so later changes to that day
     * object are not seen here. A null argument throws NullPointerException. A day whose date is
     * null or empty leaves isShowDailyInfo false.
     */
    public void setDailyInfo(SalesRecordRespModel.DailyModelsBean dailyInfo) {
        dailyInfo_Date = dailyInfo.getDate();
        dailyInfo_Total = dailyInfo.getTotalAmount();
    }

    /**
     * True only when the copied date is non-null and has at least one character. A date of ""
     * gives false, while any text, even a single space, gives true, since nothing trims it.
     */
    public boolean isShowDailyInfo() {
        return this.dailyInfo_Date != null && this.dailyInfo_Date.length() > 0;
    }

    public String getDailyInfo_Date() {
        return dailyInfo_Date;
    }

    /**
     * Setting null or an empty string here turns the daily info off again; the total keeps its
     * last value.
     */
    public void setDailyInfo_Date(String dailyInfo_Date) {
        this.dailyInfo_Date = dailyInfo_Date;
    }

    public double getDailyInfo_Total() {
        return dailyInfo_Total;
    }

    public void setDailyInfo_Total(double dailyInfo_Total) {
        this.dailyInfo_Total = dailyInfo_Total;
    }

    /**
     * 支付方式
     */
    public static class PayTypesBean extends BaseModel {
        /**
         * payType : 1
         * payTypeName : 现金
         * payAmount : 0.8
         * returnAmount : 0.8
         */

        private String orderNo;
        private String tradeNo;
        /**
         * Both paymentChannel and payType are plain ints with no range check, and this class gives
         * no meaning to their values.
         */
        private int paymentChannel;
        private String paymentCertificate;
        private String bankCardNo;
        /**
         * Held next to bankCardNo as a separate string. No encryption or masking happens in this
         * class, and setting one leaves the other untouched.
         */
        private String encryptedBankCardNo;
        /**
         * Kept as text with no parsing, so its format is whatever the source supplied.
         */
        private String thirdPartyPayTime;
        private int payType;
        private String payTypeName;
        private double payAmount;
        /**
         * Independent of payAmount. The sample above has both at 0.8, and nothing here computes
         * change from the two.
         */
        private double returnAmount;
        /**
         * Each payment keeps its own icon URL, separate from the record-level payTypeIconUrl;
         * neither is copied into the other.
         */
        private String payTypeIconUrl;

        public String getThirdPartyPayTime() {
            return thirdPartyPayTime;
        }

        public void setThirdPartyPayTime(String thirdPartyPayTime) {
            this.thirdPartyPayTime = thirdPartyPayTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public int getPaymentChannel() {
            return paymentChannel;
        }

        public void setPaymentChannel(int paymentChannel) {
            this.paymentChannel = paymentChannel;
        }

        public String getPaymentCertificate() {
            return paymentCertificate;
        }

        public void setPaymentCertificate(String paymentCertificate) {
            this.paymentCertificate = paymentCertificate;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public String getEncryptedBankCardNo() {
            return encryptedBankCardNo;
        }

        public void setEncryptedBankCardNo(String encryptedBankCardNo) {
            this.encryptedBankCardNo = encryptedBankCardNo;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public void setPayTypeName(String payTypeName) {
            this.payTypeName = payTypeName;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public double getReturnAmount() {
            return returnAmount;
        }

        public void setReturnAmount(double returnAmount) {
            this.returnAmount = returnAmount;
        }

        public String getPayTypeIconUrl() {
            return payTypeIconUrl;
        }

        public void setPayTypeIconUrl(String payTypeIconUrl) {
            this.payTypeIconUrl = payTypeIconUrl;
        }
    }

    /**
     * 销售详情
     */
    public static class SaleDetailsBean extends BaseModel {
        /**
         * saleItemId : 1589a7c0-3dd8-49e3-b960-5f525a726c98
         * goodsId : 4d384e5c-0261-4205-a900-e02c2fd7f939
         * goodsName : 492232
         * goodsNum : 1.0
         * originPrice : 0.8
         * orderPrice : 0.8
         * discount : 1.0
         * operateType : 0
         * refundReason :
         * refundNumber : 0
         * refundRemark :
         */

        private String saleItemId;
        private String goodsId;
        private String goodsName;
        private String goodsPicUrl;
        /**
         * A double, so partial quantities such as 0.5 fit.
         */
        private double goodsNum;
        private double originPrice;
        private double orderPrice;
        /**
         * originPrice, orderPrice and discount are stored independently. In the sample, 0.8 × 1.0
         * = 0.8 matches orderPrice, but no setter recomputes one from the others.
         */
        private double discount;
        /**
         * Separate from the record's own operateType; each line item carries its own value.
         */
        private int operateType;
        private String refundReason;
        /**
         * A double like goodsNum; nothing here compares it with goodsNum.
         */
        private double refundNumber;
        private String refundRemark;

        public String getSaleItemId() {
            return saleItemId;
        }

        public void setSaleItemId(String saleItemId) {
            this.saleItemId = saleItemId;
        }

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

        public String getGoodsPicUrl() {
            return goodsPicUrl;
        }

        public void setGoodsPicUrl(String goodsPicUrl) {
            this.goodsPicUrl = goodsPicUrl;
        }

        public double getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(double goodsNum) {
            this.goodsNum = goodsNum;
        }

        public double getOriginPrice() {
            return originPrice;
        }

        public void setOriginPrice(double originPrice) {
            this.originPrice = originPrice;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public int getOperateType() {
            return operateType;
        }

        public void setOperateType(int operateType) {
            this.operateType = operateType;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason;
        }

        public double getRefundNumber() {
            return refundNumber;
        }

        public void setRefundNumber(double refundNumber) {
            this.refundNumber = refundNumber;
        }

        public String getRefundRemark() {
            return refundRemark;
        }

        public void setRefundRemark(String refundRemark) {
            this.refundRemark = refundRemark;
        }
    }
}
