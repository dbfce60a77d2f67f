/*
 * Holds a single SupplierAvatar string, null until set, with a getter and setter.
 */
package com.MelneRel.ui.supplier.model;

public class SupplierPictureModle {
    private String SupplierAvatar;

    public String getSupplierAvatar() {
        return SupplierAvatar;
    }

    public void setSupplierAvatar(String supplierAvatar) {
        SupplierAvatar = supplierAvatar;
    }
}
