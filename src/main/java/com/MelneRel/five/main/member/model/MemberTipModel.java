/*
 * Pairs a list of MemberModel_v2 items with an int totalCounts. The count is stored as given and
 * is never derived from the list's size.
 */
package com.MelneRel.five.main.member.model;

import java.util.List;

public class MemberTipModel {

    private int totalCounts;
    private List<MemberModel_v2> items;

    public int getTotalCounts() {
        return totalCounts;
    }

    public void setTotalCounts(int totalCounts) {
        this.totalCounts = totalCounts;
    }

    public List<MemberModel_v2> getItems() {
        return items;
    }

    public void setItems(List<MemberModel_v2> items) {
        this.items = items;
    }
}
