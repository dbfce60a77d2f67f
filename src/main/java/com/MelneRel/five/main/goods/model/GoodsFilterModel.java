/*
 * Collects the page index, the keyword and four optional integer filter lists for a goods query.
 * The short constructor leaves every list null, and the long one chains to it and then stores the
 * lists as given.
 */
package com.MelneRel.five.main.goods.model;

import java.util.List;

public class GoodsFilterModel {

    private int pageIndex;
    /**
     * Has no accessor, so it is fixed by the constructor for the object's whole life.
     */
    private String keyword;
    private List<Integer> types;
    private List<Integer> stockItems;
    private List<Integer> showCaseItems;
    private List<Integer> stockItemsBean;

    public GoodsFilterModel(int pageIndex, String keyword) {
        this.pageIndex = pageIndex;
        this.keyword = keyword;
    }

    public GoodsFilterModel(int pageIndex, String keyword, List<Integer> types, List<Integer> stockItems,
                            List<Integer> showCaseItems, List<Integer> stockItemsBean) {
        // Chaining keeps the page and keyword assignment in one place.
        this(pageIndex, keyword);
        // Lists are stored by reference, not copied, so later edits by the caller show up here.
        this.types = types;
        this.stockItems = stockItems;
        this.showCaseItems = showCaseItems;
        this.stockItemsBean = stockItemsBean;
    }

    public List<Integer> getShowCaseItems() {
        return showCaseItems;
    }

    public void setShowCaseItems(List<Integer> showCaseItems) {
        this.showCaseItems = showCaseItems;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public List<Integer> getStockItems() {
        return stockItems;
    }

    public void setStockItems(List<Integer> stockItems) {
        this.stockItems = stockItems;
    }

    public List<Integer> getTypes() {
        return types;
    }

    public void setTypes(List<Integer> types) {
        this.types = types;
    }

    public List<Integer> getStockItemsBean() {
        return stockItemsBean;
    }

    public void setStockItemsBean(List<Integer> stockItemsBean) {
        this.stockItemsBean = stockItemsBean;
    }
}
