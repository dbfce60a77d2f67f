/*
 * Carries gMaxName, gMinName, gName and gid strings with a list of SkuItems, all read and written
 * through plain accessors. These getters use a capital G, as in getGMaxName, while AddSales uses
 * getgMaxName for a field of the same name.
 */
package com.MelneRel.five.main.goods.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class AddSkuBean  extends BaseModel {
    private String gMaxName;
    private String gMinName;
    private String gName;
    private String gid;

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

    public List<SkuItems> getSkuItems() {
        return SkuItems;
    }

    public void setSkuItems(List<SkuItems> skuItems) {
        SkuItems = skuItems;
    }

    /**
     * Returned as stored, so callers share the same list object.
     */
    private  List<SkuItems> SkuItems;


}
