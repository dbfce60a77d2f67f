/*
 * Wraps a list of SalesGoods under items; the list is kept as given and stays null until set.
 */
package com.MelneRel.five.main.sales.model;

import java.util.List;

public class SalesGoodsResp {

    private List<SalesGoods> items;

    public List<SalesGoods> getItems() {
        return items;
    }

    public void setItems(List<SalesGoods> items) {
        this.items = items;
    }
}
