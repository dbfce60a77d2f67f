/*
 * Describes a two-level filter tree. The title and group lists each hold MaxFilterBean groups, and
 * each group carries a value, a display name, a multiple-select flag and a list of MinFilterBean
 * options. payTypeModel feeds the tree: one MinFilterBean constructor copies a pay type's name and
 * id into an option. Everything else is getters and setters whose fields start null.
 */
package com.MelneRel.five.main.member.model;

import java.util.List;

public class FilterCommon {

    private List<MaxFilterBean> titleFilter;
    private List<MaxFilterBean> groupFilter;

    public List<MaxFilterBean> getTitleFilter() {
        return titleFilter;
    }

    public void setTitleFilter(List<MaxFilterBean> titleFilter) {
        this.titleFilter = titleFilter;
    }

    public List<MaxFilterBean> getGroupFilter() {
        return groupFilter;
    }

    public void setGroupFilter(List<MaxFilterBean> groupFilter) {
        this.groupFilter = groupFilter;
    }

    public static class MaxFilterBean {

        private List<MinFilterBean> filterList;
        private String value;
        private String showName;
        /**
         * multipleSelect is a primitive boolean, so a group that never sets it reads false.
         */
        private boolean multipleSelect;

        public List<MinFilterBean> getFilterList() {
            return filterList;
        }

        public void setFilterList(List<MinFilterBean> filterList) {
            this.filterList = filterList;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public boolean isMultipleSelect() {
            return multipleSelect;
        }

        public void setMultipleSelect(boolean multipleSelect) {
            this.multipleSelect = multipleSelect;
        }

        public static class MinFilterBean {

            private String name;
            private String value;

            /**
             * The no-argument constructor leaves name and value null until the setters run.
             */
            public MinFilterBean() {
            }

            /**
             * Copies typeName into name and typeId into value. For example, typeId "1" with
             * typeName "Cash" gives value "1" and name "Cash". A null payType throws
             * NullPointerException here.
             */
            public MinFilterBean(payTypeModel payType) {
                this.name = payType.getTypeName();
                this.value = payType.getTypeId();
            }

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

    /**
     * Carries only an id and a name, both Strings, which the MinFilterBean constructor maps onto
     * an option.
     */
    public static class payTypeModel {

        private String typeId;
        private String typeName;

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
