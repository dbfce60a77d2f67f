package com.MelneRel.ui.supplier.model;

import java.io.Serializable;
import java.util.List;

/** Supplier list answer. */
public class SupplierListModel extends com.MelneRel.five.network.model.BaseResp implements Serializable {
    private String data;
    private String supplierModelList;
    private String totalCounts;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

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
