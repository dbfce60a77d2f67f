/*
 * Describes one filter group: a name and a type string, the list of options it offers, and whether
 * more than one option may be chosen at once.
 */
package com.MelneRel.five.main.goods.model;

import java.util.List;

public class FilterLogTypeModel {

    private List<itemsModel> items;
    private String name;
    private String type;
    /**
     * Primitive boolean, so a group defaults to single selection when it is never set.
     */
    private boolean multipleSelect;

    public List<itemsModel> getItems() {
        return items;
    }

    public void setItems(List<itemsModel> items) {
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isMultipleSelect() {
        return multipleSelect;
    }

    public void setMultipleSelect(boolean multipleSelect) {
        this.multipleSelect = multipleSelect;
    }

    /**
     * Static, so options can be created on their own without an enclosing group; each option has a
     * display name and a type string.
     */
    public static class itemsModel {

        private String name;
        private String type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
