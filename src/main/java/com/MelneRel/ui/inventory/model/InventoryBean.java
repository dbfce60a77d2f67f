package com.MelneRel.ui.inventory.model;

import com.MelneRel.five.main.inventory.model.Inventory;

import java.io.Serializable;
import java.util.List;

/** Inventory (stock-take) list answer. */
public class InventoryBean extends com.MelneRel.five.network.model.BaseResp implements Serializable {
    private List<Inventory> data;

    public List<Inventory> getData() {
        return data;
    }

    public void setData(List<Inventory> data) {
        this.data = data;
    }

}
