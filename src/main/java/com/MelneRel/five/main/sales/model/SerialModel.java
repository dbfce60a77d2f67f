package com.MelneRel.five.main.sales.model;

public class SerialModel {

    private String serialNos;

    public String getSerialNos() {
        return serialNos;
    }

    public void setSerialNos(String serialNos) {
        this.serialNos = serialNos;
    }
}
