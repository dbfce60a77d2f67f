/*
 * Extends BaseResp with a nested data object whose own data list holds the goods found.
 */
package com.MelneRel.ui.inventory.model;

import com.MelneRel.ui.main.model.GoodsItemModel;

import java.io.Serializable;
import java.util.List;

/** Goods-by-barcode answer of the stock-take screen: data.data holds the goods found. */
public class InventoryBean extends com.MelneRel.five.network.model.BaseResp implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Reaching the goods takes getData().getData(); each step returns null until set.
     */
    public static class DataBean implements Serializable {
        private List<GoodsItemModel> data;

        public List<GoodsItemModel> getData() {
            return data;
        }

        public void setData(List<GoodsItemModel> data) {
            this.data = data;
        }
    }
}
