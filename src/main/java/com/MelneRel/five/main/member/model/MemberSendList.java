/*
 * Process-wide holder for a list of member messages, reached through a lazily created single
 * instance.
 */
package com.MelneRel.five.main.member.model;

import java.util.List;

/**
 * 会员的消息列表
 */
public class MemberSendList {
    private static MemberSendList _instances;
    private List<MemberSendMessage> memberSendMessageList;

    /**
     * The first call creates the instance; every later call returns that same object. Its list
     * stays null until a setter call fills it.
     */
    public static MemberSendList get_instances() {
        if (_instances == null) {
            _instances = new MemberSendList();
        }
        return _instances;
    }

    public  List<MemberSendMessage> getMemberSendMessageList() {
        return memberSendMessageList;
    }

    public void setMemberSendMessageList(List<MemberSendMessage> memberSendMessageList) {
        this.memberSendMessageList = memberSendMessageList;
    }

}
