/*
 * Shows the service-centre screen, where the user leaves feedback or contacts support by phone, a
 * chat-app link or a help-desk web page, and can open a dialog about binding a public account.
 * initWidget finds the views, sets the contact line from the logged-in account and registers the
 * clicks that widgetClick handles. Sending posts the text with put; on success the HTTP callback
 * posts message 0 to mHandlers, which opens the jieshou confirmation dialog. The putMessageView
 * callbacks lead to the same dialog through MoveT. Confirming that dialog swaps the form panel for
 * the result panel, and the return button swaps them back. Most taps also record a numbered action
 * through getactive.
 */
package com.AlriTec.MelneRel.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.networkapi.OkGoApiUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.widget.dialog.WechatDialog;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.MelneRel.five.common.shareIns;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.view.putMessageView;

/**
 * 用于反馈意见布局
 */
public class MvpSuccessActivity extends BaseActivity_v2 implements View.OnClickListener, putMessageView {
    private EditText edt_suggestions;
    private Button btn_suggestions;
    private TextView edit_phone_email, qq_help, weixin_help, txt_four_phone;
    private TextView txtTitleName, txtTitleRightName, txtTopTitleCenterName;
    /**
     * linear_onees holds the feedback form and linear_twoes the result panel; the code always
     * switches them as a pair, in jieshou and on btn_suggestions_return.
     */
    private LinearLayout linear_onees, linear_twoes;
    private TextView text_upmessage;
    private Button btn_suggestions_return;
    Context context;
    LinearLayout btnTopLeft, wechatService;
    TextView tvBind;
    RelativeLayout relPhone;

