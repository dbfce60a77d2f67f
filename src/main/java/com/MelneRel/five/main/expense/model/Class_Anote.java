/*
 * A plain holder for one large expense category: its id, its name and the list of small categories
 * shown as tiles under it. Nothing here fills in that list or checks it.
 */
package com.MelneRel.five.main.expense.model;

import java.util.List;

/**
 * A large expense category with its small categories (the grid tiles).
 */
public class Class_Anote {
    private String id;
    private String name;
    private List<Class_Anote_Small> minData;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<Class_Anote_Small> getMinData() { return minData; }
    public void setMinData(List<Class_Anote_Small> minData) { this.minData = minData; }
}
