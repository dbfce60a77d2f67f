/*
 * Holds payment settings as mutable static fields: two asynchronous notification addresses and a
 * transaction channel number.
 */
package com.AlriTec.util;

public class POSConfig {

	public static String bgRetUrl = "http://app.shop.example/Sales/MerchantPayNotify.aspx?type=chinapnrpos";// 异步通知地址
	public static String AppFrom = "";
	public static int channel = 2;// 交易的渠道

	public static String bgRetUrl_bankofChina = "http://webapi.shop.example/v0/mobile/china-pay/notify";// 银联异步通知地址
}
