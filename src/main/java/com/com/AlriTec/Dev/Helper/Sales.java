/*
 * Holds one checkout's state as a single shared instance reached through the static Sales()
 * method, so every caller reads and writes the same fields. These cover the cashier, remark,
 * promotion and coupon data, goods and timed cards keyed by string, print and SMS flags, payment
 * details and order identifiers. Nothing here resets the fields. A value set for one sale stays
 * until a caller overwrites it.
 */
package com.com.AlriTec.Dev.Helper;

import com.MelneRel.five.main.sales.model.SalesGoodsList;
import com.MelneRel.five.main.sales.model.TimeCards;
import java.util.HashMap;

public class Sales {

    private String CashierId; //登陆用户的id
    private String Remark;  //备注
    /**
     * The setter stores the map reference it is given, so later changes the caller makes to that
     * map show through here. It stays null until set.
     */
    private HashMap<String, TimeCards> TimeCard; //计次会员卡便利
    private String PromotionActivityId;
    private String PromotionRuleId;
    /**
     * Coupon face value and id are ints, while the coupon code is a string.
     */
    private int CouponValue;//面值
    private String CouponCode;//券码
    private int CouponId;//券的id
    /**
     * Goods of the sale keyed by a string. It stays null until setgList is called.
     */
    private HashMap<String, SalesGoodsList> gList;
    /**
     * Int flag starting at 0. isSendFreeSms and CouponSms also start at 0 explicitly, and
     * isSendSMS relies on the int default of 0.
     */
    private int isPrintTicket = 0;  //是否打印小票
    private String saleNo; //订单编号
    /**
     * Amounts and dates are kept as strings, so any arithmetic on them must parse them first.
     */
    private String gRealMoney;  //实付金额
    private String gPayType; //支付方式
    private String gDate; //订单时间
    private int isSendSMS;  //是否发送券短信
    private int isSendFreeSms=0;  //发送免费短信
    private String userPwd;  //用户密码
    private int CouponSms=0;  //券短信
    /**
     * Starts as an empty string rather than null, unlike the other string fields.
     */
    private String OrderNo = ""; //挂单的ID
    private static Sales _instances;
    private String SaleCartId;
    private String guid; //该单的唯一标识
    public String getOrderNo() { return OrderNo; }

    public void setOrderNo(String orderNo) { OrderNo = orderNo; }

    /**
     * A static method that shares the class name. It creates the one instance lazily on the first
     * call and returns it on every later call.
     */
    public static Sales Sales(){
        if(_instances==null){
            _instances = new Sales();
        }
        return _instances;
    }

    public String getCashierId() {
        return CashierId;
    }

    public void setCashierId(String cashierId) {
        CashierId = cashierId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public HashMap<String, TimeCards> getTimeCard() {
        return TimeCard;
    }

    public void setTimeCard(HashMap<String, TimeCards> timeCard) {
        TimeCard = timeCard;
    }
    
    public String getPromotionActivityId() {
		return PromotionActivityId;
	}

	public void setPromotionActivityId(String promotionActivityId) {
		PromotionActivityId = promotionActivityId;
	}

	public String getPromotionRuleId() {
		return PromotionRuleId;
	}

	public void setPromotionRuleId(String promotionRuleId) {
		PromotionRuleId = promotionRuleId;
	}

	public int getCouponValue() {
		return CouponValue;
	}

	public void setCouponValue(int couponValue) {
		CouponValue = couponValue;
	}

	public String getCouponCode() {
		return CouponCode;
	}

	public void setCouponCode(String couponCode) {
		CouponCode = couponCode;
	}

	public int getCouponId() {
		return CouponId;
	}

	public void setCouponId(int couponId) {
		CouponId = couponId;
	}


    public int getIsPrintTicket() {
        return isPrintTicket;
    }

    public void setIsPrintTicket(int isPrintTicket) {
        this.isPrintTicket = isPrintTicket;
    }

    public String getSaleNo() {
        return saleNo;
    }

    public void setSaleNo(String saleNo) {
        this.saleNo = saleNo;
    }

    public String getgRealMoney() {
        return gRealMoney;
    }

    public void setgRealMoney(String gRealMoney) {
        this.gRealMoney = gRealMoney;
    }

    public String getgPayType() {
        return gPayType;
    }

    public void setgPayType(String gPayType) {
        this.gPayType = gPayType;
    }

    public String getgDate() {
        return gDate;
    }

    public void setgDate(String gDate) {
        this.gDate = gDate;
    }

    public int getIsSendSMS() {
        return isSendSMS;
    }

    public void setIsSendSMS(int isSendSMS) {
        this.isSendSMS = isSendSMS;
    }

    public int getIsSendFreeSms() {
        return isSendFreeSms;
    }

    public void setIsSendFreeSms(int isSendFreeSms) {
        this.isSendFreeSms = isSendFreeSms;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public int getCouponSms() {
        return CouponSms;
    }

    public void setCouponSms(int couponSms) {
        CouponSms = couponSms;
    }

    public HashMap<String, SalesGoodsList> getgList() {
        return gList;
    }

    public String getSaleCartId() {
        return SaleCartId;
    }

    public void setSaleCartId(String saleCartId) {
        SaleCartId = saleCartId;
    }

    public void setgList(HashMap<String, SalesGoodsList> gList) {
        this.gList = gList;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
