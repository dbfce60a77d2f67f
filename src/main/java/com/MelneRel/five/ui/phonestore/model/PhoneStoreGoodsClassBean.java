/*
 * Read-only holder of a goods class id and its name.
 */
package com.MelneRel.five.ui.phonestore.model;

/** A goods class of the phone store (left list of the goods screen). */
public class PhoneStoreGoodsClassBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
