/*
 * Carries the three public text fields gid, gMax and gMin, read and written directly.
 */
package com.com.YuanBei.Dev.Helper;

/** One goods line (goods id, style id, size id) whose discount is asked for. */
public class GoodDiscount {
	public String gid;
	public String gMax;
	public String gMin;
}
