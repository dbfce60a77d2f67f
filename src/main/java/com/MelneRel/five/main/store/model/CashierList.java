/*
 * Keeps one shared cashier list behind a lazily created instance and builds Cashier objects from a
 * JSON message. getJson returns a new list and does not store it, so callers must pass the result
 * to setSalesManGroup to keep it.
 */
package com.MelneRel.five.main.store.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CashierList {
    private static CashierList _instances;

    public static CashierList _instances() {
        if (_instances == null) {
            _instances = new CashierList();
        }
        return _instances;
    }


    public List<Cashier> SalesManGroup;

    public List<Cashier> getSalesManGroup() {
        return SalesManGroup;
    }

    public void setSalesManGroup(List<Cashier> salesManGroup) {
        SalesManGroup = salesManGroup;
    }

    public List<Cashier> getJson(JSONObject msgObject) throws JSONException {
        List<Cashier> cashiers = new ArrayList<Cashier>();
        // getJSONArray and getString throw JSONException when a key is missing, so one malformed
        // entry stops the whole parse; an empty array gives an empty list.
        JSONArray jsonArray = msgObject.getJSONArray("SalesManGroup");
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            Cashier cashier = new Cashier();
            cashier.setManID(jsonObject.getString("manID"));
            cashier.setManName(jsonObject.getString("manName"));
            cashiers.add(cashier);
        }
        return cashiers;
    }
}
