/*
 * Wraps a cart's BuyCartGoodsBean lines; the no-argument constructor leaves items null, and the
 * other constructor and setItems keep the given list reference, so a caller's later edits to that
 * list show through getItems.
 */
package com.MelneRel.five.main.sales.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class BuyCartBean extends BaseModel {
    private List<BuyCartGoodsBean> items;

    public BuyCartBean() {

    }

    public BuyCartBean(List<BuyCartGoodsBean> items) {
        this.items = items;
    }

    public List<BuyCartGoodsBean> getItems() {
        return items;
    }

    public void setItems(List<BuyCartGoodsBean> items) {
        this.items = items;
    }
}
