/*
 * Pairs an int id, 0 until set, with the class name that PhoneStoreGoodsClassAdapter shows in each
 * row.
 */
package com.MelneRel.ui.phonestore.model;

import java.io.Serializable;

/** A goods class of the phone store. */
public class PhoneStoreGoodsClassBean implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
