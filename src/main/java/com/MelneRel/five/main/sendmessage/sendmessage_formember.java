/*
 * Keeps the in-progress SMS as process-wide state. Every screen gets the same object through
 * saomainto() and passes recipients, message text, signature and send models by writing and
 * reading its fields. Nothing is reset between sends, so a reader sees whatever the last writer
 * stored, and every field is null until first set. Setters store the caller's list itself, so
 * later changes to that list show through the getters.
 */
package com.MelneRel.five.main.sendmessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The SMS draft shared between SendMessageActivity, member selection and the template screens: one instance per process, created on the first saomainto() call. */
public class sendmessage_formember {
    /**
     * Stays null until saomainto() runs for the first time.
     */
    private static sendmessage_formember _instances = null;

    public static sendmessage_formember saomainto() {
        if (_instances == null) {
            _instances = new sendmessage_formember();
        }
        return _instances;
    }

    private ArrayList<String> list;
    private ArrayList<Map<String, Object>> listMap;
    private String message_Text;
    private String memberMessage;
    private String signName;
    private List<StringObject> objectList;
    private List<SingleUserSmsSendModel> newList;

    public ArrayList<String> getList() {
        return list;
    }

    public void setList(ArrayList<String> list) {
        this.list = list;
    }

    /**
     * Despite the different name, this returns the same map list that setListMap stores.
     */
    public ArrayList<Map<String, Object>> getListObject() {
        return listMap;
    }

    public void setListMap(ArrayList<Map<String, Object>> listMap) {
        this.listMap = listMap;
    }

    public String getMessage_Text() {
        return message_Text;
    }

    public void setMessage_Text(String message_Text) {
        this.message_Text = message_Text;
    }

    public String getMemberMessage() {
        return memberMessage;
    }

    public void setMemberMessage(String memberMessage) {
        this.memberMessage = memberMessage;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public List<StringObject> getObjectList() {
        return objectList;
    }

    public void setObjectList(List<StringObject> objectList) {
        this.objectList = objectList;
    }

    public List<SingleUserSmsSendModel> getNewList() {
        return newList;
    }

    public void setNewList(List<SingleUserSmsSendModel> newList) {
        this.newList = newList;
    }
}
