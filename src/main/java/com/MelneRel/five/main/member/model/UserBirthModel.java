/*
 * Holds a named date split into separate year, month and day ints with an int type; only setters
 * exist, so no method here reads the values back.
 */
package com.MelneRel.five.main.member.model;

/** One birthday entry of a new member (type 1 = date of birth). */
public class UserBirthModel {
    private int type;
    private String name;
    private int year;
    private int month;
    private int day;

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
