/*
 * The result is kept as a string, so callers compare text such as "true" rather than read a
 * boolean.
 */
package com.MelneRel.five.network.model;

/**
 * Unwrapped answer of the legacy order calls: {"result":"true"}.
 */
public class ResponSuccessString {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
