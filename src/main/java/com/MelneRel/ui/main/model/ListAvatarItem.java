/*
 * Holds one avatar string and is the element type of SupplierListItem's ListAvatar list.
 */
package com.MelneRel.ui.main.model;

import com.MelneRel.five.basic.BaseModel;

public class ListAvatarItem extends BaseModel {

    public String SupplierAvatar;

    public String getSupplierAvatar() {
        return SupplierAvatar;
    }

    public void setSupplierAvatar(String SupplierAvatar) {
        this.SupplierAvatar = SupplierAvatar;
    }
}
