/*
 * Pairs a String goodsId with a list of SkuItems. goodsId is public, so code can set it without
 * going through the setter.
 */
package com.MelneRel.five.main.goods.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class AddSkuNewBean extends BaseModel {
    private List<SkuItems> skus;
    public String goodsId;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public List<SkuItems> getSkus() {
        return skus;
    }

    public void setSkus(List<SkuItems> skus) {
        this.skus = skus;
    }
}
