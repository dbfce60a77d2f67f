/*
 * Response type that extends BaseResp with one PrintInfoModel payload held in Data.
 */
package com.MelneRel.wifiprint.model;

import com.MelneRel.five.network.model.BaseResp;

public class SalePrintBean extends BaseResp{
	
	private PrintInfoModel Data; 

	public PrintInfoModel getData() {
		return Data;
	}

	public void setData(PrintInfoModel data) {
		Data = data;
	}

    
}
