/*
 * Goods list response nested twice: getData() returns a DataBean, and its own getData() returns
 * the GoodsItemModel list. Both stay null until filled in from outside.
 */
package com.MelneRel.five.ui.inventory.model;

import com.MelneRel.five.main.inventory.model.GoodsItemModel;
import com.MelneRel.five.network.model.BaseResp;

import java.util.List;

public class InventoryBean extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GoodsItemModel> data;

        public List<GoodsItemModel> getData() {
            return data;
        }
    }
}
