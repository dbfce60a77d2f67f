/*
 * Top of a nested print list: each PrintDetailModelList in list in turn holds its own
 * PrintDetailModel entries.
 */
package com.MelneRel.wifiprint.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class ListModel extends BaseModel{
	
	public List<PrintDetailModelList> list;

	public List<PrintDetailModelList> getList() {
		return list;
	}

	public void setList(List<PrintDetailModelList> list) {
		this.list = list;
	}

	
	
}
