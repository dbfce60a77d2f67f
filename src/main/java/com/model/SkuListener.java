/*
 * Callbacks for the attribute list, given as raw JSON, and for a finished add.
 */
package com.model;

import org.json.JSONArray;

public interface SkuListener {
    void successListcolor(JSONArray data);

    void successColor();
}
