/*
 * Wraps a list of ItemsBean entries, each holding only a printScope list of Integer values;
 * nothing here checks either list, so both may be null.
 */
package com.MelneRel.five.main.query.model;

import java.util.List;

public class WifiModel {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        private List<Integer> printScope;

        public List<Integer> getPrintScope() {
            return printScope;
        }

        public void setPrintScope(List<Integer> printScope) {
            this.printScope = printScope;
        }

    }
}
