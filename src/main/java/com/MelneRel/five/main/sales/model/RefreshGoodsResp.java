/*
 * Holds the answer to a goods refresh: a list of items, each with an item id, a sku id and a
 * discounted price. dctprice is a Long and can be null, unlike the ids, and SalesGoods keeps its
 * dctprice as a nullable Long in the same way.
 */
package com.MelneRel.five.main.sales.model;

import java.util.List;

public class RefreshGoodsResp {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        private int itemId;
        private int skuId;
        private Long dctprice;

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public Long getDctprice() {
            return dctprice;
        }

        public void setDctprice(Long dctprice) {
            this.dctprice = dctprice;
        }
    }
}
