/*
 * Describes the filters a list screen can offer, in two levels. Each MaxFilterBean is a category
 * with a shown name, a key, a value and whether several choices may be picked, and it holds its
 * options as MinFilterBean name/value pairs. groupFilter and filterList share that category type
 * and differ only in which list they sit in.
 */
package com.MelneRel.ui.member.model;

import java.io.Serializable;
import java.util.List;

/** Filter categories of an old list screen: the quick (group) filters and the full filter list. */
public class FilterCommonBean implements Serializable {

    /**
     * Both lists are null until set, and the getters return the stored list itself, so changes
     * made through a getter change this object.
     */
    private List<MaxFilterBean> groupFilter;
    private List<MaxFilterBean> filterList;

    public List<MaxFilterBean> getGroupFilter() {
        return groupFilter;
    }

    public void setGroupFilter(List<MaxFilterBean> groupFilter) {
        this.groupFilter = groupFilter;
    }

    public List<MaxFilterBean> getFilterList() {
        return filterList;
    }

    public void setFilterList(List<MaxFilterBean> filterList) {
        this.filterList = filterList;
    }

    /**
     * A category of options; all its strings are null and multipleSelect is false unless set.
     */
    public static class MaxFilterBean implements Serializable {

        private String showName;
        private String value;
        private String filterKey;
        /**
         * Only records whether more than one option may be chosen; nothing here enforces it.
         */
        private boolean multipleSelect;
        /**
         * Shares its name with the outer filterList but holds the smaller MinFilterBean type, not
         * further categories.
         */
        private List<MinFilterBean> filterList;

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getFilterKey() {
            return filterKey;
        }

        public void setFilterKey(String filterKey) {
            this.filterKey = filterKey;
        }

        public boolean isMultipleSelect() {
            return multipleSelect;
        }

        public void setMultipleSelect(boolean multipleSelect) {
            this.multipleSelect = multipleSelect;
        }

        public List<MinFilterBean> getFilterList() {
            return filterList;
        }

        public void setFilterList(List<MinFilterBean> filterList) {
            this.filterList = filterList;
        }

        /**
         * One option as a name/value pair; both strings are null until set.
         */
        public static class MinFilterBean implements Serializable {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
