/*
 * Callback through which a bridge event hands its result back to BridgeScript.
 */
package com.MelneRel.five.bridge.BridgeScript;

public interface BridgeScriptEventInterface {
    void onComplate(BridgeScriptResult result);
}
