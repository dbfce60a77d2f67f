/*
 * Holds two string values, a member number and a flow ID, with plain getters and setters on top of
 * whatever BaseModel provides.
 */
package com.MelneRel.five.main.member.model;

import com.MelneRel.five.basic.BaseModel;

public class CardModel extends BaseModel {

    private String memberNo;
    private String flowId;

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
