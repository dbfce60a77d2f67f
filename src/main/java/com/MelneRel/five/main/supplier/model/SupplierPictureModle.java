/*
 * Holds one supplier avatar string behind plain accessors; the string starts null.
 */
package com.MelneRel.five.main.supplier.model;

public class SupplierPictureModle {
  private  String SupplierAvatar;

    public String getSupplierAvatar() {
        return SupplierAvatar;
    }

    public void setSupplierAvatar(String supplierAvatar) {
        SupplierAvatar = supplierAvatar;
    }
}
