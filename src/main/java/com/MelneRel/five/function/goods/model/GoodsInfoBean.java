/*
 * Response body wrapping one GoodsInfoModel in Data, which stays null until setData is called.
 */
package com.MelneRel.five.function.goods.model;

import com.MelneRel.five.network.model.BaseResp;

/**
 * 描述：商品信息
 */

public class GoodsInfoBean extends BaseResp
{

    private GoodsInfoModel Data;

    public GoodsInfoModel getData()
    {
        return Data;
    }

    public void setData(GoodsInfoModel Data)
    {
        this.Data = Data;
    }

}
