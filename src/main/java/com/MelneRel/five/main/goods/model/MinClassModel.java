/*
 * Pairs GoodsMaxId and GoodsName with a list of class names held as strings, through public fields
 * and plain accessors.
 */
package com.MelneRel.five.main.goods.model;

import java.util.List;

/**
 * 商品小类model
 */
public class MinClassModel {

    public int GoodsMaxId;
    public String GoodsName;
    public List<String> MinClassList;

    public int getGoodsMaxId() {
        return GoodsMaxId;
    }

    public void setGoodsMaxId(int goodsMaxId) {
        // The fields differ from the parameters only in case, so the bare assignment writes the
        // field without needing this.
        GoodsMaxId = goodsMaxId;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public List<String> getMinClassList() {
        return MinClassList;
    }

    public void setMinClassList(List<String> minClassList) {
        MinClassList = minClassList;
    }
}
