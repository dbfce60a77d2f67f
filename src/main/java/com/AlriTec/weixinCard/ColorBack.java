/*
 * Holds one selectable card color and its background image, parsed from JSON by the nested
 * get.getlist, which reads six keys from each object of an array and builds one ColorBack per
 * object.
 */
package com.AlriTec.weixinCard;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ColorBack {
    int id;
    String color, imgurl, wechat_color, wechat_color_id, color_text;

    public static class get {
        /**
         * Elements are read in order; the first missing key or wrong type throws JSONException,
         * which ends the loop, so only the objects before it are returned. An empty array gives an
         * empty list.
         */
        public static List<ColorBack> getlist(JSONArray array) {
            List<ColorBack> list = new ArrayList<>();
            try {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    ColorBack back = new ColorBack();
                    back.color = object.getString("color");
                    back.id = object.getInt("id");
                    back.imgurl = object.getString("imgurl");
                    back.wechat_color = object.getString("wechat_color");
                    back.wechat_color_id = object.getString("wechat_color_id");
                    back.color_text = object.getString("color_text");
                    list.add(back);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return list;
        }
    }
}
