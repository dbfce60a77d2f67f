/*
 * Flattens a goods record, and for multi-spec goods one of its spec entries, into a single row of
 * ids, name, barcode, price, stock, spec attribute text and image, plus a selection flag and print
 * count that only the setters change. The two constructors take the barcode lookup model and the
 * goods list model and follow the same path. When isExtend is 0, values are copied from the goods
 * itself. Any other value copies from the spec entry and leaves every field at its default when
 * that entry is empty. Missing prices and stock become 0.00 instead of staying unset.
 */
package com.MelneRel.five.main.goods.model;

import com.MelneRel.five.basic.BaseModel;
import com.blankj.utilcode.util.EmptyUtils;

/**     商品信息 和 多规格商品 合并类
 */

public class GoodsSkuBean extends BaseModel {
    //是否选中 默认false
    private boolean isSelected;

    //商品值
    private int skuGoodsId;


    //打印份数
    private int printNumber;

    //规格属性名称
    private String attributes;

    //规格id
    private int skuId;

    //规格名称
    private String skuName;

    //规格条码
    private String skuBarCode;

    //规格数量
    private double skuQuantity;

    //规格售价
    private double skuPrice;

    //默认图图片
    public String gPicS;

    /**
     * Defaults to false; neither constructor sets it, so each new row starts unselected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getSkuGoodsId() {
        return skuGoodsId;
    }

    public void setSkuGoodsId(int skuGoodsId) {
        this.skuGoodsId = skuGoodsId;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    /**
     * Starts at 0 after construction; only setPrintNumber changes it.
     */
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

    public String getgPicS() {
        return gPicS;
    }

    public void setgPicS(String gPicS) {
        this.gPicS = gPicS;
    }

    /**
     * 由条码商品数据及其规格构建
     * @param dateBean 商品
     * @param skuItemsBean 规格，非多规格商品时不使用
     */
    public GoodsSkuBean(BarCodeModel.DateBean dateBean, BarCodeModel.DateBean.sKuItemsModel skuItemsBean) {
        // isExtend 0 marks a single-spec goods: the spec argument is ignored, skuId stays 0 and
        // attributes stays null.
        if (dateBean.getIsExtend() == 0) {
            // gid arrives as text, so Integer.parseInt throws NumberFormatException on a
            // non-numeric id and no object is built.
            this.skuGoodsId = Integer.parseInt(dateBean.getGid());
            this.skuName = dateBean.getgName();
            this.skuBarCode = dateBean.getgBarcode();
            //SKU售价区分处理 如果没有售价 默认0.00
            this.skuPrice = EmptyUtils.isNotEmpty(dateBean.getgPrice()) ? dateBean.getgPrice(): 0.00;
            //SKU库存区分处理 如果没有库存 默认0.00
            this.skuQuantity = EmptyUtils.isNotEmpty(dateBean.getgQuantity()) ? dateBean.getgQuantity() : 0.00;
        } else {
                // When the spec entry is empty the block is skipped and the row keeps its
                // defaults: ids 0, strings null, price and stock 0.0.
                if (EmptyUtils.isNotEmpty(skuItemsBean)) {
                    //商品值
                    this.skuGoodsId = Integer.parseInt(dateBean.getGid());
                    //规格Id
                    this.skuId = Integer.parseInt(skuItemsBean.getGsId());
                    //商品名称
                    this.skuName = dateBean.getgName();
                    //规格属性
                    if (skuItemsBean.getAttributes().size() > 1) {
                        //规格属性1/规格属性2
                        String keys1 = skuItemsBean.getAttributes().get(0).getGaVName();
                        String keys2 = skuItemsBean.getAttributes().get(1).getGaVName();
                        // Only the first two attribute values are joined, so [Red, XL, Cotton]
                        // gives "Red/XL". With an empty list, attributes stays null and the row
                        // shows just the goods name.
                        this.attributes = keys1+"/"+keys2;
                    }else if(skuItemsBean.getAttributes().size() == 1){
                        //规格属性1
                        String keys1 = skuItemsBean.getAttributes().get(0).getGaVName();
                        this.attributes = keys1;
                    }else{
                        //如都为空则商品名称
                        this.skuName = dateBean.getgName();
                    }
                    //SKU条码
                    this.skuBarCode = skuItemsBean.getGsBarcode();
                    //SKU售价区分处理 如果没有售价 默认0.00
                    this.skuPrice = EmptyUtils.isNotEmpty(skuItemsBean.getGsPrice()) ? skuItemsBean.getGsPrice() : 0.00 ;
                    //SKU库存区分处理 如果没有库存 默认0.00
                    this.skuQuantity = EmptyUtils.isNotEmpty(skuItemsBean.getGsQuantity()) ? skuItemsBean.getGsQuantity() : 0.00 ;
                }
        }
    }

