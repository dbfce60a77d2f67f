/*
 * Carries one string id, set and read through a plain getter and setter.
 */
package com.MelneRel.five.main.member.model;

public class UnpaidDetailModel {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
