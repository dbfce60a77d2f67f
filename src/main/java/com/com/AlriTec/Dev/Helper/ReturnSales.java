/*
 * Shares the rows of the sale being returned through one instance that is made on the first call.
 */
package com.com.AlriTec.Dev.Helper;

import java.util.List;
import java.util.Map;

/** State of the sale being returned. */
public class ReturnSales {
    private static ReturnSales _instance;

    public static ReturnSales ReturnSales() {
        if (_instance == null) {
            _instance = new ReturnSales();
        }
        return _instance;
    }

    /**
     * The getter returns the same list object that was set, so edits made through either side
     * affect both.
     */
    private List<Map<String, String>> list;

    public List<Map<String, String>> getList() {
        return list;
    }

    public void setList(List<Map<String, String>> list) {
        this.list = list;
    }
//MEMBERS
}
