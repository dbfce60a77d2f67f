/*
 * Read-only holder with no setters, so code stays 0 and message stays null unless the fields are
 * set directly.
 */
package com.MelneRel.five.network.model;

/**
 * Error body of a failed request: {"code":..,"message":".."}.
 */
public class ErrorMessageBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
