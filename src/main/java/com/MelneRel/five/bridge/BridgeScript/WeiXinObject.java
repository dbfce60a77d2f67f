/*
 * Lazily created shared holder for one order's id and name, both null until set, plus a public
 * event field; values persist for every caller until overwritten.
 */
package com.MelneRel.five.bridge.BridgeScript;

/**
 * 微信订单信息
 */
public class WeiXinObject {
    public BridgeScriptEvent event;
    private String ordId;
    private String orderName;
    private static WeiXinObject _instances;

    public static WeiXinObject instance()
    {
        if(_instances == null)
        {
            _instances = new WeiXinObject();
        }
        return _instances;
    }

    public String getOrdId() {
        return ordId;
    }

    public void setOrdId(String ordId) {
        this.ordId = ordId;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }
}
