/*
 * Describes one stock movement for a goods item or one of its SKUs: the price and the operation
 * date as text, plus the quantity, a type code, a remark and optional serial numbers.
 */
package com.MelneRel.five.main.goods.model;

import java.util.List;

public class GoodsOutOfstorageModel {

    private String currentPrice;
    private String opDate;
    private int goodsId;
    /**
     * A double, so fractional quantities such as 0.5 are carried unchanged.
     */
    private double goodsNum;
    /**
     * skuId and type are ints and default to 0 when not set, so an unset SKU reads as 0.
     */
    private int skuId;
    private String remark;
    private int type;
    /**
     * Null unless set, and the list is stored by reference, not copied.
     */
    private List<String> serialNos;

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getOpDate() {
        return opDate;
    }

    public void setOpDate(String opDate) {
        this.opDate = opDate;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public double getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(double goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getSerialNos() {
        return serialNos;
    }

    public void setSerialNos(List<String> serialNos) {
        this.serialNos = serialNos;
    }
}
