/*
 * Holds one goods record as a mutable bean: id and name, prices, quantity and discount, ids and
 * names for the max and min class, supplier, pictures, int flags, and an optional list of SKU
 * variants. The three-argument constructor builds a per-SKU view of an existing record. It takes
 * the shared descriptive fields from that record and the price, discount and id from one SKU
 * entry. Nested SkuListBean describes each variant, and its SkuRelation entries link that variant
 * to attribute and value pairs. The isDeleted flag is in-memory state for callers and no
 * constructor sets it.
 */
package com.MelneRel.ui.goods.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

/**
 * Cloneable is declared but clone is not overridden, so any copy made through Object.clone is
 * shallow, and the lists and attribute item stay shared with the source.
 */
public class GoodsInfoModel extends BaseModel implements Cloneable{

    public int getGid() {
        return Gid;
    }

    public void setGid(int gid) {
        Gid = gid;
    }

    public int getIsService() {
        return IsService;
    }


    public void setIsService(int isService) {
        IsService = isService;
    }

    public int getIsDown() {
        return IsDown;
    }

    public void setIsDown(int isDown) {
        IsDown = isDown;
    }

    public int getMaxClassId() {
        return MaxClassId;
    }

    public void setMaxClassId(int maxClassId) {
        MaxClassId = maxClassId;
    }

    public String getMaxClassName() {
        return MaxClassName;
    }

    public void setMaxClassName(String maxClassName) {
        MaxClassName = maxClassName;
    }

    public int getMinClassId() {
        return MinClassId;
    }

    public void setMinClassId(int minClassId) {
        MinClassId = minClassId;
    }

    public String getMinClassName() {
        return MinClassName;
    }

