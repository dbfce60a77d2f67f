/*
 * Wraps the list of top-level category beans. The list is stored and returned as given, and stays
 * null until set.
 */
package com.MelneRel.ui.expenditure.model;

import com.MelneRel.five.main.expense.model.LargeCategoryBean;

import java.util.List;

/**
 * 获取所有支出分类信息
 */
public class CategoryListBean {
    private List<LargeCategoryBean> categories;

    public List<LargeCategoryBean> getCategories() {
        return categories;
    }

    public void setCategories(List<LargeCategoryBean> categories) {
        this.categories = categories;
    }
}
