/*
 * Message record exposed through getters only: id, title, plain and rich content, time, pictures,
 * topic, hidden field, receive type and read state. Being Serializable, it can be put into an
 * Intent or Bundle whole.
 */
package com.MelneRel.five.ui.msg.model;

import java.io.Serializable;

/**
 * 消息
 */
public class MessageDetailModel implements Serializable {

    private String _id;
    private String msgTitle;
    private String msgContent;
    private String richContent;
    private String createTime;
    private String mainPicture;
    private String topicIcon;
    private String topicName;
    private String hiddenField;
    private String receiveType;
    /**
     * An int, not a boolean; it reads 0 when unset.
     */
    private int isRead;

    public MessageDetailModel() {
    }

    /**
     * Builds a message known only by its id; every other field stays null and isRead stays 0.
     */
    public MessageDetailModel(String _id) {
        this._id = _id;
    }

    public String get_id() {
        return _id;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getRichContent() {
        return richContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMainPicture() {
        return mainPicture;
    }

    public String getTopicIcon() {
        return topicIcon;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getHiddenField() {
        return hiddenField;
    }

    public String getReceiveType() {
        return receiveType;
    }

    public int getIsRead() {
        return isRead;
    }
}
