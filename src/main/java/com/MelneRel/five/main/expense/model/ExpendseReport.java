/*
 * Describes one row of the monthly report list. The title value decides which fields matter:
 * header rows use maxName and maxAll, and line rows use the min fields, percent and bitmap. The
 * fields a row does not use stay null.
 */
package com.MelneRel.five.main.expense.model;

import android.graphics.Bitmap;

/**
 * A row of the monthly expense report: title 1 is a large-category header (name and total), title
 * 0 a small-category line (name, amount, percentage and icon).
 */
public class ExpendseReport {
    private int title;
    private String maxName;
    private String maxAll;
    private String minName;
    private String minVal;
    /**
     * Already a finished string; nothing here derives it from minVal or from the header total.
     */
    private String percent;
    private Bitmap bitmap;

    public int getTitle() { return title; }
    public void setTitle(int title) { this.title = title; }
    public String getMaxName() { return maxName; }
    public void setMaxName(String maxName) { this.maxName = maxName; }
    public String getMaxAll() { return maxAll; }
    public void setMaxAll(String maxAll) { this.maxAll = maxAll; }
    public String getMinName() { return minName; }
    public void setMinName(String minName) { this.minName = minName; }
    public String getMinVal() { return minVal; }
    public void setMinVal(String minVal) { this.minVal = minVal; }
    public String getPercent() { return percent; }
    public void setPercent(String percent) { this.percent = percent; }
    public Bitmap getBitmap() { return bitmap; }
    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }
}
