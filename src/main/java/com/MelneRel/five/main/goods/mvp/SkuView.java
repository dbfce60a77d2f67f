/*
 * View callbacks for an added attribute and for the attribute list.
 */
package com.MelneRel.five.main.goods.mvp;

import org.json.JSONArray;

public interface SkuView {
    void successColor();
    void successListcolor(JSONArray array);

}
