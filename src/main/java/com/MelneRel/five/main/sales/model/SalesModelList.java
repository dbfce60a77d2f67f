/*
 * A single process-wide holder: every caller of salesModelList() reads and writes the same
 * orderList and list, with no locking, so the last setter wins.
 */
package com.MelneRel.five.main.sales.model;

import java.util.List;

/** Holds the cart of the sale in progress (its lines and its order text) for the whole app; cleared when a sale ends or the app restarts. */
public class SalesModelList {
    /**
     * Built when the class loads, so salesModelList() never returns null.
     */
    private static final SalesModelList INSTANCE = new SalesModelList();
    private String orderList;
    private List<Sales> list;

    public static SalesModelList salesModelList() {
        return INSTANCE;
    }

    public void setOrderList(String orderList) {
        this.orderList = orderList;
    }

    public void setList(List<Sales> list) {
        this.list = list;
    }

    public String getOrderList() {
        return orderList;
    }

    public List<Sales> getList() {
        return list;
    }
}
