/*
 * Holds a batch stock in/out summary: overall amount and count totals, plus a list of per-date
 * groups, each with its own in and out counts and its own list of BatchStockRecordModel entries.
 * The class only stores values through getters and setters and computes nothing, so the totals
 * match the per-date groups only if whoever fills the bean sets them consistently.
 */
package com.MelneRel.ui.inoutstock.model;

import com.MelneRel.networkapi.BaseBean;

import java.util.List;

/**
 * 功能：批量出入库数据
 */

public class BatchStockDailyRecordBean extends BaseBean {

    /**
     * Amounts and counts are doubles, so fractional quantities fit, but sums of doubles can carry
     * small rounding errors.
     */
    private double stockOutAmount;//出库金额合计
    private double stockInAmount;//入库金额合计
    private double sumStockCount;//出入库的总数
    private double sumStockOutCount;//出库的总数
    private double sumStockInCount;//入库的总数
    /**
     * Stays null until setDailyStockList is called, so callers should check before iterating.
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

    /**
     * Returns the stored list itself rather than a copy, so changes made through it change this
     * bean.
     */
    public List<DailyStockListBean> getDailyStockList() {
        return dailyStockList;
    }

    public void setDailyStockList(List<DailyStockListBean> dailyStockList) {
        this.dailyStockList = dailyStockList;
    }


    /**
     * Static nested class, so instances need no enclosing BatchStockDailyRecordBean.
     */
    public static class DailyStockListBean {

        /**
         * Kept as a plain String; no date format is checked here.
         */
        private String date;
        private double stockOutCount;
        private double stockInCount;
        /**
         * Null until setStockList is called.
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
