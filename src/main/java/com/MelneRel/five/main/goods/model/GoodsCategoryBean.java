/*
 * Holds a category listing: three int counters plus a list of top-level ClassItemsBean nodes, each
 * of which can nest children of its own type. Callers reach the tree through getItems and descend
 * via getSubClassItems.
 */
package com.MelneRel.five.main.goods.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class GoodsCategoryBean extends BaseModel {

    /**
     * Counters default to 0 when never set; the class does not compare them with the size of
     * items.
     */
    private int maxClassNumber;
    private int minClassNumber;
    private int goodsNumber;

    public int getMaxClassNumber() {
        return maxClassNumber;
    }

    public void setMaxClassNumber(int maxClassNumber) {
        this.maxClassNumber = maxClassNumber;
    }

    public int getMinClassNumber() {
        return minClassNumber;
    }

    public void setMinClassNumber(int minClassNumber) {
        this.minClassNumber = minClassNumber;
    }

    public int getGoodsNumber() {
        return goodsNumber;
    }

    public void setGoodsNumber(int goodsNumber) {
        this.goodsNumber = goodsNumber;
    }


    /**
     * Top level of the tree; null until setItems is called, and the list is kept as the caller's
     * own reference.
     */
    private List<ClassItemsBean> items;

    public List<ClassItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ClassItemsBean> items) {
        this.items = items;
    }

    /**
     * Tree node: subClassItems holds children of the same type, so this class sets no depth limit.
     * Code that walks the tree must accept a null or empty child list at the leaves. It is shown by
     * the GoodsCategoryModel adapters, as its id and name.
     */
    public static class ClassItemsBean extends GoodsCategoryModel {

        private int classId;
        private String className;

        private List<ClassItemsBean> subClassItems;

        /**
         * Leaves classId at 0 and className and subClassItems null, so the node has no name or
         * children until its setters run.
         */
        public ClassItemsBean() {
        }

        /**
         * Keeps the given child list as passed, without copying, so later edits to that list show
         * up in this node.
         */
        public ClassItemsBean(int classId, String className, List<ClassItemsBean> subClassItems) {
            this.classId = classId;
            this.className = className;
            this.subClassItems = subClassItems;
        }


        /**
         * Both overrides read the same fields as getClassId and getClassName, so the two accessor
         * pairs always agree.
         */
        @Override
        public int getId() {
            return classId;
        }

        @Override
        public String getName() {
            return className;
        }

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public List<ClassItemsBean> getSubClassItems() {
            return subClassItems;
        }

        public void setSubClassItems(List<ClassItemsBean> subClassItems) {
            this.subClassItems = subClassItems;
        }
    }
}
