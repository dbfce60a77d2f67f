/*
 * Collects member search filters and paging settings into one mutable object: numeric bounds, date
 * ranges, sorting, store, sex and several include or exclude lists. Every field is public and also
 * has a getter and setter that read or write it directly, with no checks or conversion, so both
 * styles of access see the same value. Paging starts at pageIndex 1 with pageSize 20, and every
 * other field starts as null or 0.
 */
package com.MelneRel.five.main.member.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class ConditionModel extends BaseModel {
    /**
     * Bounds such as endBirthday, maxBalance and minPayTimes are kept as strings. Nothing here
     * parses them or compares a minimum with its maximum, and an unset bound stays null.
     */
    public String endBirthday;
    public String endDay;
    public String endMonth;
    public String flowAwayDateType;
    public String keyword;
    public String maxBalance;
    /**
     * ufrom and uFrom are two separate fields that differ only in letter case. getUfrom/setUfrom
     * reach this one and getuFrom/setuFrom reach the other, so writing one leaves the other
     * unchanged.
     */
    public String ufrom;
    public String maxIntegral;
    public String maxPayAmount;
    public String maxPayTimes;
    public String minBalance;
    public String minIntegral;
    public String minPayAmount;
    public String minPayTimes;
    /**
     * Page numbering begins at 1 by default, so unless a caller changes either value, the first
     * request asks for page 1 with 20 entries.
     */
    public int pageIndex = 1;
    public int pageSize = 20;
    public String saleDateType;

    /**
     * currentPage is independent of pageIndex: it starts at 0, and no code here keeps the two in
     * step.
     */
    public int currentPage;

    public String getMaxPayTimes() {
        return maxPayTimes;
    }

    public void setMaxPayTimes(String maxPayTimes) {
        this.maxPayTimes = maxPayTimes;
    }

    public String sex;
    public String size;
    public String sortBy;
    public String sortType;
    public String startBirthday;
    public String startDay;
    /**
     * Unlike endMonth, startMonth is an int, so an unset start month reads as 0 rather than null.
     */
    public int startMonth;
    public String storeBranch;
    public String uFrom;
    public String unpaidState;
    public String userId;
    public String yearDiff;

    /**
     * The list fields start null, not empty, so code that iterates them must handle null.
     * excludeMemberIds and excludeSource hold Integer values, while the other lists hold strings.
     */
    public List<Integer> excludeMemberIds;
    public List<Integer> excludeSource;
    public List<String> groups;
    public List<String> phones;
    public List<String> ranks;
    public List<String> tags;
    public List<String> unpaidMemberIds;

    /**
     * Returns currentPage, not pageIndex; pageIndex has its own accessor further down.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getEndBirthday() {
        return endBirthday;
    }

    public void setEndBirthday(String endBirthday) {
        this.endBirthday = endBirthday;
    }

    public String getEndDay() {
        return endDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public String getEndMonth() {
        return endMonth;
    }

    public void setEndMonth(String endMonth) {
        this.endMonth = endMonth;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this condition's
     * filter directly.
     */
    public List<Integer> getExcludeMemberIds() {
        return excludeMemberIds;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here. Every other list setter in this class works the same way.
     */
    public void setExcludeMemberIds(List<Integer> excludeMemberIds) {
        this.excludeMemberIds = excludeMemberIds;
    }

    public List<Integer> getExcludeSource() {
        return excludeSource;
    }

    public void setExcludeSource(List<Integer> excludeSource) {
        this.excludeSource = excludeSource;
    }

    public List<String> getGroups() {
        return groups;
    }

    public void setGroups(List<String> groups) {
        this.groups = groups;
    }

    public String getFlowAwayDateType() {
        return flowAwayDateType;
    }

    public void setFlowAwayDateType(String flowAwayDateType) {
        this.flowAwayDateType = flowAwayDateType;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getMaxBalance() {
        return maxBalance;
    }

    public void setMaxBalance(String maxBalance) {
        this.maxBalance = maxBalance;
    }

    public String getMaxIntegral() {
        return maxIntegral;
    }

    public void setMaxIntegral(String maxIntegral) {
        this.maxIntegral = maxIntegral;
    }

    public String getMaxPayAmount() {
        return maxPayAmount;
    }

    public void setMaxPayAmount(String maxPayAmount) {
        this.maxPayAmount = maxPayAmount;
    }

    public String getMinBalance() {
        return minBalance;
    }

    public void setMinBalance(String minBalance) {
        this.minBalance = minBalance;
    }

    public String getMinIntegral() {
        return minIntegral;
    }

    public void setMinIntegral(String minIntegral) {
        this.minIntegral = minIntegral;
    }

    public String getMinPayAmount() {
        return minPayAmount;
    }

    public void setMinPayAmount(String minPayAmount) {
        this.minPayAmount = minPayAmount;
    }

    public String getMinPayTimes() {
        return minPayTimes;
    }

    public void setMinPayTimes(String minPayTimes) {
        this.minPayTimes = minPayTimes;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * No lower bound is enforced, so zero or negative page numbers pass through unchanged.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Any size is accepted here as well, including 0.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<String> getPhones() {
        return phones;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }

    public List<String> getRanks() {
        return ranks;
    }

    public void setRanks(List<String> ranks) {
        this.ranks = ranks;
    }

    public String getSaleDateType() {
        return saleDateType;
    }

    public void setSaleDateType(String saleDateType) {
        this.saleDateType = saleDateType;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getStartBirthday() {
        return startBirthday;
    }

    public void setStartBirthday(String startBirthday) {
        this.startBirthday = startBirthday;
    }

    public String getStartDay() {
        return startDay;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    /**
     * Returns 0 when no start month was set.
     */
    public int getStartMonth() {
        return startMonth;
    }

    public void setStartMonth(int startMonth) {
        this.startMonth = startMonth;
    }

    public String getStoreBranch() {
        return storeBranch;
    }

    public void setStoreBranch(String storeBranch) {
        this.storeBranch = storeBranch;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Reads the lower-case-u field uFrom; getUfrom below reads the other field, ufrom.
     */
    public String getuFrom() {
        return uFrom;
    }

    public void setuFrom(String uFrom) {
        this.uFrom = uFrom;
    }

    public String getUfrom() {
        return ufrom;
    }

    public void setUfrom(String ufrom) {
        this.ufrom = ufrom;
    }

    public List<String> getUnpaidMemberIds() {
        return unpaidMemberIds;
    }

    public void setUnpaidMemberIds(List<String> unpaidMemberIds) {
        this.unpaidMemberIds = unpaidMemberIds;
    }

    public String getUnpaidState() {
        return unpaidState;
    }

    public void setUnpaidState(String unpaidState) {
        this.unpaidState = unpaidState;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getYearDiff() {
        return yearDiff;
    }

    public void setYearDiff(String yearDiff) {
        this.yearDiff = yearDiff;
    }
}
