/*
 * Holds one selectable color entry: its id, color, image URL, its text and its wechat_color
 * values. It also turns a JSON array of such entries into a list, read from index zero upward.
 */
package com.MelneRel.five.main.weixinCard;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ColorBack {

    int id;
    String color;
    String imgurl;
    String wechat_color;
    String wechat_color_id;
    String color_text;

    public static class get{
        /**
         * An empty array yields an empty list. A null array is not guarded and throws
         * NullPointerException, which the catch below does not handle.
         */
        public static List<ColorBack> getlist(JSONArray objects){
            List<ColorBack> colors=new ArrayList<>();
            try {
                for (int i = 0; i <objects.length() ; i++) {
                    JSONObject object= objects.getJSONObject(i);
                    ColorBack c=new ColorBack();
                    // All six keys must be present. A missing key or wrong type throws
                    // JSONException before add, so that entry and every later one are left out.
                    c.color=object.getString("color");
                    c.id=object.getInt("id");
                    c.imgurl=object.getString("imgurl");
                    c.wechat_color=object.getString("wechat_color");
                    c.wechat_color_id=object.getString("wechat_color_id");
                    c.color_text=object.getString("color_text");
                    colors.add(c);
                }
            } catch (JSONException e) {
                // parsing stops at the first malformed entry; entries read so far are kept
            }
            return colors;
        }
    }
}
