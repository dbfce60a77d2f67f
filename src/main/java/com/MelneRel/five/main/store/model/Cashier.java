/*
 * Both id and name are strings and null until set; the id is text, so it is compared with equals
 * rather than as a number.
 */
package com.MelneRel.five.main.store.model;

/** A cashier (shop user) who can take a stored-value payment. */
public class Cashier {
    private String manID;
    private String manName;

    public String getManID() {
        return manID;
    }

    public void setManID(String manID) {
        this.manID = manID;
    }

    public String getManName() {
        return manName;
    }

    public void setManName(String manName) {
        this.manName = manName;
    }
}
