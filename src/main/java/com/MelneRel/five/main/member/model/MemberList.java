/*
 * Carries one batch of member details together with two counters: the overall total and a current
 * count. The class only stores these values and never checks them against each other.
 */
package com.MelneRel.five.main.member.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class MemberList extends BaseModel {
    private int memberTotalCount;//会员总数
    private int memberCurrentCount;//当前计数
    /**
     * Null until set, and its size is not tied to either counter by any code here.
     */
    private List<MemberDetail> memberItems;

    public int getMemberTotalCount() {
        return memberTotalCount;
    }

    public void setMemberTotalCount(int memberTotalCount) {
        this.memberTotalCount = memberTotalCount;
    }

    public int getMemberCurrentCount() {
        return memberCurrentCount;
    }

    public void setMemberCurrentCount(int memberCurrentCount) {
        this.memberCurrentCount = memberCurrentCount;
    }

    public List<MemberDetail> getMemberItems() {
        return memberItems;
    }

    public void setMemberItems(List<MemberDetail> memberItems) {
        this.memberItems = memberItems;
    }
}
