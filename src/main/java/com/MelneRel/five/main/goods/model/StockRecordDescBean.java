/*
 * Holds four summary figures, a stock count, an out figure, an in figure and a money sum, all as
 * Strings, so they can be shown directly but must be parsed before any arithmetic.
 */
package com.MelneRel.five.main.goods.model;

public class StockRecordDescBean {

    private String stockCount;
    private String eXStock;
    private String putStock;
    private String sumMoney;

    public String getStockCount() {
        return stockCount;
    }

    public void setStockCount(String stockCount) {
        this.stockCount = stockCount;
    }

    public String getEXStock() {
        return eXStock;
    }

    public void setEXStock(String eXStock) {
        this.eXStock = eXStock;
    }

    public String getPutStock() {
        return putStock;
    }

    public void setPutStock(String putStock) {
        this.putStock = putStock;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }
}
