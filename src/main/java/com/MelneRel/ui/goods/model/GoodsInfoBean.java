/*
 * Wraps a single GoodsInfoModel in the Data field of a BaseResp subclass; Data reads null until
 * set.
 */
package com.MelneRel.ui.goods.model;

import com.MelneRel.five.network.model.BaseResp;

public class GoodsInfoBean extends BaseResp {

    private GoodsInfoModel Data;

    public GoodsInfoModel getData() {
        return Data;
    }

    public void setData(GoodsInfoModel Data) {
        this.Data = Data;
    }
}
