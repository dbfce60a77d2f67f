/*
 * Declares how a goods record is submitted and where its result is reported.
 */
package com.model;

import com.MelneRel.five.main.goods.model.AddGoods;

public interface GoodsAddModelInterface {
    public void postMessage(AddGoods addGoods,GoodsAddModelListener goodsAddModelListener);
}
