/*
 * Acts as a pass-through screen when a Tencent XG push notification is clicked: it reads the
 * push's custom JSON, picks a destination, starts that screen and closes itself. When the push has
 * a msgId and a non-empty targetPage, a user who passes both login checks goes straight to the
 * target through IntentUtil, and anyone else goes to the splash screen. The message detail is then
 * requested from the server in both of these cases. Without a targetPage, the message detail
 * screen opens for that single message. onPause finishes the activity as soon as another screen
 * covers it.
 */
package com.AlriTec.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.MelneRel.five.R;
import com.MelneRel.five.network.OkGoUtils;
import com.MelneRel.five.network.RespBeanCallBack;
import com.MelneRel.five.main.login.activity.SplshActivity;
import com.MelneRel.five.ui.msg.activity.MessageDetailActivity;
import com.MelneRel.five.ui.msg.model.MessageDetailBean;
import com.MelneRel.five.ui.msg.model.MessageDetailModel;
import com.MelneRel.five.utils.IntentUtil;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.MelneRel.app.TransferIntroductionActivity;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.common.shareIns;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 点击信鸽推送的通知或者消息时过度页
 */
public class XGMessageActivity extends Activity {

    List<Map<String, String>> mapList;
    Context ctx;
    String date;
    String uid;
    SharedPreferences sharedPreferences_leftmenu, share, shareloginTimes, sharedPreferences, share_name;
    String StoreKey;

    /**
     * Acts only on what == 0: it logs an analytics event and opens TransferIntroductionActivity
     * with StoreKey under the "key" extra. Every message then reaches the default handleMessage.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 0:
                    //友盟统计
                    MobclickAgent.onEvent(getApplicationContext(), "Appshare_XG");
                    Intent intents = new Intent();
                    intents.putExtra("key", StoreKey);
                    intents.setClass(XGMessageActivity.this, TransferIntroductionActivity.class);
                    startActivity(intents);
                    break;
            }
            super.handleMessage(msg);
        }
    };
    String Code;
    String Detail;
    JSONObject jsonObject_Push;
    String ordID = null;
    String route = null;
    String targetPage = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        share = this.getSharedPreferences("ZHANG", Context.MODE_PRIVATE);
        ctx = this;
        //更改状态栏
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // Click details are returned only when a push click started this activity. Otherwise
        // nothing below runs, and the activity stays open until it is paused.
        XGPushClickedResult click = XGPushManager.onActivityStarted(this);
        if (click != null) {
            //获取自定义key-value
            String customContent = click.getCustomContent();
            Log.e("[posion]----", customContent);

            try {
                JSONObject jsonObject = new JSONObject(customContent);
                // Pushes without a msgId are ignored.
                if (jsonObject.has("msgId")) {

                    if (jsonObject.has("targetPage") && EmptyUtils.isNotEmpty(jsonObject.getString("targetPage"))) {
                        // hiddenField holds JSON text of its own, so it is parsed a second time.
                        // OrderId and route stay null when they are absent.
                        if (jsonObject.has("hiddenField")) {
                            String hiddenField = jsonObject.getString("hiddenField");
                            JSONObject object = new JSONObject(hiddenField);
                            if (object.has("OrderId")) {
                                ordID = object.getString("OrderId");
                            }
                            if (object.has("route")) {
                                route = object.getString("route");
                            }

                        }

                        targetPage = jsonObject.getString("targetPage");

                        // Both login indicators must pass before the user is sent directly to the
                        // target page.
                        if (EmptyUtils.isNotEmpty(shareIns.into().loginStatus()) && shareIns.nsPack.loginStatus) {
                            // The order id reaches the target page in its "data" bundle.
                            Bundle data = new Bundle();
                            data.putString("OrderId", ordID);
                            // Only the in-app purchase list receives the route; other targets get
                            // null.
                            if ("InAppPurchase.List".equals(targetPage)) {
                                IntentUtil.goActivity(getApplicationContext(), targetPage, data, route);
                            } else {
                                IntentUtil.goActivity(getApplicationContext(), targetPage, data, null);
                            }
                        } else {
                            Intent intent = new Intent();
                            //目标页和路由都不为空时才传给启动页
                            if (EmptyUtils.isNotEmpty(targetPage) && EmptyUtils.isNotEmpty(route)) {
                                intent.putExtra("targetPage", targetPage);
                                intent.putExtra("route", route);
                            }

                            intent.setClass(ctx, SplshActivity.class);
                            intent.putExtra("url", "XG");
                            startActivity(intent);
                            // Finishing does not end this method, so the detail request below is
                            // still sent.
                            finish();
                        }

                        // This request runs after navigation in both login cases, and its success
                        // callback does nothing with the result. If receiveType is missing,
                        // getString throws and the catch skips only this request, because
                        // navigation has already happened.
                        OkGoUtils.getMessageDetail(this, jsonObject.getString("msgId"), jsonObject.getString("receiveType"), new RespBeanCallBack<MessageDetailBean>(MessageDetailBean.class, false) {
                            @Override
                            protected void onStatesSuccess(MessageDetailBean detailBean) {

                            }
                        });

                    } else {
                        Intent intents = new Intent(getApplicationContext(), MessageDetailActivity.class);

                        Bundle bundle = new Bundle();
                        // The detail screen expects a list plus a position, so the single message
                        // is wrapped in a one-element list at position 0.
                        List<MessageDetailModel> list = new ArrayList<>();
                        list.add(new MessageDetailModel(jsonObject.getString("msgId")));
                        bundle.putSerializable("ModelList", (Serializable) list);
                        bundle.putInt("Position", 0);
                        bundle.putString("ReceiveType", jsonObject.getString("receiveType"));
                        intents.putExtra("data", bundle);
                        startActivity(intents);
                        finish();
                    }

                }
            } catch (Exception e) {
                // Any JSON error, such as a missing key, stops processing at that point and leaves
                // only a stack trace.
                e.printStackTrace();

            }

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The activity closes as soon as it leaves the foreground, so it does not stay in the back
        // stack behind the screen it started.
        finish();
    }

    /**
     * Marks a message as read by sending method=setread and its msgid to the main message
     * endpoint; the response is ignored.
     */
    private void setRead(String messageid) {
        new Session(SessionUrl.Main.main_message)
                .addQuery("method", "setread")
                .addQuery("msgid", messageid)
                .send(new SessionHandleInterface() {
                    @Override
                    public void ReviceJSON(SessionResult session) {
                    }
                });
    }

}
