/*
 * Holds the state of one checkout as plain fields with getters and setters: serial number, time,
 * cashier, send and print flags, amount paid, promotion and coupon ids, the goods map and the
 * times-card map. A static method hands out a shared instance that it creates on first use and
 * keeps in a static field. Values set through that instance by one caller are therefore read back
 * by every other caller of the method. Maps are stored and returned by reference, so changing a
 * returned map changes this sale.
 */
package com.MelneRel.five.main.sales.model;

import java.util.HashMap;

public class Sales {
	
	private String saleNo;//流水号
	private String gDate;//消费时间
	private String guid;//guid
	/**
	 * Keyed by a String. The same HashMap object passed to setTimeCard is kept and handed back by
	 * getTimeCard, and it is null until set.
	 */
	private HashMap<String,TimeCards> TimeCard;//次卡集合
	private String userPwd;//密码
	private String CashierId;//收银员
	private String Remark;
	/**
	 * Unlike the two flags below it has no initializer, but as an int field it still starts at 0.
	 */
	private int isSendSMS;//是否需要发短信
	private int isSendFreeSms= 0;//是否需要额外发短信
	private int isPrintTicket= 0;//是否需要打印
	private String gRealMoney;//实付金额
	private String PromotionActivityId; //促销ID
	private String PromotionRuleId;//规则ID
	private int CouponSms= 0;
	private int CouponValue;//优惠券
	private String CouponCode;//优惠券code
	private int  CouponId;//优惠券id
	private String SaleCartId;
	/**
	 * Starts as an empty string rather than null, so getOrderNo returns a non-null value until
	 * setOrderNo is called with null.
	 */
	private String OrderNo = "";
	public String getOrderNo() {
		return OrderNo;
	}

	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}

	/**
	 * Builds the shared instance with the default constructor only while the static field is still
	 * null. The first call creates it, and every later call gets that same object with whatever
	 * values were set before. Instances made with new are separate from this one.
	 */
	public static Sales Sales(){

		if (_instances == null)
			_instances = new Sales();
		return _instances;
	}

	private static Sales _instances;

	/**
     * 支付方式
     */
    private String gPayType;
    private HashMap<String,SalesGoodsList>  gList;//商品集合
	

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



	public HashMap<String,SalesGoodsList> getgList() {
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
