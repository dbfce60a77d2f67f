/*
 * Holds the fields of one product being added or edited, such as names, prices, stock, category,
 * unit, supplier, pictures and SKU lists, so separate screens can fill and read the same object
 * through the static AddSales() accessor. Nothing here checks or converts values; each getter
 * returns whatever was last set. clear() drops the shared instance, so the next accessor call
 * starts from an empty product.
 */
package com.com.AlriTec.Dev.Helper;

import com.MelneRel.five.main.goods.model.SkuItem;
import android.graphics.Bitmap;

import com.MelneRel.ui.goods.model.SkuItems;

import java.util.List;

public class AddSales {

    private String gNumber;                  //   商品编号
    private String gName;                    // 商品名称
    private String gPicUrl;           // 商品图片地址
    /**
     * The Double fields in this class are boxed and start null, so unboxing one that was never set
     * throws a NullPointerException.
     */
    private Double gQuantity;        // 初始库存
    private String gRemark;                  // 商品描述
    private String gAddTime;            // 添加时间
    private String gBarcode;                 // 商品条形码
    private String gSpecification;         // 商品规格
    private List<String> gPicUrls;       //商品详情集合
    private Double gCostPrice;        // 成本价
    private int gMaxID;        // 二级分类ID
    private int gMinID;        // 一级分类ID
    private String gMinName;        // 一级分类名称
    private String gMaxName;        // 二级分类名称
    private Double gDiscount;        // 折扣
    private Double gPrice;
    /**
     * Separate from gCostPrice: this one is a String with its own getCostPrice/setCostPrice pair,
     * while gCostPrice uses getgCostPrice.
     */
    private String CostPrice; //供货价
    /**
     * isService, gMaxID and gMinID are ints, so an unset value reads as 0 rather than null.
     */
    private int isService;//类型
    private String gid;
    private String fileName;
    /**
     * A Bitmap held by the shared instance stays reachable until it is replaced or clear() drops
     * that instance.
     */
    private Bitmap bitmappicture;
    private String edit_add_guige;//规格
    private String edit_addprices_input;//标配
    private String UnitId; //单位id
    private String Unit; //单位
    private String SupplierString; //供应商
    private String SupplierId; //供应商
    private String  ggurl;//商品填充酷推
    /**
     * The names cross: this List<SkuItem> is read through getSkuItems, while the field SkuItem
     * below is a List<SkuItems> read through getSkuItem.
     */
    private List<SkuItem> SkuItems;
    /**
     * Starts at 0 for every new instance, including the one created after clear().
     */
    private int IsExtend = 0; //是否等于点击过查询 0 没有  1  点击过
    private List<SkuItems> SkuItem;
    /**
     * Static, so one instance is shared by every caller of AddSales() until clear() resets it.
     */
    private static AddSales _instances;


    /**
     * Public, so code may still build separate instances that the shared accessor never returns.
     */
    public AddSales() {

    }

    public String getgPicUrl() {
        return gPicUrl;
    }

    public void setgPicUrl(String gPicUrl) {
        this.gPicUrl = gPicUrl;
    }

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

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in the
     * shared object.
     */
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

    public String getUnitId() {
        return UnitId;
    }

    public void setUnitId(String unitId) {
        UnitId = unitId;
    }

    /**
     * A static method named like the class: the first call creates the instance, and later calls
     * return the same one until clear() resets it.
     */
    public static AddSales AddSales() {
        if (_instances == null) {
            _instances = new AddSales();
        }
        return _instances;
    }

    /**
     * Only clears the static reference; this object keeps its data, so callers holding it still
     * see the old values while the next AddSales() call builds a fresh, empty instance.
     */
    public void clear() {
        _instances = null;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }
}
