/*
 * Contract for fetching attribute lists and adding a named, typed attribute.
 */
package com.MelneRel.five.main.goods.mvp;

public interface SkuInterface {
    void getcolor(SkuListener listener);
    void addColor(String inptuname, String type, SkuListener listener);

}
