/*
 * Holds goods details in a lazily created shared instance returned by AddSales.AddSales(). clear()
 * drops that instance, so the next call starts from a fresh, empty object. The fields mirror
 * AddGoods, but several types differ: the unit ID is a String here, pictures are also kept as a
 * list of URL strings, and there are two SKU lists. Nothing is validated; setters store values and
 * getters return them as given. Unlike AddGoods, the class does not extend BaseModel.
 */
package com.MelneRel.five.main.goods.model;

import android.graphics.Bitmap;

import java.util.List;

public class AddSales {
    /**
     * Shared instance. It is null before the first AddSales() call and again after clear().
     */
    private static AddSales _instances;
    /**
     * Creates the instance on first use and returns that same object until clear() runs.
     */
    public static AddSales AddSales() {
        if (_instances == null) {
            _instances = new AddSales();
        }
        return _instances;
    }
    /**
     * 商品表
     */
	private String gSpecification;
	private Double gQuantity;
	private Double gCostPrice;
	private Double gDiscount;
	private Double gPrice;
	private String gName;
	private String gPicUrl;
	private String gRemark;
	private String gAddTime;
	private String gBarcode;
	private int isService;
	private  String gMaxName;
	private String gMinName;
	private String CostPrice;
	private int gMinID;
	private int gMaxID;
	private String gNumber;
	private  String edit_addprices_input;
	private String edit_add_guige;
	/**
	 * Bitmap stored as a plain field. fileName beside it is a separate String and is not derived
	 * from the bitmap.
	 */
	private Bitmap  bitmappicture;
	private String fileName;
    /** 商品经销商ID
     */
    private  String SupplierId;

	/**
	 * Kept apart from SupplierId; setting one leaves the other unchanged.
	 */
	private String SupplierString;

	private String ggurl;

	/**
	 * List of picture URLs, held beside the single gPicUrl string. The two are set independently.
	 */
	private List<String> gPicUrls;

	public String getgPicUrl() {
		return gPicUrl;
	}

	public void setgPicUrl(String gPicUrl) {
		this.gPicUrl = gPicUrl;
	}


	private String Unit;

	/**
	 * 商品单位ID
	 */
	private String UnitId;
	/**
	 * 是否多规格
	 */
	private int IsExtend =0 ;
	/*
	判断是否多规格和单规格的List规格和属性组合
	 */
	private List<SkuItem> SkuItems;

	/**
	 * The names cross over: the field SkuItems holds SkuItem objects and is reached through
	 * getSkuItems, while the field SkuItem holds SkuItems objects and is reached through
	 * getSkuItem.
	 */
	private List<SkuItems> SkuItem;

	public String getgRemark() {
		return gRemark;
	}
	public void setgRemark(String gRemark) {
		this.gRemark = gRemark;
	}
	public String getgAddTime() {
		return gAddTime;
	}
	public void setgAddTime(String gAddTime) {
		this.gAddTime = gAddTime;
	}
	public String getgBarcode() {
		return gBarcode;
	}
	public void setgBarcode(String gBarcode) {
		this.gBarcode = gBarcode;
	}
	public String getgSpecification() {
		return gSpecification;
	}
	public void setgSpecification(String gSpecification) {
		this.gSpecification = gSpecification;
	}
	public Double getgQuantity() {
		return gQuantity;
	}
	public void setgQuantity(Double gQuantity) {
		this.gQuantity = gQuantity;
	}
	public Double getgCostPrice() {
		return gCostPrice;
	}
	public void setgCostPrice(Double gCostPrice) {
		this.gCostPrice = gCostPrice;
	}
	public Double getgDiscount() {
		return gDiscount;
	}
	public void setgDiscount(Double gDiscount) {
		this.gDiscount = gDiscount;
	}
	public Double getgPrice() {
		return gPrice;
	}
	public void setgPrice(Double gPrice) {
		this.gPrice = gPrice;
	}
	public String getgName() {
		return gName;
	}
	public void setgName(String gName) {
		this.gName = gName;
	}
	public int getIsService() {
		return isService;
	}
	public void setIsService(int isService) {
		this.isService = isService;
	}
	public String getgMinName() {
		return gMinName;
	}
	public void setgMinName(String gMinName) {
		this.gMinName = gMinName;
	}
	public String getgMaxName() {
		return gMaxName;
	}
	public void setgMaxName(String gMaxName) {
		this.gMaxName = gMaxName;
	}
	public int getgMinID() {
		return gMinID;
	}
	public void setgMinID(int gMinID) {
		this.gMinID = gMinID;
	}
	public int getgMaxID() {
		return gMaxID;
	}
	public void setgMaxID(int gMaxID) {
		this.gMaxID = gMaxID;
	}
	/**
	 * String cost price, separate from the Double gCostPrice. The setter stores into the
	 * capitalised field CostPrice.
	 */
	public String getCostPrice() {
		return CostPrice;
	}
	public void setCostPrice(String costPrice) {
		CostPrice = costPrice;
	}
	public String getgNumber() {
		return gNumber;
	}
	public void setgNumber(String gNumber) {
		this.gNumber = gNumber;
	}
	public String getEdit_addprices_input() {
		return edit_addprices_input;
	}
	public void setEdit_addprices_input(String edit_addprices_input) {
		this.edit_addprices_input = edit_addprices_input;
	}

	public List<String> getgPicUrls() {
		return gPicUrls;
	}

	public void setgPicUrls(List<String> gPicUrls) {
		this.gPicUrls = gPicUrls;
	}

	public String getEdit_add_guige() {
		return edit_add_guige;
	}
	public void setEdit_add_guige(String edit_add_guige) {
		this.edit_add_guige = edit_add_guige;
	}
	public Bitmap getBitmappicture() {
		return bitmappicture;
	}
	public void setBitmappicture(Bitmap bitmappicture) {
		this.bitmappicture = bitmappicture;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getSupplierId() {
		return SupplierId;
	}

	public void setSupplierId(String supplierId) {
		SupplierId = supplierId;
	}

	public String getSupplierString() {
		return SupplierString;
	}

	public void setSupplierString(String supplierString) {
		SupplierString = supplierString;
	}

	public String getGgurl() {
		return ggurl;
	}

	public void setGgurl(String ggurl) {
		this.ggurl = ggurl;
	}

	public List<SkuItem> getSkuItems() {
		return SkuItems;
	}

	public void setSkuItems(List<SkuItem> skuItems) {
		SkuItems = skuItems;
	}

	public int getIsExtend() {
		return IsExtend;
	}

	public void setIsExtend(int isExtend) {
		IsExtend = isExtend;
	}

	public List<SkuItems> getSkuItem() {
		return SkuItem;
	}

	public void setSkuItem(List<SkuItems> skuItem) {
		SkuItem = skuItem;
	}

	public String getUnit() {
		return Unit;
	}

	public void setUnit(String unit) {
		Unit = unit;
	}

	/**
	 * Unit ID held as a String, where AddGoods keeps it as a long.
	 */
	public String getUnitId() {
		return UnitId;
	}

	public void setUnitId(String unitId) {
		UnitId = unitId;
	}

	/**
	 * Drops the static shared instance, so the next AddSales() call builds a new one. The object
	 * clear() is called on keeps its field values, and any caller still holding it keeps seeing
	 * them.
	 */
	public   void  clear(){
		_instances = null;
	}

	/**
	 * Returns gid, which starts as null and is changed only by setGid.
	 */
	public String getGid() {
		return gid;
	}

	public void setGid(String gid) {
		this.gid = gid;
	}

	private String gid;
}
