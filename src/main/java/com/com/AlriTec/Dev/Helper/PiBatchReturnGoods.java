/*
 * Carries the fields of a batch return request: a time, a pay type, an amount, a list of
 * SalesListDelete line items, and defaults for version, delete type, reason and remark. The
 * accessors use names that differ from the fields they touch. For example, setItemFlag writes
 * RefundReason and setReturnAmout writes RefundAmount.
 */
package com.com.AlriTec.Dev.Helper;

import java.util.List;

public class PiBatchReturnGoods {
	/**
	 * Ver "2", DeleteType 2, RefundReason 4 and the empty remark stay in place unless a setter
	 * replaces them.
	 */
	private String Ver="2";
	private String RefundTime;  //退货时间
	private int RefundPayType;
	private double RefundAmount; //退货金额
	private int DeleteType=2;
	private int RefundReason=4;
	private String RefundRemark="";
	/**
	 * Package-private, unlike the other fields. It is reached through getListDeletes and
	 * setListDeletes and stays null until set.
	 */
	List<SalesListDelete> RefundSaleItems; //	退货商品列表
	
	
	
	
	
	
	public List<SalesListDelete> getListDeletes() {
		return RefundSaleItems;
	}
	public void setListDeletes(List<SalesListDelete> listDeletes) {
		this.RefundSaleItems = listDeletes;
	}
	public String getVer() {
		return Ver;
	}
	public void setVer(String ver) {
		Ver = ver;
	}
	public String getReturnTime() {
		return RefundTime;
	}
	public void setReturnTime(String returnTime) {
		this.RefundTime = returnTime;
	}
	public int getPayType() {
		return RefundPayType;
	}
	public void setPayType(int payType) {
		this.RefundPayType = payType;
	}
	public double getReturnAmout() {
		return RefundAmount;
	}
	public void setReturnAmout(double returnAmout) {
		this.RefundAmount = returnAmout;
	}
	public int getDeleteType() {
		return DeleteType;
	}
	public void setDeleteType(int deleteType) {
		DeleteType = deleteType;
	}
	public int getItemFlag() {
		return RefundReason;
	}
	public void setItemFlag(int itemFlag) {
		this.RefundReason = itemFlag;
	}
	public String getReReason() {
		return RefundRemark;
	}
	public void setReReason(String reReason) {
		this.RefundRemark = reReason;
	}
	
	
}
