/*
 * Wraps a list of PrintDetailModel entries; the getter returns the held list itself, so changes
 * made through it change this object.
 */
package com.MelneRel.wifiprint.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class PrintDetailModelList extends BaseModel{
	public List<PrintDetailModel> printDetailModel;

	public List<PrintDetailModel> getPrintDetailModel() {
		return printDetailModel;
	}

	public void setPrintDetailModel(List<PrintDetailModel> printDetailModel) {
		this.printDetailModel = printDetailModel;
	}
}
