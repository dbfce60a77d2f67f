/*
 * Pairs a region id with its name, both as text; there is no level field, so whether a region is a
 * province, city or county is known only from where it is used.
 */
package com.MelneRel.ui.phonestore.model;

import java.io.Serializable;
import java.util.List;

/** A region (province/city/county) of the address picker. */
public class AddressBean implements Serializable {
    private String regionId;
    private String regionName;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

}
