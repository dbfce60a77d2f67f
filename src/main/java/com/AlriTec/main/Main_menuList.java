/*
 * Single shared holder of one Main_List list, created on the first call to Main_menuList(). The
 * setter keeps the caller's list object rather than a copy.
 */
package com.AlriTec.main;

import com.com.AlriTec.Dev.Helper.Main_List;

import java.util.List;

/** Holds the home menu items in the order the user last dragged them into. */
public class Main_menuList {
    private static Main_menuList _instance;

    public static Main_menuList Main_menuList() {
        if (_instance == null) {
            _instance = new Main_menuList();
        }
        return _instance;
    }

    private List<Main_List> listList;

    public void setListList(List<Main_List> listList) {
        this.listList = listList;
    }
}
