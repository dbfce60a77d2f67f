package com.MelneRel.ui.phonestore.model;

import java.io.Serializable;
import java.util.List;

/** A goods class of the phone store. */
public class PhoneStoreGoodsClassBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
