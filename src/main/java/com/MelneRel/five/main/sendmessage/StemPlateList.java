/*
 * Turns a JSON array of template groups into a list of StemPlateList objects, each holding a group
 * name and its template texts wrapped as StemplateObject. All parsing happens in the static
 * set.listset method.
 */
package com.MelneRel.five.main.sendmessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StemPlateList {

    private String nameSMS;
    private List<StemplateObject> stemplateObject;

    public List<StemplateObject> getStemplateObject() {
        return stemplateObject;
    }

    public void setStemplateObject(List<StemplateObject> stemplateObject) {
        this.stemplateObject = stemplateObject;
    }

    public String getNameSMS() {
        return nameSMS;
    }

    public void setNameSMS(String nameSMS) {
        this.nameSMS = nameSMS;
    }
    public static class set{
        /**
         * For each element, smsMinClass becomes the group name and each string in smsContent
         * becomes one StemplateObject, in array order. A missing key or a wrong type throws
         * JSONException and aborts the whole call, while an empty input array yields an empty
         * list. Example: [{"smsMinClass":"A","smsContent":["x","y"]}] gives one group named "A"
         * with two templates, "x" and "y".
         */
        public static List<StemPlateList> listset(JSONArray array) throws JSONException {
            List<StemPlateList> listset=new ArrayList<>();
            for (int k=0;k<array.length();k++){
                StemPlateList plateList=new StemPlateList();
                JSONObject object=array.getJSONObject(k);
                JSONArray array1=object.getJSONArray("smsContent");
                String smsMinClass=object.getString("smsMinClass");
                plateList.setNameSMS(smsMinClass);
                List<StemplateObject> templateObject=new ArrayList<>();
                for (int j=0;j<array1.length();j++){
                    StemplateObject object1=new StemplateObject();
                    object1.setSmmContent(array1.getString(j));
                    templateObject.add(object1);
                }
                plateList.setStemplateObject(templateObject);
                listset.add(plateList);
            }
            return  listset;
        }

    }
}
