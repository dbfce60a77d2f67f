/*
 * Holds the data for one sign-in reward popup as plain properties. SignInInfoPop reads each getter
 * while building its views, and reads the direct URL again when the open button is clicked.
 */
package com.MelneRel.ui.signin.model;

import com.MelneRel.five.basic.BaseModel;

public class SignInInfoBean extends BaseModel {
    private String prizeName;
    private String prizeRule;
    private String prizeNumber;
    private String prizeUnit;
    /**
     * Picks one of four popup styles, 1 to 4. Any other value matches no case in SignInInfoPop, so
     * the unit, name, rule and colours stay as the layout defines them.
     */
    private int prizeType;
    /**
     * Shown as the consecutive-day count, so 5 reads "已连续签到5天".
     */
    private int serialDay;
    private String dailyQuotes;
    private String directUrl;

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getPrizeRule() {
        return prizeRule;
    }

    public void setPrizeRule(String prizeRule) {
        this.prizeRule = prizeRule;
    }

    public String getPrizeNumber() {
        return prizeNumber;
    }

    public void setPrizeNumber(String prizeNumber) {
        this.prizeNumber = prizeNumber;
    }

    public String getPrizeUnit() {
        return prizeUnit;
    }

    public void setPrizeUnit(String prizeUnit) {
        this.prizeUnit = prizeUnit;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public int getSerialDay() {
        return serialDay;
    }

    public void setSerialDay(int serialDay) {
        this.serialDay = serialDay;
    }

    public String getDailyQuotes() {
        return dailyQuotes;
    }

    public void setDailyQuotes(String dailyQuotes) {
        this.dailyQuotes = dailyQuotes;
    }

    public String getDirectUrl() {
        return directUrl;
    }

    public void setDirectUrl(String directUrl) {
        this.directUrl = directUrl;
    }
}
