/*
 * Keeps one lazily created shared object, returned by saomainto, that holds a JSONObject
 * otherGlist, an int i and an int sign starting at 0.
 */
package com.MelneRel.five.main.goods.model;

import org.json.JSONObject;

public class Sales_Tiaoma {

    private static Sales_Tiaoma _instances = null;
    public JSONObject otherGlist;
    public int i;

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public int sign = 0;
    public static Sales_Tiaoma saomainto()
    {
        if (_instances == null) {
            _instances = new Sales_Tiaoma();
        }
        return _instances;
    }

    public void setOtherGlist(JSONObject otherGlist) {
        this.otherGlist = otherGlist;
    }

    public JSONObject getOtherGlist() {
        return otherGlist;
    }

    public void setI(int i) {
        this.i = i;
    }

    public int getI() {
        return i;
    }
    /**
     * Drops only the static reference: the next saomainto call builds a fresh object with null
     * otherGlist, i 0 and sign 0, while any code still holding the old object keeps its values.
     */
    public void clear() {
        _instances = null;
    }
}
