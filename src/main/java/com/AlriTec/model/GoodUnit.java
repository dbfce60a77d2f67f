/*
 * Turns a JSON array into GoodUnit objects through the shared putMessage parser, which builds one
 * unit per element. The fields are set only there, since the class has getters but no setters.
 */
package com.AlriTec.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** One goods unit (id and name) of the shop's goods-units list. */
public class GoodUnit {
    /** Reads the units answer. */
    public static final Parser putMessage = new Parser();

    private int id;
    private String unit;

    public int getId() {
        return id;
    }

    public String getUnit() {
        return unit;
    }

    public static class Parser {
        /** One unit per element: "unitId" and "unitName". */
        public List<GoodUnit> put(JSONArray array) throws JSONException {
            List<GoodUnit> units = new ArrayList<GoodUnit>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                GoodUnit unit = new GoodUnit();
                // optInt and optString give 0 and an empty string when a key is missing, so an
                // incomplete element still yields a unit. Only an element that is not a JSON
                // object makes getJSONObject throw.
                unit.id = item.optInt("unitId");
                unit.unit = item.optString("unitName");
                units.add(unit);
            }
            return units;
        }
    }
//MEMBERS
}
