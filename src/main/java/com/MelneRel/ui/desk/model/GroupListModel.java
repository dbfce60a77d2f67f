/*
 * A serializable list of desk groups. items is null until set, and each entry carries an int id
 * and a name.
 */
package com.MelneRel.ui.desk.model;

import java.io.Serializable;
import java.util.List;

/** Desk groups (areas) list. */
public class GroupListModel implements Serializable {
    private List<ItemsModel> items;

    public List<ItemsModel> getItems() {
        return items;
    }

    public void setItems(List<ItemsModel> items) {
        this.items = items;
    }

    /**
     * One group: DeskGroupListAdapter shows only its name, and the id is kept alongside it.
     */
    public static class ItemsModel implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

}
