/*
 * Holds a single discount value as a string, with a plain getter and setter.
 */
package com.com.YuanBei.Dev.Helper;

public class DiscountOb {
	public String discount;
	public	String getDiscount() {
		return discount;
	}
	public void setDiscount(String discount) {
		this.discount = discount;
	}
}
