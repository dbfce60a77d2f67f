/*
 * Holds the reminder list for the home screen; each itemModel carries a label and value that
 * MainRemindAdapter shows, plus a path and type that the adapter does not read.
 */
package com.MelneRel.five.main.main.model;

import java.util.List;

public class MainReminderModel {

    private List<itemModel> remindList;

    public List<itemModel> getRemindList() {
        return remindList;
    }

    public void setRemindList(List<itemModel> remindList) {
        this.remindList = remindList;
    }

    /**
     * A single reminder; all four fields are text, and none of them is parsed here.
     */
    public static class itemModel {

        private String path;
        private String label;
        private String value;
        private String type;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
