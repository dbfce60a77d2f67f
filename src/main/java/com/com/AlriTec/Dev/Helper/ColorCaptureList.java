/*
 * Keeps one lazily created shared instance holding the list of ColorSize lines.
 */
package com.com.AlriTec.Dev.Helper;

import java.util.List;

/** Goods lines picked by colour/size for the sale being built. */
public class ColorCaptureList {
    private static ColorCaptureList _instance;

    public static ColorCaptureList _instances() {
        if (_instance == null) {
            _instance = new ColorCaptureList();
        }
        return _instance;
    }

    /**
     * Null until set. setMapList keeps the caller's own list, so later changes to that list show
     * through getMapList.
     */
    private List<ColorSize> mapList;

    public List<ColorSize> getMapList() {
        return mapList;
    }

    public void setMapList(List<ColorSize> mapList) {
        this.mapList = mapList;
    }
//MEMBERS
}
