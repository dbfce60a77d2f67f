/*
 * Keeps one shared list of SuppliersList entries reached through AddSales(), which creates the
 * instance on first call and then always returns it.
 */
package com.MelneRel.five.main.supplier.model;

import java.util.List;

/**
 * 中转添加供应商信息
 */
public class Edit_Suppliers {
    private  List<SuppliersList> lists;
      private static Edit_Suppliers _instances;
    public static Edit_Suppliers AddSales(){
        if (_instances == null){
            _instances = new Edit_Suppliers();
        }
        return _instances;
    }

    public List<SuppliersList> getLists() {
        return lists;
    }

    public void setLists(List<SuppliersList> lists) {
        this.lists = lists;
    }
}
