/*
 * Holds three online-shop order counters, all int and 0 until set. Nothing ties them together, so
 * giveOutCount plus pickUpOrder need not equal orderCount.
 */
package com.MelneRel.five.main.main.model;

import com.MelneRel.five.basic.BaseModel;

public class OnlineShopModel extends BaseModel {
    //订单
    private int orderCount;
    //配送
    private int giveOutCount;
    //自提
    private int pickUpOrder;

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getGiveOutCount() {
        return giveOutCount;
    }

    public void setGiveOutCount(int giveOutCount) {
        this.giveOutCount = giveOutCount;
    }

    public int getPickUpOrder() {
        return pickUpOrder;
    }

    public void setPickUpOrder(int pickUpOrder) {
        this.pickUpOrder = pickUpOrder;
    }
}
