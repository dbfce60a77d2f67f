/*
 * Receives JSON command packages from a web page hosted in BridgeScriptView and runs them by
 * reflection: the package's space plus "Action" names a no-argument method here, which reads the
 * package's action and container to open screens, return account data, share to WeChat, pay or
 * scan. Answers go through execute, which hands a BridgeScriptResult tagged with the package's
 * queue to the handler given to setBridgeScriptEventHandle, so that handler must be set before any
 * answering command arrives. Only one package is held at a time, and asynchronous replies (session
 * data, share listeners, downloads, broadcasts) answer whichever package was set last. For payment
 * and barcode scanning the object registers itself as a BroadcastReceiver and unregisters inside
 * onReceive once the matching message has been answered.
 */
package com.MelneRel.five.bridge.BridgeScript;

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
import android.view.View;

import com.MelneRel.five.R;
import com.MelneRel.five.bridge.PaymentHandle.HuifuMallPayBridge;
import com.MelneRel.five.bridge.PaymentHandle.PaymentHandle;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.goods.activity.GoodsAddActivity;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.member.activity.MemberActivity;
import com.MelneRel.five.main.member.activity.MemberAddActivity;
import com.MelneRel.five.main.member.activity.MemberDetailActivity;
import com.MelneRel.five.main.miniprogram.activity.MiniProgramOrderListActivity;
import com.MelneRel.five.main.miniprogram.model.MiniProgramStoreModel;
import com.MelneRel.five.main.referral.activity.ReferralTermsActivity;
import com.MelneRel.five.main.sales.activity.ReceivablesActivity;
import com.MelneRel.five.main.weixinCard.CardconfigureActivity;
import com.MelneRel.five.main.weixinCard.WeixinCardPreviewActivity;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleResultInterface;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.DownLoadImageService;
import com.MelneRel.five.utils.ImageDownLoadCallBack;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.popup.SharePopup;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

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

/**
 * 描述：JS交互
 */
public class BridgeScriptEvent extends BroadcastReceiver {
    /**
     * Hosting web view; navigationAction finishes it when the page asks to be popped.
     */
    private BridgeScriptView _bridgeScriptView;
    /**
     * Most recently parsed command. Every Action method and every later callback reads this single
     * field, so a new command replaces the one that pending asynchronous work will answer.
     */
    private BridgeScriptPackage _object;
    /**
     * Share popup for the mini program store, created on first use in showSharePopupMiniProgram
     * and reused afterwards.
     */
    SharePopup popShare;
    /**
     * Preferences handle opened by the account "refresh" command.
     */
    SharedPreferences Add_fucntion;

    /**
     * Activity used to start screens, including the scan screens started for results with request
     * codes 101 and 102, and finished by "gohomepage".
     */
    private Activity activity;
    /**
     * Receiver of all answers; execute calls it without a null check, so it must be set before a
     * command that answers is run.
     */
    private BridgeScriptEventInterface _bridgeScriptEventHandle;

    /**
     * Stores the view, context and activity only; the handler and the first command are supplied
     * afterwards through setBridgeScriptEventHandle and setBridgeScriptObject.
     */
    public BridgeScriptEvent(BridgeScriptView bridgeScriptView, Context context,Activity act) {
        this.context = context;
        this._bridgeScriptView = bridgeScriptView;
        this.context = context;
        this.activity = act;
    }

