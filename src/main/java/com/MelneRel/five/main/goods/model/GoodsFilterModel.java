package com.MelneRel.five.main.goods.model;

public class GoodsFilterModel {

    private String showCaseItems;
    private int pageIndex;
    private String stockItems;
    private String types;
    private String stockItemsBean;

    public String getShowCaseItems() {
        return showCaseItems;
    }

    public void setShowCaseItems(String showCaseItems) {
        this.showCaseItems = showCaseItems;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getStockItems() {
        return stockItems;
    }

    public void setStockItems(String stockItems) {
        this.stockItems = stockItems;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public String getStockItemsBean() {
        return stockItemsBean;
    }

    public void setStockItemsBean(String stockItemsBean) {
        this.stockItemsBean = stockItemsBean;
    }
}
