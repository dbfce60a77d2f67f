/*
 * Message list response: adds a list of message detail items to the base response fields, read
 * through items() and written through setData().
 */
package com.MelneRel.five.main.message.model;

import com.MelneRel.five.network.model.BaseResp;

import java.util.List;

/**
 * 消息列表
 */
public class MessageListBean extends BaseResp {

    private List<MessageDetailModel> items;

    public List<MessageDetailModel> items() {
        return items;
    }

    public void setData(List<MessageDetailModel> items) {
        this.items = items;
    }
}
