/*
 * Collects the query of a list screen: a page number starting at 1, an optional key word, an
 * optional begin/end date pair and a list of chosen filters, each a key with its values. The
 * constructors cover key-word-only and date-range-only queries; everything else is set afterwards.
 */
package com.MelneRel.ui.member.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The filter of the old list screens: key word, date range, page and the chosen filter items. */
public class FilterCommonModel implements Serializable {

    /**
     * Starts at 1, not 0, so the first page needs no setter call; nothing here checks the range.
     */
    private int pageIndex = 1;
    private String keyWord;
    private String beginDate;
    private String endDate;
    /**
     * Starts as an empty list, not null, so items can be added at once; setFilterItems may still
     * replace it with null.
     */
    private List<FilterItemsBean> filterItems = new ArrayList<>();

    public FilterCommonModel() {
    }

    public FilterCommonModel(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Dates stay as the given strings; no format or order check is done.
     */
    public FilterCommonModel(String beginDate, String endDate) {
        this.beginDate = beginDate;
        this.endDate = endDate;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<FilterItemsBean> getFilterItems() {
        return filterItems;
    }

    public void setFilterItems(List<FilterItemsBean> filterItems) {
        this.filterItems = filterItems;
    }

    public static class FilterItemsBean implements Serializable {

        private String filterKey;
        /**
         * Also an empty list from the start, so values can be added to a new item right away.
         */
        private List<String> filterValues = new ArrayList<>();

        public FilterItemsBean() {
        }

        public FilterItemsBean(String filterKey) {
            this.filterKey = filterKey;
        }

        public String getFilterKey() {
            return filterKey;
        }

        public void setFilterKey(String filterKey) {
            this.filterKey = filterKey;
        }

        public List<String> getFilterValues() {
            return filterValues;
        }

        public void setFilterValues(List<String> filterValues) {
            this.filterValues = filterValues;
        }
    }
}
