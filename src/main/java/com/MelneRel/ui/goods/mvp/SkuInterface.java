/*
 * Contract for reading the attribute list and adding one attribute, with results sent to a
 * SkuListener.
 */
package com.MelneRel.ui.goods.mvp;

public interface SkuInterface {
    void getcolor(SkuListener skuListener);

    void addColor(String color, String type, SkuListener skuListener);
}
