/*
 * Service-center screen that pairs a feedback form with contact shortcuts: phone dial, QQ chat, a
 * WeChat support web page and a WeChat dialog. Submitting non-empty text calls put, and on success
 * the response handler posts what=0 to mHandlers, which shows the jieshou confirmation. Confirming
 * swaps the form for a second panel. Three of the actions also send a numeric log id through
 * getactive. The putMessageView methods expose the form text and loading hooks to a caller, and
 * MoveT leads to the same confirmation.
 */
package com.activity;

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

public class MvpSuccessActivity extends BaseActivity_v2 implements View.OnClickListener,
        putMessageView {
    Context context;

    LinearLayout btnTopLeft, wechatService;
    private TextView txtTitleName;
    private TextView txtTitleRightName;
    private TextView txtTopTitleCenterName,edit_phone_email;
    private EditText edt_suggestions;
    private Button btn_suggestions,btn_suggestions_return;
    /**
     * linear_onees holds the form and linear_twoes the panel shown after submitting. The return
     * button and the confirmation dialog switch between the two.
     */
    private LinearLayout linear_twoes, linear_onees;
    private TextView text_upmessage;

    private TextView txt_four_phone, qq_help,weixin_help;

    TextView tvBind;
    RelativeLayout relPhone;

    @Override
    public void initWidget() {
        this.setContentView(R.layout.suggestions);
        Util.setWindowStatusBarColor(this, R.color.top_color);

        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);

        context = this;
        txt_four_phone = findViewById(R.id.txt_four_phone);
        edt_suggestions = findViewById(R.id.edt_suggestions);
        btn_suggestions = findViewById(R.id.btn_suggestions);
        txtTitleRightName = findViewById(R.id.txtTitleRightName);
        txtTitleRightName.setVisibility(View.GONE);

        txtTopTitleCenterName = findViewById(R.id.txtTopTitleCenterName);
        edit_phone_email = findViewById(R.id.edit_phone_email);
        txtTopTitleCenterName.setText("服务中心");
        btnTopLeft = findViewById(R.id.btnTopLeft);
        txtTitleName = findViewById(R.id.txtTitleName);
        qq_help = findViewById(R.id.qq_help);
        linear_twoes = findViewById(R.id.linear_twoes);
        linear_onees = findViewById(R.id.linear_onees);
        text_upmessage = findViewById(R.id.text_upmessage);
        btn_suggestions_return = findViewById(R.id.btn_suggestions_return);
        weixin_help = findViewById(R.id.weixin_help);
        wechatService = findViewById(R.id.wechatService);

        tvBind = findViewById(R.id.tvBind);
        relPhone = findViewById(R.id.relPhone);

        // The contact line shows the stored login account after a label. getMessagePhone returns
        // this whole text, label included.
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

        // Three spans are joined in order: a plain first line ending in a newline, an underlined
        // red prompt to bind the WeChat account, then plain text. Taps on the whole TextView go to
        // tvBind's click handler.
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(new SpanUtils().append("生意专家，全国百万商家的共同选择\n").create());
        span.append(new SpanUtils().append("绑定【生意专家】微信公众号").setUnderline().setForegroundColor(ContextCompat.getColor(context, R.color.red)).create());
        span.append(new SpanUtils().append("实时获取门店经营数据").create());
        tvBind.setText(span);
    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.btn_suggestions:

                // The analytics event is counted on every press, including presses with empty
                // input.
                MobclickAgent.onEvent(getApplicationContext(),"upadjust");//统计提交意见

                // Empty input only shows a toast. Whitespace-only input counts as non-empty and is
                // sent.
                if (edt_suggestions.getText().toString().length() > 0) {
                    try {
                        put(edt_suggestions.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    MyToastUtils.showShort("请留下您的宝贵意见");
                }

                // This runs after the branch, so the 206 entry is logged whether the text was sent
                // or rejected.
                getactive("206");

                break;
            case R.id.btnTopLeft:
                this.finish();
                break;
            case R.id.relPhone:
                //拨打电话
                try {
                    // Any exception from dialing becomes a short toast instead of a crash.
                    PhoneUtils.dial("400-000-0000");
                } catch (Exception e) {
                    MyToastUtils.showShort("暂不支持拨打电话");
                }

                getactive("205");

                break;

            case R.id.qq_help:
                try{
                // Opens the QQ chat URI scheme. If no installed app handles it, startActivity
                // throws, and the catch turns that into a prompt to install QQ.
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=1000000000";//uin是发送过去的qq号码
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }catch (Exception e){
                    MyToastUtils.showShort("请先安装QQ");
                }
                break;
            case R.id.btn_suggestions_return:
                // Returns from the result panel to the form: the form and submit button are shown
                // again and the input is cleared.
                linear_onees.setVisibility(View.VISIBLE);
                linear_twoes.setVisibility(View.GONE);
                btn_suggestions.setVisibility(View.VISIBLE);
                edt_suggestions.setText("");
                break;
            case R.id.rlHelpOnline:
                break;
            case R.id.wechatService://微信客服
                Intent intent = new Intent();
                // An ACTION_VIEW intent hands the support page URL to whatever app on the device
                // handles it.
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse("https://support.example/im_client/?web_plugin_id=WEB_PLUGIN_ID");
                intent.setData(content_url);
                startActivity(intent);

                break;
            case R.id.tvBind:
                //公众号

                getactive("207");

                // The dialog uses the custom style, and its only listener closes it.
                final WechatDialog sure_cancel_dialog =
                        new WechatDialog(context,
                                R.style.CustomProgressDialog);
                sure_cancel_dialog.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sure_cancel_dialog.dismiss();
                    }
                });
                sure_cancel_dialog.show();

                break;
        }
    }

    @Override
    public String getMesageEdit() {
        // Returns the raw input with no trimming.
        return edt_suggestions.getText().toString();
    }

    @Override
    public String getMessagePhone() {
        return edit_phone_email.getText().toString();
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void showToast() {

    }

    @Override
    public void MoveT() {
        // The caller's MoveT shows the same confirmation that a successful put shows.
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
     * Confirmation dialog. The first listener switches to the second panel and clears and hides
     * the contact field, and the second only dismisses. Nothing is shown once the screen is
     * finishing, as after back while the post was pending.
     */
    private void jieshou() {
        if (isFinishing()) return;
        final Sure_cancel_MyDialog sure_cancel_dialog =
                new Sure_cancel_MyDialog(this,
                        R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("温馨提示", "臣接旨~~~~~", false);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear_twoes.setVisibility(View.VISIBLE);
                linear_onees.setVisibility(View.GONE);
                text_upmessage.setText("");
                edit_phone_email.setVisibility(View.GONE);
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
        MobclickAgent.onResume(this);// 不能省略
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);// 不能省略
    }

    @Override
    // 键盘事件处理方意法
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // 如果是后退键,并且重复次数为0.则关闭当前画面
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // The back key only finishes this screen, with no navigation to another activity.
            finish();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }
       /**
        * Posts the feedback as form fields to the logging endpoint. Source is the user's UID, and
        * ContactInfo is the stored login account rather than the text in the contact field.
        * onStart and onFinish show and dismiss the loading dialog around the request. Only
        * onSuccess goes on, by posting what=0, so a failed post just closes the dialog with no
        * message to the user.
        */
       public void put(String messageContent) {
        RequestParams params = new RequestParams();
        params.put("LogType", "android");
        params.put("ClientType", "android_12");
        params.put("MyProperty", "0");
        params.put("Message", messageContent);
        params.put("Source", shareIns.into().getUID());
        params.put("ContactInfo", shareIns.into().getLgAccount());
        AsyncHttpClient client = new AsyncHttpClient();
        client.post("https://log.example/api/IOSError", params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        DialogUtils.showLoading();
                    }

                    @Override
                    public void onFinish() {
                        DialogUtils.dismissLoading();
                    }

                    @Override
                    public void onSuccess(String content) {
                        // Goes through mHandlers instead of calling jieshou directly, so the
                        // dialog is built on the handler's main-thread looper.
                        mHandlers.sendEmptyMessage(0);
                    }
                });
    }

    /**
     * Created with the activity on the main thread. what=0 shows the confirmation, and any other
     * code is ignored.
     */
    Handler mHandlers = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    jieshou();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Sends a page or action id through OkGoApiUtils.addLog. The success callback is empty, so
     * nothing on screen depends on the response.
     */
    private void getactive(String p_id) {
        OkGoApiUtils.addLog(this, p_id, new ApiRespCallBack<ApiResp>() {
            @Override
            protected void onStatesSuccess(ApiResp result) {

            }
        });
    }

}
