/*
 * Holds an unread count as a String, so readers must parse it to use it as a number.
 */
package com.MelneRel.five.main.main.model;

public class unReadModel {

    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
