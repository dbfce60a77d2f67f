package com.MelneRel.five.main.supplier.model;

public class SupplierListModel {

    private String supplierModelList;
    private String totalCounts;

    public String getSupplierModelList() {
        return supplierModelList;
    }

    public void setSupplierModelList(String supplierModelList) {
        this.supplierModelList = supplierModelList;
    }

    public String getTotalCounts() {
        return totalCounts;
    }

    public void setTotalCounts(String totalCounts) {
        this.totalCounts = totalCounts;
    }
}
