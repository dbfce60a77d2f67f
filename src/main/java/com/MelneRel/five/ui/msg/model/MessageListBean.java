/*
 * BaseResp subtype whose data is a list of MessageDetailModel; getData returns that same list, not
 * a copy.
 */
package com.MelneRel.five.ui.msg.model;

import com.MelneRel.five.network.model.BaseResp;

import java.util.List;

public class MessageListBean extends BaseResp {

    private List<MessageDetailModel> data;

    public List<MessageDetailModel> getData() {
        return data;
    }
}
