/*
 * A serializable answer of a parked-cart command: a success flag and a message string, set and
 * read through getters and setters, with no checks here.
 */
package com.MelneRel.ui.guadan.model;

import java.io.Serializable;
import java.util.List;

/** Answer of the parked-cart commands. */
public class TemporaryResponBean implements Serializable {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
