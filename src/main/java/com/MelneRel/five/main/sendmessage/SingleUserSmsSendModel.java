/*
 * Mutable holder with getters and setters for four values: an integer schedule type, a send time
 * kept as text, a user id and the solar/lunar birthday flag.
 */
package com.MelneRel.five.main.sendmessage;

public class SingleUserSmsSendModel {

    private int scheduleType;
    private String scheduleSendTime;
    private int userId;//用户id
    private boolean isLunar; //false  阳历生日   true(农历生日)
    public int getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getScheduleSendTime() {
        return scheduleSendTime;
    }

    public void setScheduleSendTime(String scheduleSendTime) {
        this.scheduleSendTime = scheduleSendTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isLunar() {
        return isLunar;
    }

    /**
     * The setter is named setIsLunar while the getter is isLunar; both work on the same isLunar
     * field.
     */
    public void setIsLunar(boolean lunar) {
        isLunar = lunar;
    }
}
