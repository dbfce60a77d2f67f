/*
 * Response model that adds a list of LargeCategoryBean entries to whatever BaseModel holds; the
 * list is null until setCategories is called.
 */
package com.MelneRel.five.main.expense.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class CategoryListBean extends BaseModel {

    private List<LargeCategoryBean> categories;

    public List<LargeCategoryBean> getCategories() {
        return categories;
    }

    public void setCategories(List<LargeCategoryBean> categories) {
        this.categories = categories;
    }
}
