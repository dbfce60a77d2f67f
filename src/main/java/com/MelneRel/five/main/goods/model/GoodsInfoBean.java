/*
 * Wraps a BaseResp around one GoodsInfoModel payload, read and replaced whole through getData and
 * setData.
 */
package com.MelneRel.five.main.goods.model;

import com.MelneRel.five.network.model.BaseResp;

public class GoodsInfoBean extends BaseResp {


    private GoodsInfoModel Data;

    public GoodsInfoModel getData() {
        return Data;
    }

    public void setData(GoodsInfoModel data) {
        Data = data;
    }


}
