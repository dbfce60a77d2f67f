/*
 * Plain bean for returning one sold item. The sale line id and the returned quantity must be set
 * by the caller. The flag, delete type, version and reason start with fixed defaults that setters
 * can override.
 */
package com.AlriTec.model;

public class DeleteSales {
    private int saleListId;//退单商品的Id
    private int itemFlag = 4;//退单的状态
    private double reNumber;//退单商品数量
    private int deleteType = 2;
    private int Ver = 2;//版本号
    /**
     * Starts as an empty string, so getReReason returns null only if setReReason is given null.
     */
    private String reReason = "";//退单原因

    public int getSaleListId() {
        return saleListId;
    }

    public void setSaleListId(int saleListId) {
        this.saleListId = saleListId;
    }

    public int getItemFlag() {
        return itemFlag;
    }

    public void setItemFlag(int itemFlag) {
        this.itemFlag = itemFlag;
    }

    public double getReNumber() {
        return reNumber;
    }

    public void setReNumber(double reNumber) {
        this.reNumber = reNumber;
    }

    public int getDeleteType() {
        return deleteType;
    }

    public void setDeleteType(int deleteType) {
        this.deleteType = deleteType;
    }

    public int getVer() {
        return Ver;
    }

    public void setVer(int ver) {
        Ver = ver;
    }

    public String getReReason() {
        return reReason;
    }

    public void setReReason(String reReason) {
        this.reReason = reReason;
    }
}
