/*
 * Holds a table number as a public string field, readable directly or through its accessors; it is
 * null until set.
 */
package com.MelneRel.ui.sales.model;

import com.MelneRel.five.basic.BaseModel;

/**
 * @Description: 桌号模型
 */
public class TableModel extends BaseModel {
    public String tableNumber;

    public String getTableNumber() {
        return tableNumber;
    }

    public void setTableNumber(String tableNumber) {
        this.tableNumber = tableNumber;
    }
}
