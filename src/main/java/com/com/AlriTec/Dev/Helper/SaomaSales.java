/*
 * A shared holder for one sale entry's data: price, name, quantity, a gid, SKU id, URL, two lists
 * of string maps, an extend string and an integral flag. It is reached through saomainto, so one
 * part of the app can set values and another can read them later. Values persist for the life of
 * the process until a setter overwrites them, and nothing here resets them.
 */
package com.com.AlriTec.Dev.Helper;

import java.util.List;
import java.util.Map;

public class SaomaSales {
    private static SaomaSales _instances = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SaomaSales saomainto() {
        if (_instances == null) {
            _instances = new SaomaSales();
        }
        return _instances;
    }
    /**
     * Boxed Double fields start as null. A getter returns null until its setter runs, and unboxing
     * that result to double would throw NullPointerException.
     */
    private Double salesPrise;
    public Double getSalesPrise() {
        return salesPrise;
    }
    public void setSalesPrise(Double salesPrise) {
        this.salesPrise = salesPrise;
    }
    private String salesName;
    public String getSalesName() {
        return salesName;
    }
    private Double salesGcon;
    public Double getSalesGcon() {
        return salesGcon;
    }
    public void setSalesGcon(Double salesGcon) {
        this.salesGcon = salesGcon;
    }
    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }
    private Double salesNumber;
    public Double getSalesNumber() {
        return salesNumber;
    }
    public void setSalesNumber(Double salesNumber) {
        this.salesNumber = salesNumber;
    }
    private String random;
    public String getRandom() {
        return random;
    }
    public void setRandom(String random) {
        this.random = random;
    }
    private int gid;
    public int getGid() {
        return gid;
    }
    /**
     * SkuId starts as "0" rather than null, unlike the other String fields here.
     */
    public String SkuId = "0";
    public String Url;
    public String getUrl() {
        return Url;
    }
    public void setUrl(String url) {
        Url = url;
    }
    /**
     * returnList, list, Url, IsExtend, SkuId and isIntegral are public, so they can be read or
     * written directly as well as through their accessors.
     */
    public List<Map<String,String>> returnList;
    public List<Map<String,String>> getReturnList() {
        return returnList;
    }
    public void setReturnList(List<Map<String,String>> returnList) {
        this.returnList = returnList;
    }
    public List<Map<String,String>> list;
    public List<Map<String,String>> getList() {
        return list;
    }
    public void setList(List<Map<String,String>> list) {
        this.list = list;
    }
    public String IsExtend;
    public String getIsExtend() {
        return IsExtend;
    }
    public void setIsExtend(String isExtend) {
        IsExtend = isExtend;
    }
    public void setGid(int gid) {
        this.gid = gid;
    }
    public String getSkuId() {
        return SkuId;
    }
    public void setSkuId(String skuId) {
        SkuId = skuId;
    }
    public int isIntegral;
    public int getIsIntegral() {
        return isIntegral;
    }
    public void setIsIntegral(int isIntegral) {
        this.isIntegral = isIntegral;
    }
}
