/*
 * Wraps one supplier avatar string; it is the element type of SupplierListItem's ListAvatar.
 */
package com.MelneRel.five.main.supplier.model;

import com.MelneRel.five.basic.BaseModel;

public class ListAvatarItem extends BaseModel {
    public String SupplierAvatar;

    public String getSupplierAvatar() {
        return SupplierAvatar;
    }

    public void setSupplierAvatar(String supplierAvatar) {
        SupplierAvatar = supplierAvatar;
    }
}
