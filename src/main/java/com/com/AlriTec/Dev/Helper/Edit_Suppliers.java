/*
 * Keeps one supplier list in a lazily created shared instance, reached through the static method
 * named AddSales, so separate screens can pass the list along.
 */
package com.com.AlriTec.Dev.Helper;

import com.MelneRel.ui.supplier.model.SuppliersList;

import java.util.List;

public class Edit_Suppliers {


    private List<SuppliersList> lists;
    private static Edit_Suppliers _instances;


    public Edit_Suppliers() {

    }

    public List<SuppliersList> getLists() {
        return lists;
    }

    public void setLists(List<SuppliersList> lists) {
        this.lists = lists;
    }


    public static Edit_Suppliers AddSales() {
        if (_instances == null) {
            _instances = new Edit_Suppliers();
        }
        return _instances;
    }

}
