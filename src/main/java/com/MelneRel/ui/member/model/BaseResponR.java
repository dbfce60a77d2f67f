/*
 * Holds a result, a code and a data string, all kept as text; data is a plain string, so nothing
 * here parses any structured payload.
 */
package com.MelneRel.ui.member.model;

import java.io.Serializable;
import java.util.List;

/** Plain answer of a member/goods command. */
public class BaseResponR implements Serializable {
    private String result;
    private String code;
    private String data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
