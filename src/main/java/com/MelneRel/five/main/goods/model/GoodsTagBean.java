/*
 * Holds four separate option lists, each a list of entries that pair an int value with a text,
 * written through setters and read back through getters. The four nested entry classes have the
 * same two fields but are distinct types, so an entry from one list cannot be added to another
 * list without copying its fields.
 */
package com.MelneRel.five.main.goods.model;

import java.util.List;

public class GoodsTagBean {

    /**
     * Each list stays null until its setter is called, and each getter returns the stored list
     * itself rather than a copy, so a caller that changes it changes this bean too.
     */
    private List<TypesBean> types;
    private List<StockItemsBean> stockItems;
    private List<ShowCaseItemsBean> showCaseItems;
    private List<TagsBean> tags;

    public List<TypesBean> getTypes() {
        return types;
    }

    public void setTypes(List<TypesBean> types) {
        this.types = types;
    }

    public List<StockItemsBean> getStockItems() {
        return stockItems;
    }

    public void setStockItems(List<StockItemsBean> stockItems) {
        this.stockItems = stockItems;
    }

    public List<ShowCaseItemsBean> getShowCaseItems() {
        return showCaseItems;
    }

    public void setShowCaseItems(List<ShowCaseItemsBean> showCaseItems) {
        this.showCaseItems = showCaseItems;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    /**
     * Entry of the tags list; value reads 0 and text reads null when they have not been set.
     */
    public static class TagsBean {

        /**
         * value and text are set independently, and nothing checks that values are unique within a
         * list, so two entries with value 3 are both kept.
         */
        private int value;
        private String text;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public static class TypesBean {

        private int value;
        private String text;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public static class StockItemsBean {

        private int value;
        private String text;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public static class ShowCaseItemsBean {

        private int value;
        private String text;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
