/*
 * Wraps a list of PhotoAiModel entries as skuItemsList; the public field and its accessors read
 * and replace the same list reference.
 */
package com.MelneRel.five.main.goods.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class GoodsPhotoBunleModel extends BaseModel {

    public List<PhotoAiModel> getSkuItemsList() {
        return skuItemsList;
    }

    public void setSkuItemsList(List<PhotoAiModel> skuItemsList) {
        this.skuItemsList = skuItemsList;
    }

    public List<PhotoAiModel> skuItemsList;
}
