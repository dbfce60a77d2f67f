/*
 * A sales figure record: a count, an amount, a bonus and an int flag, filled through setters or
 * built from a JSON object by putMessage.put.
 */
package com.AlriTec.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ClerkObject {
	public int saleCount;
	public Double saleAmount;
	public int isBeautyIndustry;
	public Double bonus;
	public int getSaleCount() {
		return saleCount;
	}
	public void setSaleCount(int saleCount) {
		this.saleCount = saleCount;
	}
	public Double getSaleAmount() {
		return saleAmount;
	}
	public void setSaleAmount(Double saleAmount) {
		this.saleAmount = saleAmount;
	}
	public int getIsBeautyIndustry() {
		return isBeautyIndustry;
	}
	public void setIsBeautyIndustry(int isBeautyIndustry) {
		this.isBeautyIndustry = isBeautyIndustry;
	}
	public Double getBonus() {
		return bonus;
	}
	public void setBonus(Double bonus) {
		this.bonus = bonus;
	}
	public static class putMessage {
		/**
		 * Reads all four keys with org.json's typed getters. A missing key, or a value that cannot
		 * convert, throws JSONException, and then no object is returned.
		 */
		public static ClerkObject put(JSONObject obj) throws JSONException {
			ClerkObject c=new ClerkObject();
			c.setBonus(obj.getDouble("bonus"));
			c.setSaleAmount(obj.getDouble("saleAmount"));
			c.setIsBeautyIndustry(obj.getInt("isBeautyIndustry"));
			c.setSaleCount(obj.getInt("saleCount"));
			return c;
		}
	}
}
