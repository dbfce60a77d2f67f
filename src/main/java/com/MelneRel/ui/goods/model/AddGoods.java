/*
 * Holds a single process-wide record of item fields, reached through the static AddSales()
 * accessor, so separate screens or steps can fill in fields one at a time and later read them back
 * from the same object. Every member is a plain getter/setter pair with no validation and no
 * derived values, and no order of calls is required. A field reads as its default until some
 * caller sets it. The one instance is never replaced or cleared, so values written for one item
 * stay visible to the next reader until they are overwritten.
 */
package com.MelneRel.ui.goods.model;

import android.graphics.Bitmap;

import java.util.List;

public class AddGoods {
    /**
     * Lazily created shared instance: it stays null until the first AddSales() call and then lives
     * as long as the class stays loaded.
     */
    private static AddGoods _instances = null;

    /**
     * Returns the shared instance and creates it on the first call. Every later call returns that
     * same object, so a value set through one reference is seen through all others.
     */
    public static AddGoods AddSales() {
        if (_instances == null)
            _instances = new AddGoods();
        return _instances;
    }


    /**
     * Reads 0 until set, as do the other int fields, so a stored 0 cannot be told apart from an
     * unset value.
     */
    private int Type;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    private int UnitId;

    public int getUnitId() {
        return UnitId;
    }

    public void setUnitId(int unitId) {
        UnitId = unitId;
    }

    private String Unit;

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    private String gMinName;

    public String getgMaxName() {
        return gMaxName;
    }

    public void setgMaxName(String gMaxName) {
        this.gMaxName = gMaxName;
    }

    private String gMaxName;

    public String getgMinName() {
        return gMinName;
    }

    public void setgMinName(String gMinName) {
        this.gMinName = gMinName;
    }

    private int gMaxID;
    private int gMinID;

    public int getgMaxID() {
        return gMaxID;
    }

    public void setgMaxID(int gMaxID) {
        this.gMaxID = gMaxID;
    }

    public int getgMinID() {
        return gMinID;
    }

    public void setgMinID(int gMinID) {
        this.gMinID = gMinID;
    }

    public String getgRemark() {
        return gRemark;
    }

    public void setgRemark(String gRemark) {
        this.gRemark = gRemark;
    }

    private String gRemark;

    public String getgPicUrl() {
        return gPicUrl;
    }

    public void setgPicUrl(String gPicUrl) {
        this.gPicUrl = gPicUrl;
    }

    private String gPicUrl;

    public String getgAddTime() {
        return gAddTime;
    }

    public void setgAddTime(String gAddTime) {
        this.gAddTime = gAddTime;
    }

    private String gAddTime;
    private String gNumber;//货号
    private String gBarcode;//条码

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

    private String gSpecification;//规格
    /**
     * A boxed Double, like the other price and quantity fields here, so it reads null until set.
     * Unboxing it into a double before a setter has run throws NullPointerException.
     */
    private Double gQuantity;//数量
    private Double gCostPrice;//成本价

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

    private Double gDiscount;//折扣


    public String getgName() {
        return gName;
    }

    public void setgName(String gName) {
        this.gName = gName;
    }

    public Double getgPrice() {
        return gPrice;
    }

    public void setgPrice(Double gPrice) {
        this.gPrice = gPrice;
    }

    private String gName;
    private Double gPrice;//售价

    public int getIsService() {
        return isService;
    }

    public void setIsService(int isService) {
        this.isService = isService;
    }

    private int isService;

    public String getEdit_addprices_input() {
        return edit_addprices_input;
    }

    public void setEdit_addprices_input(String edit_addprices_input) {
        this.edit_addprices_input = edit_addprices_input;
    }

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

    private String edit_addprices_input;
    /**
     * This String field is kept apart from the Double gCostPrice, and setting one leaves the other
     * unchanged.
     */
    private String CostPrice;

    public List<String> getgPicUrls() {
        return gPicUrls;
    }

    public void setgPicUrls(List<String> gPicUrls) {
        this.gPicUrls = gPicUrls;
    }

    /**
     * This list sits beside the single gPicUrl, and the two are set independently. setgPicUrls
     * stores the caller's list reference, so later changes the caller makes to that list show
     * through getgPicUrls.
     */
    private List<String> gPicUrls;

    public String getEdit_add_guige() {
        return edit_add_guige;
    }

    public void setEdit_add_guige(String edit_add_guige) {
        this.edit_add_guige = edit_add_guige;
    }

    private String edit_add_guige;

    public Bitmap getBitmappicture() {
        return bitmappicture;
    }

    public void setBitmappicture(Bitmap bitmappicture) {
        this.bitmappicture = bitmappicture;
    }

    /**
     * Keeps an Android Bitmap in the shared instance, so its pixel memory stays reachable until
     * the field is set to another bitmap or to null.
     */
    private Bitmap bitmappicture;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    private String fileName;//文件名字

    public String getSupplierId() {
        return SupplierId;
    }

    public void setSupplierId(String supplierId) {
        SupplierId = supplierId;
    }

    private String SupplierId;//供应商

    public String getGgurl() {
        return ggurl;
    }

    public void setGgurl(String ggurl) {
        this.ggurl = ggurl;
    }

    private String ggurl;

    /**
     * Starts explicitly at 0, the same value an int field would have without the initialiser.
     */
    private int IsExtend = 0;

    public int getIsExtend() {
        return IsExtend;
    }

    public void setIsExtend(int isExtend) {
        IsExtend = isExtend;
    }

    /**
     * The field has the same simple name as its element type SkuItems from this package. The
     * setter stores the caller's list reference as given.
     */
    private List<SkuItems> SkuItems;

    public List<SkuItems> getSkuItems() {
        return SkuItems;
    }

    public void setSkuItems(List<SkuItems> skuItems) {
        SkuItems = skuItems;
    }
}
