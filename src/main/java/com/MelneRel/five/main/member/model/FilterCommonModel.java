/*
 * Carries query parameters: filter items, paging numbers, date strings, a keyword, a debt type and
 * a gname. The constructors set just the keyword, or just a begin/end date pair, and everything
 * else goes through setters. filterItems, and each FilterItemsBean's filterValues, start as empty
 * ArrayLists, so callers can add to them at once unless a setter has replaced them with null.
 */
package com.MelneRel.five.main.member.model;

import java.util.ArrayList;
import java.util.List;

public class FilterCommonModel {

    /**
     * setFilterItems stores the given list itself, so later changes the caller makes to that list
     * show up here.
     */
    private List<FilterItemsBean> filterItems = new ArrayList<>();
    /**
     * pageIndex and pageNum are separate ints that both default to 0; neither is derived from the
     * other.
     */
    private int pageIndex;
    private String endDate;
    /**
     * beginDate and startDate are separate fields. The two-argument constructor fills only
     * beginDate and endDate, so startDate stays null.
     */
    private String beginDate;
    /**
     * debtType defaults to 0 when never set.
     */
    private int debtType;
    private int pageNum;
    private String keyWord;
    private String startDate;
    private String gname;

    public FilterCommonModel() {
    }

    public FilterCommonModel(String keyWord) {
        this.keyWord = keyWord;
    }

    public FilterCommonModel(String beginDate, String endDate) {
        this.beginDate = beginDate;
        this.endDate = endDate;
    }

    public List<FilterItemsBean> getFilterItems() {
        return filterItems;
    }

    public void setFilterItems(List<FilterItemsBean> filterItems) {
        this.filterItems = filterItems;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public int getDebtType() {
        return debtType;
    }

    public void setDebtType(int debtType) {
        this.debtType = debtType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public static class FilterItemsBean {

        private String filterKey;
        private List<String> filterValues = new ArrayList<>();

        public FilterItemsBean() {
        }

        /**
         * Sets only the key; filterValues is already an empty list, ready to be filled.
         */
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
