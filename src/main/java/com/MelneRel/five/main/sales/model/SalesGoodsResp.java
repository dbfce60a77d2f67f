package com.MelneRel.five.main.sales.model;

public class SalesGoodsResp {

    private String items;

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }
}
