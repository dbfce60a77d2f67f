/*
 * Stores a supplier's numeric id and avatar string through two setters; the id is a primitive int,
 * so it reads 0 until set.
 */
package com.MelneRel.five.main.supplier.model;

/**
 * One supplier avatar entry of SupplierAvatarList.
 */
public class SupplierAvatarListBase {

    private int supplierId;
    private String supplierAvatar;

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierAvatar(String supplierAvatar) {
        this.supplierAvatar = supplierAvatar;
    }
}
