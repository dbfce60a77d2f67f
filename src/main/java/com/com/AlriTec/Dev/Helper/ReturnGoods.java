/*
 * Wraps a list of DeleteSales records, and the listDeletes getter and setter read and replace that
 * same package-private field.
 */
package com.com.YuanBei.Dev.Helper;

import com.AlriTec.model.DeleteSales;

import java.util.List;

public class ReturnGoods {
	List<DeleteSales> DeleteSales;

	public List<DeleteSales> getListDeletes() {
		return DeleteSales;
	}

	public void setListDeletes(List<DeleteSales> listDeletes) {
		this.DeleteSales = listDeletes;
	}
}
