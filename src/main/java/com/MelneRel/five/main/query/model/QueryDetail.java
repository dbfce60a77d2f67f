/*
 * Holds one sale record as a plain data object: identifiers, cashier and member names, amounts and
 * counts, a list of SaleDetailsBean line items and a list of PayTypesBean payment entries. Nearly
 * every member is a getter or setter over a private field, with no checks or conversions. The
 * exception is the day-header pair. setDailyInfo copies a date and total out of a
 * QueryList.DailyModelsBean, and isShowDailyInfo reports true only once a non-empty date is
 * stored, so one of the date setters must run before a caller sees a header. Until set, strings
 * and lists are null, numbers are zero and flags are false.
 */
package com.MelneRel.five.main.query.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class QueryDetail extends BaseModel {

    private String serialNum;
    private String cashierName;
    private String memberName;
    private String saleRemark;

    /**
     * Boolean fields keep their is prefix, while getters are named isX and setters setX without it
     * (isRetail/setRetail, isDebt/setDebt, isCombinationPay/setCombinationPay); keep all three
     * names in step when renaming one.
     */
    private boolean isRetail;
    private int operateType;


    public String getSaleID() {
        return saleID;
    }

    public void setSaleID(String saleID) {
        this.saleID = saleID;
    }

    /**
     * 唯一订单id
     */

    private String saleID;
    private boolean isDebt;
    private String saleName;
    /**
     * The getter returns this same list reference and the setter stores the caller's list as is,
     * so edits made through either side are visible to the other; it stays null until
     * setSaleDetails runs.
     */
    private List<SaleDetailsBean> saleDetails;

    /**
     * Payment entries, held by reference and null until set, exactly like saleDetails.
     */
    private List<PayTypesBean> payTypes;


    private String saleTime;
    /**
     * Money fields are primitive doubles: they read 0.0 if never set and carry binary rounding,
     * e.g. 0.1 + 0.2 yields 0.30000000000000004, so round before comparing or showing two amounts
     * as equal.
     */
    private double grossProfit;
    private double saleAmount;
    private double unpaidAmount;
    private String shortSaleTime;
    /**
     * Kind and item counts are doubles rather than ints, so they can carry fractional quantities
     * such as 1.5.
     */
    private double saleGoodsKindNumber;
    private double saleGoodsNumber;
    private boolean isCombinationPay;
    /**
     * Independent of the payTypeIconUrl inside each PayTypesBean; nothing in this class copies one
     * into the other.
     */
    private String payTypeIconUrl;


    /**
     * Day-header state written by setDailyInfo or by the two setters below; only dailyInfo_Date is
     * read by isShowDailyInfo, so a total with no date never shows.
     */
    private String dailyInfo_Date;
    private double dailyInfo_Total;


    public boolean isRetail() {
        return isRetail;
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

    public void setRetail(boolean retail) {
        isRetail = retail;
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

    /**
     * Copies the date and total out of dailyInfo instead of keeping the object, so later changes
     * to that bean are not seen here; a null argument throws NullPointerException on the first
     * call, before either field is written.
     */
    public void setDailyInfo(QueryList.DailyModelsBean dailyInfo) {
        dailyInfo_Date = dailyInfo.getDate();
        dailyInfo_Total = dailyInfo.getTotalAmount();
    }

    /**
     * True only for a non-null, non-empty date: null gives false, "" gives false, and any string
     * of length 1 or more gives true regardless of dailyInfo_Total, which may still be 0.0.
     */
    public boolean isShowDailyInfo() {
        return (dailyInfo_Date != null && dailyInfo_Date.length() > 0);
    }

    public String getDailyInfo_Date() {
        return dailyInfo_Date;
    }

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
     * One line item of the sale: the goods, its quantity and prices, and refund data; like the
     * outer class it only stores values, and every numeric field defaults to zero.
     */
    public static class SaleDetailsBean extends BaseModel {


        private String goodsName;
        private String goodsPicUrl;
        //退货原因
        private String refundReason;
        //支持的退货数量
        private double refundNumber;
        private String refundRemark;

        private String saleItemId;
        private String goodsId;
        private double goodsNum;
        /**
         * originPrice, orderPrice and discount are stored separately and never derived from each
         * other here, so a caller changing one must set the others itself.
         */
        private double originPrice;
        private double orderPrice;
        private double discount;

        /**
         * Separate from QueryDetail.operateType; nothing links the item's value to the sale's.
         */
        private int operateType;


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


    /**
     * One payment entry of the sale, with order and trade numbers, channel, card numbers, type,
     * amounts and icon; all fields are plain stored values.
     */
    public static class PayTypesBean extends BaseModel {


        /**
         * Declared apart from the other fields but handled the same way: a plain string, null
         * until set.
         */
        private String thirdPartyPayTime;

        public String getThirdPartyPayTime() {
            return thirdPartyPayTime;
        }

        public void setThirdPartyPayTime(String thirdPartyPayTime) {
            this.thirdPartyPayTime = thirdPartyPayTime;
        }

        private String orderNo;
        private String tradeNo;
        private int paymentChannel;
        private String paymentCertificate;
        private String bankCardNo;
        /**
         * Both card number forms are stored exactly as set; this class performs no encryption or
         * masking and does not derive one from the other.
         */
        private String encryptedBankCardNo;
        private int payType;
        private String payTypeName;
        private double payAmount;
        /**
         * payAmount and returnAmount are independent doubles; no net amount is computed from them
         * here.
         */
        private double returnAmount;
        private String payTypeIconUrl;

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
}
