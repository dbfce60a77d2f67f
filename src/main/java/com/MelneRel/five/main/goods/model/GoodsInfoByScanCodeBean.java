/*
 * Response wrapper for a lookup by scanned code; its data carries the goods name and price, both
 * as strings, and data is null until set.
 */
package com.MelneRel.five.main.goods.model;

public class GoodsInfoByScanCodeBean extends com.MelneRel.five.network.model.BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        private String price;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
