/*
 * Holds a sales summary: overall total, gross profit, latest date and a list of day groups. Each
 * day group has its date, weekday text, day total and that day's SalesRecordModel list.
 * SalesRecordModel.setDailyInfo reads a group's date and total, so those two fields feed the
 * per-record daily info. No total is summed here; every value is stored as given.
 */
package com.MelneRel.ui.main.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class SalesRecordRespModel extends BaseModel {


    /**
     * totalAmount : 97107.75
     * grossProfit : 1200
     * latestDate : 2018/4/23 0:00:00
     */

    private double totalAmount;
    private double grossProfit;
    private String latestDate;
    /**
     * Null until set; getDailyModels returns the stored list itself, not a copy.
     */
    private List<DailyModelsBean> dailyModels;

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double TotalAmount) {
        this.totalAmount = TotalAmount;
    }

    public double getGrossProfit() {
        return grossProfit;
    }

    public void setGrossProfit(double GrossProfit) {
        this.grossProfit = GrossProfit;
    }

    public String getLatestDate() {
        return latestDate;
    }

    public void setLatestDate(String LatestDate) {
        this.latestDate = LatestDate;
    }

    public List<DailyModelsBean> getDailyModels() {
        return dailyModels;
    }

    public void setDailyModels(List<DailyModelsBean> DailyModels) {
        this.dailyModels = DailyModels;
    }

    /**
     * Unlike the outer class, this nested type does not extend BaseModel.
     */
    public static class DailyModelsBean {
        /**
         * date : 2018/4/23 0:00:00
         * day : 周一
         * totalAmount : 25447.0
         */

        private String date;
        private String day;
        private double totalAmount;
        private List<SalesRecordModel> salesModels;

        public String getDate() {
            return date;
        }

        public void setDate(String Date) {
            this.date = Date;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String Day) {
            this.day = Day;
        }

        /**
         * The day total is stored, not computed from salesModels, so it can differ from the sum of
         * their saleAmount values.
         */
        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double TotalAmount) {
            this.totalAmount = TotalAmount;
        }

        public List<SalesRecordModel> getSalesModels() {
            return salesModels;
        }

        public void setSalesModels(List<SalesRecordModel> SalesModels) {
            this.salesModels = SalesModels;
        }

    }
}
