package com.MelneRel.five.main.goods.model;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Shared state of the product being edited, with most values held as strings. Values stay until
 * overwritten, because the one instance outlives any single screen.
 */
public class product_editting {

	private static product_editting _instances;
	private String gName;//物品名称
	private String gNum;//物品数量
	private String gPrice;//物品价格
	private String gDiscount;//物品折扣
	private String gid;//物品ID
	private String color_size = "";
	private String gMaxName;//一级分类名称
	private String gMaxID;//一级分类ID
	private String gMinName;//二级分类名称
	private String gMinID;//二级分类ID
	private String returnurl;
	/**
	 * Barcode starts as the text "null", not a null reference, so a null check will not find an
	 * unset barcode.
	 */
	private String Barcode = "null";//条形码
	private String CostPrice;//商品成本价格
	private String PicUrl;//图片连接
	/**
	 * _instances is static, so any bitmaps held here stay in memory until they are replaced or
	 * cleared.
	 */
	public ArrayList<Bitmap> bitmaps;
	public Bitmap bitmap;
	/**
	 * IsExtend is an int flag that starts at 0.
	 */
	private int IsExtend = 0;
	private String Specification;
	private String SerialNumber = "";
	private boolean isShowOnMiniApp;
	/**
	 * grId starts at "0" and SerialNumber and color_size start at "". The other strings start as
	 * null.
	 */
	private String grId = "0";
	private int position;




	/**
	 * Creates the shared instance on the first call. Later calls return the same object with
	 * whatever values were set before.
	 */
	public static product_editting editting() {
		if (_instances == null)
			_instances = new product_editting();
		return _instances;
	}

	public String getgName() {
		return gName;
	}

	public int getIsExtend() {
		return IsExtend;
	}

	public void setIsExtend(int isExtend) {
		IsExtend = isExtend;
	}

	public void setgName(String gName) {
		this.gName = gName;
	}

	public String getgNum() {
		return gNum;
	}

	public void setgNum(String gNum) {
		this.gNum = gNum;
	}

	public String getgPrice() {
		return gPrice;
	}

	public void setgPrice(String gPrice) {
		this.gPrice = gPrice;
	}

	public String getgDiscount() {
		return gDiscount;
	}

	public void setgDiscount(String gDiscount) {
		this.gDiscount = gDiscount;
	}

	public String getGid() {
		return gid;
	}

	public void setGid(String gid) {
		this.gid = gid;
	}

	public String getgMaxName() {
		return gMaxName;
	}

	public void setgMaxName(String gMaxName) {
		this.gMaxName = gMaxName;
	}

	public String getgMaxID() {
		return gMaxID;
	}

	public void setgMaxID(String gMaxID) {
		this.gMaxID = gMaxID;
	}

	public String getgMinName() {
		return gMinName;
	}

	public void setgMinName(String gMinName) {
		this.gMinName = gMinName;
	}

	public String getgMinID() {
		return gMinID;
	}

	public void setgMinID(String gMinID) {
		this.gMinID = gMinID;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}
	public ArrayList<Bitmap> getBitmaps() {
		return bitmaps;
	}

	public void setBitmaps(ArrayList<Bitmap> bitmaps) {
		this.bitmaps = bitmaps;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public String getBarcode() {
		return Barcode;
	}

	public String getPicUrl() {
		return PicUrl;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setPicUrl(String picUrl) {
		PicUrl = picUrl;
	}

	public String getReturnurl() {
		return returnurl;
	}

	public void setReturnurl(String returnurl) {
		this.returnurl = returnurl;
	}

	public void setBarcode(String barcode) {
		Barcode = barcode;
	}

	public String getCostPrice() {
		return CostPrice;
	}

	public void setCostPrice(String costPrice) {
		CostPrice = costPrice;
	}

	public String getSpecification() {
		return Specification;
	}

	public String getSerialNumber() {
		return SerialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		SerialNumber = serialNumber;
	}

	public void setSpecification(String specification) {
		Specification = specification;
	}

	public String getGrId() {
		return grId;
	}

	public String getColor_size() {
		return color_size;
	}

	public void setColor_size(String color_size) {
		this.color_size = color_size;
	}

	public void setGrId(String grId) {
		this.grId = grId;
	}

	public boolean isShowOnMiniApp() {
		return isShowOnMiniApp;
	}

	public void setShowOnMiniApp(boolean showOnMiniApp) {
		isShowOnMiniApp = showOnMiniApp;
	}
}
