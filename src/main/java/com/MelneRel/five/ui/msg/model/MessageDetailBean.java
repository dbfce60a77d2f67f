package com.MelneRel.five.ui.msg.model;

import com.MelneRel.five.main.message.model.MessageDetailModel;
import com.MelneRel.five.network.model.BaseResp;

public class MessageDetailBean extends BaseResp {

    private MessageDetailModel data;

    public MessageDetailModel getData() {
        return data;
    }
}
