/*
 * Holds a list of SupplierAvatarListBase entries that stays null until setListAvatar is called.
 */
package com.MelneRel.five.main.supplier.model;

import java.util.List;

public class SupplierAvatarList {
   private  List<SupplierAvatarListBase> ListAvatar;

    public List<SupplierAvatarListBase> getListAvatar() {
        return ListAvatar;
    }

    public void setListAvatar(List<SupplierAvatarListBase> listAvatar) {
        ListAvatar = listAvatar;
    }
}
