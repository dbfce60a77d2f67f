/*
 * Row model for sales lists, built on BaseModel. It holds string fields for sale number, goods,
 * user, money, daily totals and time, plus ints for return status, kind, referer sale and an
 * isTitle flag. All money and count values are strings, so callers parse them before doing
 * arithmetic. ListPayType holds the sale's payments as PayListBean items.
 */
package com.com.AlriTec.Dev.Helper;

import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.ui.sales.model.PayListBean;

import java.util.List;

public class SalesListThree extends BaseModel {
	
	private String PayStatusDesc;
	/**
	 * Starts as the text "-1" rather than null, so an unset status reads as "-1".
	 */
	private String PayStatus="-1";
	private String RealMoney;  //实收金额
	private String UnpaidMoney; //待付款金额
	/**
	 * Goodsnum and GoodsNum are separate fields differing only in case, each with its own accessor
	 * pair. Setting one leaves the other unchanged.
	 */
	private String Goodsnum;
	private String SumDailySale;
	private String SumDailyProfit;
	private String Date;
	private String Day;
	private String GoodsNum;
	private String saleNum;   //销售单号
	private String payType;
	private String GoodsName;
	private String saleID;
	private String userName;
	private String saleShortTime;  //销售的时间戳
	private String saleListID;
	private String userID;
	/**
	 * returnStatus and saleKind default to 0 when never set.
	 */
	private int returnStatus;   //退货状态
	private int saleKind;
	/**
	 * The setter stores the list it is given, and the field is null until set.
	 */
	private List<PayListBean> ListPayType;
	public List<PayListBean> getListPayType() {
		return ListPayType;
	}
	public void setListPayType(List<PayListBean> listPayType) {
		ListPayType = listPayType;
	}
	/**
	 * Declared between the methods. It is an int that defaults to 0.
	 */
	private int RefererSaleId;
	public int getRefererSaleId() {
		return RefererSaleId;
	}
	public void setRefererSaleId(int refererSaleId) {
		RefererSaleId = refererSaleId;
	}
	public String getPayStatusDesc() {
		return PayStatusDesc;
	}
	public void setPayStatusDesc(String payStatusDesc) {
		PayStatusDesc = payStatusDesc;
	}
	public String getPayStatus() {
		return PayStatus;
	}
	public void setPayStatus(String payStatus) {
		PayStatus = payStatus;
	}
	/**
	 * Int flag that starts at 0 unless setIsTitle changes it.
	 */
	private int isTitle=0;


	public int getIsTitle() {
		return isTitle;
	}
	public void setIsTitle(int isTitle) {
		this.isTitle = isTitle;
	}
	public String getGoodsName() {
		return GoodsName;
	}
	public void setGoodsName(String goodsName) {
		GoodsName = goodsName;
	}
	public String getGoodsNum() {
		return GoodsNum;
	}
	public void setGoodsNum(String goodsNum) {
		GoodsNum = goodsNum;
	}
	public String getSaleID() {
		return saleID;
	}
	public void setSaleID(String saleID) {
		this.saleID = saleID;
	}
	public String getGoodsnum() {
		return Goodsnum;
	}
	public void setGoodsnum(String goodsnum) {
		Goodsnum = goodsnum;
	}
	public String getSaleListID() {
		return saleListID;
	}
	public void setSaleListID(String saleListID) {
		this.saleListID = saleListID;
	}
	public String getRealMoney() {
		return RealMoney;
	}
	public String getDate() {
		return Date;
	}
	public void setDate(String date) {
		Date = date;
	}
	public String getDay() {
		return Day;
	}
	public void setDay(String day) {
		Day = day;
	}
	public String getSumDailySale() {
		return SumDailySale;
	}
	public void setSumDailySale(String sumDailySale) {
		SumDailySale = sumDailySale;
	}
	public String getSumDailyProfit() {
		return SumDailyProfit;
	}
	public void setSumDailyProfit(String sumDailyProfit) {
		SumDailyProfit = sumDailyProfit;
	}
	public void setRealMoney(String realMoney) {
		RealMoney = realMoney;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getSaleNum() {
		return saleNum;
	}
	public void setSaleNum(String saleNum) {
		this.saleNum = saleNum;
	}
	public String getSaleShortTime() {
		return saleShortTime;
	}
	public void setSaleShortTime(String saleShortTime) {
		this.saleShortTime = saleShortTime;
	}
	public String getUnpaidMoney() {
		return UnpaidMoney;
	}
	public void setUnpaidMoney(String unpaidMoney) {
		UnpaidMoney = unpaidMoney;
	}
	
	public String getUserID() {
		return userID;
	}
	public String getPayType() {
		return payType;
	}
	public void setPayType(String payType) {
		this.payType = payType;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
	public int getReturnStatus() {
		return returnStatus;
	}
	public void setReturnStatus(int returnStatus) {
		this.returnStatus = returnStatus;
	}
	public int getSaleKind() {
		return saleKind;
	}
	public void setSaleKind(int saleKind) {
		this.saleKind = saleKind;
	}
	
	
}
