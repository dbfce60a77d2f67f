/*
 * Wraps a server answer as a boolean result plus a flowId string; result defaults to false, so an
 * answer that never sets it reads as false.
 */
package com.MelneRel.ui.signin.model;

import java.io.Serializable;
import java.util.List;

/** Answer carrying a boolean result. */
public class BooleanResultBean implements Serializable {
    private boolean result;
    private String flowId;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

}
