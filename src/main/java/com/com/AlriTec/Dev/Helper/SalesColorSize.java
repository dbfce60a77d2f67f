/*
 * One shared instance passes two lists of string maps between screens; list_Souces can be read
 * back, while listSalescolor can only be set.
 */
package com.com.AlriTec.Dev.Helper;

import java.util.List;
import java.util.Map;

/** Colour/size choice handed from the goods list to the colour-size screen. */
public class SalesColorSize {
    private static SalesColorSize _instance;

    public static SalesColorSize colorSize() {
        if (_instance == null) {
            _instance = new SalesColorSize();
        }
        return _instance;
    }

    /**
     * Null until set, and the stored reference is returned as it is, without a copy.
     */
    private List<Map<String, String>> list_Souces;

    public List<Map<String, String>> getList_Souces() {
        return list_Souces;
    }

    public void setList_Souces(List<Map<String, String>> list_Souces) {
        this.list_Souces = list_Souces;
    }

    /**
     * Each call to setListSalescolor replaces the whole list.
     */
    private List<Map<String, String>> listSalescolor;

    public void setListSalescolor(List<Map<String, String>> listSalescolor) {
        this.listSalescolor = listSalescolor;
    }
//MEMBERS
}
