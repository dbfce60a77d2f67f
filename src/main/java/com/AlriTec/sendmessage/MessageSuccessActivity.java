/*
 * Shows a success screen after an SMS send is submitted, and fetches the account's remaining SMS
 * count to display it. initWidget inflates the layout, then init looks up views and starts the
 * count request, and inclick attaches listeners. The request callback stores the count in
 * messageNumber and posts message 0 to mHandlers, which renders it. Each way out of the screen
 * (continue, finish, back key, mall button) clears the list, message text and member message held
 * by sendmessage_formember.saomainto() before finishing, so the send form starts empty next time.
 */
package com.AlriTec.sendmessage;

import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.Util;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.main.sendmessage.sendmessage_formember;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageSuccessActivity extends BaseActivity_v2{
    TextView txt_examine,txt_message;
    TextView txtTitleRightName, txtTitleName, txtTopTitleCenterName;
    LinearLayout btnTopLeft;
    Button continue_send,message_buy;
    String  messageNumber;
    @Override
    public void initWidget() {
        setContentView(R.layout.messagesuccess_activity);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // init must run first, because inclick registers listeners on the views that init assigns,
        // and those are still null before it.
        init();
        inclick();
    }
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.continue_send:
                startActivity(new Intent(getApplicationContext(),SendMessageActivity.class));
                // Clearing right after startActivity still comes before the new screen is created,
                // since that only happens after this click handler returns.
                sendmessage_formember.saomainto().setList(null);
                sendmessage_formember.saomainto().setMessage_Text(null);
                sendmessage_formember.saomainto().setMemberMessage(null);
                finish();
                break;
            case R.id.message_buy:
                sendmessage_formember.saomainto().setList(null);
                sendmessage_formember.saomainto().setMessage_Text(null);
                sendmessage_formember.saomainto().setMemberMessage(null);
                Intent intent= new Intent();
                // Logs an analytics event before opening the in-app web view on the mall page;
                // push is passed as an empty string.
                MobclickAgent.onEvent(getApplicationContext(), "bridge_store_head");
                intent.setClass(this, BridgeScriptView.class);
                intent.putExtra("push", "");
                intent.putExtra("url", "https://mall.example/shop_v5.html");
                intent.putExtra("title", "商城");
                startActivity(intent);
                finish();
                break;
            case R.id.txtTitleRightName:
                startActivity(new Intent(getApplicationContext(),SendMessageActivity.class));
                sendmessage_formember.saomainto().setList(null);
                sendmessage_formember.saomainto().setMessage_Text(null);
                sendmessage_formember.saomainto().setMemberMessage(null);
                finish();
                break;
            default:
                break;
        }
    }
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        boolean flag;
        // Key code 4 is KEYCODE_BACK. A repeat count of 0 acts only on the first press, so holding
        // back does not reopen the send screen again and again. Other keys get the default
        // handling.
        if (keyCode == 4 && keyEvent.getRepeatCount() == 0) {
            startActivity(new Intent(getApplicationContext(),SendMessageActivity.class));
            sendmessage_formember.saomainto().setList(null);
            sendmessage_formember.saomainto().setMessage_Text(null);
            sendmessage_formember.saomainto().setMemberMessage(null);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, keyEvent);
        }
        return flag;
    }
    private void init(){
        txt_examine = (TextView) findViewById(R.id.txt_examine);
        txt_message = (TextView) findViewById(R.id.txt_message);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        continue_send = (Button) findViewById(R.id.continue_send);
        message_buy = (Button) findViewById(R.id.message_buy);
        txtTopTitleCenterName.setText("提交成功");
        txtTitleRightName.setText("完成");
        btnTopLeft.setVisibility(View.GONE);
        getTemple();
        // Only the presence of the examine extra matters; its value is never read.
        if(getIntent().hasExtra("examine")){
            txt_examine.setText("短信提交成功，待审核");
        }
    }
    private void inclick(){
        continue_send.setOnClickListener(this);
        message_buy.setOnClickListener(this);
        txtTitleRightName.setOnClickListener(this);
    }
    Handler mHandlers = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    // messageNumber is inserted as-is into an HTML string and rendered with
                    // Html.fromHtml so the count shows in red; a count of 12 reads as 当前剩余12条短信.
                    String str = "当前剩余<font color='#fc101b'>"+messageNumber+"</font>条短信";
                    txt_message.setText(Html.fromHtml(str));
                    break;
            }
            super.handleMessage(msg);
        }
    };
    private void getTemple(){
        Session sessionss = new Session(SessionUrl.TEST + "account/maininfo", SessionMethod.Get);
        sessionss.send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> sessionResult) throws JSONException {
                if (sessionResult.isSuccess) {
                    // getString turns a numeric value into text and throws JSONException if the
                    // key is missing. On an unsuccessful result nothing is posted, and the count
                    // line keeps its layout text.
                    messageNumber = sessionResult.JSON.getString("accountSmsCount");
                    mHandlers.sendEmptyMessage(0);
                }
            }
        });
    }
}
