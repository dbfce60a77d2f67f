/*
 * Holds every field of a product being added, as one shared object reached through AddSales().
 * These fields cover name, barcode, prices, stock, units, pictures, supplier, extension kind, SKU
 * rows and sync type. Callers write fields through the setters and read them back later. The class
 * does no checking or conversion, so a value stays exactly as last set. No method resets the
 * fields, so a value set by one caller stays visible to every later caller until it is
 * overwritten.
 */
package com.AlriTec.GoodsExtend;

import android.graphics.Bitmap;

import java.util.List;

public class AddGoods {

    /**
     * The single shared instance, created on the first AddSales() call and then kept in this
     * static field for as long as the class stays loaded.
     */
    private static AddGoods _instances;

    private String gAddTime;  //    商品添加时间
    private String gBarcode;  //    商品条码
    private String gSpecification;  //    商品规格
    /**
     * The four price and stock fields are boxed Double and start as null, so a getter returns null
     * until its setter runs, and unboxing that into a double throws NullPointerException.
     */
    private Double gQuantity;  //    库存数量
    private Double gCostPrice;  //    成本价格
    private Double gDiscount;  //    折扣
    private Double gPrice;  //    出售价格
    private String gName; //    商品名称
    /**
     * A primitive int starts at 0, so an object whose setter never ran counts as physical goods
     * under the codes listed here.
     */
    private int isService; //    是否服务类商品 0=实物商品，1=服务类商品
    private String gMinName;//    成本价格单位
    private String gMaxName;//    销售价格单位
    private int gMinID; //    成本价格单位ID
    private int gMaxID; //    销售价格单位ID
    /**
     * Kept apart from gCostPrice: setting either one leaves the other unchanged, so callers must
     * keep them in step themselves.
     */
    private String CostPrice;//    成本价格
    private String gNumber;//    商品货号
    private String edit_addprices_input;//0，添加一级价格（初始化）n，添加指定级别的价格 （当前的最低级别）
    /**
     * The setter stores the caller's list reference itself, so later changes made through that
     * list show up here too.
     */
    private List<String> gPicUrls;//添加商品里的主图
    private String ggurl;//商品规格数据格式化字符串
    private String edit_add_guige;//历史价格 保存新建商品时入库存储规格填写的文本框的数据

    /**
     * The bitmap's pixels stay referenced by the shared instance until setBitmappicture replaces
     * the value.
     */
    private Bitmap bitmappicture;
    private String fileName;
    private String SupplierId;//供应商ID
    //    商品扩展类别 0：常规商品 1：规格商品 2：时效性商品 3：序列号商品
    private int IsExtend=0;
    /**
     * The field has the same name as the SkuItems type, and Java tells them apart by context: the
     * name is the type in declarations and the field in `SkuItems = skuItems`.
     */
    private List<SkuItems> SkuItems;
    private String Unit;
    private int UnitId;
    //    是否同步到云端店铺：0：否， 1：同步，2，修改 Store 的值。
    private int Type;

    /**
     * 待同步信息
     */
    private String gPicUrl;//同步要传的图片地址

    /**
     * Returns the shared instance, building it on the first call only. Every later call gets the
     * same object, with whatever fields earlier callers set.
     */
    public static AddGoods AddSales() {
        if (_instances == null) {
            _instances = new AddGoods();
        }
        return _instances;
    }


    public String getgPicUrl() {
        return gPicUrl;
    }

    public void setgPicUrl(String g_PicUrl) {
        gPicUrl = g_PicUrl;
    }
    public String getgRemark() {
        return gRemark;
    }

    public void setgRemark(String g_Remark) {
        gRemark = g_Remark;
    }

    /* 备注*/

    private String gRemark;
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

    public String getGgurl() {
        return ggurl;
    }
    public void setGgurl(String g_gurl) {
        ggurl = g_gurl;
    }
    public int getIsExtend() {
        return IsExtend;
    }

    public void setIsExtend(int isExtend) {
        IsExtend = isExtend;
    }

    public List<SkuItems> getSkuItems() {
        return SkuItems;
    }

    /**
     * Stores the list reference as given, so entries the caller adds or removes afterwards are
     * also seen by getSkuItems().
     */
    public void setSkuItems(List<SkuItems> skuItems) {
        SkuItems = skuItems;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public int getUnitId() {
        return UnitId;
    }

    public void setUnitId(int unitId) {
        UnitId = unitId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
