/*
 * Holds one summary of sales: sale, return and total amounts, profit and a count, stored as given
 * with no arithmetic between them.
 */
package com.MelneRel.five.main.query.model;

import com.MelneRel.five.basic.BaseModel;

public class QuerySummary extends BaseModel{

    /**
     * saleAmounts : 251
     * retnAmounts : 200
     * profitSum : 10
     * totalCnt : 23
     * totalAmounts : 51
     */

    private Double saleAmounts;
    /**
     * The amounts are boxed Doubles and read null when absent, unlike totalCnt, which reads 0; in
     * the sample above 251 − 200 = 51 matches totalAmounts, but this class neither computes nor
     * checks that.
     */
    private Double retnAmounts;
    private Double profitSum;
    private int totalCnt;
    private Double totalAmounts;

    public Double getSaleAmounts() {
        return saleAmounts;
    }

    public void setSaleAmounts(Double saleAmounts) {
        this.saleAmounts = saleAmounts;
    }

    public Double getRetnAmounts() {
        return retnAmounts;
    }

    public void setRetnAmounts(Double retnAmounts) {
        this.retnAmounts = retnAmounts;
    }

    public Double getProfitSum() {
        return profitSum;
    }

    public void setProfitSum(Double profitSum) {
        this.profitSum = profitSum;
    }

    public int getTotalCnt() {
        return totalCnt;
    }

    public void setTotalCnt(int totalCnt) {
        this.totalCnt = totalCnt;
    }

    public Double getTotalAmounts() {
        return totalAmounts;
    }

    public void setTotalAmounts(Double totalAmounts) {
        this.totalAmounts = totalAmounts;
    }
}
