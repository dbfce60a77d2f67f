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

        private int itemId;
        private String skuId;
        private Long dctprice;

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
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
