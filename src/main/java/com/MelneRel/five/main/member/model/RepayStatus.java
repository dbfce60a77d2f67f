/*
 * Pairs a repayment amount with a count. The amount is a boxed Double that stays null until set,
 * while the count defaults to 0.
 */
package com.MelneRel.five.main.member.model;

import com.MelneRel.five.basic.BaseModel;

public class RepayStatus extends BaseModel {
    private Double amounts;
    private  int count;

    public Double getAmounts() {
        return amounts;
    }

    public void setAmounts(Double amounts) {
        this.amounts = amounts;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
