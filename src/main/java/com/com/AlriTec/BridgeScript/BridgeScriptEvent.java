/*
 * Receives JSON commands from a web page, parses each into a BridgeScriptPackage and uses
 * reflection to call the no-argument method named after the package's space plus "Action". Each of
 * these methods switches on the package's action string to start screens, report account values,
 * send network sessions, share, save images or start payments. Replies go through execute, which
 * passes a BridgeScriptResult tagged with the request's queue to the handle given to
 * setBridgeScriptEventHandle, so that handle must be set before any command that answers. The
 * class is also a broadcast receiver: the scan and pay commands register it, and onReceive answers
 * the pending request and unregisters it again.
 */
package com.com.YuanBei.BridgeScript;

import com.MelneRel.five.bridge.BridgeScript.BridgeScriptEventInterface;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptResult;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.com.AlriTec.BridgeScript.NewMallObject;
import com.com.AlriTec.BridgeScript.BridgeScriptPackage;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.MelneRel.five.R;
import com.MelneRel.hybrid.HybridUtils;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.goods.activity.GoodsAddActivity;
import com.MelneRel.ui.member.activity.MemberActivity;
import com.MelneRel.ui.member.activity.MemberAddActivity;
import com.MelneRel.ui.member.activity.MemberDetailActivity;
import com.MelneRel.ui.miniprogram.activity.MiniProgramOrderListActivity;
import com.MelneRel.ui.miniprogram.model.MiniProgramStoreModel;
import com.MelneRel.ui.referral.activity.ReferralTermsActivity;
import com.MelneRel.ui.sales.activity.ReceivablesActivity;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.widget.popup.SharePopup;
import com.MelneRel.wxapi.WeiXinObject;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleResultInterface;
import com.AlriTec.MelneRel.app.MainActivity;
import com.AlriTec.capture.CaptureActivity;
import com.MelneRel.five.utils.DownLoadImageService;
import com.MelneRel.five.utils.ImageDownLoadCallBack;
import com.AlriTec.util.Util;
import com.AlriTec.weixinCard.CardconfigureActivity;
import com.AlriTec.weixinCard.WeixinCardPreviewActivity;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.bridge.PaymentHandle.PaymentHandle;
import com.lzy.okgo.model.Response;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import me.shaohui.shareutil.ShareUtil;
import me.shaohui.shareutil.share.ShareListener;

import org.json.JSONException;
import org.json.JSONObject;

public class BridgeScriptEvent extends BroadcastReceiver {

    private BridgeScriptView _bridgeScriptView;
    private BridgeScriptEventInterface _bridgeScriptEventHandle;
    /**
     * Holds only the most recently parsed command; every Action method and most asynchronous
     * callbacks read queue, action and container from it when they run.
     */
    private BridgeScriptPackage _object;
    private Context context;
    //微信支付API
    private IWXAPI wx_api;
    private Activity activity;
    /**
     * Assigned only by the account refresh command, which writes through it.
     */
    SharedPreferences Add_fucntion;
    /**
     * Created on the first mini program share and reused by later calls.
     */
    SharePopup popShare;

    /**
     * Used by the static saveBitmap when external storage is mounted.
     */
    private final static String SD_PATH = "/sdcard/shengyihao/pic/";
    /**
     * Appended to the app's internal files directory when external storage is not mounted.
     */
    private final static String IN_PATH = "/shengyihao/pic/";

    /**
     * The context registers this receiver and starts most screens; the activity is needed for
     * startActivityForResult and for finishing on the home page command.
     */
    public BridgeScriptEvent(BridgeScriptView bridgeScriptView, Context context, Activity activity) {
        this.context = context;
        this._bridgeScriptView = bridgeScriptView;
        this.context = context;
        this.activity = activity;
    }