    /**
     * 由商品列表数据及其规格构建
     * @param goodsBean 商品
     * @param skuItemsBean 规格，非多规格商品时不使用
     */
    public GoodsSkuBean(GoodsListBean.GoodsItemsBean goodsBean, GoodsListBean.GoodsItemsBean.SkuListBean skuItemsBean) {
        // Same branching as the barcode constructor, but ids arrive as ints, so nothing is parsed,
        // and the goods image is also copied.
        if (goodsBean.getIsExtend() == 0) {
            this.skuGoodsId = goodsBean.getGoodsId();
            this.skuName = goodsBean.getGoodName();
            // The list price is a String that may hold a range, so it goes through parsePrice
            // rather than the empty check used for stock.
            this.skuBarCode = goodsBean.getBarCode();
            //SKU售价区分处理 如果没有售价 默认0.00
            this.skuPrice = parsePrice(goodsBean.getPrice());
            //SKU库存区分处理 如果没有库存 默认0.00
            this.skuQuantity = EmptyUtils.isNotEmpty(goodsBean.getQuantity()) ? goodsBean.getQuantity() : 0.00;
            // An empty image is normalised to null, so callers need to test gPicS only for null.
            this.gPicS = EmptyUtils.isNotEmpty(goodsBean.getImage()) ? goodsBean.getImage() : null;
        } else {
            // An empty spec entry leaves every field at its default, including a null image,
            // unlike the single-spec branch.
            if (EmptyUtils.isNotEmpty(skuItemsBean)) {
                //商品值
                this.skuGoodsId = goodsBean.getGoodsId();
                //规格Id
                this.skuId = skuItemsBean.getGsId();
                //商品名称
                this.skuName = goodsBean.getGoodName();
                //规格属性
                if (skuItemsBean.getSkuRelation().size() > 1) {
                    //规格属性1/规格属性2
                    String keys1 = skuItemsBean.getSkuRelation().get(0).getGaVName();
                    String keys2 = skuItemsBean.getSkuRelation().get(1).getGaVName();
                    // Spec values come from getSkuRelation here instead of getAttributes, but are
                    // joined the same way.
                    this.attributes = keys1 + "/" + keys2;
                } else if (skuItemsBean.getSkuRelation().size() == 1) {
                    //规格属性1
                    String keys1 = skuItemsBean.getSkuRelation().get(0).getGaVName();
                    this.attributes = keys1;
                } else {
                    //如都为空则商品名称
                    this.skuName = goodsBean.getGoodName();
                }
                //SKU条码
                this.skuBarCode = skuItemsBean.getGsBarcode();
                //SKU售价区分处理 如果没有售价 默认0.00
                this.skuPrice = EmptyUtils.isNotEmpty(skuItemsBean.getGsPrice()) ? skuItemsBean.getGsPrice() : 0.00;
                //SKU库存区分处理 如果没有库存 默认0.00
                this.skuQuantity = EmptyUtils.isNotEmpty(skuItemsBean.getGsQuantity()) ? skuItemsBean.getGsQuantity() : 0.00;
                // The image always comes from the goods, not the spec entry, so every spec row
                // built from one goods shows the same picture.
                this.gPicS = EmptyUtils.isNotEmpty(goodsBean.getImage()) ? goodsBean.getImage() : null;
            }
        }
    }

    //价格区间 "a~b" 取前一个值，无法解析时为0.00
    private double parsePrice(String price) {
        // Null or empty input returns 0.00 before any parsing is tried.
        if (EmptyUtils.isEmpty(price)) {
            return 0.00;
        }
        try {
            // For a range only the text before the first tilde is used, so "12.5~20" gives 12.5.
            if (price.contains("~")) {
                String[] arr = price.split("~");
                return Double.parseDouble(arr[0].trim());
            } else {
                // Plain values are trimmed first, so " 8 " gives 8.0.
                return Double.parseDouble(price.trim());
            }
        } catch (NumberFormatException e) {
            // Unparseable text such as "abc", or "~20" whose first part is empty, yields 0.00
            // instead of an exception.
            return 0.00;
        }
    }
}
