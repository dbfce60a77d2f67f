/*
 * A plain serializable holder of two values, a success flag and a result string, each read and
 * written through its getter and setter; nothing here checks or parses them.
 */
package com.MelneRel.thirdPay;

import java.io.Serializable;
import java.util.List;

/** Answer of a JFPal payment. */
public class JFPalSuccessModel implements Serializable {
    private boolean success;
    private String result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
