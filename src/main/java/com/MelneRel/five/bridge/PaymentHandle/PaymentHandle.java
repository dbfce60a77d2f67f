/*
 * Starts WeChat or Alipay payments from server-provided data, guarded by a shared _lock flag.
 * createWechat builds a PayReq from JSON fields and sets _lock after sending it, and while _lock
 * is true both create methods do nothing. createAlipay hands off to PayUtils and reports results
 * as broadcasts with action _PAY_MENT_STATE_MESSAGE_ and a MESSAGE extra.
 */
package com.MelneRel.five.bridge.PaymentHandle;

import android.content.Context;
import android.content.Intent;

import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.utils.MyToastUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  支付封装類
 */
public class PaymentHandle {

    private Context _context;
    /**
     * Set to true after a WeChat request is sent; no method here sets it back to false.
     */
    private Boolean _lock = false;
    private IWXAPI _wechatAPI;

    public PaymentHandle(Context context) {
        _context = context;
    }

    public Boolean createWechat(JSONObject payInfo) throws JSONException {

        if (!_lock) {

            // Created on first use and reused by later calls.
            if (_wechatAPI == null) {
                _wechatAPI = WXAPIFactory.createWXAPI(_context, "YOUR_WECHAT_APP_ID");
                _wechatAPI.registerApp("YOUR_WECHAT_APP_ID");
            }

            if ((_wechatAPI.isWXAppInstalled()) && (_wechatAPI.isWXAppSupportAPI())) {
                PayReq request = new PayReq();
                // getString throws JSONException if any key is missing, so a partial payInfo stops
                // before sendReq and leaves _lock false.
                request.appId = payInfo.getString("appid");
                request.partnerId = payInfo.getString("partnerid");
                request.prepayId = payInfo.getString("prepayid");
                request.nonceStr = payInfo.getString("noncestr");
                request.timeStamp = payInfo.getString("timestamp");
                request.packageValue = payInfo.getString("package");
                request.sign = payInfo.getString("sign");
                request.extData = "app data";
                // _lock is set and true is returned whatever sendReq returns.
                _wechatAPI.sendReq(request);
                _lock = true;
                return _lock;
            }
        }

        // Reached when locked, or when WeChat is not installed or does not support the API.
        return false;
    }

    public Boolean createAlipay(String payInfo) throws JSONException {

        if (!_lock) {

            // The payment runs through callbacks; this method returns false at once, and the
            // outcome arrives only through the broadcasts below.
            PayUtils.doAlipay(_context, payInfo, new PayUtils.PayCallBack() {
                @Override
                public void onSuccess() {
                    Intent intent = new Intent();
                    intent.setAction("_PAY_MENT_STATE_MESSAGE_");
                    intent.putExtra("MESSAGE", "_WECHAT_PAY_SUCCESS_");
                    intent.putExtra("PRODUCTNAME", "");
                    intent.putExtra("ORDERNO", "");
                    _context.sendBroadcast(intent);
                }

                @Override
                public void onFail(int error_code) {
                    Intent intent = new Intent();
                    intent.setAction("_PAY_MENT_STATE_MESSAGE_");
                    intent.putExtra("MESSAGE", "_WECHAT_PAY_ERROR_");
                    intent.putExtra("PRODUCTNAME", "");
                    intent.putExtra("ORDERNO", "");
                    // -1 (cancel from PayUtils), 1, 2 and 3 each get a specific translated toast,
                    // and any other code gets the generic payment error; the broadcast follows the
                    // toast in every case.
                    switch (error_code) {
                        case -1:
                            MyToastUtils.showShort(TranslationConfig.Cancelpayment());
                            break;
                        case 1:
                            MyToastUtils.showShort(TranslationConfig.Paymentresultparsingerror());
                            break;
                        case 2:
                            MyToastUtils.showShort(TranslationConfig.Paymentcodepaymentfailed());
                            break;
                        case 3:
                            MyToastUtils.showShort(TranslationConfig.Networkconnectionerror());
                            break;
                        default:
                            MyToastUtils.showShort(TranslationConfig.Paymenterror());
                    }
                    _context.sendBroadcast(intent);
                }
            });
        }

        return false;
    }
}
