/*
 * Shared, lazily created holder returned by ClassFication._instances(), a method with the same
 * name as the static field it fills. It keeps a list of JSONObject entries in MaxSources and a
 * list of keyMap entries in Mindatas, each stored and returned as given.
 */
package com.MelneRel.five.main.goods.model;

import com.MelneRel.five.utils.keyMap;

import java.util.List;

import org.json.JSONObject;

public class ClassFication {
    private static ClassFication _instances;

    public static ClassFication _instances() {
        if (_instances == null) {
            _instances = new ClassFication();
        }
        return _instances;
    }

    private List<JSONObject> MaxSources;

    public List<JSONObject> getMaxSources() {
        return MaxSources;
    }

    public void setMaxSources(List<JSONObject> maxSources) {
        MaxSources = maxSources;
    }

    private List<keyMap> Mindatas;

    public List<keyMap> getMindatas() {
        return Mindatas;
    }

    public void setMindatas(List<keyMap> mindatas) {
        Mindatas = mindatas;
    }

}
