/*
 * Describes one times card used in a sale: its name, id, remaining, total and consumed counts, and
 * the goods list it covers. Sales keeps these in a String-keyed map.
 */
package com.MelneRel.five.main.sales.model;

import java.util.List;

public class TimeCards{
	/**
	 * 次卡名称
	 */
	public String CardName;
	/**
	 * 次卡ID
	 */
	public int StId;
	/**
	 * 剩余次数
	 */
	public int StoreTimes;
	/**
	 * 总共次数
	 */
	public int SumTimes;
	/**
	 * 消费次数
	 */
	public int CardTimes;
	/**
	 * 商品信息
	 */
	public List<SalesGoodsList> Data;
	public String getCardName() {
		return CardName;
	}
	public void setCardName(String cardName) {
		CardName = cardName;
	}
	public int getStId() {
		return StId;
	}
	public void setStId(int stId) {
		StId = stId;
	}
	public int getStoreTimes() {
		return StoreTimes;
	}
	public void setStoreTimes(int storeTimes) {
		StoreTimes = storeTimes;
	}
	public int getSumTimes() {
		return SumTimes;
	}
	public void setSumTimes(int sumTimes) {
		SumTimes = sumTimes;
	}
	public int getCardTimes() {
		return CardTimes;
	}
	public void setCardTimes(int cardTimes) {
		CardTimes = cardTimes;
	}
	public List<SalesGoodsList> getData() {
		return Data;
	}
	public void setData(List<SalesGoodsList> data) {
		Data = data;
	}

	
	
	
}
