/*
 * Holds one shared list of Class_Anote entries in a lazily created single instance, so code that
 * sets the list and code that reads it later work on the same object.
 */
package com.MelneRel.five.main.mine.model;

import com.MelneRel.five.main.expense.model.Class_Anote;

import java.util.List;

public class Category_Edit_Expandable {
    private static Category_Edit_Expandable _instances = null;

    private List<Class_Anote> categoryList;

    public List<Class_Anote> getAtegoryList() {
        return categoryList;
    }

    public void setAtegoryList(List<Class_Anote> categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * Creates the instance on the first call only, so a list set through one caller stays visible
     * to every later caller until it is replaced.
     */
    public static Category_Edit_Expandable category_edit_expandable() {
        if (_instances == null) {
            _instances = new Category_Edit_Expandable();
        }
        return _instances;
    }
}
