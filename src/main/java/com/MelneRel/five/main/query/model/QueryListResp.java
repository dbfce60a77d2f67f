package com.MelneRel.five.main.query.model;

import java.util.List;

public class QueryListResp {

    private String items;
    private List<dailySummaryModel> dailySummary;

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public List<dailySummaryModel> getDailySummary() {
        return dailySummary;
    }

    public void setDailySummary(List<dailySummaryModel> dailySummary) {
        this.dailySummary = dailySummary;
    }

    public static class dailySummaryModel {

        private String date;
        private String amount;
        private String totalCount;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }
    }
}
