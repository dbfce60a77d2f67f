/*
 * One day of the sales list: the date, the day, that day's SalesListThree rows and two daily sums,
 * all of them set only.
 */
package com.com.AlriTec.Dev.Helper;

import java.util.List;

/** Sales list: one day. */
public class SalesListTwo {
    private String date;

    public void setDate(String date) {
        this.date = date;
    }

    private String day;

    public void setDay(String day) {
        this.day = day;
    }

    private List<SalesListThree> saleList;

    public void setSaleList(List<SalesListThree> saleList) {
        this.saleList = saleList;
    }

    /**
     * Both sums are kept as text, as given; they are not computed from saleList here.
     */
    private String sumDailyProfit;

    public void setSumDailyProfit(String sumDailyProfit) {
        this.sumDailyProfit = sumDailyProfit;
    }

    private String sumDailySale;

    public void setSumDailySale(String sumDailySale) {
        this.sumDailySale = sumDailySale;
    }
//MEMBERS
}
