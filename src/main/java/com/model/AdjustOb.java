/*
 * A mutable data holder for six string values, each read and written directly through a matching
 * getter and setter with no validation or conversion. Setters accept null and overwrite any
 * default.
 */
package com.model;

public class AdjustOb {
    /**
     * The first three fields start with fixed defaults, so a new instance already carries these
     * values before any setter runs.
     */
    String LogType="android";
    String ClientType="android_12";
    String MyProperty ="0";
    /**
     * These three fields start as null until their setters are called.
     */
    String Message;
    String Source;
    String ContactInfo;

    public String getLogType() {
        return LogType;
    }

    public void setLogType(String logType) {
        LogType = logType;
    }

    public String getClientType() {
        return ClientType;
    }

    public void setClientType(String clientType) {
        ClientType = clientType;
    }

    public String getMyProperty() {
        return MyProperty;
    }

    public void setMyProperty(String myProperty) {
        MyProperty = myProperty;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getContactInfo() {
        return ContactInfo;
    }

    public void setContactInfo(String contactInfo) {
        ContactInfo = contactInfo;
    }
}
