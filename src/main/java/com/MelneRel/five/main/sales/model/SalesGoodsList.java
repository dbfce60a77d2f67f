/*
 * Describes one goods line of a sale through getters and setters. It holds an id, a name, the gMax
 * and gMin pairs, and price, quantity, discount and amount kept as strings. It also holds a Double
 * real amount, an operator, a remark and four int flags or ids. Sales keeps these lines in a
 * String-keyed map, and TimeCards holds them in a list.
 */
package com.MelneRel.five.main.sales.model;

public class SalesGoodsList {
	
	
	private int gid;
	private String gName;
	private int gMax;
	private int gMin;
	private String gMaxNm;
	private String gMinNm;
	/**
	 * Price, quantity, discount and amount are stored as Strings and returned exactly as set, so
	 * each one is null until its setter is called.
	 */
	private String gPrice;
	private String gGuige;
	private String gNum;
	private String gDiscount;
	private String gMoney;
	/**
	 * Boxed Double, so getRealMoney returns null until set, and unboxing that null into a double
	 * throws NullPointerException.
	 */
	private Double RealMoney;
	/**
	 * 所属美容师
	 */
	private String gOPuser;
	/**
	 * 商品仅备注
	 */
	private String gRemark;

	public int getIsIntegral() {
		return isIntegral;
	}

	public int getIsService() {
		return isService;
	}

	public void setIsService(int isService) {
		this.isService = isService;
	}

	public int getIsExtend() {
		return IsExtend;
	}

	public void setIsExtend(int isExtend) {
		IsExtend = isExtend;
	}

	public int getSkuId() {
		return SkuId;
	}

	public void setSkuId(int skuId) {
		SkuId = skuId;
	}

	/**
	 * These three start at 0 explicitly, the same value isIntegral gets implicitly as an int
	 * field.
	 */
	private int isService = 0;
	private int IsExtend = 0;
	private int SkuId = 0;
	private int isIntegral;

	public void setIsIntegral(int isIntegral) {
		this.isIntegral = isIntegral;
	}
	public int getGid() {
		return gid;
	}
	public void setGid(int gid) {
		this.gid = gid;
	}
	public String getgName() {
		return gName;
	}
	public void setgName(String gName) {
		this.gName = gName;
	}
	public int getgMax() {
		return gMax;
	}
	public void setgMax(int gMax) {
		this.gMax = gMax;
	}
	public int getgMin() {
		return gMin;
	}
	public void setgMin(int gMin) {
		this.gMin = gMin;
	}
	public String getgMaxNm() {
		return gMaxNm;
	}
	public void setgMaxNm(String gMaxNm) {
		this.gMaxNm = gMaxNm;
	}
	public String getgMinNm() {
		return gMinNm;
	}
	public void setgMinNm(String gMinNm) {
		this.gMinNm = gMinNm;
	}
	public String getgPrice() {
		return gPrice;
	}
	public void setgPrice(String gPrice) {
		this.gPrice = gPrice;
	}
	public String getgGuige() {
		return gGuige;
	}
	public void setgGuige(String gGuige) {
		this.gGuige = gGuige;
	}
	public String getgNum() {
		return gNum;
	}
	public void setgNum(String gNum) {
		this.gNum = gNum;
	}
	public String getgDiscount() {
		return gDiscount;
	}
	public void setgDiscount(String gDiscount) {
		this.gDiscount = gDiscount;
	}
	public String getgMoney() {
		return gMoney;
	}
	public void setgMoney(String gMoney) {
		this.gMoney = gMoney;
	}
	public Double getRealMoney() {
		return RealMoney;
	}
	public void setRealMoney(Double realMoney) {
		RealMoney = realMoney;
	}
	public String getgOPuser() {
		return gOPuser;
	}
	public void setgOPuser(String gOPuser) {
		this.gOPuser = gOPuser;
	}
	public String getgRemark() {
		return gRemark;
	}
	public void setgRemark(String gRemark) {
		this.gRemark = gRemark;
	}

	
}
