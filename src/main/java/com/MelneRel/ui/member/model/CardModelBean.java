/*
 * Holds a flowId and a memberNo as plain strings behind getters and setters. Nothing here checks
 * or derives either value.
 */
package com.MelneRel.ui.member.model;

import com.MelneRel.five.basic.BaseModel;

public class CardModelBean extends BaseModel {

    private String flowId;
    private String memberNo;

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }
}
