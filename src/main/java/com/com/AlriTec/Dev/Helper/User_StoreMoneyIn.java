/*
 * Plain data holder with seven private fields, each read and written through its own getter and
 * setter with no checks or conversions.
 */
package com.com.AlriTec.Dev.Helper;

public class User_StoreMoneyIn {

	private int RechargeUserId;
	private int OperatorId;
	/**
	 * Value and RealMoney are boxed Doubles, null until set, so unboxing them first throws
	 * NullPointerException. The int fields start at 0.
	 */
	private Double Value;
	private Double RealMoney;
	private String Remark;
	private int SendSms;
	private int MoneyType;

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public Double getRealMoney() {
		return RealMoney;
	}

	public void setRealMoney(Double realMoney) {
		RealMoney = realMoney;
	}

	public int getMoneyType() {
		return MoneyType;
	}

	public void setMoneyType(int moneyType) {
		MoneyType = moneyType;
	}

	public int getSendSms() {
		return SendSms;
	}

	public void setSendSms(int sendSms) {
		SendSms = sendSms;
	}

	public Double getValue() {
		return Value;
	}

	public int getOperatorId() {
		return OperatorId;
	}

	public void setOperatorId(int operatorId) {
		OperatorId = operatorId;
	}

	public void setValue(Double value) {
		Value = value;
	}

	public int getRechargeUserId() {
		return RechargeUserId;
	}

	public void setRechargeUserId(int rechargeUserId) {
		RechargeUserId = rechargeUserId;
	}
}
