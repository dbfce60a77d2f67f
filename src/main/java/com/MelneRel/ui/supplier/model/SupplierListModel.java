/*
 * Carries a supplier list answer on top of the shared BaseResp fields. The item rows sit in the
 * nested DataBean as a typed SupplierListItem list. The outer level keeps a same-named
 * supplierModelList and totalCounts, both only as text. Everything is Serializable, so the whole
 * answer, including data and its list, can be put in a Bundle or Intent as one object.
 */
package com.MelneRel.ui.supplier.model;

import java.io.Serializable;
import java.util.List;

import com.MelneRel.ui.main.model.SupplierListItem;

/** Supplier list answer. */
public class SupplierListModel extends com.MelneRel.five.network.model.BaseResp implements Serializable {
    /**
     * Shares its name with the DataBean list but holds a plain String; the typed rows are in data,
     * not here.
     */
    private String supplierModelList;
    private String totalCounts;
    /**
     * Null until setData is called; getData hands back that same reference, so callers must check
     * it before reading the list.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an outer SupplierListModel. It implements Serializable
     * so that serializing the outer model does not fail on this field.
     */
    public static class DataBean implements Serializable {
        private List<SupplierListItem> supplierModelList;

        public List<SupplierListItem> getSupplierModelList() {
            return supplierModelList;
        }

        public void setSupplierModelList(List<SupplierListItem> supplierModelList) {
            this.supplierModelList = supplierModelList;
        }

    }

}
