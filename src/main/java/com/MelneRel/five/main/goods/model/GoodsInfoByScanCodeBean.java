package com.MelneRel.five.main.goods.model;

public class GoodsInfoByScanCodeBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
