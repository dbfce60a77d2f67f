/*
 * Keeps the expense form's shared values in one lazily created instance. Screens that call
 * categoryClass() exchange the category list, the remark and the flag through it.
 */
package com.MelneRel.five.main.expense.model;

import java.util.List;
import java.util.Map;

/**
 * Shared state of the expense form: the large categories for the dropdown (maps with "Id" and
 * "Name"), the remark typed and a flag set while the form is open.
 */
public class SelectCategoryClass {
    /**
     * Built on the first categoryClass() call and kept afterwards; its fields stay null until
     * callers set them.
     */
    private static SelectCategoryClass _instances;
    private List<Map<String, String>> list;
    private String remarks;
    private String flage;

    public static SelectCategoryClass categoryClass() {
        if (_instances == null) {
            _instances = new SelectCategoryClass();
        }
        return _instances;
    }

    public List<Map<String, String>> getList() { return list; }
    public void setList(List<Map<String, String>> list) { this.list = list; }
    public String getRemarks() { return remarks; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    public String getFlage() { return flage; }
    public void setFlage(String flage) { this.flage = flage; }
}
