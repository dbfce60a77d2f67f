/*
 * Contract for sending an AddGoods and reporting the outcome to a listener.
 */
package com.MelneRel.five.main.goods.mvp;

import com.MelneRel.five.main.goods.model.AddGoods;

public interface GoodsAddModelInterface {
    void postMessage(AddGoods add,GoodsAddModelListener listener);
}
