/*
 * Carries a goods id as a string together with a list of serial numbers to add to it; both stay
 * null until their setters run.
 */
package com.MelneRel.five.main.goods.model;

import java.util.List;

public class AddSerialNosModel {

    private String goodsId;
    private List<String> serialNos;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public List<String> getSerialNos() {
        return serialNos;
    }

    public void setSerialNos(List<String> serialNos) {
        this.serialNos = serialNos;
    }
}
