/*
 * Wraps a list of SupplierAvatarListBase entries behind a getter and setter, and keeps no other
 * state.
 */
package com.MelneRel.ui.supplier.model;

import java.util.List;

public class SupplierAvatarList {
    private List<SupplierAvatarListBase> ListAvatar;

    public List<SupplierAvatarListBase> getListAvatar() {
        return ListAvatar;
    }

    public void setListAvatar(List<SupplierAvatarListBase> listAvatar) {
        ListAvatar = listAvatar;
    }
}
