/*
 * Callbacks the SkuPresenter uses to report colour results.
 */
package com.view;

import org.json.JSONArray;

public interface SkuView {
    void successColor();//成功
    void successListcolor(JSONArray jsonArray);//成功
}
