/*
 * Pairs a sale id with a list of template id strings.
 */
package com.MelneRel.wifiprint.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class PrintModel extends BaseModel{
	
	public long SaleId;
	public List<String> Id;

	/**
	 * getSaleid reads SaleId, and getTemplateId below reads the field Id.
	 */
	public long getSaleid() {
		return SaleId;
	}
	public void setSaleid(long  Saleid) {
		SaleId = Saleid;
	}
	public List<String> getTemplateId() { return Id;  }
	public void setTemplateId(List<String> id) {  this.Id = id;  }
}
