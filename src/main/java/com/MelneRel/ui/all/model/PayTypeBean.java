/*
 * Maps a response whose Data object holds a ListModel list of payment-type entries, each with a
 * name, a numeric type, a sort key, a picture string and delete and show flags. Unlike the
 * public-field models, all fields here are private and reached only through accessors. The nested
 * beans are static, so they can be created without an outer instance.
 */
package com.MelneRel.ui.all.model;

import com.MelneRel.five.network.model.BaseResp;

import java.util.List;

public class PayTypeBean extends BaseResp {

    /**
     * Data starts as null and stays null until setData runs, and getData returns it unchanged, so
     * callers must check it before use.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private List<ListModelBean> ListModel;

        public List<ListModelBean> getListModel() {
            return ListModel;
        }

        public void setListModel(List<ListModelBean> ListModel) {
            this.ListModel = ListModel;
        }

        public static class ListModelBean {

            private String PayTypeName;
            private int PayType;
            /**
             * Sort is only stored; the list is not ordered by it here, so any ordering is up to
             * the caller.
             */
            private int Sort;
            private String PayTypePic;
            /**
             * IsDelete and IsShow are only stored; entries are not filtered by them here.
             */
            private boolean IsDelete;
            private boolean IsShow;

            public String getPayTypeName() {
                return PayTypeName;
            }

            public void setPayTypeName(String PayTypeName) {
                this.PayTypeName = PayTypeName;
            }

            public int getPayType() {
                return PayType;
            }

            public void setPayType(int PayType) {
                this.PayType = PayType;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public String getPayTypePic() {
                return PayTypePic;
            }

            public void setPayTypePic(String PayTypePic) {
                this.PayTypePic = PayTypePic;
            }

            /**
             * The accessor names come from putting an is prefix in front of boolean fields whose
             * names already begin with Is.
             */
            public boolean isIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(boolean IsDelete) {
                this.IsDelete = IsDelete;
            }

            public boolean isIsShow() {
                return IsShow;
            }

            public void setIsShow(boolean IsShow) {
                this.IsShow = IsShow;
            }
        }
    }
}
