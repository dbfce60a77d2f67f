/*
 * Holds the details of one goods item: names, class ids and names, stock, prices, discount,
 * supplier, barcode, pictures and several int and boolean flags. Besides the empty constructor, it
 * can be built from just id, name, discount and price, or as a per-variant copy that merges a base
 * model with one GoodExtentInfoBean.DataBean entry. The accessors only read and write fields, with
 * no checks on ranges or nulls.
 */
package com.MelneRel.five.function.goods.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

/**
 * 描述：商品详情
 */

public class GoodsInfoModel extends BaseModel implements Cloneable{

    private int Gid;

    private String GoodsName;
    private int MaxClassId;
    private String MaxClassName;
    private int MinClassId;
    private String MinClassName;
    /**
     * Stock and money values are double, so decimal amounts are held inexactly. Round them before
     * display or comparison.
     */
    private double Quantity;

    private String AddTime;
    private double Price;
    private double CostPrice;
    private double Discount;
    private String Specification;
    private String Remark;
    /**
     * PicUrl holds a single picture address, while PicUrls below holds a list; neither is derived
     * from the other in this class.
     */
    private String PicUrl;
    //商品图片集合
    private List<String> PicUrls;

    /**
     * CheckDate and GoodAttributeItem are typed Object, so they can hold any value, and a caller
     * must check the runtime type before casting.
     */
    private Object CheckDate;
    private int IsExtend;
    private int SupplierId;
    private String SupplierName;
    private int IsService;
    private int IsDown;
    private String Barcode;

    /**
     * Its accessors are named isShowCostPrice and setShowCostPrice rather than after the field.
     */
    private boolean IsShowCostPrice;
    private Object GoodAttributeItem;

    /**
     * Stays 0 unless setSkuId or the variant constructor sets it from the entry's gsId.
     */
    private int SkuId;

    public int getGid() {
        return Gid;
    }

    public void setGid(int Gid) {
        this.Gid = Gid;
    }

    public int getIsService() {
        return IsService;
    }

    public void setIsService(int IsService) {
        this.IsService = IsService;
    }

    public int getIsDown() {
        return IsDown;
    }

    public void setIsDown(int IsDown) {
        this.IsDown = IsDown;
    }

    public int getMaxClassId() {
        return MaxClassId;
    }

    public void setMaxClassId(int MaxClassId) {
        this.MaxClassId = MaxClassId;
    }

    public String getMaxClassName() {
        return MaxClassName;
    }

    public void setMaxClassName(String MaxClassName) {
        this.MaxClassName = MaxClassName;
    }

    public int getMinClassId() {
        return MinClassId;
    }

    public void setMinClassId(int MinClassId) {
        this.MinClassId = MinClassId;
    }

    public String getMinClassName() {
        return MinClassName;
    }

    public void setMinClassName(String MinClassName) {
        this.MinClassName = MinClassName;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String GoodsName) {
        this.GoodsName = GoodsName;
    }

    public double getQuantity() {
        return Quantity;
    }

    public void setQuantity(double Quantity) {
        this.Quantity = Quantity;
    }

    public double getDiscount() {
        return Discount;
    }

    public void setDiscount(double Discount) {
        this.Discount = Discount;
    }

    public String getSpecification() {
        return Specification;
    }

    public void setSpecification(String Specification) {
        this.Specification = Specification;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public double getCostPrice() {
        return CostPrice;
    }

    public void setCostPrice(double CostPrice) {
        this.CostPrice = CostPrice;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String Barcode) {
        this.Barcode = Barcode;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String PicUrl) {
        this.PicUrl = PicUrl;
    }

    public Object getCheckDate() {
        return CheckDate;
    }

    public void setCheckDate(Object CheckDate) {
        this.CheckDate = CheckDate;
    }

    public int getIsExtend() {
        return IsExtend;
    }

    public void setIsExtend(int IsExtend) {
        this.IsExtend = IsExtend;
    }

    public int getSupplierId() {
        return SupplierId;
    }

    public void setSupplierId(int SupplierId) {
        this.SupplierId = SupplierId;
    }

    public String getSupplierName() {
        return SupplierName;
    }

    public void setSupplierName(String SupplierName) {
        this.SupplierName = SupplierName;
    }



    public boolean isShowCostPrice() {
        return IsShowCostPrice;
    }

    public void setShowCostPrice(boolean showCostPrice) {
        IsShowCostPrice = showCostPrice;
    }

    public Object getGoodAttributeItem() {
        return GoodAttributeItem;
    }

    public void setGoodAttributeItem(Object GoodAttributeItem) {
        this.GoodAttributeItem = GoodAttributeItem;
    }

    public List<String> getPicUrls() {
        return PicUrls;
    }

    public void setPicUrls(List<String> PicUrls) {
        this.PicUrls = PicUrls;
    }



    public GoodsInfoModel() {

    }


    /**
     * Sets only these four fields; everything else keeps its default, such as 0 for SkuId and null
     * for PicUrls.
     */
    public GoodsInfoModel(int gid, String goodsName, double discount, double price) {
        this.Gid = gid;
        this.GoodsName = goodsName;
        this.Discount = discount;
        this.Price = price;
    }



    /**
     * 多属性赋值
     * @param model                 基本赋值
     * @param modelpro              属性赋值
     * @param propertyNames         多属性名称
     */
    public GoodsInfoModel(GoodsInfoModel model,GoodExtentInfoBean.DataBean modelpro,String propertyNames) {
        // Both model and modelpro must be non-null, or the first getter call throws
        // NullPointerException. Identity, class, specification, remark and the IsExtend and
        // IsService flags come from model, while discount, price and SkuId come from the entry.
        // propertyNames replaces the name rather than being appended to it. Example: model Gid 12
        // with Price 20.0, plus an entry with gsId 305, gsPrice 18.5 and gsDiscount 0.9, and
        // propertyNames "Red XL", give Gid 12, SkuId 305, Price 18.5, Discount 0.9 and GoodsName
        // "Red XL".
        setGid(model.getGid());
        setIsExtend(model.getIsExtend());
        setSpecification(model.getSpecification());
        setMaxClassId(model.getMaxClassId());
        setMaxClassName(model.getMaxClassName());
        setMinClassId(model.getMinClassId());
        setMinClassName(model.getMinClassName());
        setRemark(model.getRemark());
        setIsService(model.getIsService());
        // Quantity, cost price, barcode, pictures, supplier, add time, IsDown, IsShowCostPrice,
        // CheckDate and GoodAttributeItem are not copied and keep their defaults, so the variant
        // does not inherit the base model's stock or images.
        setDiscount(modelpro.getGsDiscount());
        setPrice(modelpro.getGsPrice());
        setSkuId(modelpro.getGsId());
        setGoodsName(propertyNames);
    }

    public int getSkuId() {
        return SkuId;
    }

    public void setSkuId(int skuId) {
        SkuId = skuId;
    }
}
