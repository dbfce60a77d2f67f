/*
 * Contract for sending an AddGoods object and reporting the outcome through a
 * GoodsAddModelListener.
 */
package com.MelneRel.ui.goods.mvp;

import com.MelneRel.ui.goods.model.AddGoods;

public interface GoodsAddModelInterface {
    void postMessage(AddGoods object, GoodsAddModelListener listener);
}