    /**
     * 设置交互对象
     *
     * @param object object的内容以JSON字符串形式传递
     */
    public void setBridgeScriptObject(String object) {
        // Parses the text and dispatches only when the package reports isSuccess. For example,
        // space "pay" runs payAction. A parse error, an unknown space, or a JSONException thrown
        // inside the action (which reflection wraps as InvocationTargetException) is swallowed
        // here, so the page gets no answer at all.
        try {
            JSONObject json = new JSONObject(object.toString());
            this._object = new BridgeScriptPackage(json);
            if (this._object.isSuccess) {
                //取到要执行的Action返回结果也给APPAction
                String action = _object.space + "Action";
                // getDeclaredMethod with no parameter types finds only a method declared in this
                // class that takes no arguments, so every dispatchable handler must follow the
                // space + "Action" name with an empty parameter list.
                Method method = this.getClass().getDeclaredMethod(action);
                method.invoke(this);
            }
        } catch (JSONException e) {
        } catch (InvocationTargetException e) {
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * 设置交互事件
     */
    public void setBridgeScriptEventHandle(BridgeScriptEventInterface b) {
        this._bridgeScriptEventHandle = b;
    }

    /**
     * Forwards a finished result to the registered handler; every answer in this class passes
     * through here.
     */
    public void execute(BridgeScriptResult result) {
        this._bridgeScriptEventHandle.onComplate(result);
    }

    /**
     * Only the "send" action is handled; "url" and "method" are required, and a missing key ends
     * the command through a JSONException with no answer.
     */
    public void sessionAction() throws JSONException {
        // 会话交互
        if (_object.action.equals("send")) {
            String url = _object.container.getString("url");
            String method = _object.container.getString("method");
            Session session = new Session(url, method);
            // Only a JSON object under "data" is attached as the session content; any other value
            // is not sent with the request.
            if (_object.container.opt("data") instanceof JSONObject) {
                JSONObject json = _object.container.getJSONObject("data");
                session.setContent(json);
            } else {
                _object.container.opt("data");
            }
            session.send(new SessionHandleResultInterface() {
                @Override
                public void ReviceData(String result) {
                    // Runs when the session reply arrives and answers with the raw reply text only
                    // when the package asked for a callback, using the queue of whatever package
                    // is current at that moment.
                    if (_object.callback)
                        execute(new BridgeScriptResult(_object.queue, result));
                }
            });
        }
    }

    public void deviceAction() throws JSONException {
        // 设备交互
        if (_object.action.equals("name")) {
            // "name" and "os" answer fixed values right away without reading the device.
            execute(new BridgeScriptResult(_object.queue, "[返回的值][可以是对象转JSONString][可以是Object值]"));
        }
        if (_object.action.equals("os")) {
            execute(new BridgeScriptResult(_object.queue, ""));
        }
        // Registers this object for the "scanCamera" broadcast before starting the scanner, so the
        // result cannot arrive unheard; the barcode is answered in onReceive's "code" branch,
        // which also unregisters.
        if (_object.action.equals("scancamera")) {
            //扫描条形码
            IntentFilter filter = new IntentFilter();
            filter.addAction("scanCamera");
            context.registerReceiver(this, filter);

            //执行动作

            Intent scancamera = new Intent();
            scancamera.setClass(context, CaptureActivity.class);
            scancamera.putExtra("bridge", true);
            activity.startActivityForResult(scancamera,101);
        }
    }

    /**
     * Opens the WeChat launcher screen by explicit component; if WeChat is not installed,
     * startActivity throws and the catch shows a toast instead. No answer is sent either way.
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
            //打印log
        }
    }

    /**
     * Account values are read from shareIns.nsPack at call time; "rank", "mobile" and "address"
     * answer empty strings, so the page still gets a reply.
     */
    public void accountAction() throws JSONException {
        if (_object.action.equals("accid")) {
            //APP登陆account ID
            execute(new BridgeScriptResult(_object.queue, shareIns.nsPack.accID));
        } else if (_object.action.equals("name")) {
            //APP登陆account Name
            execute(new BridgeScriptResult(_object.queue, shareIns.nsPack.accName));
        } else if (_object.action.equals("token")) {
            //用户UToken
            execute(new BridgeScriptResult(_object.queue, shareIns.nsPack.uToken));
        } else if (_object.action.equals("userid")) {
            //APP登陆userID
            execute(new BridgeScriptResult(_object.queue, shareIns.nsPack.uID));
        } else if (_object.action.equals("username")) {
            //用户登陆账号
            execute(new BridgeScriptResult(_object.queue, shareIns.nsPack.LgUserName));
        } else if (_object.action.equals("rank")) {
            //APP登陆rank
            execute(new BridgeScriptResult(_object.queue, ""));
        } else if (_object.action.equals("mobile")) {
            //APP登陆mobile
            execute(new BridgeScriptResult(_object.queue, ""));
        } else if (_object.action.equals("address")) {
            //APP登陆address
            execute(new BridgeScriptResult(_object.queue, ""));
        }else if(_object.action.equals("refresh")){
            //刷新用户信息
            shareIns.into().setConfigVersionDesc("高级版");
            // Mode 0 is Context.MODE_PRIVATE; commit writes synchronously, and the in-memory value
            // is then set to the same 3 so both stay in step. "refresh" sends no answer.
            Add_fucntion = context.getSharedPreferences("BUY", 0);
            Add_fucntion.edit().putInt("GUA_DAN", 3).commit();
            shareIns.into().setGuadan(3);
        }else if(_object.action.equals("supportlist"))
        {
            //支持的支付js
            execute(new BridgeScriptResult(_object.queue, bulidString()));
        }
    }

    /**
     * Shows or hides the shared loading dialog; sends no answer.
     */
    public void progressAction() throws JSONException {
        if (_object.action.equals("show")) {
            DialogUtils.showLoading();
        }
        if (_object.action.equals("dismiss")) {
            DialogUtils.dismissLoading();
        }
    }

    public void messageAction() throws JSONException {
    }

    /**
     * Only "popviewcontroller" has an effect, which closes the hosting web view; the other actions
     * are accepted and ignored.
     */
    public void navigationAction() throws JSONException {
        if (_object.action.equals("popviewcontroller")) {
            //出栈
            _bridgeScriptView.finish();
        }
        if (_object.action.equals("hidenavigation")) {
            //隐藏返回事件
        }
        if (_object.action.equals("shownavigation")) {
            //显示返回事件
        }
        if (_object.action.equals("do")) {
        }
        if (_object.action.equals("settitle")) {
            //设置标题
        }
        if (_object.action.equals("getTitle")) {
            //取标题
        }
    }

    /**
     * Each branch opens one native screen and sends no answer; the checks are separate ifs, but
     * any given action string matches at most one of them.
     */
    public void pageAction() throws JSONException {
        // 页面交互
        if (_object.action.equals("checkout")) {
            //收银界面
            Intent intent = new Intent();
            intent.setClass(context, ReceivablesActivity.class);
            // The "bridge" extra is passed to both the checkout and add-goods screens.
            intent.putExtra("bridge", true);
            activity.startActivity(intent);
        }

        if (_object.action.equals("addgoods")) {
            //添加商品
            Intent intent = new Intent();
            intent.setClass(context, GoodsAddActivity.class);
            intent.putExtra("bridge", true);
            activity.startActivity(intent);
        }

        if ("provisionpage".equals(_object.action)) {
            //微商城引荐提成
            activity.startActivity(new Intent(context, ReferralTermsActivity.class));
        }

        if ("memberlist".equals(_object.action)) {
            //会员管理
            Intent intent = new Intent();
            intent.setClass(context, MemberActivity.class);
            intent.putExtra("wechat", true);
            activity.startActivity(intent);
        }
        if ("gohomepage".equals(_object.action)) {
            //去首页
            Intent intent1 = new Intent();
            // MainActivity is started first and the current activity finished after it, so Back
            // does not return to the web page.
            intent1.setClass(activity, MainActivity.class);
            activity.startActivity(intent1);
            activity.finish();
        }

    }

    public void miniprogramAction() throws JSONException {

        // The five order-list actions all open the same list screen with no extras, so which list
        // was asked for is not passed on.
        switch (_object.action) {
            case "todaylist": //微小店的小新订单
            case "unpaidlist": //微小店的待付款订单
            case "unsendlist": //微小店的待发货订单
            case "alllist":    //微小店的所有订单
            case "miniprogramorder":
                activity.startActivity(new Intent(context, MiniProgramOrderListActivity.class));
                break;
            case "miniprogramgoodsgrounding":
                HybridUtils.hybrid2Mingram();
                break;
            case "miniprogramsetting":
                // Loads the store data and shows the share popup only when the response body is
                // not empty; a failed or empty response shows nothing and sends no answer.
                OkGoUtils.getMiniProgramStore(this, new RespCallBack<MiniProgramStoreModel>(true) {
                    @Override
                    public void onSuccess(Response<MiniProgramStoreModel> response) {

                        if (EmptyUtils.isNotEmpty(response.body())){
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

    public void wechatcardAction() throws JSONException {
        // One intent is shared by the card cases; only the reward-setting case adds the
        // "configure" extra, so the same CardconfigureActivity can tell the two entries apart.
        Intent intent = new Intent();
        switch (_object.action) {
            case "wechatcardsetting":  //微信卡券设置
                intent.setClass(context, CardconfigureActivity.class);
                activity.startActivity(intent);
                break;
            case "wechatcardrewardsetting": //微信卡券返利设置
                intent.putExtra("configure", true);  //用于设置标题名称用
                intent.setClass(context, CardconfigureActivity.class);
                activity.startActivity(intent);
                break;
            case "wechatcardpreview": //微信卡券预览
                intent.setClass(context, WeixinCardPreviewActivity.class);
                activity.startActivity(intent);
                break;

            // Starts the scanner with "wechat_bridge" and request code 102; unlike deviceAction's
            // scan, no receiver is registered here, so the result is not sent back through
            // onReceive.
            case "wechatscancode":
                Intent scancamera = new Intent();
                scancamera.setClass(context, CaptureActivity.class);
                scancamera.putExtra("wechat_bridge", true);
                activity.startActivityForResult(scancamera,102);
                break;

        }
    }

    /**
     * Exceptions are caught locally, so a missing "memberId" or "identifier" key only ends the
     * command quietly. "viewdetail" reads "memberId", while the other two read "identifier".
     */
    public void customeranalysisAction() {
        try {
            switch (_object.action) {
                case "viewdetail": //客户详情
                    IntentActivity("MemberId", _object.container.getString("memberId"), MemberDetailActivity.class);
                    break;
                case "bindmember":  //绑定会员
                    IntentActivity("MemberId", _object.container.getString("identifier"), MemberActivity.class);
                    break;
                case "addmember": //添加会员
                    IntentActivity("MemberId", _object.container.getString("identifier"), MemberAddActivity.class);
                    break;

            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * The extra key is always the literal "MemberId"; the first parameter is not read. The screen
     * is started from the stored context rather than the activity.
     */
    public void IntentActivity(String MemberId, String content, Class activity) {
        Intent intent = new Intent();
        intent.putExtra("MemberId", content);
        intent.setClass(context, activity);
        context.startActivity(intent);
    }

    public void shareAction() throws JSONException {
        // Both link shares run on a new thread because share2weixin loads the thumbnail bitmap
        // synchronously before sending; scene 0 goes to a chat and scene 1 to Moments.
        if (_object.action.equals("wechat")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //微信分享
                    share2weixin(0, _object.container);
                }
            }).start();
        } else if (_object.action.equals("circlefriends")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //朋友圈分享
                    share2weixin(1, _object.container);
                }
            }).start();
        } else if (_object.action.equals("savepicture")) {
            //保存图片
            onDownLoad(_object.container.getString("imgUrl"));
        } else if (_object.action.equals("wechat_sharepicture")) {
            //微信分享图片
            shareP(3, _object.container.getString("imgUrl"));

        } else if (_object.action.equals("circlefriends_sharepicture")) {
            //朋友圈分享图片
            shareP(4, _object.container.getString("imgUrl"));

        }


    }

    /**
     * 跳转到商城购买
     *
     * @throws JSONException
     */
    public void gobuyAction() throws JSONException {
        // Opens a new BridgeScriptView on the fixed mall page with title "商城"; the mall object is
        // configured with a redirect path, but the intent itself carries only the url and title
        // extras.
        if (_object.action.equals("buy")) {
            Intent intent = new Intent();
            NewMallObject MallObject = NewMallObject.onlinemall();
            MallObject.setMallUrl("?redirectUrl=/valueAddedService/detail/136");
            intent.setClass(context, BridgeScriptView.class);
            intent.putExtra("url", "https://app-mall.vendor.example/shop_v5.html");
            intent.putExtra("title","商城");
            context.startActivity(intent);
        }
    }

    /**
     * "size" is accepted but nothing is measured or answered.
     */
    public void viewAction() throws JSONException {
        if (_object.action.equals("size")) {
            //获取可视区域大小
        }
    }

    /**
     * Huifu mall payments are tried first; when handleHuifuMallPayAction returns true the normal
     * Alipay and WeChat flow is skipped completely.
     */
    public void payAction() throws JSONException {
        //汇付商城支付优先处理
        if (handleHuifuMallPayAction()) {
            return;
        }

        // The payment-state receiver is registered before the payment starts, so a result
        // broadcast sent right after launch is not missed; onReceive answers and unregisters on
        // "_WECHAT_PAY_" messages.
        IntentFilter filter = new IntentFilter();
        filter.addAction("_PAY_MENT_STATE_MESSAGE_");
        context.registerReceiver(this, filter);

        if (_object.action.equals("with_alipay")) {
            // Alipay uses the package's raw aliString, while WeChat uses the container JSON.
            PaymentHandle payment = new PaymentHandle(this.context);
            payment.createAlipay(_object.aliString);
        }
        if (_object.action.equals("with_wechat")) {
            if(!isWXAppInstalledAndSupported()) {
                MyToastUtils.showShort("请确保微信处于登录状态～");
                return;
            }
            //微信支付参数配置
            String pname = _object.container.getString("productName");
            WeiXinObject.instance().setOrderName(pname);
            //微信订单号
            String oid = _object.container.getString("orderNo");
            WeiXinObject.instance().setOrdId(oid);
            WeiXinObject.instance().event = this;
            new PaymentHandle(this.context).createWechat(_object.container);
        }
        if (_object.action.equals("with_alipay_success")) {
            //支付宝支付成功
        }
        if (_object.action.equals("with_wechat_success")) {
            //微信支付成功
        }
    }

    private boolean handleHuifuMallPayAction() {
        // Decides the route. Explicit "huifu_*" actions always qualify, and the generic
        // "with_wechat" or "with_alipay" qualify when their payload looks like a Huifu one.
        // Example: "with_alipay" with no container and aliString {"codeUrl":"x"} matches through
        // isHuifuAlipayNativePayString, gets a container built from that text, and goes to
        // openAlipayNative.
        boolean isWechatMiniProgram = "huifu_wechat_miniprogram".equals(_object.action)
                || "huifu_wechat_miniapp".equals(_object.action)
                || "huifu_wx_miniprogram".equals(_object.action)
                || ("with_wechat".equals(_object.action) && isHuifuWechatMiniProgramPayContainer());
        boolean isAlipayNative = "huifu_alipay_native".equals(_object.action)
                || "huifu_alipay_qrcode".equals(_object.action)
                || "huifu_alipay".equals(_object.action)
                || ("with_alipay".equals(_object.action) && isHuifuAlipayNativePayContainer())
                || ("with_alipay".equals(_object.action) && isHuifuAlipayNativePayString());

        // Returning false hands the command back to the ordinary payAction flow.
        if (!isWechatMiniProgram && !isAlipayNative) {
            return false;
        }

        // Only the Alipay route can rebuild a missing container from aliString; a WeChat mini
        // program payment with no container goes straight to the missing_container error below.
        if (_object.container == null && isAlipayNative) {
            _object.container = buildHuifuAlipayNativePayContainer();
        }

        // Reports the missing parameters to the page as a failure map and returns true, so
        // payAction does not fall through to the ordinary payment with the same empty payload.
        if (_object.container == null) {
            Map<String, String> error = new HashMap<>();
            error.put("type", _object.action);
            error.put("success", "false");
            error.put("code", "missing_container");
            error.put("message", "缺少汇付商城支付参数");
            executeHuifuMallPayResult(error);
            return true;
        }

        // Each launch method returns a result map, which is passed to the page as is; the mini
        // program route wins when both flags are set.
        HuifuMallPayBridge huifuMallPayBridge = new HuifuMallPayBridge(context);
        if (isWechatMiniProgram) {
            executeHuifuMallPayResult(huifuMallPayBridge.launchWechatMiniProgram(_object.container));
            return true;
        }

        if (isAlipayNative) {
            executeHuifuMallPayResult(huifuMallPayBridge.openAlipayNative(_object.container));
        }
        return true;
    }

    private boolean isHuifuWechatMiniProgramPayContainer() {
        if (_object.container == null) {
            return false;
        }
        // "trade_type" is read first and "tradeType" is the fallback; "T_MINIAPP" in any case is
        // enough on its own. Otherwise the container must hold both a mini program id key and a
        // page path key.
        String tradeType = _object.container.optString("trade_type",
                _object.container.optString("tradeType", ""));
        if ("T_MINIAPP".equalsIgnoreCase(tradeType)) {
            return true;
        }
        return hasAnyContainerValue("userName", "username", "gId", "ghId", "miniProgramId")
                && hasAnyContainerValue("path", "pagePath");
    }

    private boolean isHuifuAlipayNativePayContainer() {
        if (_object.container == null) {
            return false;
        }
        String tradeType = _object.container.optString("trade_type",
                _object.container.optString("tradeType", ""));
        // A trade type of "A_NATIVE", a numeric payType of 2, or any QR, URL, scheme or credential
        // key marks a native Alipay payload; optInt returns -1 when payType is absent.
        if ("A_NATIVE".equalsIgnoreCase(tradeType) || _object.container.optInt("payType", -1) == 2) {
            return true;
        }

        return hasAnyContainerValue("qr_code", "qrCode", "codeUrl", "code_url", "payUrl", "url",
                "scheme", "credential");
    }

    private boolean isHuifuAlipayNativePayString() {
        if (EmptyUtils.isEmpty(_object.aliString)) {
            return false;
        }
        // Plain substring tests on the raw text: the quoted key names match JSON text that
        // contains those keys, with no parsing.
        return _object.aliString.contains("qr.alipay.com")
                || _object.aliString.contains("\"codeUrl\"")
                || _object.aliString.contains("\"qr_code\"")
                || _object.aliString.contains("\"qrCode\"")
                || _object.aliString.contains("\"payUrl\"");
    }

    private JSONObject buildHuifuAlipayNativePayContainer() {
        try {
            // When aliString is JSON holding any of the payment keys, that object is used
            // unchanged as the container.
            JSONObject jsonObject = new JSONObject(_object.aliString);
            if (jsonObject.has("codeUrl")
                    || jsonObject.has("code_url")
                    || jsonObject.has("qr_code")
                    || jsonObject.has("qrCode")
                    || jsonObject.has("payUrl")
                    || jsonObject.has("url")
                    || jsonObject.has("scheme")
                    || jsonObject.has("credential")) {
                return jsonObject;
            }
        } catch (JSONException ignored) {
        }

        // Any other text, whether it is not JSON or is JSON without those keys, is wrapped whole
        // under "credential". Example: "abc" becomes {"credential":"abc"}.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("credential", _object.aliString);
            return jsonObject;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * A key counts only when its value is non-empty and not the text "null" in any case, which
     * also rejects JSON nulls because optString renders them as "null". The container must be
     * non-null; every caller checks that first.
     */
    private boolean hasAnyContainerValue(String... names) {
        for (String name : names) {
            String value = _object.container.optString(name, "");
            if (EmptyUtils.isNotEmpty(value) && !"null".equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    //汇付商城原生支付结果回传给 JS 会话
    private void executeHuifuMallPayResult(Map<String, String> result) {
        // Answers only when callback is explicitly true and a queue is present; a null callback
        // counts as no.
        if (_object.callback != null && _object.callback && EmptyUtils.isNotEmpty(_object.queue)) {
            execute(new BridgeScriptResult(_object.queue, result));
        }
    }

    //接收系统广播
    @Override
    public void onReceive(Context context, Intent arg1) {

        // The "MESSAGE" extra selects the branch. A "_WECHAT_PAY_" prefix answers with type,
        // product and order; "code" answers with the scanned barcode. Each branch unregisters this
        // receiver after answering, so one registration serves one result.
        String msg = arg1.getStringExtra("MESSAGE");

        if (msg.startsWith("_WECHAT_PAY_")) {
            String product = arg1.getStringExtra("PRODUCTNAME");
            String orderno = arg1.getStringExtra("ORDERNO");
            //进行回调事件
            Map<String, String> map = new HashMap<String, String>();
            map.put("type", msg);
            map.put("product", product);
            map.put("order", orderno);
            execute(new BridgeScriptResult(_object.queue, map));
            context.unregisterReceiver(this);
        }
        if ("code".equals(msg)){
            String barcode = arg1.getStringExtra("RESULT");
            Map<String, String> map = new HashMap<String, String>();
            map.put("barcode", barcode);
            execute(new BridgeScriptResult(_object.queue, map));
            context.unregisterReceiver(this);
        }

    }
    private boolean isWXAppInstalledAndSupported() {
        // Registers the app with a fresh WeChat API instance and reports true only when WeChat is
        // both installed and supports the API.
        IWXAPI api = WXAPIFactory.createWXAPI(context,null);
        api.registerApp("YOUR_WX_APP_ID");
        return (api.isWXAppInstalled() && api.isWXAppSupportAPI());
    }

    /***
     * 微信支付回调方法
     *
     * @param resp
     */
    public void onResp(BaseResp resp) {
        // Error code 0 answers "success" and -2 answers "cancel"; any other code sends nothing to
        // the page.
        switch (resp.errCode) {
            case 0://成功
                execute(new BridgeScriptResult(_object.queue, "success"));
                break;
            case -2://取消
                execute(new BridgeScriptResult(_object.queue, "cancel"));
                break;
            default:
                break;
        }
    }

    public void onReq(BaseReq req) {
    }

    private IWXAPI wx_api;
    /**
     * Stored context used to build intents, register and unregister receivers, and create WeChat
     * API instances.
     */
    private Context context;

    /**
     * 分享微信/朋友圈
     */
    private void share2weixin(int option, final JSONObject json) {
        // The option becomes the request scene (0 chat, 1 Moments). "link", "title" and
        // "description" are required; a missing one throws a JSONException that is caught here,
        // and nothing is sent.
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(context, null);
            api.registerApp("YOUR_WX_APP_ID");

            boolean flag = api.isWXAppInstalled();
            if (!flag) {
                MyToastUtils.showShort("您还未安装微信客户端");
                return;
            }


            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = json.getString("link");// url
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = json.getString("title");// 标题
            msg.description = json.getString("description");


            // The thumbnail is optional: any failure while loading or scaling it is swallowed and
            // the message is sent without thumbData.
            try {
                String imgurl = json.getString("imgUrl");
                // The image is loaded from "imgUrl" with the suffix "!small" appended, then scaled
                // to 120x120 before conversion to bytes.
                final Bitmap bmp = Util.GetLocalOrNetBitmap(imgurl + "!small");
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
            } catch (Exception e) {
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the request's transaction tag.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = option;
            api.sendReq(req);
        } catch (JSONException e) {
        }
    }

    /**
     * @param type 朋友圈 微信
     * @param url  图片Url
     * @throws JSONException
     */
    private void shareP(int type, String url) throws JSONException {
        // Answers true on success and false on failure or cancel; only success also shows a toast.
        ShareUtil.shareImage(context, type, url, new ShareListener() {
            @Override
            public void shareSuccess() {
                //分享图片成功
                MyToastUtils.showShort("图片分享成功");
                execute(new BridgeScriptResult(_object.queue, true));
            }

            @Override
            public void shareFailure(Exception e) {
                execute(new BridgeScriptResult(_object.queue, false));
            }

            @Override
            public void shareCancel() {
                //分享图片取消
                execute(new BridgeScriptResult(_object.queue, false));
            }
        });
    }


    /**
     * Absolute target folder used by the static saveBitmap when external storage is mounted.
     */
    private static final String SD_PATH = "/sdcard/shengyihao/pic/";
    /**
     * Folder appended to the app's internal files directory when external storage is not mounted.
     */
    private static final String IN_PATH = "/shengyihao/pic/";

    /**
     * Downloads on a new thread and answers true only when a bitmap arrives; the file callback and
     * a failed download send no answer.
     */
    private void onDownLoad(String img) {
        DownLoadImageService service = new DownLoadImageService(context,
                img,
                new ImageDownLoadCallBack() {
                    @Override
                    public void onDownLoadSuccess(File file) {

                    }

                    //下载成功
                    @Override
                    public void onDownLoadSuccess(Bitmap bitmap) {
                        MyToastUtils.showShort("图片保存成功");

                        execute(new BridgeScriptResult(_object.queue, true));
                    }

                    //下载失败
                    @Override
                    public void onDownLoadFailed() {
                    }
                });
        //启动图片下载的线程
        new Thread(service).start();
    }

    /**
     * 保存bitmap到本地
     */
    public static String saveBitmap(Context context, Bitmap mBitmap) {
        // Every call writes the same file name, so each save overwrites the previous image.
        // Returns the absolute path, or null when creating or writing the file throws IOException.
        String savePath;

        // 判断SD卡是否挂载，否则保存到应用内部目录
        String storageState = Environment.getExternalStorageState();
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            savePath = SD_PATH;
        } else {
            savePath = context.getApplicationContext().getFilesDir().getAbsolutePath() + IN_PATH;
        }

        String fileName = "shengyihao.jpg";
        File file;
        try {
            file = new File(savePath + fileName);
            if (!file.exists()) {

                // The parent folders are created before createNewFile, which would otherwise fail
                // on a fresh device.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    public Bitmap Base64ToBitMap(String base64) {
        // Pairs of single quotes are removed before decoding; the decoded bitmap is also written
        // to external storage under a time-stamped name.
        base64 = base64.replace("''", "");
        byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        saveBitmap(decodedByte, "_img");
        return decodedByte;
    }

    /**
     * Writes a JPEG at quality 90 to the external storage root. Example: name "_img" yields
     * "<millis>__img.jpg". An IOException is swallowed without a toast.
     */
    private void saveBitmap(Bitmap bitmap, String name) {
        String path = Environment.getExternalStorageDirectory().getPath();
        try {
            File file = new File(path + "/" + System.currentTimeMillis() + "_" + name + ".jpg");
            OutputStream fOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOutputStream);
            fOutputStream.close();
            MyToastUtils.showShort("图片保存成功！");
        } catch (IOException e) {
        }
    }

    /**
     * 显示小程序相关分享
     */
    private void showSharePopupMiniProgram(final MiniProgramStoreModel miniProgramStoreModel) {
        // The popup and its click listener are built only on the first call; every call then sets
        // the QR image with its caption and shows the popup.
        if (EmptyUtils.isEmpty(popShare)){
            popShare = new SharePopup(context, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Save downloads the QR image, and the two share buttons send it with type 3
                    // (chat) or 4 (Moments); the popup closes after any click.
                    switch (v.getId()) {
                        case R.id.btnPopSharePicture: //保存图片
                            onDownLoad(miniProgramStoreModel.getAccountMiniAppQrcode());
                            break;
                        case R.id.btnPopShareWeChat: //微信好友分享
                            try {
                                shareP(3,miniProgramStoreModel.getAccountMiniAppQrcode());
                            }catch (Exception e){

                            }
                            break;
                        case R.id.btnPopShareMoments://微信朋友圈分享
                            try {
                                shareP(4,miniProgramStoreModel.getAccountMiniAppQrcode());
                            }catch (Exception e){

                            }
                            break;
                    }
                    popShare.dismiss();
                }
            });
        }
        popShare.setQrCodeUrlPic(miniProgramStoreModel.getAccountMiniAppQrcode(), "扫码分享商品");
        popShare.showPopupWindow();
    }
    /**
     *获取手机支持的支付js
     **/
    private String[] bulidString(){
        // Returns a ten-slot array in which only the first two entries are set; the remaining
        // eight stay null.
        String[] strings = new String[10];
        strings[0] = "alipay";
        strings[1] = "wechatpay";
        return strings;
    }
}
