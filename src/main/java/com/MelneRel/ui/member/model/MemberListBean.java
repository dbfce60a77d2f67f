/*
 * Holds one member search result: two ints, memberTotalCount and memberCurrentCount, plus a list
 * of MemberDetailBean entries. No code here checks either count against the list's actual size.
 * Entries compare by memberId, so list methods such as contains or remove match members by id.
 */
package com.MelneRel.ui.member.model;

import com.MelneRel.networkapi.BaseBean;

import java.util.List;

/**
 * 搜索会员
 */
public class MemberListBean extends BaseBean {

    private int memberTotalCount;
    private int memberCurrentCount;
    private List<MemberDetailBean> memberItems;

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

    public List<MemberDetailBean> getMemberItems() {
        return memberItems;
    }

    public void setMemberItems(List<MemberDetailBean> memberItems) {
        this.memberItems = memberItems;
    }
}
