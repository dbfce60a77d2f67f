/*
 * Holds one expenditure row for display: text fields for the date, weekday, sums, id, payment date
 * and payment sum, and several names, plus a Bitmap and an int title. Every field is public and
 * also has a plain getter and setter, so both kinds of access reach the same value.
 */
package com.MelneRel.five.main.expense.model;

import android.graphics.Bitmap;

public class ExpenditureDetail {
    public String Date;
    public String WeekDay;
    public String Sum;
    public String Id;
    public String PayDate;
    public String PaySum;

    public String getOperatordName() {
        return OperatordName;
    }

    public void setOperatordName(String operatordName) {
        OperatordName = operatordName;
    }

    /**
     * The only field with an initial value, so getOperatordName returns empty text rather than
     * null until a setter changes it.
     */
    public String OperatordName="";
    public String MaxName;
    public String PayName;

    public String MinName;

    /**
     * Held on the object itself, so each instance that carries a decoded image keeps that image in
     * memory while it is referenced.
     */
    public Bitmap bitmap;
    /**
     * Unlike the other values this is an int, and it reads as 0 when never set.
     */
    public int title;

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getWeekDay() {
        return WeekDay;
    }

    public void setWeekDay(String weekDay) {
        WeekDay = weekDay;
    }

    public String getSum() {
        return Sum;
    }

    public void setSum(String sum) {
        Sum = sum;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getPayDate() {
        return PayDate;
    }

    public void setPayDate(String payDate) {
        PayDate = payDate;
    }

    public String getPaySum() {
        return PaySum;
    }

    public void setPaySum(String paySum) {
        PaySum = paySum;
    }

    public String getMaxName() {
        return MaxName;
    }

    public void setMaxName(String maxName) {
        MaxName = maxName;
    }

    public String getPayName() {
        return PayName;
    }

    public void setPayName(String payName) {
        PayName = payName;
    }

    public String getMinName() {
        return MinName;
    }

    public void setMinName(String minName) {
        MinName = minName;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }
}
