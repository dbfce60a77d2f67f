/*
 * Keeps one shared pair of lists, MaxSources of JSONObject and Mindatas of keyMap, in a lazily
 * created instance that any caller reaches through _instances().
 */
package com.MelneRel.ui.goods.model;

import com.MelneRel.five.utils.keyMap;

import java.util.List;

import org.json.JSONObject;

public class ClassFication
{
    private static ClassFication _instances = null;

    /**
     * This static method shares its name with the static field. The first call creates the
     * instance, and every later call returns that same object.
     */
    public static ClassFication _instances()
    {
        if(_instances == null)
            _instances = new ClassFication();
        return _instances;
    }

    public List<JSONObject> getMaxSources()
    {
        return MaxSources;
    }

    public void setMaxSources(List<JSONObject> maxSources)
    {
        MaxSources = maxSources;
    }

    private List<JSONObject> MaxSources;

    public List<keyMap> getMindatas()
    {
        return Mindatas;
    }

    public void setMindatas(List<keyMap> mindatas) {
        Mindatas = mindatas;
    }

    private List<keyMap> Mindatas;
}
