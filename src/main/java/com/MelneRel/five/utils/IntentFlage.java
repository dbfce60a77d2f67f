package com.MelneRel.five.utils;

/**
 * Remembers which screen started the current flow ("from").
 */
public class IntentFlage {
    private static IntentFlage _instances;
    private String from;

    public static IntentFlage _instances() {
        if (_instances == null) {
            _instances = new IntentFlage();
        }
        return _instances;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
