/*
 * Holds one boxed Boolean result, which stays null when unset.
 */
package com.MelneRel.five.ui.member.model;

public class BaseResponR {

    private Boolean result;

    public Boolean getResult() {
        return result;
    }
}
