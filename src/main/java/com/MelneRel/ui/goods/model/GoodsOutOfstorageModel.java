/*
 * Carries one goods out-of-storage entry made of goods and SKU ids, amount, operation date,
 * current price and remark. Every value is stored as text, including the amount and the price, so
 * the code that fills or reads this model does any parsing and formatting.
 */
package com.MelneRel.ui.goods.model;

import com.MelneRel.five.basic.BaseModel;

public class GoodsOutOfstorageModel extends BaseModel {

    public String getSkuId() {
        return SkuId;
    }

    public void setSkuId(String skuId) {
        SkuId = skuId;
    }

    private String GoodsId;
    private String Remark;
    private String GoodsNum;
    private String OpDate;
    private String CurrentPrice;
    /**
     * Declared with the other fields although its accessors sit above them; it is a String, unlike
     * the int SkuId in the goods models.
     */
    private String SkuId;

    public String getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(String goodsId) {
        GoodsId = goodsId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getGoodsNum() {
        return GoodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        GoodsNum = goodsNum;
    }

    public String getOpDate() {
        return OpDate;
    }

    public void setOpDate(String opDate) {
        OpDate = opDate;
    }

    public String getCurrentPrice() {
        return CurrentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        CurrentPrice = currentPrice;
    }
}
