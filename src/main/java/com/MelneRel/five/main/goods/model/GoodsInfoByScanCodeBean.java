package com.MelneRel.five.main.goods.model;

public class GoodsInfoByScanCodeBean extends com.MelneRel.five.network.model.BaseResp {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
