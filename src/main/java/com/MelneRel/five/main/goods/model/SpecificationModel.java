/*
 * Models one spec attribute with its id, name, selection flag and list of itemModel values, each
 * value carrying its own name, id, sort key and selection flag. Several accessors use names that
 * differ from their fields: getFaSpName reads attrName, getItemModels reads vals and getItemName
 * reads valueName.
 */
package com.MelneRel.five.main.goods.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

/**
 * 商品规格model
 */
public class SpecificationModel extends BaseModel {
    //规格名称
    public String attrName;
    /**
     * Selection is stored separately on the attribute and on each of its values, and nothing here
     * keeps the two in step.
     */
    public boolean isSelect;
    public long attrId;
    public List<itemModel> vals;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public long getAttrId() {
        return attrId;
    }

    public void setAttrId(long attrId) {
        this.attrId = attrId;
    }

    public String getFaSpName() {
        return attrName;
    }

    public void setFaSpName(String attrName) {
        this.attrName = attrName;
    }

    public List<itemModel> getItemModels() {
        return vals;
    }

    public void setItemModels(List<itemModel> itemModels) {
        this.vals = itemModels;
    }

    public static class itemModel extends BaseModel {
        public String valueName;
        public long valueId;
        /**
         * sort is only stored here; ordering vals by it is left to callers.
         */
        public long sort;

        public String getItemName() {
            return valueName;
        }

        public void setItemName(String valueName) {
            this.valueName = valueName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isSelect;

        public long getValueId() {
            return valueId;
        }

        public void setValueId(long valueId) {
            this.valueId = valueId;
        }

        public long getSort() {
            return sort;
        }

        public void setSort(long sort) {
            this.sort = sort;
        }
    }
}
