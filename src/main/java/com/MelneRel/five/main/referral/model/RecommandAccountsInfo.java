package com.MelneRel.five.main.referral.model;

public class RecommandAccountsInfo {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public static class DataBean {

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