    @Override
    public void initWidget() {
        setContentView(R.layout.suggestions);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        AllApplication.getInstance().addActivity(MvpSuccessActivity.this);
        AllApplication.getInstance().addActivity2(MvpSuccessActivity.this);
        context = this;

        txt_four_phone = (TextView) findViewById(R.id.txt_four_phone);//客服热线
        edt_suggestions = (EditText) findViewById(R.id.edt_suggestions);//反馈具体信息
        btn_suggestions = (Button) findViewById(R.id.btn_suggestions);//上传反馈信息
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        edit_phone_email = (TextView) findViewById(R.id.edit_phone_email);//联系方式
        txtTopTitleCenterName.setText("服务中心");
        btnTopLeft = (LinearLayout)findViewById(R.id.btnTopLeft);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        qq_help = (TextView) findViewById(R.id.qq_help);//qq客服
        linear_twoes = (LinearLayout) findViewById(R.id.linear_twoes);//显示内容的布局
        linear_onees = (LinearLayout) findViewById(R.id.linear_onees);
        text_upmessage = (TextView) findViewById(R.id.text_upmessage);//上传信息内容
        btn_suggestions_return = (Button) findViewById(R.id.btn_suggestions_return);//返回继续反馈
        weixin_help = (TextView) findViewById(R.id.weixin_help);//微信客服
        wechatService=(LinearLayout) findViewById(R.id.wechatService);
        tvBind=(TextView) findViewById(R.id.tvBind);
        relPhone=(RelativeLayout) findViewById(R.id.relPhone);
        // The prefix plus account is display text only; put reads the account again from shareIns
        // for ContactInfo rather than reading this view.
        edit_phone_email.setText("联系方式："+ shareIns.into().getLgAccount());
        btnTopLeft.setOnClickListener(this);
        txtTitleName.setText("返回");
        btn_suggestions.setOnClickListener(this);
        txt_four_phone.setOnClickListener(this);
        qq_help.setOnClickListener(this);
        btn_suggestions_return.setOnClickListener(this);
        findViewById(R.id.rlHelpOnline).setOnClickListener(this);
        wechatService.setOnClickListener(this);
        tvBind.setOnClickListener(this);
        relPhone.setOnClickListener(this);
        // The tvBind text is built from three spans, and only the middle one is underlined and
        // red. The whole TextView is registered for clicks, so a tap anywhere on it opens the bind
        // dialog.
        SpannableStringBuilder span= new SpannableStringBuilder();
        span.append(new SpanUtils().append("生意专家，全国百万商家的共同选择\n").create());
        span.append(new SpanUtils().append("绑定【生意专家】微信公众号")
                .setUnderline()
                .setForegroundColor(ContextCompat.getColor(context, R.color.red))
                .create());
        span.append(new SpanUtils().append("实时获取门店经营数据").create());
        tvBind.setText(span);
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.btn_suggestions) {//点击事件发送
            MobclickAgent.onEvent(getApplicationContext(), "upadjust");
            // Only empty text is rejected here, so text that is only spaces counts as a message
            // and is posted.
            if (edt_suggestions.getText().toString().length() > 0) {
                // Exceptions thrown while building or starting the request are caught and printed,
                // so the click handler carries on to getactive.
                try {
                    put(edt_suggestions.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                MyToastUtils.showShort("请留下您的宝贵意见");
            }
            // Action 206 is recorded on every tap of the send button, including when the prompt
            // for empty text is shown.
            getactive("206");
        }else if(v.getId() == R.id.btnTopLeft){
            finish();
        }else if(v.getId()==R.id.relPhone){//联系客服
            // If dialing throws, a toast says calls are not supported. Action 205 is recorded
            // after either outcome.
            try {
                PhoneUtils.dial("021-00000000");
            }catch (Exception e){
                MyToastUtils.showShort("暂不支持拨打电话");
            }
            getactive("205");
        }else if (v.getId() == R.id.qq_help) {//qq帮助
            // An ACTION_VIEW intent with a custom-scheme URI. If no app can handle it,
            // startActivity throws ActivityNotFoundException, which lands in the catch and shows
            // the install prompt.
            try {
                // 跳转到qq
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=1000000000";
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                MyToastUtils.showShort("请先安装QQ");
            }
        }else if (v.getId() == R.id.btn_suggestions_return) {//返回继续反馈
            // This restores the form and clears the text, but it leaves edit_phone_email alone.
            // After jieshou has hidden and emptied it, the contact line stays hidden for the rest
            // of this screen's life.
            linear_onees.setVisibility(View.VISIBLE);
            linear_twoes.setVisibility(View.GONE);
            btn_suggestions.setVisibility(View.VISIBLE);
            edt_suggestions.setText("");
        } else if (v.getId() == R.id.rlHelpOnline) {
            // 在线帮助暂无操作
        }else if(v.getId()==R.id.wechatService){
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse("https://helpdesk.example/im_client/?web_plugin_id=YOUR_WEB_PLUGIN_ID");
            intent.setData(content_url);
            startActivity(intent);
        }else if(v.getId()==R.id.tvBind){

            getactive("207");
            // The dialog's only listener dismisses it. Action 207 is recorded before it opens.
            final WechatDialog sure_cancel_dialog = new WechatDialog(context, R.style.CustomProgressDialog);
            sure_cancel_dialog.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sure_cancel_dialog.dismiss();
                }
            });
            sure_cancel_dialog.show();
        }

    }

    @Override
    public String getMesageEdit() {
        return edt_suggestions.getText().toString();
    }

    @Override
    public String getMessagePhone() {
        // This returns the displayed text, so the value includes the "联系方式：" prefix, or is empty
        // once jieshou has cleared it.
        return edit_phone_email.getText().toString();
    }

    /**
     * Left empty: loading feedback goes through startDialog and endDialog instead.
     */
    @Override
    public void showDialog() {
    }

    @Override
    public void showToast() {
    }

    /**
     * This is the interface path to the confirmation dialog. It is the same dialog the direct post
     * reaches through mHandlers.
     */
    @Override
    public void MoveT() {
        jieshou();
    }

    @Override
    public void startDialog() {
        DialogUtils.showLoading();
    }

    @Override
    public void endDialog() {
        DialogUtils.dismissLoading();
    }

    /**
     * Confirm switches to the result panel and hides the form, the contact line and the send
     * button. Cancel only closes the dialog, so the form and its text stay as they were. Nothing is
     * shown once the screen is finishing, as after back while the post was pending.
     */
    private void jieshou() {
        if (isFinishing()) return;
        final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(this, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("温馨提示", "臣接旨~~~~~", false);
        sure_cancel_dialog.setListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                linear_twoes.setVisibility(View.VISIBLE);
                linear_onees.setVisibility(View.GONE);
                text_upmessage.setText("");
                edit_phone_email.setVisibility(View.GONE);
                // Clearing the contact text means a later getMessagePhone returns an empty string.
                edit_phone_email.setText("");
                btn_suggestions.setVisibility(View.GONE);
                sure_cancel_dialog.dismiss();
            }

        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this); // 统计时长

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b = false;
        // Only the first back event finishes the screen and is consumed. Repeats from a held key
        // and all other keys fall through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            this.finish();
            b = true;
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }
    /**
     * The handler is built with no looper argument, so it is bound to the thread that constructs
     * the activity, and handleMessage runs there. The HTTP success callback goes through it to
     * open the dialog. Only what == 0 is acted on.
     */
    Handler mHandlers = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    jieshou();
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Each call creates a new AsyncHttpClient and posts the feedback as form parameters. The fixed
     * LogType, ClientType and MyProperty values are sent with the message text.
     */
    public void put(String Message) {
        RequestParams params = new RequestParams();
        params.put("LogType", "android");
        params.put("ClientType", "android_12");
        params.put("MyProperty", "0");
        params.put("Message",Message);
        // The sender is identified by the stored UID, and ContactInfo carries the stored login
        // account.
        params.put("Source", shareIns.into().getUID());
        params.put("ContactInfo",shareIns.into().getLgAccount());
        AsyncHttpClient client = new AsyncHttpClient();
        client.post("https://log.example/api/IOSError", params,
                new AsyncHttpResponseHandler() {
                    // The loading indicator is shown when the request starts and dismissed in
                    // onFinish, which closes it whether or not the post succeeds.
                    public void onStart() {
                        DialogUtils.showLoading();
                    }

                    public void onFinish() {
                        DialogUtils.dismissLoading();
                    }

                    // Only this success callback continues the flow, by posting message 0. Nothing
                    // here reacts to a failed post beyond onFinish closing the loading indicator.
                    public void onSuccess(String arg0) {
                        mHandlers.sendEmptyMessage(0);
                    }
                });
    }
    /**
     * Sends PID as a log entry through OkGoApiUtils.addLog. The success callback is empty, so the
     * response is ignored. The codes used here are 205 for dial, 206 for send and 207 for bind.
     */
    private void getactive(String PID){
        OkGoApiUtils.addLog(this, PID, new ApiRespCallBack<ApiResp>() {
            @Override
            protected void onStatesSuccess(ApiResp result) {

            }
        });
    }
}
