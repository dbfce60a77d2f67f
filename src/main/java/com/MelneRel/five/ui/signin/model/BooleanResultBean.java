/*
 * Read-only wrapper of one boolean result, which is false until filled.
 */
package com.MelneRel.five.ui.signin.model;

public class BooleanResultBean {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
