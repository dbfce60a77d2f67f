/*
 * Pairs a goods detail with a "from" text; both are read-only and null until filled.
 */
package com.MelneRel.five.ui.sales.model;

import com.MelneRel.ui.goods.model.GoodsDetailBean;

public class GoodsBarcodeBean {

    private String from;
    private GoodsDetailBean item;

    public String getFrom() {
        return from;
    }

    public GoodsDetailBean getItem() {
        return item;
    }
}
