/*
 * Holds one order row's read-only values, plus a day date that setDailyInfo copies from a
 * MiniOrderListModel.Summarys so that the row can head its day. isShowDailyInfo turns that
 * optional date into the switch for showing the header.
 */
package com.MelneRel.five.main.miniprogram.model;

/** One order of the mini program order list; the first order of each day also carries that day's date for the list header. */
public class MiniOrerItemModel {
    private String orderId;
    private String orderTime;
    private String memberName;
    private String payIcon;
    private String itemName;
    private double nums;
    private double amount;
    private int orderStatus;
    private String orderStatusText;
    private int transportType;
    private String dailyInfo_Date;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getPayIcon() {
        return payIcon;
    }

    public String getItemName() {
        return itemName;
    }

    public double getNums() {
        return nums;
    }

    public double getAmount() {
        return amount;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public int getTransportType() {
        return transportType;
    }

    /** Takes the date of the day group this order opens. */
    public void setDailyInfo(MiniOrderListModel.Summarys summary) {
        // Throws NullPointerException when summary is null; a null date from the summary leaves
        // the row without a header.
        dailyInfo_Date = summary.getOrderDate();
    }

    public boolean isShowDailyInfo() {
        // Null and empty strings both give false, so only a non-empty date turns the header on.
        return dailyInfo_Date != null && dailyInfo_Date.length() > 0;
    }

    public String getDailyInfo_Date() {
        return dailyInfo_Date;
    }
}
