/*
 * Carries a remark together with a sale list id and a sale id. The fields are public and are also
 * exposed through getters and setters.
 */
package com.MelneRel.five.main.sales.model;

import com.MelneRel.five.basic.BaseModel;

public class UpdateRemark extends BaseModel {
	
	public String SaleListId;
	
	public String Remark;
	
	public String SaleId;

	public String getSaleListId() {
		return SaleListId;
	}

	public void setSaleListId(String saleListId) {
		SaleListId = saleListId;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public String getSaleId() {
		return SaleId;
	}

	public void setSaleId(String saleId) {
		SaleId = saleId;
	}

}
