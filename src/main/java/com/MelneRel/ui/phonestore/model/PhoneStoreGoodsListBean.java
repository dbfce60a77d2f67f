package com.MelneRel.ui.phonestore.model;

import java.io.Serializable;
import java.util.List;

/** Phone-store goods list. */
public class PhoneStoreGoodsListBean implements Serializable {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean implements Serializable {

    }

}
