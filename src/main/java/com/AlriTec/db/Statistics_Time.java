/*
 * Process-wide holder of one start-time string, reached through the Statistics_Time() factory,
 * which creates the single instance on its first call.
 */
package com.AlriTec.db;

/** Last statistics upload time of the old shell. */
public class Statistics_Time {
    private static Statistics_Time _instance;

    public static Statistics_Time Statistics_Time() {
        if (_instance == null) {
            _instance = new Statistics_Time();
        }
        return _instance;
    }

    private String start_Time;

    public void setStart_Time(String start_Time) {
        this.start_Time = start_Time;
    }
//MEMBERS
}
