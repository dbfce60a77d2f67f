/*
 * Holds the queue key of the page's pending call and the value to send back, both set once in the
 * constructor.
 */
package com.MelneRel.five.bridge.BridgeScript;

public class BridgeScriptResult {
    private String _queue;
    private Object _value;

    public BridgeScriptResult(String queue, Object value){
        _queue = queue;
        _value = value;
    }

    public String getQueue(){
        return _queue;
    }

    public Object getValue(){
        return _value;
    }
}
