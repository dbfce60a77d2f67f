/*
 * BaseModel subclass carrying a public list of GoodsItemModel entries, read directly or through
 * getData and setData.
 */
package com.MelneRel.five.ui.main.model;

import com.MelneRel.five.main.inventory.model.GoodsItemModel;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class GoodsItemListModel extends BaseModel {
    public List<GoodsItemModel> Data;

    public List<GoodsItemModel> getData() {
        return Data;
    }

    public void setData(List<GoodsItemModel> data) {
        Data = data;
    }
}
