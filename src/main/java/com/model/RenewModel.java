/*
 * Holds one account's renewal data on top of BaseModel as plain fields, each with a getter and
 * setter that perform no checks. Every field starts at its Java default except versionType.
 */
package com.model;

import com.MelneRel.five.basic.BaseModel;

/**
 * 续费实体
 */

public class RenewModel extends BaseModel {
    private boolean renew;
    private long accId;
    /**
     * Starts at 1 while versionTypeDesc starts null. Setting either one never updates the other,
     * so callers that need both must set both.
     */
    private int versionType = 1;
    private String versionTypeDesc;
    private int agentId;
    private String industryName;
    private int baseId;
    /**
     * Kept as a raw String. Nothing here parses it, checks its format, or relates it to days.
     */
    private String endTime;
    private int days;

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

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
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
