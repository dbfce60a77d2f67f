package com.MelneRel.five.ui.deskmanagement.model;

import java.io.Serializable;
import java.util.List;

public class GroupListModel {

    private List<ItemsModel> items;

    public List<ItemsModel> getItems() {
        return items;
    }

    public static class ItemsModel implements Serializable {
    }
}
