/*
 * Holds one batch stock daily-record result. It carries overall totals for stock count, outgoing
 * and incoming counts and the two amounts, plus a per-day list in which each day has its own in
 * and out counts and that day's records. Only getters and setters are shown: nothing is computed,
 * checked or defaulted beyond Java's zero and null, so every value is whatever the caller or
 * deserializer passed to the setters.
 */
package com.MelneRel.five.ui.inoutstock.model;

import com.MelneRel.networkapi.BaseBean;

import java.util.List;

public class BatchStockDailyRecordBean extends BaseBean {

    /**
     * Counts are held as double, not as an integer type, so fractional quantities pass through
     * unchanged.
     */
    private double sumStockCount;
    private double sumStockOutCount;
    private double sumStockInCount;
    private double stockOutAmount;
    private double stockInAmount;
    /**
     * Stays null until setDailyStockList is called. The getter returns the stored reference
     * itself, so a caller that changes the list changes the state of this bean.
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
     * Static nested type, so a day entry can be created without an outer bean instance.
     */
    public static class DailyStockListBean {

        /**
         * Kept as a plain String; no parsing or format check happens here, so any text is
         * accepted.
         */
        private String date;
        private double stockInCount;
        private double stockOutCount;
        /**
         * Stays null until set; holds the BatchStockRecordModel entries belonging to this day.
         */
        private List<BatchStockRecordModel> stockList;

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

        public List<BatchStockRecordModel> getStockList() {
            return stockList;
        }

        public void setStockList(List<BatchStockRecordModel> stockList) {
            this.stockList = stockList;
        }

    }
}
