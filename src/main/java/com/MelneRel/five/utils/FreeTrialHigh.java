/*
 * Lazily created single shared instance holding two trial values. Both values stay 0 until a
 * caller sets them, so readers before that see the trial as not started with no days remaining.
 */
package com.MelneRel.five.utils;

/**
 * State of the free trial of the advanced version: whether it was started (betaAdvanceStatus 1)
 * and how many days remain.
 */
public class FreeTrialHigh {
    private static FreeTrialHigh _instance;
    private int betaAdvanceStatus;
    private int restOfDay;

    public static FreeTrialHigh freeTrial() {
        if (_instance == null) {
            _instance = new FreeTrialHigh();
        }
        return _instance;
    }

    public int getBetaAdvanceStatus() {
        return betaAdvanceStatus;
    }

    public void setBetaAdvanceStatus(int betaAdvanceStatus) {
        this.betaAdvanceStatus = betaAdvanceStatus;
    }

    public int getRestOfDay() {
        return restOfDay;
    }

    public void setRestOfDay(int restOfDay) {
        this.restOfDay = restOfDay;
    }
}
