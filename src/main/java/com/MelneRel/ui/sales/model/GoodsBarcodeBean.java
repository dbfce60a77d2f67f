package com.MelneRel.ui.sales.model;

import java.io.Serializable;
import java.util.List;

/** Goods found by barcode. */
public class GoodsBarcodeBean implements Serializable {
    private String from;
    private String item;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

}
