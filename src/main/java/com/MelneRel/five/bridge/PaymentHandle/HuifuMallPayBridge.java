/*
 * Turns a payment-info JSON object into either a WeChat mini program launch or an Alipay app
 * launch, and reports the outcome as a string map instead of throwing. Both public methods start
 * from baseResult, which presets success to false and copies order identifiers. They then look up
 * their target under several alternative key spellings through firstNotEmpty, and finish either
 * through fail or by setting success, code and message themselves.
 */
package com.MelneRel.five.bridge.PaymentHandle;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.MelneRel.five.utils.MyToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HuifuMallPayBridge {
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final int WECHAT_MINI_PROGRAM_TYPE_PREVIEW = 2;
    private static final int WECHAT_MINI_PROGRAM_TYPE_TEST = 1;

    private final Context context;

    public HuifuMallPayBridge(Context context) {
        this.context = context;
    }

    /**
     * The accepted code reflects only sendReq's return value, so the payment result itself is not
     * reported here.
     */
    public Map<String, String> launchWechatMiniProgram(JSONObject payInfo) {
        Map<String, String> result = baseResult("huifu_wechat_miniprogram", payInfo);
        // Key order sets priority: for {"username":"","ghId":"g1"} the empty username is skipped
        // and ghId supplies the value.
        String userName = firstNotEmpty(payInfo, "userName", "username", "gId", "ghId", "miniProgramId");
        String path = firstNotEmpty(payInfo, "path", "pagePath");

        if (isEmpty(userName)) {
            return fail(result, "missing_user_name", "缺少微信小程序原始ID");
        }
        if (isEmpty(path)) {
            return fail(result, "missing_path", "缺少微信小程序支付路径");
        }

        // The install check runs before any request is built, so a device without WeChat gets a
        // toast and the no_wechat code.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID);
        api.registerApp(WECHAT_APP_ID);
        if (!api.isWXAppInstalled()) {
            MyToastUtils.showShort("未安装微信");
            return fail(result, "no_wechat", "未安装微信");
        }

        WXLaunchMiniProgram.Req request = new WXLaunchMiniProgram.Req();
        request.userName = userName;
        request.path = path;
        request.miniprogramType = resolveMiniProgramType(payInfo);

        boolean accepted = api.sendReq(request);
        if (accepted) {
            result.put("success", "true");
            result.put("code", "accepted");
            result.put("message", "已唤起微信小程序");
        } else {
            // fail changes result in place, so the returned map still carries send_failed even
            // though the return value is ignored.
            fail(result, "send_failed", "微信小程序唤起失败");
        }
        return result;
    }

    public Map<String, String> openAlipayNative(JSONObject payInfo) {
        Map<String, String> result = baseResult("huifu_alipay_native", payInfo);
        // Top-level keys are tried first; only when they are all empty is the credential string
        // parsed for similar keys.
        String payUrl = firstNotEmpty(payInfo,
                "qr_code", "qrCode", "codeUrl", "code_url", "payUrl", "url", "scheme");
        if (isEmpty(payUrl)) {
            payUrl = credentialValue(payInfo, "codeUrl", "code_url", "qr_code", "qrCode", "payUrl", "url", "scheme");
        }
        if (isEmpty(payUrl)) {
            return fail(result, "missing_pay_url", "缺少支付宝支付链接");
        }

        // ActivityNotFoundException is caught before the general Exception so that a missing
        // Alipay app gets its own code and a toast.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, buildAlipayPayUri(payUrl));
            intent.setPackage("com.eg.android.AlipayGphone");
            context.startActivity(intent);
            result.put("success", "true");
            result.put("code", "accepted");
            result.put("message", "已唤起支付宝支付");
        } catch (ActivityNotFoundException e) {
            MyToastUtils.showShort("未安装支付宝或无法打开支付链接");
            fail(result, "activity_not_found", "未安装支付宝或无法打开支付链接");
        } catch (Exception e) {
            fail(result, "exception", "支付宝支付唤起异常");
        }
        return result;
    }

    private Uri buildAlipayPayUri(String payUrl) {
        if (payUrl.startsWith("alipays://") || payUrl.startsWith("alipayqr://")) {
            return Uri.parse(payUrl);
        }
        if (payUrl.contains("qr.alipay.com")) {
            return Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + Uri.encode(payUrl));
        }
        return Uri.parse("alipays://platformapi/startapp?appId=20000067&url=" + Uri.encode(payUrl));
    }

    /**
     * The orderNo, hfSeqId and tradeType keys are only present when the input has a non-empty
     * value for them.
     */
    private Map<String, String> baseResult(String type, JSONObject payInfo) {
        Map<String, String> result = new HashMap<>();
        result.put("type", type);
        result.put("success", "false");
        putIfNotEmpty(result, "orderNo", firstNotEmpty(payInfo, "orderNo", "req_seq_id", "reqSeqId"));
        putIfNotEmpty(result, "hfSeqId", firstNotEmpty(payInfo, "hf_seq_id", "hfSeqId"));
        putIfNotEmpty(result, "tradeType", firstNotEmpty(payInfo, "trade_type", "tradeType"));
        return result;
    }

    private Map<String, String> fail(Map<String, String> result, String code, String message) {
        result.put("success", "false");
        result.put("code", code);
        result.put("message", message);
        return result;
    }

    /**
     * Digits must match exactly and words match case-insensitively, so envVersion TRIAL gives 2; a
     * missing or unknown value gives 0.
     */
    private int resolveMiniProgramType(JSONObject payInfo) {
        String value = firstNotEmpty(payInfo, "miniProgramType", "envVersion");
        if ("1".equals(value) || "test".equalsIgnoreCase(value)) {
            return WECHAT_MINI_PROGRAM_TYPE_TEST;
        }
        if ("2".equals(value) || "preview".equalsIgnoreCase(value) || "trial".equalsIgnoreCase(value)) {
            return WECHAT_MINI_PROGRAM_TYPE_PREVIEW;
        }
        // release version
        return 0;
    }

    /**
     * Returns an empty string, never null, when the object is null or no key holds a usable value.
     */
    private String firstNotEmpty(JSONObject object, String... keys) {
        if (object == null) return "";
        for (String key : keys) {
            String value = object.optString(key, "");
            if (!isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    /**
     * A missing, empty or unparsable credential yields an empty string rather than an exception.
     */
    private String credentialValue(JSONObject payInfo, String... keys) {
        if (payInfo == null) return "";
        String credential = payInfo.optString("credential", "");
        if (isEmpty(credential)) return "";
        try {
            return firstNotEmpty(new JSONObject(credential), keys);
        } catch (Exception e) {
            return "";
        }
    }

    private void putIfNotEmpty(Map<String, String> result, String key, String value) {
        if (!isEmpty(value)) {
            result.put(key, value);
        }
    }

    private boolean isEmpty(String value) {
        // The text null in any case counts as empty, so a JSON null, which optString renders as
        // that text, is treated as missing.
        return value == null || value.length() == 0 || "null".equalsIgnoreCase(value);
    }
}
