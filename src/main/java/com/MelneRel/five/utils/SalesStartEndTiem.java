/*
 * A process-wide holder, created lazily, through which the date picker hands its chosen start and
 * end dates to the expense screens. The dates remain until clear() is called or they are set
 * again.
 */
package com.MelneRel.five.utils;

/**
 * The date range ("yyyy-M-d") chosen on the date picker for the expense screens.
 */
public class SalesStartEndTiem {
    private static SalesStartEndTiem _instances;
    private String startTime;
    private String endTime;

    public static SalesStartEndTiem _instances() {
        if (_instances == null) {
            _instances = new SalesStartEndTiem();
        }
        return _instances;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Setting both dates to null marks that no range is chosen.
     */
    public void clear() {
        startTime = null;
        endTime = null;
    }
}
