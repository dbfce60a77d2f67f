/*
 * Single shared filter for the sales list: one screen can set flage, payType, salesType and
 * search_name, and another can read the same instance back. Values stay in place between searches
 * until they are set again.
 */
package com.com.AlriTec.Dev.Helper;

/** Filter of the sales list (dates, member, clerk). */
public class Search_SalesObject {
    private static Search_SalesObject _instance;

    public static Search_SalesObject Object_instances() {
        if (_instance == null) {
            _instance = new Search_SalesObject();
        }
        return _instance;
    }

    /**
     * 0 when never set; the String fields start null, so readers get null for any value nobody has
     * set yet.
     */
    private int flage;

    public int getFlage() {
        return flage;
    }

    public void setFlage(int flage) {
        this.flage = flage;
    }

    private String payType;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    private String salesType;

    public String getSalesType() {
        return salesType;
    }

    public void setSalesType(String salesType) {
        this.salesType = salesType;
    }

    private String search_name;

    public String getSearch_name() {
        return search_name;
    }

    public void setSearch_name(String search_name) {
        this.search_name = search_name;
    }
//MEMBERS
}
