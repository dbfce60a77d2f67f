/*
 * Holds an operation's outcome as a boolean result and a message text.
 */
package com.MelneRel.five.main.main.model;

public class ResponSuccess {

    /**
     * Defaults to false until it is set.
     */
    private boolean result;
    private String message;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
