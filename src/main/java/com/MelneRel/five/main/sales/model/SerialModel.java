/*
 * Holds a list of serial number strings, stored as given and null until setSerialNos is called.
 */
package com.MelneRel.five.main.sales.model;

import java.util.List;

public class SerialModel {

    private List<String> serialNos;

    public List<String> getSerialNos() {
        return serialNos;
    }

    public void setSerialNos(List<String> serialNos) {
        this.serialNos = serialNos;
    }
}
