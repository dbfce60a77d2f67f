/*
 * Flattens a scanned goods record into a single row with id, name, attribute text, barcode, price,
 * quantity and pictures; for extended goods the row also takes in one of its SKU entries. The
 * mapping constructor does not fill isSelected or printNumber, which start at false and 0 for the
 * caller to set.
 */
package com.MelneRel.ui.goods.model;

import com.MelneRel.five.basic.BaseModel;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.List;

public class GoodsSkuBean extends BaseModel{
    private int skuGoodsId;//商品id
    private int skuId;//规格id
    private String skuName;
    private double skuQuantity;//数量
    private double skuPrice;//售价
    private String skuBarCode;//条码
    /**
     * Public as well as exposed through getgPicS, so other code can change it without going
     * through the setter.
     */
    public List<BarCodeModel.DateBean.gPicSModel> gPicS;// 商品图片路径
    private boolean isSelected;
    private String attributes;
    private int printNumber;

    public int getSkuGoodsId() {
        return skuGoodsId;
    }

    public void setSkuGoodsId(int skuGoodsId) {
        this.skuGoodsId = skuGoodsId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public int getPrintNumber() {
        return printNumber;
    }

    public void setPrintNumber(int printNumber) {
        this.printNumber = printNumber;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public double getSkuQuantity() {
        return skuQuantity;
    }

    public void setSkuQuantity(double skuQuantity) {
        this.skuQuantity = skuQuantity;
    }

    public double getSkuPrice() {
        return skuPrice;
    }

    public void setSkuPrice(double skuPrice) {
        this.skuPrice = skuPrice;
    }

    public String getSkuBarCode() {
        return skuBarCode;
    }

    public void setSkuBarCode(String skuBarCode) {
        this.skuBarCode = skuBarCode;
    }

    public List<BarCodeModel.DateBean.gPicSModel> getgPicS() {
        return gPicS;
    }

    public void setgPicS(List<BarCodeModel.DateBean.gPicSModel> gPicS) {
        this.gPicS = gPicS;
    }

    /**
     * Picks its source from info.getIsExtend(). A value of 0 reads everything from info and leaves
     * skuId at 0. Any other value reads the id, barcode, price and quantity from items. When the
     * goods are extended and items is empty, no field is set at all.
     */
    public GoodsSkuBean(BarCodeModel.DateBean info, BarCodeModel.DateBean.sKuItemsModel items){

        if (info.getIsExtend() == 0){
            skuGoodsId = info.getGid();
            skuName = info.getgName();
            skuBarCode = info.getgBarcode();
            // Price falls back to 0 when EmptyUtils reports the value empty; quantity below
            // follows the same rule.
            skuPrice = EmptyUtils.isNotEmpty(info.getgPrice()) ? info.getgPrice():0;
            skuQuantity = EmptyUtils.isNotEmpty(info.getgQuantity()) ? info.getgQuantity(): 0;
            // An empty picture list is stored as null, so readers of gPicS need a null check.
            gPicS = EmptyUtils.isNotEmpty(info.getgPicS()) ? info.getgPicS():null;
        }else{
            if (EmptyUtils.isNotEmpty(items)){
                skuGoodsId = info.getGid();
                skuId = items.getGsId();
                skuName = info.getgName();
                // Only the first two attribute values are joined; for values Red, XL and Cotton
                // the text is "Red/XL", and Cotton is dropped.
                if (items.getAttributes().size() > 1){
                    attributes = items.getAttributes().get(0).getGaVName() + "/" + items.getAttributes().get(1).getGaVName();
                }else if (items.getAttributes().size() == 1){
                    attributes = items.getAttributes().get(0).getGaVName();
                }else{
                    // With no attributes, attributes stays null and skuName keeps the goods name
                    // set above.
                    skuName = info.getgName();
                }
                skuBarCode = items.getGsBarcode();
                skuPrice = EmptyUtils.isNotEmpty(items.getGsPrice()) ? items.getGsPrice():0;
                skuQuantity = EmptyUtils.isNotEmpty(items.getGsQuantity()) ? items.getGsQuantity(): 0;
                // Pictures come from the goods record, not from the SKU entry.
                gPicS = EmptyUtils.isNotEmpty(info.getgPicS()) ? info.getgPicS():null;

            }
        }
    }

    /**
     * Leaves all fields at their defaults, for callers that fill the row through setters.
     */
    public GoodsSkuBean(){}

}
