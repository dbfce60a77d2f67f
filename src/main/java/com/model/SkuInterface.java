/*
 * Declares loading the attribute list and adding one attribute, both reporting to SkuListener.
 */
package com.model;

public interface SkuInterface {
    void getcolor(SkuListener skuListenter);

    void addColor(String color, String attrType, SkuListener skuListener);
}
