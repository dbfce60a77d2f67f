/*
 * Response model of a query list: a list of ItemsBeanX entries plus a per-date summary list, where
 * each summary carries a date string, an amount and a count. The class has only plain getters and
 * setters, so fields start null until set.
 */
package com.MelneRel.five.main.query.model;

import java.util.List;

public class QueryListResp {

    private List<ItemsBeanX> items;
    private List<dailySummaryModel> dailySummary;

    public List<ItemsBeanX> getItems() {
        return items;
    }

    public void setItems(List<ItemsBeanX> items) {
        this.items = items;
    }

    public List<dailySummaryModel> getDailySummary() {
        return dailySummary;
    }

    public void setDailySummary(List<dailySummaryModel> dailySummary) {
        this.dailySummary = dailySummary;
    }

    /**
     * One summary row. amount is a boxed Double, so an unset amount stays null, while totalCount
     * is a primitive int and reads 0 until set.
     */
    public static class dailySummaryModel {

        private String date;
        private Double amount;
        private int totalCount;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

    }
}
