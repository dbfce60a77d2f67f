/*
 * Keeps one lazily created shared instance with the parked order being reopened or settled: its
 * id, sale number, uid, a name and its detail rows. Screens share it by calling GuaDanDetail(), so
 * values set for one parked order stay until they are overwritten.
 */
package com.com.AlriTec.Dev.Helper;

import java.util.List;
import java.util.Map;

/** Shared state of the parked order (guadan) being reopened or settled. */
public class GuaDanDetail {
    private static GuaDanDetail _instance;

    /**
     * A static method with the class's own name, distinct from the constructor; each call returns
     * the same instance.
     */
    public static GuaDanDetail GuaDanDetail() {
        if (_instance == null) {
            _instance = new GuaDanDetail();
        }
        return _instance;
    }

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * No code in this class assigns it, so getList_Detail returns null unless it is set by
     * reflection.
     */
    private List<Map<String, String>> list_Detail;

    public List<Map<String, String>> getList_Detail() {
        return list_Detail;
    }

    private String saleNo;

    public String getSaleNo() {
        return saleNo;
    }

    public void setSaleNo(String saleNo) {
        this.saleNo = saleNo;
    }

    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Set-only; nothing in this class reads it back.
     */
    private String reName;

    public void setReName(String reName) {
        this.reName = reName;
    }
//MEMBERS
}
