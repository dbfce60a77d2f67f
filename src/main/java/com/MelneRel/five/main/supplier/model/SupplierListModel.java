/*
 * Holds one list of supplier entries together with the total count. The count is kept as a string
 * and must be parsed before use as a number, and the list is null until set.
 */
package com.MelneRel.five.main.supplier.model;

import java.util.List;

public class SupplierListModel {

    private List<SupplierListItem> supplierModelList;
    private String totalCounts;

    public List<SupplierListItem> getSupplierModelList() {
        return supplierModelList;
    }

    public void setSupplierModelList(List<SupplierListItem> supplierModelList) {
        this.supplierModelList = supplierModelList;
    }

    public String getTotalCounts() {
        return totalCounts;
    }

    public void setTotalCounts(String totalCounts) {
        this.totalCounts = totalCounts;
    }
}
