/*
 * Holds the input for adding an inventory task, made of a list of category selections, a
 * filterZero flag and an optional excludeDays, as a plain holder with no checks.
 */
package com.MelneRel.five.main.inventory.model;

import java.util.List;

public class InventoryTaskAddRequest {

    private List<CategoryBean> categorys;
    private boolean filterZero;
    /**
     * Integer rather than int, so null can mark a value that was not given, as distinct from 0;
     * unboxing it into an int such as Range.excludeDays throws NullPointerException when it is
     * null.
     */
    private Integer excludeDays;

    public List<CategoryBean> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<CategoryBean> categorys) {
        this.categorys = categorys;
    }

    public boolean isFilterZero() {
        return filterZero;
    }

    public void setFilterZero(boolean filterZero) {
        this.filterZero = filterZero;
    }

    public Integer getExcludeDays() {
        return excludeDays;
    }

    public void setExcludeDays(Integer excludeDays) {
        this.excludeDays = excludeDays;
    }

    /**
     * Each entry pairs one maxId with a list of minIds; nothing checks that the list is non-null
     * or non-empty.
     */
    public static class CategoryBean {

        private long maxId;
        private List<Long> minIds;

        public long getMaxId() {
            return maxId;
        }

        public void setMaxId(long maxId) {
            this.maxId = maxId;
        }

        public List<Long> getMinIds() {
            return minIds;
        }

        public void setMinIds(List<Long> minIds) {
            this.minIds = minIds;
        }
    }
}
