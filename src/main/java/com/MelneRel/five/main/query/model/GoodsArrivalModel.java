/*
 * Holds a single orderNo string as a BaseModel subtype, read and written through its getter and
 * setter.
 */
package com.MelneRel.five.main.query.model;

import com.MelneRel.five.basic.BaseModel;

public class GoodsArrivalModel extends BaseModel {

    String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

}
