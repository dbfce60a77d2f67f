/*
 * A serializable answer holding one data string; nothing here parses or checks its content.
 */
package com.MelneRel.ui.goods.model;

import java.io.Serializable;
import java.util.List;

/** Answer of adding a supplier from the goods screen. */
public class SupplierAddResp implements Serializable {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
