package com.MelneRel.five.main.sales.model;

public class RefreshGoodsResp {

    private String items;

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public static class ItemsBean {

        private String itemId;
        private String skuId;
        private String dctprice;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getDctprice() {
            return dctprice;
        }

        public void setDctprice(String dctprice) {
            this.dctprice = dctprice;
        }
    }
}
