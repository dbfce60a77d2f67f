/*
 * One node of a category tree: an int id, a name and an optional list of child categories of the
 * same type, so large categories can hold their small ones.
 */
package com.MelneRel.five.main.goods.model;

import java.util.List;

public class GoodsCategoryModel {

    private int id;
    private String name;
    /**
     * Null unless set; neither constructor creates a list.
     */
    private List<GoodsCategoryModel> children;

    public GoodsCategoryModel() {
    }

    public GoodsCategoryModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GoodsCategoryModel> getChildren() {
        return children;
    }

    public void setChildren(List<GoodsCategoryModel> children) {
        this.children = children;
    }
}
