/*
 * Wraps a list of pay types in a BaseResp: the Data object holds ListModel, and each ListModelBean
 * describes one pay type by name, numeric type, sort value, picture string and delete and show
 * flags. Reading an entry takes getData().getListModel().get(i), and both the first and second
 * steps may return null when nothing was set.
 */
package com.MelneRel.five.main.recharge.model;

import com.MelneRel.five.network.model.BaseResp;

import java.util.List;

public class PayTypeBean extends BaseResp {

    /**
     * Stays null until setData is called, so callers must check it before they call getListModel.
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

        /**
         * Static nested, so an entry can be created on its own, with no enclosing object, unlike
         * CrCardHisModel.itemModel.
         */
        public static class ListModelBean {

            private String PayTypeName;
            /**
             * An int here, while SelectPayObject stores PayType as a String, so copying between
             * the two needs a conversion such as String.valueOf(2) giving "2".
             */
            private int PayType;
            private int Sort;
            private String PayTypePic;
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
             * Named isIsDelete because the field is IsDelete; like IsShow it is false until set.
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
