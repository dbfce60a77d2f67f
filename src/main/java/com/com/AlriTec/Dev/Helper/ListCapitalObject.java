/*
 * Turns billing-journal answers into CapitalObject records and keeps the last raw answer in
 * private shared preferences. getObject stores the answer first and then parses it through parse.
 * getObjectLocal reads that stored text back and parses it the same way, so both return equal
 * lists for the same answer.
 */
package com.com.AlriTec.Dev.Helper;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Bank cards of the capital account, shared between its screens. */
public class ListCapitalObject {
    private static ListCapitalObject _instance;

    public static ListCapitalObject _instances() {
        if (_instance == null) {
            _instance = new ListCapitalObject();
        }
        return _instance;
    }

    /**
     * Name of the preference file; the answer text is kept in it under the key "json".
     */
    private static final String PREFS = "capital_journals";

    /**
     * The records of the "data" array of a billing-journals answer; the answer is kept so that
     * getObjectLocal can show the last list again.
     */
    public List<CapitalObject> getObject(JSONObject json, Context context) throws JSONException {
        // The answer is stored before parsing, so an answer without "data" is still saved even
        // though getObject then throws. apply writes to disk in the background, but later reads in
        // this process see the new value at once.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("json", json.toString()).apply();
        return parse(json);
    }

    /** The records of the last answer getObject was given, or none. */
    public List<CapitalObject> getObjectLocal(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("json", null);
        try {
            // Nothing saved yet gives an empty list here, and unreadable saved text gives one in
            // the catch below, so this method never throws.
            return json == null ? new ArrayList<CapitalObject>() : parse(new JSONObject(json));
        } catch (JSONException e) {
            return new ArrayList<CapitalObject>();
        }
    }

    private List<CapitalObject> parse(JSONObject json) throws JSONException {
        List<CapitalObject> list = new ArrayList<CapitalObject>();
        // getJSONArray throws when "data" is missing; an empty array gives an empty list.
        JSONArray array = json.getJSONArray("data");
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            CapitalObject record = new CapitalObject();
            record.setName(item.optString("name"));
            record.setTime(item.optString("time"));
            // Missing keys become empty text, except totalMoney, which falls back to "0".
            record.setTotalMoney(item.optString("totalMoney", "0"));
            record.setStatus(item.optString("status"));
            record.setPoundage(item.optString("poundage"));
            record.setJournalNumber(item.optString("journalNumber"));
            record.setOutTradeNumber(item.optString("outTradeNumber"));
            record.setPaytype(item.optString("paytype"));
            list.add(record);
        }
        return list;
    }
//MEMBERS
}
