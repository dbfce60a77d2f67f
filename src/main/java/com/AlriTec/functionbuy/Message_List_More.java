/*
 * Single shared holder of a message list, each message a map of string keys to string values.
 * Message__More() returns the same instance on every call and creates it first if needed.
 */
package com.AlriTec.functionbuy;

import java.util.List;
import java.util.Map;

/** Shared state of the add-on bought from the message list. */
public class Message_List_More {
    private static Message_List_More _instance;

    public static Message_List_More Message__More() {
        if (_instance == null) {
            _instance = new Message_List_More();
        }
        return _instance;
    }

    private List<Map<String, String>> messageList;

    public List<Map<String, String>> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<Map<String, String>> messageList) {
        this.messageList = messageList;
    }
//MEMBERS
}
