/*
 * Holds a user's phone, name and birthday, all as Strings behind getters and setters. The birthday
 * is kept unparsed, so no date format is checked here, and every field starts null.
 */
package com.MelneRel.five.main.member.model;

public class MUserImportModel {

    private String userPhone;
    private String userName;
    private String userBirthday;

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }
}
