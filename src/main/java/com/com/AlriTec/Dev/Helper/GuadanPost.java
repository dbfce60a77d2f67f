/*
 * Collects a park-order request: name, sale number, uid and a map of GuadanSalesList entries keyed
 * by text. The fields have setters only. setgList keeps the caller's map itself, so later changes
 * to that map show in the request.
 */
package com.com.AlriTec.Dev.Helper;

import java.util.Map;
import java.util.HashMap;

/** Request that parks an order. */
public class GuadanPost {
    private String reName;

    public void setReName(String reName) {
        this.reName = reName;
    }

    private String saleNo;

    public void setSaleNo(String saleNo) {
        this.saleNo = saleNo;
    }

    private String uid;

    public void setUid(String uid) {
        this.uid = uid;
    }

    private HashMap<String, GuadanSalesList> gList;

    public void setgList(HashMap<String, GuadanSalesList> gList) {
        this.gList = gList;
    }
//MEMBERS
}
