/*
 * Bundles what is sent to close a stock-take task: the task id, a remark, two stock flags and a
 * list of stock-change confirmations, with plain accessors and no validation.
 */
package com.MelneRel.five.main.inventory.model;

import java.util.List;

public class InventoryTaskCompleteRequest {

    private String taskId;
    private String remark;
    /**
     * Both flags are primitive and default to false until set.
     */
    private boolean resetStock;
    private boolean soldout;
    /**
     * May be null if never set; the setter stores the given list without copying it.
     */
    private List<InventoryStockChangeConfirm> stockChangeConfirms;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isResetStock() {
        return resetStock;
    }

    public void setResetStock(boolean resetStock) {
        this.resetStock = resetStock;
    }

    public boolean isSoldout() {
        return soldout;
    }

    public void setSoldout(boolean soldout) {
        this.soldout = soldout;
    }

    public List<InventoryStockChangeConfirm> getStockChangeConfirms() {
        return stockChangeConfirms;
    }

    public void setStockChangeConfirms(List<InventoryStockChangeConfirm> stockChangeConfirms) {
        this.stockChangeConfirms = stockChangeConfirms;
    }
}
