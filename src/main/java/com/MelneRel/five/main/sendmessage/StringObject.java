/*
 * Small text item with an integer flag, plus template and id fields. The static set helpers build
 * lists of these items from JSON arrays and leave template and id at their defaults.
 */
package com.MelneRel.five.main.sendmessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class StringObject {

    private String txt_string;
    private int flage=0;
    public String getTxt_string() {
        return txt_string;
    }

    public void setTxt_string(String txt_string) {
        this.txt_string = txt_string;
    }

    public int getFlage() {
        return flage;
    }

    public void setFlage(int flage) {
        this.flage = flage;
    }

    private String template;
    private int id;

    public int getId() {
        return id;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setId(int id) {
        this.id = id;
    }
    public static class set{
        /**
         * Always returns a list with exactly one item, built from the "template" key of the first
         * array element. If the array is empty or the key is absent, the JSONException is
         * swallowed and the single item keeps a null text.
         */
        public static List<StringObject> setJSONObject(JSONArray array){
            List<StringObject> objects=new ArrayList<>();
            StringObject object=new StringObject();
            object.setFlage(0);
            try {
                object.setTxt_string(array.getJSONObject(0).getString("template"));
            } catch (JSONException e) {
            }
            objects.add(object);
            return objects;
        }
        /**
         * Wraps every array element, read as a string, in an item with flag 0. For example,
         * ["a","b"] yields two items. If reading an element throws, the items built so far are
         * returned and the rest are skipped.
         */
        public static List<StringObject> setJSONArray(JSONArray array){
            List<StringObject> objects=new ArrayList<>();
            try {
                for (int i=0;i<array.length();i++){
                    StringObject object=new StringObject();
                    String mbm=array.getString(i);
                    object.setFlage(0);
                    object.setTxt_string(mbm);
                    objects.add(object);
                }
            } catch (JSONException e) {
                return objects;
            }
            return objects;
        }
    }
}
