/*
 * View callbacks that receive either the attribute list or notice of a successful add.
 */
package com.MelneRel.ui.goods.mvp;

import org.json.JSONArray;

public interface SkuView {
    void successListcolor(JSONArray jsonArray);

    void successColor();
}
