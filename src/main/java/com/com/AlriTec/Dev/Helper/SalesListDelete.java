/*
 * One line of a return request: the sale item id and the returned quantity, held as a double so
 * fractional amounts fit. The accessor names getSaleListId and getReNumber differ from the field
 * names.
 */
package com.com.AlriTec.Dev.Helper;

public class SalesListDelete {
	private int SaleItemId;
	private double RefundNumber;
	public int getSaleListId() {
		return SaleItemId;
	}
	public void setSaleListId(int saleListId) {
		this.SaleItemId = saleListId;
	}
	public double getReNumber() {
		return RefundNumber;
	}
	public void setReNumber(double reNumber) {
		this.RefundNumber = reNumber;
	}
	
	
}
