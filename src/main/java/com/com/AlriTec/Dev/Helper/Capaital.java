/*
 * Holds a start and an end date string in one lazily created shared instance, so code that sets
 * the range and code that reads it see the same values; both are null until set.
 */
package com.com.AlriTec.Dev.Helper;

/** Date range chosen for the capital account lists. */
public class Capaital {
    private static Capaital _instance;

    public static Capaital _instances() {
        if (_instance == null) {
            _instance = new Capaital();
        }
        return _instance;
    }

    private String endDate;

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    private String startDate;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
//MEMBERS
}
