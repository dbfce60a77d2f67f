/*
 * Carries an item's gMaxName, gMinName and gName, its gid as a String, and a list of SkuItems. The
 * getters and setters use a capital G (getGMaxName, getGid), unlike the lowercase-g accessors in
 * AddGoods. As a BaseModel subclass it can be passed wherever that type is expected.
 */
package com.MelneRel.ui.goods.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class AddSkuBean  extends BaseModel{
    private String gMaxName;
    private String gMinName;
    private String gName;
    private String gid;
    private List<SkuItems> SkuItems;

    public String getGMaxName() {
        return gMaxName;
    }

    public void setGMaxName(String gMaxName) {
        this.gMaxName = gMaxName;
    }

    public String getGMinName() {
        return gMinName;
    }

    public void setGMinName(String gMinName) {
        this.gMinName = gMinName;
    }

    public String getGName() {
        return gName;
    }

    public void setGName(String gName) {
        this.gName = gName;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public java.util.List<SkuItems> getSkuItems() {
        return SkuItems;
    }

    public void setSkuItems(java.util.List<SkuItems> SkuItems) {
        this.SkuItems = SkuItems;
    }
}
