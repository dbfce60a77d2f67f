/*
 * Holds one goods record being added or edited in a single, lazily created shared instance
 * returned by AddGoods.AddSales(), so every caller of that method reads and writes the same
 * fields. Values go in through plain setters and come back through getters; no method checks or
 * converts anything. The record carries scalar details, a list of category IDs, a list of
 * PictureModel entries and a list of SkuItems combinations, beside an int extend flag that its
 * field comment ties to multiple specifications. Several accessor names differ from the field they
 * reach. This matters to any code that maps the object by field name rather than by getter name.
 */
package com.MelneRel.five.main.goods.model;

import android.graphics.Bitmap;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class AddGoods extends BaseModel {
    /**
     * Shared instance. It is null until the first AddSales() call, and nothing in this class
     * resets it, so once created its field values carry over to every later caller.
     */
    private static AddGoods _instances;

    /**
     * Returns the shared record and creates it on the first call. Later calls return that same
     * object, holding whatever values earlier callers left in it.
     */
    public static AddGoods AddSales() {
        if (_instances == null) {
            _instances = new AddGoods();
        }
        return _instances;
    }

    /**
     * 商品ID
     */
   private long goodsId;

    /**
     * 分类
     */
    private List<Integer> categorys;
    /**
     * 备注
     */
    private String remark;
    /**
     * 添加时间
     */
    private String gAddTime;
    /**
     * 商品条形码
     */
    private String barcode;
    /**
     * 商品规格
     */
    private String specification;
    /**
     * 商品库存
     */
    private Double quantity;
    /**
     * 商品成本价
     */
    private Double gCostPrice;
    /**
     * 商品折扣
     */
    private Double gDiscount;
    /**
     * 售价
     */
    private Double price;
    /**
     * 商品表
     * 商品名称
     */
    private String name;
    /**
     * 是否是服务商品
     */
    private int isService;


    /**
     * 商品编号
     */
    private String gNumber;
    /**
     * 商品成本价
     */
    private String costPrice;

    /**
     * 首次库存
     */
    private String fstPrice;
    /**
     * 商品单位
     */
    private String Unit;
    /**
     * 商品单位ID
     */
    private long unitId;
    /**
     * 如果单位是重量，这里重量体积判断用
     */
    private int etype;

    private String edit_addprices_input;
    private String edit_add_guige;

    /**
     * Image entries for the goods. Each PictureModel pairs an int index with a picture string, and
     * the list is stored and returned by reference.
     */
    private List<PictureModel> pictures;

    /**
     * Single picture URL string, kept apart from the pictures list; setting one does not change
     * the other.
     */
    private String gPicUrl;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public List<Integer> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<Integer> categorys) {
        this.categorys = categorys;
    }

    public String getFstPrice() {
        return fstPrice;
    }

    public void setFstPrice(String fstPrice) {
        this.fstPrice = fstPrice;
    }

    public List<PictureModel> getPictures() {
        return pictures;
    }

    public void setPictures(List<PictureModel> pictures) {
        this.pictures = pictures;
    }

    public String getgPicUrl() {
        return gPicUrl;
    }

    public void setgPicUrl(String gPicUrl) {
        this.gPicUrl = gPicUrl;
    }

    /**
     * Reads the remark field. The g prefix exists only in the accessor names, here and for
     * barcode, specification, quantity, price and name, so field-based mapping sees the unprefixed
     * names.
     */
    public String getgRemark() {
        return remark;
    }

    public void setgRemark(String remark) {
        this.remark = remark;
    }

    public String getgAddTime() {
        return gAddTime;
    }

    public void setgAddTime(String gAddTime) {
        this.gAddTime = gAddTime;
    }

    public String getgBarcode() {
        return barcode;
    }

    public void setgBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getgSpecification() {
        return specification;
    }

    public void setgSpecification(String specification) {
        this.specification = specification;
    }

    public Double getgQuantity() {
        return quantity;
    }

    public void setgQuantity(Double quantity) {
        this.quantity = quantity;
    }

    /**
     * Returns the boxed Double cost price, which may be null. costPrice is a separate String field
     * with the same field comment, and neither setter updates the other.
     */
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
        return price;
    }

    public void setgPrice(Double price) {
        this.price = price;
    }

    public String getgName() {
        return name;
    }

    public void setgName(String name) {
        this.name = name;
    }

    /**
     * Service flag kept as an int. It reads 0 until it is set.
     */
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

    private String gMinName;
    private String gMaxName;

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

    private int gMinID;
    private int gMaxID;

    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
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
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getGgurl() {
        return ggurl;
    }

    public void setGgurl(String ggurl) {
        this.ggurl = ggurl;
    }

    /**
     * Reads and writes the field named extend, not one named isExtend, so field-based mapping sees
     * the name extend. The field starts at 0.
     */
    public int getIsExtend() {
        return extend;
    }

    public void setIsExtend(int extend) {
        this.extend = extend;
    }

    /**
     * Marked transient, so default Java serialization leaves the bitmap out while fileName and the
     * other strings are kept.
     */
    private transient Bitmap bitmappicture;
    private String fileName;
    /**
     * 商品经销商ID
     */
    private String supplierId;
    private String ggurl;
    /**
     * 是否多规格
     */
    private int extend = 0;
    /**
     * 判断是否多规格和单规格的List规格和属性组合
     */
    private List<SkuItems> skus;

    /**
     * Exposes the skus field under the name SkuItems. The list is returned as stored, so changes
     * made to it show up in the shared record.
     */
    public List<SkuItems> getSkuItems() {
        return skus;
    }

    public void setSkuItems(List<SkuItems> skus) {
        this.skus = skus;
    }


    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    /**
     * Unit ID is a long here and defaults to 0 when unset.
     */
    public long getUnitId() {
        return unitId;
    }

    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }

    /**
     * getType and setType reach the etype field, which the field comment says tells weight from
     * volume when the unit is a weight.
     */
    public int getType() {
        return etype;
    }

    public void setType(int etype) {
        this.etype = etype;
    }

    /**
     * Image entry with an int idx stored beside a picture string. Neither value is checked, and
     * they default to 0 and null.
     */
    public static class PictureModel extends BaseModel {
        int idx;
        String picture;

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getIdx() {
            return idx;
        }

        public void setIdx(int idx) {
            this.idx = idx;
        }
    }
}