    /**
     * Parses the JSON text and dispatches only when isSuccess is set. A space with no matching
     * method raises NoSuchMethodException. A JSONException thrown inside an Action method arrives
     * wrapped in InvocationTargetException. Both are printed and otherwise ignored, so the page
     * gets no reply.
     */
    public void setBridgeScriptObject(String objs) {
        try {
            _object = new BridgeScriptPackage(new JSONObject(objs.toString()));
            if (_object.isSuccess) {
                // For example, a space of "account" resolves to accountAction; getDeclaredMethod
                // with no parameter types finds only zero-argument methods declared in this class.
                String methodName = _object.space + "Action";
                Method method = this.getClass().getDeclaredMethod(methodName);
                method.invoke(this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    public void setBridgeScriptEventHandle(BridgeScriptEventInterface bridgeScriptEventHandle) {
        this._bridgeScriptEventHandle = bridgeScriptEventHandle;
    }

    /**
     * All replies pass through here, so a handle that was never set makes every reply throw a
     * NullPointerException.
     */
    public void execute(BridgeScriptResult _result) {
        this._bridgeScriptEventHandle.onComplate(_result);
    }

    /**
     * Handles only "send". The container must hold url and method strings, or getString throws and
     * the command is dropped. A JSONObject under data becomes the request body; any other data
     * value is not sent.
     */
    public void sessionAction() throws JSONException {

        if (_object.action.equals("send")) {

            String url = _object.container.getString("url");
            String method = _object.container.getString("method");
            Session session = new Session(url, method);
            if (_object.container.opt("data") instanceof JSONObject) {
                session.setContent(_object.container.getJSONObject("data"));
            } else if (_object.container.opt("data") == null) {
            }
            // Keeps this request's package so the reply uses its queue and callback flag even if
            // another command replaces _object before the response arrives.
            final BridgeScriptPackage request = _object;
            session.send(new SessionHandleResultInterface() {
                @Override
                public void ReviceData(String data) {
                    if (request.callback) {
                        execute(new BridgeScriptResult(request.queue, data));
                    }
                }
            });
        }
    }

    /**
     * The name and os actions reply at once with fixed strings.
     */
    public void deviceAction() throws JSONException {
        if (_object.action.equals("name")) {
            execute(new BridgeScriptResult(_object.queue, "[返回的值][可以是对象转JSONString][可以是Object值]"));
        }
        if (_object.action.equals("os")) {
            execute(new BridgeScriptResult(_object.queue, ""));
        }
        if (_object.action.equals("scancamera")) {
            // Registers this object for "scanCamera" before the scanner starts, so the broadcast
            // with MESSAGE "code" reaches onReceive, which replies with the barcode and
            // unregisters.
            IntentFilter filter = new IntentFilter();
            filter.addAction("scanCamera");
            context.registerReceiver(this, filter);

            Intent intent = new Intent();
            intent.setClass(context, CaptureActivity.class);
            intent.putExtra("bridge", true);
            activity.startActivityForResult(intent, 101);
        }
    }

    /**
     * Starts the WeChat launcher activity in a new task. If WeChat is not installed, startActivity
     * throws and the catch shows a toast instead; no reply is sent either way.
     */
    public void wakeAction() throws JSONException {
        if ("wechat".equals(_object.action)) {
            try {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                intent.setComponent(cmp);
                activity.startActivity(intent);
            } catch (Exception e) {
                MyToastUtils.showShort("检查到您手机没有安装微信，请安装后使用该功能");
            }
        }

    }

    public void debugAction() throws JSONException {
        if (_object.action.equals("log")) {
        }
    }

    /**
     * Replies with login values held in shareIns.nsPack. The rank, mobile and address actions
     * reply with an empty string, and refresh sends no reply at all.
     */
    public void accountAction() throws JSONException {
        if (_object.action.equals("accid")) {
            execute(new BridgeScriptResult(_object.queue, shareIns.nsPack.accID));
        } else if (_object.action.equals("name")) {
            execute(new BridgeScriptResult(_object.queue, shareIns.nsPack.accName));
        } else if (_object.action.equals("token")) {
            execute(new BridgeScriptResult(_object.queue, shareIns.nsPack.uToken));
        } else if (_object.action.equals("userid")) {
            execute(new BridgeScriptResult(_object.queue, shareIns.nsPack.uID));
        } else if (_object.action.equals("username")) {
            execute(new BridgeScriptResult(_object.queue, shareIns.nsPack.LgUserName));
        } else if (_object.action.equals("rank")) {
            execute(new BridgeScriptResult(_object.queue, ""));
        } else if (_object.action.equals("mobile")) {
            execute(new BridgeScriptResult(_object.queue, ""));
        } else if (_object.action.equals("address")) {
            execute(new BridgeScriptResult(_object.queue, ""));
        } else if (_object.action.equals("refresh")) {
            shareIns.into().setConfigVersionDesc("高级版");
            // Writes GUA_DAN as 3 to the "BUY" preferences with a synchronous commit, then sets
            // the same value in shareIns so the stored and in-memory values match.
            Add_fucntion = context.getSharedPreferences("BUY", Context.MODE_PRIVATE);
            Add_fucntion.edit().putInt("GUA_DAN", 3).commit();
            shareIns.into().setGuadan(3);
        } else if (_object.action.equals("supportlist")) {
            execute(new BridgeScriptResult(_object.queue, bulidString()));
        }
    }

    /**
     * Returns an array of length 10 in which only the first two slots are filled; the other eight
     * stay null and are sent to the page as they are.
     */
    private String[] bulidString(){
        String[] mString = new String[10];
        mString[0] = "alipay";
        mString[1] = "wechatpay";

        return mString;
    }

    public void messageAction() throws JSONException {

    }

    /**
     * Shows or hides the shared loading dialog; neither action replies.
     */
    public void progressAction() throws JSONException {
        if (_object.action.equals("show")) {
            DialogUtils.showLoading();
        }
        if (_object.action.equals("dismiss")) {
            DialogUtils.dismissLoading();
        }
    }

    /**
     * Only popviewcontroller has an effect, finishing the hosting bridge view; the other actions
     * are accepted and do nothing.
     */
    public void navigationAction() throws JSONException {
        if (_object.action.equals("popviewcontroller")) {
            this._bridgeScriptView.finish();
        }
        if (_object.action.equals("hidenavigation")) {

        }
        if (_object.action.equals("shownavigation")) {

        }
        if (_object.action.equals("do")) {

        }
        if (_object.action.equals("settitle")) {

        }
        if (_object.action.equals("getTitle")) {

        }
    }


    /**
     * Each branch starts a different screen and none replies. The checkout and addgoods screens
     * get the "bridge" extra, and the member list gets "wechat".
     */
    public void pageAction() throws JSONException {
        if (_object.action.equals("checkout")) {
            Intent it = new Intent();
            it.setClass(context, ReceivablesActivity.class);
            it.putExtra("bridge", true);
            activity.startActivity(it);
        } else if (_object.action.equals("addgoods")) {
            Intent it = new Intent();
            it.setClass(context, GoodsAddActivity.class);
            it.putExtra("bridge", true);
            activity.startActivity(it);
        } else if ("provisionpage".equals(_object.action)) {
            activity.startActivity(new Intent(context, ReferralTermsActivity.class));
        } else if ("memberlist".equals(_object.action)) {
            Intent it = new Intent();
            it.setClass(context, MemberActivity.class);
            it.putExtra("wechat", true);
            activity.startActivity(it);

        } else if ("gohomepage".equals(_object.action)) {
            Intent intent = new Intent();
            intent.setClass(activity, MainActivity.class);
            activity.startActivity(intent);
            // Closes the current activity after the main screen is launched, so Back does not
            // return to it.
            activity.finish();
        }
    }

    //小程序相关
    public void miniprogramAction() throws JSONException {
        // The five list actions all open the same order list screen with no extras. An action not
        // listed falls through and does nothing.
        switch (_object.action) {
            case "alllist":
            case "todaylist":
            case "unpaidlist":
            case "unsendlist":
            case "miniprogramorder":
                activity.startActivity(new Intent(context, MiniProgramOrderListActivity.class));
                break;
            case "miniprogramgoodsgrounding": //去上下架商品页面
                HybridUtils.hybrid2Mingram();
                break;
            case "miniprogramsetting"://小程序设置
                // Fetches the store model and shows the share popup only when the response body is
                // not empty; an empty body produces neither a popup nor a reply.
                OkGoUtils.getMiniProgramStore(this, new RespCallBack<MiniProgramStoreModel>(true) {
                    @Override
                    public void onSuccess(Response<MiniProgramStoreModel> response) {
                        if (EmptyUtils.isNotEmpty(response.body())) {
                            MiniProgramStoreModel miniProgramStoreModel = response.body();
                            showSharePopupMiniProgram(miniProgramStoreModel);
                        }
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
                break;
        }
    }

    //微信卡券相关
    public void wechatcardAction() throws JSONException {
        // This intent is shared by the setting, reward and preview cases; the reward case differs
        // only by the "configure" extra.
        Intent intent = new Intent();
        switch (_object.action) {
            case "wechatcardsetting"://微信卡券设置
                intent.setClass(context, CardconfigureActivity.class);
                activity.startActivity(intent);
                break;
            case "wechatcardrewardsetting"://转发有奖设置
                intent.putExtra("configure", true);
                intent.setClass(context, CardconfigureActivity.class);
                activity.startActivity(intent);
                break;
            case "wechatscancode"://扫码添加会员
                // Starts the scanner for a result with request code 102 under "wechat_bridge".
                // Unlike scancamera, no receiver is registered here.
                Intent intents = new Intent();
                intents.setClass(context, CaptureActivity.class);
                intents.putExtra("wechat_bridge", true);
                activity.startActivityForResult(intents, 102);
                break;
            case "wechatcardpreview": //预览卡券
                intent.setClass(context, WeixinCardPreviewActivity.class);
                activity.startActivity(intent);
                break;
        }
    }

    /**
     * 客户分析相关
     */
    public void customeranalysisAction() {
        // Any exception, such as a missing memberId or identifier key, is caught and dropped, so
        // the screen simply does not open.
        try {
            switch (_object.action) {
                case "viewdetail"://查看会员详情
                    IntentActivity("MemberId", _object.container.getString("memberId"), MemberDetailActivity.class);
                    break;
                case "bindmember"://绑定会员
                    IntentActivity("MemberId", _object.container.getString("identifier"), MemberActivity.class);
                    break;
                case "addmember"://新增会员
                    IntentActivity("MemberId", _object.container.getString("identifier"), MemberAddActivity.class);
                    break;
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Starts the screen from the stored context rather than from the activity, with value as the
     * MemberId extra.
     */
    public void IntentActivity(String key, String value, Class c) {
        Intent intent = new Intent();
        intent.putExtra("MemberId", value);
        intent.setClass(context, c);
        context.startActivity(intent);
    }

    public void shareAction() throws JSONException {
        if (_object.action.equals("wechat")) {
            // Runs on a new thread so the thumbnail loading and the SDK call in share2weixin stay
            // off the calling thread. Scene 0 sends to a chat and 1 to the timeline.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    share2weixin(0, _object.container);
                    MobclickAgent.onEvent(context, "mall_share_wechat");
                }
            }).start();

        } else if (_object.action.equals("circlefriends")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MobclickAgent.onEvent(context, "mall_wechat_friend");
                    share2weixin(1, _object.container);
                }
            }).start();
        } else if (_object.action.equals("savepicture")) {
            // Saving the picture replies true only when the download yields a bitmap; see
            // onDownLoad.
            this.onDownLoad(_object.container.getString("imgUrl"));
        } else if (_object.action.equals("wechat_sharepicture")) {
            shareP(3, _object.container.getString("imgUrl"));
        } else if (_object.action.equals("circlefriends_sharepicture")) {
            shareP(4, _object.container.getString("imgUrl"));
        }
    }

    public void gobuyAction() throws JSONException {
        if (_object.action.equals("buy")) {
            Intent intent = new Intent();
            // Sets the redirect path on the shared mall object before the bridge view opens, so
            // the mall page can read it.
            NewMallObject.onlinemall().setMallUrl("?redirectUrl=/valueAddedService/detail/136");
            intent.setClass(context,BridgeScriptView.class);
            intent.putExtra("url","https://app-mall.example/shop_v5.html");
            intent.putExtra("title","商城");
            context.startActivity(intent);
        }
    }

    public void viewAction() throws JSONException {
        if (_object.action.equals("size")) {

        }
    }

    /**
     * Registers this receiver for the payment state broadcast before checking the action. It is
     * registered even for the success actions, which do nothing further.
     */
    public void payAction() throws JSONException {
        IntentFilter filter = new IntentFilter();
        filter.addAction("_PAY_MENT_STATE_MESSAGE_");
        context.registerReceiver(this, filter);
        if (_object.action.equals("with_alipay")) {
            // The Alipay order string is taken from the package's aliString, not from the
            // container.
            new PaymentHandle(context).createAlipay(this._object.aliString);
        }
        if (_object.action.equals("with_wechat")) {
            // Stops with a toast when WeChat is missing or does not support the API, so no payment
            // request is created.
            if (!isWXAppInstalledAndSupported()) {
                MyToastUtils.showShort("请确保微信处于登录状态～");
                return;
            }
            WeiXinObject.instance().setOrderName(_object.container.getString("productName"));
            WeiXinObject.instance().setOrdId(_object.container.getString("orderNo"));
            // Stores the order details and this object on the shared WeiXinObject before the
            // payment starts, so the later response can be tied back to this order.
            WeiXinObject.instance().event = this;
            new PaymentHandle(context).createWechat(_object.container);
        }
        if (_object.action.equals("with_alipay_success")) {
            //支付宝支付返回
        }
        if (_object.action.equals("with_wechat_success")) {
            //微信支付返回
        }
    }


    //广播接收器，接收微信支付的返回来的值
    @Override
    public void onReceive(Context context, Intent intent) {
        // MESSAGE selects the kind of reply: a value starting with _WECHAT_PAY_ is a payment
        // outcome, and "code" is a scan result.
        String type = intent.getStringExtra("MESSAGE");
        if (type.startsWith("_WECHAT_PAY_")) {
            String productName = intent.getStringExtra("PRODUCTNAME");
            String orderNO = intent.getStringExtra("ORDERNO");
            Map<String, String> kValue = new HashMap<String, String>();
            kValue.put("type", type);
            kValue.put("product", productName);
            kValue.put("order", orderNO);
            // Passes the full type string back unchanged, together with the product name and order
            // number from the broadcast, then unregisters so one registration answers once.
            execute(new BridgeScriptResult(_object.queue, kValue));
            context.unregisterReceiver(this);
        } else if ("code".equals(type)) {
            Map<String, String> kValue = new HashMap<String, String>();
            kValue.put("barcode", intent.getStringExtra("RESULT"));
            execute(new BridgeScriptResult(this._object.queue, kValue));
            context.unregisterReceiver(this);
        }
    }

    //判断是否安装了微信客户端，并支持微信支付
    private boolean isWXAppInstalledAndSupported() {
        // Both checks must pass. The first asks whether WeChat is installed, the second whether
        // the installed version supports the API.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        boolean sIsWXAppInstalledAndSupported = msgApi.isWXAppInstalled()
                && msgApi.isWXAppSupportAPI();
        return sIsWXAppInstalledAndSupported;
    }


    //微信分享
    private void share2weixin(int flag, JSONObject jsonObject) {
        //注册微信

        try {
            // Registers the app with the SDK on every call before checking installation. Link,
            // title and description are required; if one is missing, getString throws and the
            // JSONException is printed, so nothing is sent.
            IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
            msgApi.registerApp("YOUR_WECHAT_APP_ID");
            if (!msgApi.isWXAppInstalled()) {
                MyToastUtils.showShort("您还未安装微信客户端");
                return;
            }

            WXWebpageObject localWXWebpageObject = new WXWebpageObject();
            localWXWebpageObject.webpageUrl = jsonObject.getString("link");
            WXMediaMessage localWXMediaMessage = new WXMediaMessage(localWXWebpageObject);
            localWXMediaMessage.title = jsonObject.getString("title");
            localWXMediaMessage.description = jsonObject.getString("description");

            try {
                // Appends "!small" to imgUrl, scales the bitmap to 120×120 and compresses it. Any
                // failure leaves thumbData unset, and the share is still sent without a thumbnail.
                localWXMediaMessage.thumbData = Util.bmpToByteArray(Bitmap.createScaledBitmap(Util.GetLocalOrNetBitmap(jsonObject.getString("imgUrl") + "!small"), 120, 120, true), true);
            } catch (Exception e) {

            }
            SendMessageToWX.Req r = new SendMessageToWX.Req();
            // Uses the current time in milliseconds as the transaction id, so each request gets a
            // distinct one.
            r.transaction = String.valueOf(System.currentTimeMillis());
            r.message = localWXMediaMessage;
            r.scene = flag;
            msgApi.sendReq(r);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onReq(BaseReq arg0) {
    }

    /**
     * errCode 0 replies "success" and -2 replies "cancel". Any other code sends no reply, so the
     * page keeps waiting.
     */
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case 0:
                execute(new BridgeScriptResult(this._object.queue, "success"));
                break;
            case -2:
                execute(new BridgeScriptResult(this._object.queue, "cancel"));
                break;
            default:
                break;
        }
    }

    //图片分享
    private void shareP(final int model, String jsonObject) throws JSONException {
        // Success shows a toast and replies true; failure and cancel both reply false, so the page
        // cannot tell them apart.
        ShareUtil.shareImage(context, model, jsonObject, new ShareListener() {

            @Override
            public void shareSuccess() {
                MyToastUtils.showShort("图片分享成功");
                execute(new BridgeScriptResult(_object.queue, true));
            }

            @Override
            public void shareFailure(Exception e) {
                execute(new BridgeScriptResult(_object.queue, false));
            }

            @Override
            public void shareCancel() {
                execute(new BridgeScriptResult(_object.queue, false));
            }
        });
    }

    /**
     * Runs the download on its own thread. Only a bitmap result replies true with a toast; a file
     * result or a failure sends no reply.
     */
    private void onDownLoad(String url) {
        DownLoadImageService service = new DownLoadImageService(context,
                url,
                new ImageDownLoadCallBack() {
                    @Override
                    public void onDownLoadSuccess(File file) {
                    }

                    @Override
                    public void onDownLoadSuccess(Bitmap bitmap) {
                        MyToastUtils.showShort("图片保存成功");
                        execute(new BridgeScriptResult(_object.queue, true));
                    }

                    @Override
                    public void onDownLoadFailed() {

                    }
                });
        //启动图片下载的线程
        new Thread(service).start();
    }


    /**
     * Always writes to the same name, shengyihao.jpg, so each call overwrites the last saved
     * image. It returns the absolute path, or null when creating or writing the file throws an
     * IOException.
     */
    public static String saveBitmap(Context context, Bitmap mBitmap) {
        String savePath;
        File filePic;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            savePath = SD_PATH;
        } else {
            savePath = context.getApplicationContext().getFilesDir()
                    .getAbsolutePath()
                    + IN_PATH;
        }
        try {
            filePic = new File(savePath + "shengyihao" + ".jpg");
            if (!filePic.exists()) {
                // Creates the missing parent directories first, because createNewFile fails when
                // the parent does not exist.
                filePic.getParentFile().mkdirs();
                filePic.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(filePic);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return filePic.getAbsolutePath();
    }

    /**
     * Removes every pair of adjacent single quotes before decoding with Base64.DEFAULT. The
     * decoded bitmap is also saved through the private saveBitmap with the suffix "_img".
     */
    public Bitmap Base64ToBitMap(String base){
        String mBase = base.replace("''","");
        Log.e("base+++++++++",mBase);
        byte[] decode = Base64.decode(mBase, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        this.saveBitmap(bitmap,"_img");
        return bitmap;
    }

    /**
     * 保存图片
     * @param bitmap
     * @param path
     */
    private void saveBitmap(Bitmap bitmap, String path) {
        try {
            // The name is the current milliseconds, an underscore, the path argument and ".jpg";
            // for "_img" this gives "<millis>__img.jpg" in the external storage root. JPEG quality
            // here is 90, against 100 in the static variant.
            String filePath = Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + "_"+path + ".jpg";
            OutputStream outputStream = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            outputStream.close();
            MyToastUtils.showShort("图片保存成功！");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 小程序分享弹窗
     *
     * @param miniProgramStoreModel 小程序分享参数
     */
    private void showSharePopupMiniProgram(final MiniProgramStoreModel miniProgramStoreModel) {
        // Creates the popup only once. Each button logs an analytics event and then shares the QR
        // code to a chat or to the timeline, or downloads it, and any click dismisses the popup.
        if (EmptyUtils.isEmpty(popShare)) {
            popShare = new SharePopup(context, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.btnPopShareWeChat:
                            MobclickAgent.onEvent(context, "m_share_goods_WeChat");
                            try {
                                shareP(3, miniProgramStoreModel.getAccountMiniAppQrcode());
                            } catch (Exception e) {
                            }
                            break;
                        case R.id.btnPopShareMoments:
                            MobclickAgent.onEvent(context, "m_share_goods_Moments");
                            try {
                                shareP(4, miniProgramStoreModel.getAccountMiniAppQrcode());
                            } catch (Exception e) {
                            }
                            break;
                        case R.id.btnPopSharePicture:
                            MobclickAgent.onEvent(context, "share_picture");

                            onDownLoad(miniProgramStoreModel.getAccountMiniAppQrcode());
                            break;
                    }
                    popShare.dismiss();
                }
            });
        }

        // Sets the QR code image on every call, before showing the popup, so the reused popup
        // displays the current model's code.
        popShare.setQrCodeUrlPic(miniProgramStoreModel.getAccountMiniAppQrcode(),"扫码分享小程序");
        popShare.showPopupWindow();
    }
}
