package com.MelneRel.five.main.member.model;

/**
 * 会员添加销售员所需要的实体类
 */
public class salesAdduser {
	/**
	 * The fields are public and also have accessors, so callers may use either.
	 */
	public int AccId;
	public String UserName;
	public String UserPhone;
	public int UserSex;
	/**
	 * sendSms starts at 0, like the other ints. The strings stay null until set.
	 */
	public int sendSms = 0;
	public String SaleId;

	public int getAccId() {
		return AccId;
	}

	public void setAccId(int accId) {
		AccId = accId;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public int getSendSms() {
		return sendSms;
	}

	public void setSendSms(int sendSms) {
		this.sendSms = sendSms;
	}

	public String getUserPhone() {
		return UserPhone;
	}

	public void setUserPhone(String userPhone) {
		UserPhone = userPhone;
	}

	public int getUserSex() {
		return UserSex;
	}

	public void setUserSex(int userSex) {
		UserSex = userSex;
	}

	public String getSaleId() {
		return SaleId;
	}

	public void setSaleId(String saleId) {
		SaleId = saleId;
	}
}
