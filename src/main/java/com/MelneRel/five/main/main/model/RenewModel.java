/*
 * Holds one renewal record as plain mutable fields with paired getters and setters, and nothing is
 * checked on the way in. Callers set and read each value directly. Only days is given a starting
 * value other than the Java default.
 */
package com.MelneRel.five.main.main.model;

import com.MelneRel.five.basic.BaseModel;

public class RenewModel extends BaseModel {
    private int agentId;
    private boolean renew;
    /**
     * This is the only id held as a long; the other ids are int, so only this one can carry values
     * beyond the int range.
     */
    private long accId;
    private int versionType;
    private String versionTypeDesc;
    private String industryName;
    private int baseId;
    /**
     * Kept as the raw string given to the setter; nothing here parses it or checks its format.
     */
    private String endTime;
    /**
     * Starts at 60, so an instance whose setDays is never called reports 60 rather than 0.
     */
    private int days=60;

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public boolean isRenew() {
        return renew;
    }

    public void setRenew(boolean renew) {
        this.renew = renew;
    }

    public long getAccId() {
        return accId;
    }

    public void setAccId(long accId) {
        this.accId = accId;
    }

    public int getVersionType() {
        return versionType;
    }

    public void setVersionType(int versionType) {
        this.versionType = versionType;
    }

    public String getVersionTypeDesc() {
        return versionTypeDesc;
    }

    public void setVersionTypeDesc(String versionTypeDesc) {
        this.versionTypeDesc = versionTypeDesc;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public int getBaseId() {
        return baseId;
    }

    public void setBaseId(int baseId) {
        this.baseId = baseId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }
}
