package com.MelneRel.ui.all.model;

import com.MelneRel.five.basic.BaseModel;

/**
 * Model that holds one public boolean, reachable both as a field and through its isOpen and
 * setOpen accessors.
 */
public class IntrodModelRespon extends BaseModel {
    //是否开通直通车
    public boolean isOpen;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
