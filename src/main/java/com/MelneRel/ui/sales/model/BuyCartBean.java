/*
 * Wraps the list of cart lines sent with a checkout order; the constructor and setter keep the
 * given list itself, and items stays null until one of them supplies a list.
 */
package com.MelneRel.ui.sales.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

/**
 * @Description: 收银下单购物车数据
 */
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
