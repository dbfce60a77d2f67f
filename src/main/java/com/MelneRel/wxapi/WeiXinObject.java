/*
 * Lazily created shared instance holding the current order's name and id and a public event field;
 * WXPayEntryActivity reads the name and id back when a payment returns code 0 or -1.
 */
package com.MelneRel.wxapi;

import com.MelneRel.five.bridge.BridgeScript.BridgeScriptEvent;

public class WeiXinObject {
	
	private  static WeiXinObject _instances;
    public BridgeScriptEvent  event;
    private String orderName;
    private String ordId;
    
    public static WeiXinObject instance()
    {
    	if (_instances == null)
        {
            _instances = new WeiXinObject();
        }
    	return _instances;
    }
    
    public String getOrdId() {   return ordId;   }

	public void setOrdId(String ordId) {   this.ordId = ordId;   }

	public String getOrderName() {
		return orderName;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}
}
