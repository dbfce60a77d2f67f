/*
 * Parses the clerk list of a login answer into LoginUser objects through one shared instance. The
 * instance keeps no list of its own, so each getJson call builds and returns a new one.
 */
package com.com.AlriTec.Dev.Helper;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The shop clerks (operators) loaded at login, shared by the sales screens. */
public class LoginUserList {
    private static LoginUserList _instance;

    public static LoginUserList _instances() {
        if (_instance == null) {
            _instance = new LoginUserList();
        }
        return _instance;
    }

    /** The clerks of "SalesManGroup" (manID, manName); a missing key throws JSONException. */
    public List<LoginUser> getJson(JSONObject msgObject) throws JSONException {
        List<LoginUser> users = new ArrayList<LoginUser>();
        // An empty array gives an empty list.
        JSONArray jsonArray = msgObject.getJSONArray("SalesManGroup");
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            LoginUser user = new LoginUser();
            // getString throws for a missing key, so one incomplete entry makes the whole call
            // fail and no partial list is returned.
            user.setManID(jsonObject.getString("manID"));
            user.setManName(jsonObject.getString("manName"));
            users.add(user);
        }
        return users;
    }
//MEMBERS
}
