/*
 * Callbacks for an added attribute and for a fetched attribute JSONArray.
 */
package com.MelneRel.five.main.goods.mvp;

import org.json.JSONArray;

public interface SkuListener {
    void successColor();
    void successListcolor(JSONArray array);

}
