/*
 * Plain data holder for a scheduled group SMS send: the account id, the message content, a
 * schedule string and the per-user entries. SmsTemplateActivity.sendMeaage fills it and passes it
 * to Session.setContent.
 */
package com.MelneRel.five.main.sendmessage;

import java.util.List;

/**
 * 短信定时发送模型
 */

public class SmsSendModelByRegularTime {
    /**
     * Public, and also exposed through the getter and setter; the setter keeps the given list
     * reference rather than copying it.
     */
    public List<SingleUserSmsSendModel> SendSmsUsers;

    public List<SingleUserSmsSendModel> getSendSmsUsers() {
        return SendSmsUsers;
    }

    public void setSendSmsUsers(List<SingleUserSmsSendModel> sendSmsUsers) {
        SendSmsUsers = sendSmsUsers;
    }

    private String regularTime;//定时器
    private String accid;//账户id
    private String smsContent;//短信内容
    public String getRegularTime() {
        return regularTime;
    }

    public void setRegularTime(String regularTime) {
        this.regularTime = regularTime;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    
    public String getSmsContent() {
        return smsContent;
    }

    public void setSmsContent(String smsContent) {
        this.smsContent = smsContent;
    }
}
