/*
 * Holds one shared flag string that starts as "0"; the static Supplier() method creates the single
 * shared instance on its first call and returns that same instance on every later call.
 */
package com.MelneRel.ui.supplier.model;

public class Supplier {
    private static Supplier _instances;

    public String getFlage() {
        return flage;
    }

    public void setFlage(String flage) {
        this.flage = flage;
    }

    private String flage = "0";

    public static Supplier Supplier() {
        if (_instances == null) {
            _instances = new Supplier();
        }
        return _instances;
    }
}
