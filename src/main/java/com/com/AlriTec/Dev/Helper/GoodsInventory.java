/*
 * Keeps one lazily created shared instance with the stock-take state. That state includes two
 * counts, a list of strings, a random text, a list of field maps and several goods texts. Only
 * some fields have getters: tureSource_Size, gAllNum, gMaxName, gMinName and gName can be set but
 * not read back through this class.
 */
package com.com.AlriTec.Dev.Helper;

import java.util.List;
import java.util.Map;

/** State of the stock-take being made. */
public class GoodsInventory {
    private static GoodsInventory _instance;

    public static GoodsInventory inventory() {
        if (_instance == null) {
            _instance = new GoodsInventory();
        }
        return _instance;
    }

    /**
     * Starts at 0 and changes only through its setter.
     */
    private int falseSource_Size;

    public int getFalseSource_Size() {
        return falseSource_Size;
    }

    public void setFalseSource_Size(int falseSource_Size) {
        this.falseSource_Size = falseSource_Size;
    }

    /**
     * Null until set; the caller's list itself is stored, not a copy.
     */
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    private String random;

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    /**
     * Each map is one row of string fields; the list is stored as given and is null until set.
     */
    private List<Map<String, String>> sources;

    public List<Map<String, String>> getSources() {
        return sources;
    }

    public void setSources(List<Map<String, String>> sources) {
        this.sources = sources;
    }

    private String gNum;

    public String getgNum() {
        return gNum;
    }

    public void setgNum(String gNum) {
        this.gNum = gNum;
    }

    /**
     * Set-only; nothing in this class reads it.
     */
    private int tureSource_Size;

    public void setTureSource_Size(int tureSource_Size) {
        this.tureSource_Size = tureSource_Size;
    }

    private String gAllNum;

    public void setgAllNum(String gAllNum) {
        this.gAllNum = gAllNum;
    }

    private String gMaxName;

    public void setgMaxName(String gMaxName) {
        this.gMaxName = gMaxName;
    }

    private String gMinName;

    public void setgMinName(String gMinName) {
        this.gMinName = gMinName;
    }

    private String gName;

    public void setgName(String gName) {
        this.gName = gName;
    }
//MEMBERS
}
