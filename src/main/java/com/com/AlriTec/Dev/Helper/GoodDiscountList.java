/*
 * Data holder pairing a user id with a list of GoodDiscount entries.
 */
package com.com.YuanBei.Dev.Helper;

import java.util.List;

public class GoodDiscountList {
	public String UserId;
	public List<GoodDiscount> list;
}
