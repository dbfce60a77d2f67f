/*
 * Models the referral-record answer: a data part holding a totalCount and a list of items, each
 * item carrying only an account name. The types are plain holders with getters and setters and no
 * logic.
 */
package com.MelneRel.five.main.referral.model;

import java.util.List;

public class RecommandAccountsInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A field of its own, not computed from items; it stays 0 and items stays null until they
         * are set.
         */
        private int totalCount;
        private List<ItemsBean> items;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {

            private String accountName;

            public String getAccountName() {
                return accountName;
            }

            public void setAccountName(String accountName) {
                this.accountName = accountName;
            }
        }
    }
}
