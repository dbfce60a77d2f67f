/*
 * Holds three category counts and a category tree. The top-level items list holds ClassItemsBean
 * nodes, and each node may hold its own subClassItems list of the same type, so the code fixes no
 * depth. The three counts are set independently, and nothing here ties them to the number of nodes
 * actually in the tree.
 */
package com.MelneRel.ui.goods.model;

import com.MelneRel.networkapi.BaseBean;

import java.util.List;

public class GoodsCategoryBean extends BaseBean {

    private int maxClassNumber;
    private int minClassNumber;
    private int goodsNumber;
    private List<ClassItemsBean> items;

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

    public List<ClassItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ClassItemsBean> items) {
        this.items = items;
    }


    /**
     * Tree node type. Code walking the tree recurses through getSubClassItems(), which returns
     * null for a node built with the no-argument constructor until its children are set.
     */
    public static class ClassItemsBean {
        private int classId;
        private String className;
        private List<ClassItemsBean> subClassItems;
        /**
         * Leaves classId at 0 and both references null, so a node can be built empty and filled in
         * through its setters.
         */
        public ClassItemsBean() {
            
        }

        /**
         * Builds a complete node in one call. The child list is stored as passed, so a null
         * argument gives a leaf whose children read null.
         */
        public ClassItemsBean(int classId, String className, List<ClassItemsBean> subClassItems) {
            this.classId = classId;
            this.className = className;
            this.subClassItems = subClassItems;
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
