/*
 * Holds one supplier's id and avatar text as a serializable bean. Its two fields are set and read
 * only through plain getters and setters, with no checks or conversion.
 */
package com.MelneRel.ui.supplier.model;

import java.io.Serializable;
import java.util.List;

/** Supplier pictures answer. */
public class SupplierAvatarListBase implements Serializable {
    private int supplierId;
    /**
     * Kept exactly as set; nothing here parses it, and it stays null until setSupplierAvatar is
     * called.
     */
    private String supplierAvatar;

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierAvatar() {
        return supplierAvatar;
    }

    public void setSupplierAvatar(String supplierAvatar) {
        this.supplierAvatar = supplierAvatar;
    }

}
