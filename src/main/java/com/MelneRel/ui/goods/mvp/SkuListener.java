/*
 * Callbacks for SkuInterface: the attribute list as a JSONArray, or notice that an add succeeded.
 */
package com.MelneRel.ui.goods.mvp;

import org.json.JSONArray;

public interface SkuListener {
    void successListcolor(JSONArray jsonArray);

    void successColor();
}
