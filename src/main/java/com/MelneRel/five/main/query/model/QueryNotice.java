/*
 * Groups sales totals for three periods (today, week and month), each as its own nested bean
 * holding a sale count and an amount, matching the sample shape in the comment below. The three
 * nested classes have identical fields but are distinct types. One cannot be passed where another
 * is expected, and a change to one must be repeated in the others.
 */
package com.MelneRel.five.main.query.model;

import com.MelneRel.five.basic.BaseModel;

public class QueryNotice extends BaseModel {

    /**
     * today : {"saleCnt":1,"saleAmounts":100}
     * week : {"saleCnt":1,"saleAmounts":100}
     * month : {"saleCnt":1,"saleAmounts":100}
     */

    private TodayBean today;
    private WeekBean week;
    private MonthBean month;

    public TodayBean getToday() {
        return today;
    }

    public void setToday(TodayBean today) {
        this.today = today;
    }

    public WeekBean getWeek() {
        return week;
    }

    public void setWeek(WeekBean week) {
        this.week = week;
    }

    public MonthBean getMonth() {
        return month;
    }

    public void setMonth(MonthBean month) {
        this.month = month;
    }

    public static class TodayBean extends BaseModel{
        /**
         * saleCnt : 1
         * saleAmounts : 100
         */

        private int saleCnt;
        /**
         * saleAmounts is a boxed Long, so it stays null when unset and unboxing it into a long
         * then throws NullPointerException, while saleCnt falls back to 0; as a Long it also has
         * no fractional part.
         */
        private Long saleAmounts;

        public int getSaleCnt() {
            return saleCnt;
        }

        public void setSaleCnt(int saleCnt) {
            this.saleCnt = saleCnt;
        }

        public Long getSaleAmounts() {
            return saleAmounts;
        }

        public void setSaleAmounts(Long saleAmounts) {
            this.saleAmounts = saleAmounts;
        }
    }

    public static class WeekBean extends BaseModel{
        /**
         * saleCnt : 1
         * saleAmounts : 100
         */

        private int saleCnt;
        /**
         * Same null rule as TodayBean.saleAmounts.
         */
        private Long saleAmounts;

        public int getSaleCnt() {
            return saleCnt;
        }

        public void setSaleCnt(int saleCnt) {
            this.saleCnt = saleCnt;
        }

        public Long getSaleAmounts() {
            return saleAmounts;
        }

        public void setSaleAmounts(Long saleAmounts) {
            this.saleAmounts = saleAmounts;
        }
    }

    public static class MonthBean extends BaseModel{
        /**
         * saleCnt : 1
         * saleAmounts : 100
         */

        private int saleCnt;
        /**
         * Same null rule as TodayBean.saleAmounts.
         */
        private Long saleAmounts;

        public int getSaleCnt() {
            return saleCnt;
        }

        public void setSaleCnt(int saleCnt) {
            this.saleCnt = saleCnt;
        }

        public Long getSaleAmounts() {
            return saleAmounts;
        }

        public void setSaleAmounts(Long saleAmounts) {
            this.saleAmounts = saleAmounts;
        }
    }
}
