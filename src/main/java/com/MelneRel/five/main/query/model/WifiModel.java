package com.MelneRel.five.main.query.model;

public class WifiModel {

    private String items;

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }
}