    public void setMinClassName(String minClassName) {
        MinClassName = minClassName;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public double getQuantity() {
        return Quantity;
    }

    public void setQuantity(double quantity) {
        Quantity = quantity;
    }

    public double getDiscount() {
        return Discount;
    }


    public void setDiscount(double discount) {
        Discount = discount;

    }

    public String getSpecification() {
        return Specification;
    }

    public void setSpecification(String specification) {
        Specification = specification;
    }

    public double getPrice() {
        return Price;

    }

    public void setPrice(double price) {
        Price = price;
    }

    public double getCostPrice() {
        return CostPrice;

    }

    public void setCostPrice(double costPrice) {
        CostPrice = costPrice;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public Object getCheckDate() {
        return CheckDate;
    }

    public void setCheckDate(Object checkDate) {
        CheckDate = checkDate;
    }

    public int getIsExtend() {
        return IsExtend;
    }

    public void setIsExtend(int isExtend) {
        IsExtend = isExtend;
    }

    public String getSupplierId() {
        return SupplierId;
    }

    public void setSupplierId(String supplierId) {
        SupplierId = supplierId;
    }

    public String getSupplierName() {
        return SupplierName;
    }

    public void setSupplierName(String supplierName) {
        SupplierName = supplierName;
    }

    /**
     * The boolean accessors drop the Is prefix, so the JavaBean property is named showCostPrice
     * while the field is IsShowCostPrice.
     */
    public boolean isShowCostPrice() {
        return IsShowCostPrice;
    }

    public void setShowCostPrice(boolean showCostPrice) {
        IsShowCostPrice = showCostPrice;
    }

    public GoodAttributeItem getGoodAttributeItem() {
        return GoodAttributeItem;
    }

    public void setGoodAttributeItem(GoodAttributeItem goodAttributeItem) {
        GoodAttributeItem = goodAttributeItem;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to the list show up in
     * this model; setPicUrls likewise keeps the caller's list rather than copying it.
     */
    public List<String> getPicUrls() {
        return PicUrls;
    }

    public void setPicUrls(List<String> picUrls) {
        PicUrls = picUrls;
    }

    /**
     * Leaves every field at its Java default: 0 for numbers, null for strings, lists and
     * CheckDate, and false for the boolean flags.
     */
    public GoodsInfoModel() {
    }

    /**
     * Lightweight constructor that fills only id, name, discount and price; quantity, cost price,
     * SkuId, category fields and SkuList keep their defaults.
     */
    public GoodsInfoModel(int gid, String goodsName, double discount, double price) {
        Gid = gid;
        GoodsName = goodsName;
        Discount = discount;
        Price = price;
    }

    /**
     * Descriptive fields come from modle, while discount, price and SkuId come from sKuItems, and
     * the caller passes goodsName so a variant can carry its own name. Quantity, CostPrice,
     * Barcode, PicUrl, PicUrls, supplier, SkuList, Unit, Type and IsDown are not copied and keep
     * their defaults. Both objects are dereferenced, so neither may be null.
     */
    public GoodsInfoModel(GoodsInfoModel modle, GoodExtentInfoBean.DataBean sKuItems, String goodsName) {
        setGid(modle.getGid());
        setIsExtend(modle.getIsExtend());
        setSpecification(modle.getSpecification());
        setMaxClassId(modle.getMaxClassId());
        setMaxClassName(modle.getMaxClassName());
        setMinClassId(modle.getMinClassId());
        setMinClassName(modle.getMinClassName());
        setRemark(modle.getRemark());
        setIsService(modle.getIsService());
        // Stores the same attribute item object that modle holds instead of a copy, so an edit
        // made through either model is seen by both.
        setGoodAttributeItem(modle.getGoodAttributeItem());
        // Example: a SKU entry with price 25.0 and discount 0.9 gives a model reporting 25.0 and
        // 0.9, whatever price and discount modle had.
        setDiscount(sKuItems.getGsDiscount());
        setPrice(sKuItems.getGsPrice());
        setSkuId(sKuItems.getGsId());
        setGoodsName(goodsName);
    }

    /**
     * Field names start with capitals; any mapper that reads or writes by field name sees keys
     * such as Gid and GoodsName exactly as written here.
     */
    private int Gid;
    private String GoodsName;
    private double Quantity;
    private double Discount;
    private double Price;
    private double CostPrice;
    private String Remark;
    private String PicUrl;
    private List<String> PicUrls;
    private String Barcode;
    private String AddTime;
    /**
     * Typed as Object, so a reader must check the runtime type before treating it as a date or a
     * string.
     */
    private Object CheckDate;
    private int IsExtend;
    private String Specification;
    private int MaxClassId;
    private String MaxClassName;
    private int MinClassId;
    private String MinClassName;
    private String SupplierId;
    private String SupplierName;
    /**
     * IsService, IsDown and IsExtend are plain ints; this class attaches no meaning to their
     * values and checks none of them.
     */
    private int IsService;
    private int IsDown;
    private boolean IsShowCostPrice;
    /**
     * The field has the same name as its type, so inside this class the bare name
     * GoodAttributeItem refers to the field wherever both could apply.
     */
    private GoodAttributeItem GoodAttributeItem;
    /**
     * Stays 0 unless setSkuId or the SKU constructor sets it.
     */
    private int SkuId; //sku id
    /**
     * Null until setSkuList is called; the setter keeps the caller's list reference.
     */
    private List<SkuListBean> SkuList; //SKU列表
    private String Unit; //计量单位
    private String UnitId; //计量单位id
    private int Type; //商品类型
    //model判断删除
    private boolean isDeleted = false;


    public int getSkuId() {
        return SkuId;
    }

    public void setSkuId(int skuId) {
        SkuId = skuId;
    }

    /**
     * Starts false and changes only through setDeleted, so it marks a removal only in memory.
     */
    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public String getUnitId() {
        return UnitId;
    }

    public void setUnitId(String unitId) {
        UnitId = unitId;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public List<SkuListBean> getSkuList() {
        return SkuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        SkuList = skuList;
    }

    /**
     * One sellable variant of the goods. Its Gs fields mirror the parent's quantity, discount,
     * price, cost price and barcode, but they hold values for this variant alone.
     */
    public static class SkuListBean extends BaseModel{
        private int GsId;  //商品规格内码
        private double GsQuantity; //数量
        private double GsDiscount; //折扣
        private double GsPrice; //价格
        private double GsCostPrice;//成本价
        private String GsBarcode; //条形码
        /**
         * Starts false and changes only through setSelected.
         */
        private boolean isSelected;

        /**
         * Each entry ties this variant to one attribute and one chosen value; null means no list
         * was set.
         */
        private List<SkuRelation> SkuRelation;



        public int getGsId() {
            return GsId;
        }

        public void setGsId(int gsId) {
            GsId = gsId;
        }

        public double getGsQuantity() {
            return GsQuantity;
        }

        public void setGsQuantity(double gsQuantity) {
            GsQuantity = gsQuantity;
        }

        public double getGsDiscount() {
            return GsDiscount;
        }

        public void setGsDiscount(double gsDiscount) {
            GsDiscount = gsDiscount;
        }

        public double getGsPrice() {
            return GsPrice;
        }

        public void setGsPrice(double gsPrice) {
            GsPrice = gsPrice;
        }

        public double getGsCostPrice() {
            return GsCostPrice;
        }

        public void setGsCostPrice(double gsCostPrice) {
            GsCostPrice = gsCostPrice;
        }

        public String getGsBarcode() {
            return GsBarcode;
        }

        public void setGsBarcode(String gsBarcode) {
            GsBarcode = gsBarcode;
        }

        public List<SkuRelation> getSkuRelation() {
            return SkuRelation;
        }

        public void setSkuRelation(List<SkuRelation> skuRelation) {
            SkuRelation = skuRelation;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Joins a variant (gsId) to an attribute (gaId, gaName) and to one of its values (gaVid,
         * gaVName), with grId naming the link itself. Unlike the outer classes, its fields use
         * lower-case names.
         */
        public static class SkuRelation extends BaseModel{
            private int grId; //规格关系id
            private int gsId; //规格明细id
            private int gaId; //属性内码
            private String gaName; //属性名称
            private int gaVid; //属性值内码
            private String gaVName; //属性值


            public int getGrId() {
                return grId;
            }

            public void setGrId(int grId) {
                this.grId = grId;
            }

            public int getGsId() {
                return gsId;
            }

            public void setGsId(int gsId) {
                this.gsId = gsId;
            }

            public int getGaId() {
                return gaId;
            }

            public void setGaId(int gaId) {
                this.gaId = gaId;
            }

            public String getGaName() {
                return gaName;
            }

            public void setGaName(String gaName) {
                this.gaName = gaName;
            }

            public int getGaVid() {
                return gaVid;
            }

            public void setGaVid(int gaVid) {
                this.gaVid = gaVid;
            }

            public String getGaVName() {
                return gaVName;
            }

            public void setGaVName(String gaVName) {
                this.gaVName = gaVName;
            }
        }



    }

}
