/*
 * Holds a stock in/out summary made of overall amounts and counts, plus a list of per-day groups.
 * Each group carries a date, its daily out and in counts, and its own record list. Values are only
 * stored and returned through plain accessors; nothing here computes them or checks that the daily
 * counts add up to the totals.
 */
package com.MelneRel.five.main.inout.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class InoutList extends BaseModel {

    /**
     * The totals are primitive doubles, so any that are never set read back as 0.0 rather than
     * null.
     */
    private double stockOutAmount;
    private double stockInAmount;
    private double sumStockCount;
    private double sumStockOutCount;
    private double sumStockInCount;
    /**
     * Stays null until setDailyStockList is called, and the getter returns the stored list itself
     * rather than a copy.
     */
    private List<DailyStockListBean> dailyStockList;

    public double getStockOutAmount() {
        return stockOutAmount;
    }

    public void setStockOutAmount(double stockOutAmount) {
        this.stockOutAmount = stockOutAmount;
    }

    public double getStockInAmount() {
        return stockInAmount;
    }

    public void setStockInAmount(double stockInAmount) {
        this.stockInAmount = stockInAmount;
    }

    public double getSumStockCount() {
        return sumStockCount;
    }

    public void setSumStockCount(double sumStockCount) {
        this.sumStockCount = sumStockCount;
    }

    public double getSumStockOutCount() {
        return sumStockOutCount;
    }

    public void setSumStockOutCount(double sumStockOutCount) {
        this.sumStockOutCount = sumStockOutCount;
    }

    public double getSumStockInCount() {
        return sumStockInCount;
    }

    public void setSumStockInCount(double sumStockInCount) {
        this.sumStockInCount = sumStockInCount;
    }

    public List<DailyStockListBean> getDailyStockList() {
        return dailyStockList;
    }

    public void setDailyStockList(List<DailyStockListBean> dailyStockList) {
        this.dailyStockList = dailyStockList;
    }

    /**
     * One entry of dailyStockList, pairing a date with its counts and records. It is static, so it
     * needs no enclosing InoutList instance.
     */
    public static class DailyStockListBean{

        /**
         * Kept as a String, so its format is whatever the setter was given.
         */
        private String date;
        private double stockOutCount;
        private double stockInCount;
        /**
         * Like dailyStockList, this is null until set and is returned by reference.
         */
        private List<Inout> stockList;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public double getStockOutCount() {
            return stockOutCount;
        }

        public void setStockOutCount(double stockOutCount) {
            this.stockOutCount = stockOutCount;
        }

        public double getStockInCount() {
            return stockInCount;
        }

        public void setStockInCount(double stockInCount) {
            this.stockInCount = stockInCount;
        }

        public List<Inout> getStockList() {
            return stockList;
        }

        public void setStockList(List<Inout> stockList) {
            this.stockList = stockList;
        }
    }
}
