/*
 * Pairs a brand's display name with its brand id; both are strings and stay null until set.
 */
package com.MelneRel.five.main.goods.model;

public class BrandModel {

    private String name;
    private String brandId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }
}
