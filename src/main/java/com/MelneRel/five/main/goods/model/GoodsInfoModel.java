/*
 * Models one goods item: id, name, prices, quantity, specification, class ids and names, brand,
 * supplier, pictures, serial numbers, category ids and names, an attribute item, string triples
 * under skuRouter, and a list of SKUs, each with its own prices, barcode, serials, selection flag
 * and attribute/value relations. Three constructors exist: an empty one, a short one setting id,
 * name, discount and price, and one that builds a per-SKU model by taking shared details from a
 * base model and discount, price and SKU id from a GoodExtentInfoBean.DataBean row. Many accessors
 * use names that differ from their fields, such as getGid for goodsId, getUnit for unitName,
 * getAddTime for createTime and getPicUrls for pictures, so trace values by accessor as well as by
 * field.
 */
package com.MelneRel.five.main.goods.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class GoodsInfoModel extends BaseModel implements Cloneable {

    /**
     * Exposed through getPicUrls and setPicUrls; null until set.
     */
    private List<Pictures> pictures;
    /**
     * SkuListBean keeps its own serialNos array, and nothing links the two; both arrays are stored
     * and returned by reference.
     */
    private String[] serialNos;
    /**
     * Public as well as reachable through getCategorys, so code may write it directly without the
     * setter.
     */
    public List<Integer> categorys;
    private List<SkuListBean> skus;
    private List<String> catenames;
    /**
     * The field shares its type's name; where a type is expected, as in getGoodAttributeItem's
     * return type, Java still resolves the name to the type.
     */
    private GoodAttributeItem GoodAttributeItem;

    private String brandId;
    private String brandName;

    private boolean skuSerial;

    public boolean isSkuSerial() {
        return skuSerial;
    }

    public void setSkuSerial(boolean skuSerial) {
        this.skuSerial = skuSerial;
    }

    public skuRouterModel getSkuRouter() {
        return skuRouter;
    }

    public void setSkuRouter(skuRouterModel skuRouter) {
        this.skuRouter = skuRouter;
    }

    /**
     * Declared after its accessors; field order in a class has no effect on them.
     */
    private skuRouterModel skuRouter;

    /**
     * etype, additionAttrType, state and reverl are int codes whose values this class does not
     * define; each defaults to 0.
     */
    private int etype;


    public int getAdditionAttrType() {
        return additionAttrType;
    }

    public void setAdditionAttrType(int additionAttrType) {
        this.additionAttrType = additionAttrType;
    }


    private int additionAttrType;

    /**
     * Holds a list of rattrsModel entries in a public field, readable directly or through
     * getRattrs.
     */
    public static class skuRouterModel extends BaseModel {
        public List<rattrsModel> rattrs;

        public List<rattrsModel> getRattrs() {
            return rattrs;
        }

        public void setRattrs(List<rattrsModel> rattrs) {
            this.rattrs = rattrs;
        }

        /**
         * Three public string fields with plain getters and setters; nothing ties their values
         * together.
         */
        public static class rattrsModel extends BaseModel {
            public String k_s;
            public String k_id;
            public String k;

            public String getK_s() {
                return k_s;
            }

            public void setK_s(String k_s) {
                this.k_s = k_s;
            }

            public String getK_id() {
                return k_id;
            }

            public void setK_id(String k_id) {
                this.k_id = k_id;
            }

            public String getK() {
                return k;
            }

            public void setK(String k) {
                this.k = k;
            }
        }
    }

    /**
     * idx is an Integer rather than an int, so it stays null when unset; unboxing it to int in
     * that state throws NullPointerException.
     */
    public static class Pictures extends BaseModel {
        public String picture;
        public String largeIcon;
        public Integer idx;

        public String getPicture() {
            return picture;
        }

        public String getLargeIcon() {
            return largeIcon;
        }

        public void setLargeIcon(String largeIcon) {
            this.largeIcon = largeIcon;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public Integer getIdx() {
            return idx;
        }

        public void setIdx(Integer idx) {
            this.idx = idx;
        }
    }

    /**
     * fstPrice and costPriceDesc are strings here, while SkuListBean keeps fstPrice as a double,
     * so moving a price between the two levels needs a conversion.
     */
    private String fstPrice;


    private String costPriceDesc;


    public String getCostPriceDesc() {
        return costPriceDesc;
    }

    public void setCostPriceDesc(String costPriceDesc) {
        this.costPriceDesc = costPriceDesc;
    }

    public String getFstPrice() {
        return fstPrice;
    }

    public void setFstPrice(String fstPrice) {
        this.fstPrice = fstPrice;
    }

    public int getEtype() {
        return etype;
    }

    public void setEtype(int etype) {
        this.etype = etype;
    }

    public String[] getSerialNos() {
        return serialNos;
    }

    public void setSerialNos(String[] serialNos) {
        this.serialNos = serialNos;
    }

    public int getState() {
        return state;
    }

    /**
     * Package access, so code in this package can change state without setState.
     */
    int state;

    public void setState(int state) {
        this.state = state;
    }

    public List<String> getCatenames() {
        return catenames;
    }

    public List<Integer> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<Integer> categorys) {
        this.categorys = categorys;
    }

    public void setCatenames(List<String> catenames) {
        this.catenames = catenames;
    }

    /**
     * Returns goodsId; the combining constructor uses this getter and setGid to carry the id over
     * from the base model.
     */
    public int getGid() {
        return goodsId;
    }

    public void setGid(int goodsId) {
        this.goodsId = goodsId;
    }

    private int goodsId;
    private String name;
    private double Discount;
    private String PicUrl;
    private int SkuId;

    /**
     * costPrice is a String while quantity and price are doubles; unset, they read null and 0.0.
     */
    private double quantity;
    private String costPrice;
    private double price;
    /**
     * Read and written through isShowCostPrice and setShowCostPrice.
     */
    private boolean displayCostPrice;
    private String specification;
    private String unitId;
    private String unitName;
    private int Type;
    private int IsDown;
    private int IsService;

    /**
     * Typed as Object, so any value can be stored and callers must check its type before use.
     */
    private Object CheckDate;

    /**
     * Read and written through getIsExtend and setIsExtend as an int, not a boolean.
     */
    private int extend;

    /**
     * The explicit false matches the default, so a new model counts as not deleted until
     * setDeleted(true) runs.
     */
    private boolean isDeleted = false;

    /**
     * Exposed as getAddTime and setAddTime.
     */
    private String createTime;
    private String barcode;

    private String remark;


    //    最大 最小 分类id
    private int MaxClassId;
    private int MinClassId;
    private String MaxClassName;
    private String MinClassName;

    public int getReverl() {
        return reverl;
    }

    public void setReverl(int reverl) {
        this.reverl = reverl;
    }

    private int reverl;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * One SKU of the goods; most getters use Gs-prefixed names over plainly named fields: getGsId
     * for skuId, getGsQuantity for quantity, getGsPrice for price, getGsCostPrice for costPrice
     * and getGsBarcode for barcode.
     */
    public static class SkuListBean extends BaseModel {
        private List<SkuRelation> attrs;
        private String[] serialNos;
        private int skuId;
        private double quantity;
        private double GsDiscount;
        private String costPrice;
        private double price;
        /**
         * A double here, while the outer model stores fstPrice as a String.
         */
        private double fstPrice;

        private String costPriceDesc;


        public String getCostPriceDesc() {
            return costPriceDesc;
        }

        public void setCostPriceDesc(String costPriceDesc) {
            this.costPriceDesc = costPriceDesc;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        private String skuName;

        public double getFstPrice() {
            return fstPrice;
        }

        public void setFstPrice(double fstPrice) {
            this.fstPrice = fstPrice;
        }

        public boolean isShowCostPrice() {
            return IsShowCostPrice;
        }

        public void setShowCostPrice(boolean showCostPrice) {
            IsShowCostPrice = showCostPrice;
        }

        /**
         * Per-SKU flag, separate from the outer model's displayCostPrice.
         */
        private boolean IsShowCostPrice;


        public List<SkuRelation> getAttrs() {
            return attrs;
        }

        public void setAttrs(List<SkuRelation> attrs) {
            this.attrs = attrs;
        }

        public String[] getSerialNos() {
            return serialNos;
        }

        public void setSerialNos(String[] serialNos) {
            this.serialNos = serialNos;
        }

        /**
         * Attribute/value link for one SKU, with accessor names matching GoodExtentInfoBean's
         * AttributesBean: getGsId returns skuId, getGaId attrId, getGaName attrName, getGaVid
         * valueId and getGaVName valueName.
         */
        public static class SkuRelation extends BaseModel {
            private int grId;
            private int skuId;
            private int attrId;
            private String attrName;
            private int valueId;
            private String valueName;

            public int getGrId() {
                return grId;
            }

            public void setGrId(int grId) {
                this.grId = grId;
            }

            public int getGsId() {
                return skuId;
            }

            public void setGsId(int skuId) {
                this.skuId = skuId;
            }

            public int getGaId() {
                return attrId;
            }

            public void setGaId(int attrId) {
                this.attrId = attrId;
            }

            public String getGaName() {
                return attrName;
            }

            public void setGaName(String attrName) {
                this.attrName = attrName;
            }

            public int getGaVid() {
                return valueId;
            }

            public void setGaVid(int valueId) {
                this.valueId = valueId;
            }

            public String getGaVName() {
                return valueName;
            }

            public void setGaVName(String valueName) {
                this.valueName = valueName;
            }
        }

        private String barcode;

        public int getGsId() {
            return skuId;
        }

        public void setGsId(int skuId) {
            this.skuId = skuId;
        }

        public double getGsQuantity() {
            return quantity;
        }

        public void setGsQuantity(double quantity) {
            this.quantity = quantity;
        }

        public double getGsDiscount() {
            return GsDiscount;
        }

        public void setGsDiscount(double GsDiscount) {
            this.GsDiscount = GsDiscount;
        }

        public double getGsPrice() {
            return price;
        }

        public void setGsPrice(double price) {
            this.price = price;
        }

        public String getGsCostPrice() {
            return costPrice;
        }

        public void setGsCostPrice(String costPrice) {
            this.costPrice = costPrice;
        }

        public String getGsBarcode() {
            return barcode;
        }

        public void setGsBarcode(String barcode) {
            this.barcode = barcode;
        }

        /**
         * Uses the same attrs field as getAttrs, so setting through either accessor replaces the
         * list both of them return.
         */
        public List<SkuRelation> getSkuRelation() {
            return attrs;
        }

        public void setSkuRelation(List<SkuRelation> SkuRelation) {
            this.attrs = SkuRelation;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Defaults to false; setSelected changes only this SKU.
         */
        private boolean isSelected;
    }

    public GoodsInfoModel() {

    }

    /**
     * Sets only id, name, discount and price; everything else stays 0, 0.0, false or null.
     */
    public GoodsInfoModel(int goodsId, String name, double Discount, double price) {
        this.goodsId = goodsId;
        this.name = name;
        this.Discount = Discount;
        this.price = price;
    }

    //    结合属性的构造
    public GoodsInfoModel(GoodsInfoModel goodsInfoModel, GoodExtentInfoBean.DataBean extentBean, String goodsName) {
//        属性化的数据拼接

        setGid(goodsInfoModel.getGid());

        // Copies shared descriptive fields from the base model. Example: base gid 12, row gsId
        // 345, gsPrice 9.5, gsDiscount 0.8 and goodsName "Tea" give a model with gid 12, SkuId
        // 345, price 9.5, Discount 0.8 and name "Tea", while quantity, barcode, pictures and skus
        // stay 0.0 or null.
        setIsExtend(goodsInfoModel.getIsExtend());
        setSpecification(goodsInfoModel.getSpecification());

        setMaxClassId(goodsInfoModel.getMaxClassId());
        setMaxClassName(goodsInfoModel.getMaxClassName());
        setMinClassId(goodsInfoModel.getMinClassId());
        setMinClassName(goodsInfoModel.getMinClassName());

        setRemark(goodsInfoModel.getRemark());

        setIsService(goodsInfoModel.getIsService());

        // Shares the base model's attribute item reference rather than copying it, so a change to
        // that object is seen through both models.
        setGoodAttributeItem(goodsInfoModel.getGoodAttributeItem());

//        属性化的数据拼接

        setDiscount(extentBean.getGsDiscount());
        // Price and SKU id come from the row, not from the base model.
        setPrice(extentBean.getGsPrice());
        setSkuId(extentBean.getGsId());
        // The name comes from the parameter, not from the base model; if goodsInfoModel or
        // extentBean is null, an earlier call throws NullPointerException before this line.
        setGoodsName(goodsName);


    }

    public int getSkuId() {
        return SkuId;
    }

    public void setSkuId(int skuId) {
        SkuId = skuId;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
    }

    /**
     * Returns unitName, the field setUnit writes.
     */
    public String getUnit() {
        return unitName;
    }

    public void setUnit(String unit) {
        this.unitName = unit;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * Backed by the skus field; null until setSkuList runs.
     */
    public List<SkuListBean> getSkuList() {
        return skus;
    }

    public void setSkuList(List<SkuListBean> skus) {
        this.skus = skus;
    }


    public void setRemark(String remark) {
        this.remark = remark;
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
        return name;
    }

    public void setGoodsName(String name) {
        this.name = name;
    }


    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }


    public double getDiscount() {
        return Discount;
    }

    public void setDiscount(double discount) {
        Discount = discount;
    }


    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }


    public String getAddTime() {
        return createTime;
    }

    public void setAddTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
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
        return extend;
    }

    public void setIsExtend(int extend) {
        this.extend = extend;
    }


    /**
     * Supplier id and name are separate strings; nothing keeps them in step.
     */
    private String supplierId;
    private String supplierName;

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    //    是否展示成本/进价
    public boolean isShowCostPrice() {
        return displayCostPrice;
    }

    public void setShowCostPrice(boolean displayCostPrice) {
        this.displayCostPrice = displayCostPrice;
    }


    public GoodAttributeItem getGoodAttributeItem() {
        return GoodAttributeItem;
    }

    public void setGoodAttributeItem(GoodAttributeItem goodAttributeItem) {
        this.GoodAttributeItem = goodAttributeItem;
    }

    /**
     * Returns the pictures list itself, null until setPicUrls runs.
     */
    public List<Pictures> getPicUrls() {
        return pictures;
    }

    public void setPicUrls(List<Pictures> picUrls) {
        this.pictures = picUrls;
    }
}
