/*
 * Holds an order list as a list of Summarys, each grouping one orderDate string with the
 * MiniOrerItemModel items under it; both levels extend BaseModel and expose public fields plus
 * getters and setters.
 */
package com.MelneRel.ui.miniprogram.model;

import com.MelneRel.five.main.miniprogram.model.MiniOrerItemModel;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class MiniOrderListModel extends BaseModel {

    /**
     * Null until set; nothing here creates an empty list.
     */
    public List<Summarys> summarys;

    public List<Summarys> getSummarys() {
        return summarys;
    }

    public void setSummarys(List<Summarys> summarys) {
        this.summarys = summarys;
    }

    public static class Summarys extends BaseModel {

        public String orderDate;
        public List<MiniOrerItemModel> items;

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public List<MiniOrerItemModel> getItems() {
            return items;
        }

        public void setItems(List<MiniOrerItemModel> items) {
            this.items = items;
        }
    }


}
