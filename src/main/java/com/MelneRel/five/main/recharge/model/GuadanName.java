/*
 * Holds an id, a reName display name and a bindGoodsId string, each with a plain getter and setter
 * and no checks; unset fields stay null.
 */
package com.MelneRel.five.main.recharge.model;

/** A named entry of the recharge manage list. */
public class GuadanName {
    private String id;
    private String reName;
    private String bindGoodsId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReName() {
        return reName;
    }

    public void setReName(String reName) {
        this.reName = reName;
    }

    public String getBindGoodsId() {
        return bindGoodsId;
    }

    public void setBindGoodsId(String bindGoodsId) {
        this.bindGoodsId = bindGoodsId;
    }
}
