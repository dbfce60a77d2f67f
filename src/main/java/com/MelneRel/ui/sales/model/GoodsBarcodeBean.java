/*
 * Pairs a goods detail item with a from string for a barcode lookup result. Both are plain fields
 * that may be null, and getItem returns the same object that was set.
 */
package com.MelneRel.ui.sales.model;

import java.io.Serializable;
import com.MelneRel.ui.goods.model.GoodsDetailBean;

import java.util.List;

/** Goods found by barcode. */
public class GoodsBarcodeBean implements Serializable {
    private String from;
    private GoodsDetailBean item;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public GoodsDetailBean getItem() {
        return item;
    }

    public void setItem(GoodsDetailBean item) {
        this.item = item;
    }

}
