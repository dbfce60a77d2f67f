/*
 * Keeps one lazily created shared instance with the list of parked orders as string maps; the list
 * has a setter only and is stored without copying.
 */
package com.com.AlriTec.Dev.Helper;

import java.util.List;
import java.util.Map;

/** The parked orders (guadan) list. */
public class Guadan {
    private static Guadan _instance;

    public static Guadan Guadan() {
        if (_instance == null) {
            _instance = new Guadan();
        }
        return _instance;
    }

    private List<Map<String, String>> list_guadan;

    public void setList_guadan(List<Map<String, String>> list_guadan) {
        this.list_guadan = list_guadan;
    }
//MEMBERS
}
