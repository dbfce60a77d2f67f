/*
 * Receives WeChat SDK results at creation and again through onNewIntent, and turns a payment
 * response into a broadcast inside this app. onResp toasts the outcome, attaches a status string
 * plus order details from WeiXinObject, sends the broadcast and then finishes.
 */
package com.MelneRel.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.MyToastUtils;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    private IWXAPI api;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.pay_result);
		
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // Passes the launching intent to the SDK, which calls back onReq or onResp on this
        // activity.
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one rather than the
		// first launch intent.
		this.setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {}

	@Override
	public void onResp(BaseResp resp) {//微信支付之后的回调
		if(resp.getType()==ConstantsAPI.COMMAND_SENDAUTH){
			MyToastUtils.showShort("code = " + ((SendAuth.Resp) resp).code);
		}
        Intent intent = new Intent();
        intent.setAction("_PAY_MENT_STATE_MESSAGE_");
        // Limits delivery to receivers in this app's package.
        intent.setPackage(getPackageName());
		// Codes 0 and -1 send the stored order name and id; -2 and -4 send empty strings; any
		// other code sends the broadcast with no extras at all.
		switch (resp.errCode) {
		case 0:
			intent.putExtra("MESSAGE", "_WECHAT_PAY_SUCCESS_");
			intent.putExtra("PRODUCTNAME",WeiXinObject.instance().getOrderName());
	        intent.putExtra("ORDERNO",WeiXinObject.instance().getOrdId());
			MyToastUtils.showShort("支付成功");
			break;
		case -1:
			intent.putExtra("MESSAGE", "_WECHAT_PAY_TEST_");
			intent.putExtra("PRODUCTNAME",WeiXinObject.instance().getOrderName());
	        intent.putExtra("ORDERNO",WeiXinObject.instance().getOrdId());
			MyToastUtils.showShort("支付测试");
			break;
		case -2:
			intent.putExtra("MESSAGE", "_WECHAT_PAY_CANCEL_");
			intent.putExtra("PRODUCTNAME","");
	        intent.putExtra("ORDERNO","");
			MyToastUtils.showShort("取消支付");
			break;
		case -4:
			intent.putExtra("MESSAGE", "_WECHAT_PAY_ERROR_");
			intent.putExtra("PRODUCTNAME","");
	        intent.putExtra("ORDERNO","");
			MyToastUtils.showShort("支付失败");
			break;
		}
        sendBroadcast(intent);
        finish();
	}
}
