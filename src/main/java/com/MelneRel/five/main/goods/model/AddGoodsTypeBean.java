/*
 * Response type that adds one String Data field to BaseResp, read and written unchanged.
 */
package com.MelneRel.five.main.goods.model;

import com.MelneRel.five.network.model.BaseResp;

public class AddGoodsTypeBean extends BaseResp {
   private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }
}
