/*
 * A serializable answer of the expense list: list-wide totals and a list of days, each day
 * carrying its date, weekday, total and its own ExpenditureListModel records. Nothing here
 * computes or checks the totals; they hold whatever was set. A list builder can flatten the days
 * by calling setDailyInfo on each day's first record.
 */
package com.MelneRel.ui.expenditure.model;

import java.io.Serializable;
import java.util.List;

/** Expense list answer: totals and the records by day. */
public class ExpenditureListRespModel implements Serializable {
    /**
     * Null until set; days keep the order in which they were set.
     */
    private List<DailyModelsBean> dailyModels;
    private double totalAmount;
    /**
     * A count held as a string; nothing here converts it. page is held as a string as well.
     */
    private String totalTradeNumber;
    private double allMoney;
    private String page;

    public List<DailyModelsBean> getDailyModels() {
        return dailyModels;
    }

    public void setDailyModels(List<DailyModelsBean> dailyModels) {
        this.dailyModels = dailyModels;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalTradeNumber() {
        return totalTradeNumber;
    }

    public void setTotalTradeNumber(String totalTradeNumber) {
        this.totalTradeNumber = totalTradeNumber;
    }

    public double getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(double allMoney) {
        this.allMoney = allMoney;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    /**
     * One day's group. Its date, day and totalAmount are what setDailyInfo copies into the record
     * that heads the day.
     */
    public static class DailyModelsBean implements Serializable {
        private String date;
        private String day;
        private double totalAmount;
        /**
         * Null until set; these are the records listed under this day.
         */
        private List<ExpenditureListModel> models;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public List<ExpenditureListModel> getModels() {
            return models;
        }

        public void setModels(List<ExpenditureListModel> models) {
            this.models = models;
        }

    }

}
