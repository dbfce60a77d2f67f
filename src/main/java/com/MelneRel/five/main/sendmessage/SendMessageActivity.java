/*
 * Lets the user compose an SMS to a chosen set of members, counts characters and billed messages
 * while they type, and submits the text with a signature. The draft text, signature, member label
 * and member list live in the shared holder returned by sendmessage_formember.saomainto(). That
 * lets this activity finish while MemberActivity picks members and rebuild itself from the holder
 * when started again. Leaving through the back key or the top-left button clears the holder.
 * Network callbacks for the remaining SMS count and for the send result post codes to mHandler,
 * and handleMessage turns those codes into a title update or a move to MessageSuccessActivity.
 */
package com.MelneRel.five.main.sendmessage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.bridge.BridgeScript.HybridUtils;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.main.model.AccDetailModel;
import com.MelneRel.five.main.member.activity.MemberActivity;
import com.MelneRel.five.main.member.model.SendSmsModel;
import com.MelneRel.five.main.member.model.SmsBasicModel;
import com.MelneRel.five.main.member.popup.PopSendCoupon;
import com.MelneRel.five.main.member.popup.PopSmsModelList;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.Sure_cancel_MyDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class SendMessageActivity extends BaseActivity {
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.add_member_message)
    TextView add_member_message;
    @BindView(R.id.edit_message_sign)
    EditText edit_message_sign;
    @BindView(R.id.input_message)
    EditText input_message;
    @BindView(R.id.text_member_number)
    TextView text_member_number;
    @BindView(R.id.text_messagenumber)
    TextView text_messagenumber;
    @BindView(R.id.btn_sure)
    Button btn_sure;
    Context context;
    /**
     * Selected members as maps, taken from the shared holder in bindData. They are sent as the
     * "items" of the request, and their count times Number gives the total billed.
     */
    ArrayList<Map<String, Object>> memberList;
    @BindView(R.id.btnSales)
    Button btnSales;
    @BindView(R.id.txt_template)
    TextView txt_template;
    /**
     * Templates from getSmsModel. Stays null until that request succeeds, so the template click
     * checks it before opening the popup.
     */
    List<SendSmsModel> sendSmsModel;
    @BindView(R.id.tvInputCoupon)
    TextView tvInputCoupon;
    @BindView(R.id.tvInputCard)
    TextView tvInputCard;
    PopSmsModelList popSmsModelList;

    PopSendCoupon popSendCoupon;
    SmsBasicModel smsBasicModel;
    /**
     * Remaining SMS balance kept as text. It stays "0" until the account request returns, so any
     * send attempted before then fails the balance check and shows the top-up dialog.
     */
    String messageNumber = "0";
    /**
     * Text toasted when handleMessage receives code 2.
     */
    String ErrorMessage;
    /**
     * Billed messages per member, either 1 or 2. bindData sets it first and the text watcher's
     * runnable updates it; the confirm button and the totals line read it.
     */
    int Number = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sendmessage_activity);
        // Must follow setContentView so the @BindView fields resolve before initVariables and
        // bindData use them.
        ButterKnife.bind(this);
        Util.setWindowStatusBarColor(this, R.color.color_EDEFF2);
        // Starts the account-balance request before the views are filled in; its result arrives
        // later through code 3.
        initVariables();
        bindData();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The codes come from the network callbacks: 0 from a successful send, 3 once the balance
        // is known.
        switch (msg.what) {
            // Successful send: open the success screen and close this one.
            case 0:
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), MessageSuccessActivity.class);
                startActivity(intent);//后关闭当前页面
                finish();
                btn_sure.setEnabled(true);
                break;
            // Same as code 0, but adds the boolean "examine" extra for MessageSuccessActivity.
            case 1:
                Intent intents = new Intent();
                intents.putExtra("examine", true);
                intents.setClass(getApplicationContext(), MessageSuccessActivity.class);
                startActivity(intents);//后关闭当前页面
                finish();
                btn_sure.setEnabled(true);
                break;
            // Failure: re-enable the confirm button so the user can try again, and show
            // ErrorMessage.
            case 2:
                btn_sure.setEnabled(true);
                MyToastUtils.showShort(ErrorMessage);
                break;
            // Replaces the title set in bindData with one that includes the remaining count
            // fetched in onBindEventMobile.
            case 3:
                txtTopTitleCenterName.setText("发短信" + "（剩余" + messageNumber + "条)");
                break;

        }
        return super.handleMessage(msg);
    }


    @Override
    protected void bindData() {
        super.bindData();
        // Asynchronous, so the templates may still be loading when the template button is tapped.
        getSmsModel();
        txtTopTitleCenterName.setText(TranslationConfig.Sendtext());
        txtTitleRightName.setText("须知");
        txtTitleName.setText(TranslationConfig.back());
        txtTitleRightName.setTextColor(getResources().getColor(R.color.black));
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.black));
        btnTopLeftImg.setImageResource(R.drawable.icon_black_right);
        rlTop.setBackgroundColor(getResources().getColor(R.color.color_EDEFF2));
        edit_message_sign.setText(shareIns.nsPack.accName);
        // A signature saved in the holder before going to MemberActivity wins over the default
        // account name set on the line above.
        if (sendmessage_formember.saomainto().getSignName() != null) {
            edit_message_sign.setText(sendmessage_formember.saomainto().getSignName());
        } else {
            edit_message_sign.setText(shareIns.nsPack.accName);//默认显示
        }
        btnSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HybridUtils.hybridrenew("", 4);
            }
        });
        /*
         * 初始化视图数据
         */

        String end = "";
        String fee = "";
        // Restores draft text saved in the holder when this screen was left to pick members.
        if (sendmessage_formember.saomainto().getMessage_Text() != null) {
            input_message.setText(sendmessage_formember.saomainto().getMessage_Text());
            // The account name's length stands in for the signature here. Example: a 4-character
            // name with 50 characters of text gives 50 < 54, so 54 characters are shown and each
            // member is billed 1 message. With 54 characters of text the else branch bills 2.
            if (sendmessage_formember.saomainto().getMessage_Text().length() < 58 - shareIns.nsPack.accName.length()) {
                //含签名不足58字，按1条计费
                end = "当前已经输入 <font color=" + '"' + "#ff6a3c" + '"' + ">" + String.valueOf(sendmessage_formember.saomainto().getMessage_Text().length() +
                        shareIns.nsPack.accName.length()) + "</font> 个字 (含短信签名)";
                Number = 1;
                fee = "按每人 <font color=" + '"' + "#ff6a3c" + '"' + ">" + "1" + "</font> 条计费";
            } else {
                end = "当前已经输入 <font color=" + '"' + "#ff6a3c" + '"' + ">" + String.valueOf(sendmessage_formember.saomainto().getMessage_Text().length() +
                        shareIns.nsPack.accName.length()) + "</font> 个字(含短信签名)";
                Number = 2;
                fee = "按每人 <font color=" + '"' + "#ff6a3c" + '"' + ">" + "2" + "</font> 条计费";
            }
        } else {//计算字数
            // With no saved text, only the account name's length is counted, which always means 1
            // message per member.
            end = "当前已经输入 <font color=" + '"' + "#ff6a3c" + '"' + ">" + String.valueOf(shareIns.nsPack.accName.length()) + "</font> 个字(含短信签名)";
            Number = 1;
            fee = "按每人<font color=" + '"' + "#ff6a3c" + '"' + ">1</font>条计费";
        }
        ((TextView) findViewById(R.id.text_number)).setText(Html.fromHtml(end));
        // The watcher is attached after the draft text has been restored, so the initial counts
        // come from the block above rather than from the watcher.
        input_message.addTextChangedListener(new InputListener());
        /*
         * 会员显示
         * 会员数量
         */

        if (sendmessage_formember.saomainto().getListObject() != null && getIntent().hasExtra("member")) {
            memberList = sendmessage_formember.saomainto().getListObject();
            add_member_message.setText((String.valueOf(memberList.size()) + "人  " + getIntent().getStringExtra("member")));
        } else {
            if (sendmessage_formember.saomainto().getMemberMessage() != null && sendmessage_formember.saomainto().getList() != null) {
                memberList = sendmessage_formember.saomainto().getListObject();
                add_member_message.setText(sendmessage_formember.saomainto().getMemberMessage());
            }
        }
        // Writes the current label back into the holder so it survives the next trip to
        // MemberActivity.
        if (add_member_message.getText().toString() != null) {
            sendmessage_formember.saomainto().setMemberMessage(add_member_message.getText().toString());

        }
        if (memberList != null) {//计算条数

            // Total billed is members times per-member count, for example 12 members × 2 = 24.
            fee += " 合计发送 <font color=" + '"' + "#ff6a3c" + '"' + ">" + String.valueOf(memberList.size() * Number) + "</font> 条";

        }
        text_messagenumber.setText(Html.fromHtml(fee));
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        onBindEventMobile();
    }

    /**
     * 触屏监听返回按键
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /**
         * 判断是否是返回键
         */
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // Pressing back (first press only, repeat count 0) discards the whole draft from the
            // holder and returns to MainActivity.
            sendmessage_formember.saomainto().setList(null);
            sendmessage_formember.saomainto().setMessage_Text(null);
            sendmessage_formember.saomainto().setMemberMessage(null);
            sendmessage_formember.saomainto().setSignName(null);
            sendmessage_formember.saomainto().setListMap(null);
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);

        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName, R.id.add_member_message, R.id.btn_sure, R.id.txt_template,
            R.id.tvInputCoupon, R.id.tvInputCard, R.id.tvInputActive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Same clearing and navigation as the back key.
            case R.id.btnTopLeft:
                sendmessage_formember.saomainto().setList(null);
                sendmessage_formember.saomainto().setMessage_Text(null);
                sendmessage_formember.saomainto().setMemberMessage(null);
                sendmessage_formember.saomainto().setSignName(null);
                sendmessage_formember.saomainto().setListMap(null);
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);//后关闭当前页面
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);

                break;
            case R.id.txtTitleRightName:
                Intent intenandroid1 = new Intent(getApplicationContext(), NoticeActivity.class);
                startActivity(intenandroid1);
                break;
            // Saves the current text and signature into the holder first, because this activity
            // finishes and is recreated from the holder afterwards.
            case R.id.add_member_message:
                if (input_message.getText().toString() != null) {
                    sendmessage_formember.saomainto().setMessage_Text(input_message.getText().toString());
                }
                if (edit_message_sign.getText().toString() != null) {
                    sendmessage_formember.saomainto().setSignName(edit_message_sign.getText().toString());
                }
                //跳转会员选择
                Intent intent1 = new Intent();
                intent1.putExtra("message", true);
                // Passes the holder's current string list to the member picker under "MemberList".
                intent1.putStringArrayListExtra("MemberList", sendmessage_formember.saomainto().getList());
                intent1.setClass(getApplicationContext(), MemberActivity.class);
                startActivity(intent1);
                //后关闭当前页面
                finish();

                break;
            case R.id.btn_sure:

                // Sending needs at least one selected member.
                if (memberList == null || memberList.size() == 0){
                    //发送短信 判断会员是否已经选择好
                    MyToastUtils.showShort("请选择会员");
                }else {
                    // Example: 30 members billed 2 each need 60 messages; with a balance of 50 the
                    // top-up dialog opens instead of sending.
                    if (memberList.size() * Number > Integer.parseInt(messageNumber)) {
                        final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(this, R.style.CustomProgressDialog);
                        // The dialog's first button opens the shop page in BridgeScriptView; the
                        // second button only closes the dialog.
                        sure_cancel_dialog.setcontent("", "短信剩余条数不足\n请购买短信包后继续发送～", "补充短信条数", "", false);
                        sure_cancel_dialog.setListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.setClass(SendMessageActivity.this, BridgeScriptView.class);
                                intent.putExtra("push", "");
                                intent.putExtra("url", "https://app-mall.example/shop_v5.html");
                                intent.putExtra("title", TranslationConfig.Mall());
                                startActivity(intent);
                                sure_cancel_dialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sure_cancel_dialog.dismiss();
                            }
                        });
                        sure_cancel_dialog.show();
                    } else {
                        sendMessage();
                    }
                }
                break;
            case R.id.txt_template:
                // Templates exist only after getSmsModel succeeds.
                if (EmptyUtils.isNotEmpty(sendSmsModel)) {
                    popSmsModelList = new PopSmsModelList(mContext, sendSmsModel);
                    popSmsModelList.showPopupWindow();
                    // Dims the window while the popup is open; the dismiss listener restores full
                    // opacity.
                    backgroundAlpha(0.5f);
                    popSmsModelList.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            backgroundAlpha(1f);
                        }
                    });


                    popSmsModelList.setOnSettingListener(new PopSmsModelList.OnSettingListener() {
                        @Override
                        public void rush(String templateShort) {
                            // The chosen template is appended to the existing text, not swapped in
                            // for it.
                            input_message.setText(input_message.getText().toString() + templateShort);
                            popSmsModelList.dismiss();
                        }
                    });
                } else {
                    MyToastUtils.showShort("模版加载中，请稍候");
                }

                break;
            // The three insert buttons differ only in the type code sent to getSmsBasic (101, 102
            // or 103), which also decides how the reply is used.
            case R.id.tvInputCoupon:
                getSmsBasic(101);
                break;
            case R.id.tvInputCard:
                getSmsBasic(102);
                break;
            case R.id.tvInputActive:
                getSmsBasic(103);
                break;
        }
    }


    /*
    点击发短信
     */
    private void sendMessage() {
        // Checks the message body first; the signature is checked only when the body is not empty.
        if (input_message.getText().toString().equals("") || input_message.getText().toString() == null) {
            MyToastUtils.showShort("短信内容不能为空");
        } else {
            //再判断短信签名
            String sign = edit_message_sign.getText().toString();
            //至少3个字符，不能是纯数字，不能含空格或特殊符号
            if (sign.matches("[0-9]+") || sign.length() < 3 || sign.contains(" ")
                    || sign.contains("@") || sign.contains("#") ||
                    sign.contains("$") || sign.contains("%") ||
                    sign.contains("^") || sign.contains("&") || sign.contains("*")) {
                alert_persiton();
            } else {
                //可以发送短信
                btn_sure.setEnabled(false);
                Map<String, Object> maps = new HashMap<String, Object>();
                // Builds the sent text as body, then the unsubscribe phrase, then the signature in
                // brackets. Example: body "Hi" with signature "Shop" becomes "Hi退订回T【Shop】".
                maps.put("content", input_message.getText().toString() + "退订回T【" + edit_message_sign.getText().toString() + "】");
                maps.put("items", memberList);
                maps.put("smsType", 1);
                sendSms(maps);
            }
        }
    }

    /*
    弹出对话框
      */
    private void alert_persiton() {
        final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(SendMessageActivity.this, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("", "签名为必填项，默认使用店铺简称\n要求3-8个字符，无特殊符号／空格", "我知道了", "", false);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /**
     * 获取账户剩余短信条数
     */
    public void onBindEventMobile() {
        // Fetches the account details to read the remaining SMS balance.
        OkGoUtils.onAccount(this, new ApiRespCallBack<ApiResp<AccDetailModel>>(){
            @Override
            public void onSuccess(Response<ApiResp<AccDetailModel>> response) {
                super.onSuccess(response);
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    // Stored as a string and parsed with Integer.parseInt when the confirm button
                    // is pressed.
                    messageNumber = response.body().getData().getAccSms()+"";
                    mHandler.sendEmptyMessage(3);
                }
            }
        });
    }

    /**
     * Recalculates the character count, the per-member billing and the total whenever the message
     * text changes.
     */
    class InputListener implements TextWatcher {
        /**
         * Created while bindData runs, so its runnables execute on the UI thread and may touch the
         * views.
         */
        Handler handler = new Handler();   //运用handler改变UI，延迟加载

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //统计字数和条数
            handler.removeCallbacks(runnable);//移除延时处理
            handler.postDelayed(runnable, 1);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                //插入统计字数
                String end = null;
                // Caps the body so body plus signature stays within 122 characters. Example: a
                // 4-character signature limits the body to 118.
                input_message.setFilters(new InputFilter[]{new InputFilter.LengthFilter(122 - edit_message_sign.getText().length())});
                // This is the same 58-character rule as in bindData, now using the live sign
                // field. The over-122 branch is charged 2 per member, as in the last branch.
                if (input_message.getText().toString().length() + edit_message_sign.getText().toString().length() < 58) {
                    end = "当前已经输入 <font color=" + '"' + "#ff6a3c" + '"' + ">" + String.valueOf(input_message.getText().toString().length() +
                            edit_message_sign.getText().toString().length()) + "</font> 个字(含短信签名)";
                    ((TextView) findViewById(R.id.text_number)).setText(Html.fromHtml(end));
                    Number = 1;
                    end = "按每人 <font color=" + '"' + "#ff6a3c" + '"' + ">1</font> 条计费";

                } else if (input_message.getText().toString().length() + edit_message_sign.getText().toString().length() > 122) {
                    //超过122字提示
                    end = "当前已经输入 <font color=" + '"' + "#ff6a3c" + '"' + ">" + String.valueOf(input_message.getText().toString().length() +
                            edit_message_sign.getText().toString().length()) + "</font> 个字(含短信签名)";
                    ((TextView) findViewById(R.id.text_number)).setText(Html.fromHtml(end));
                    Number = 2;
                    end = "按每人 <font color=" + '"' + "#ff6a3c" + '"' + ">2</font> 条计费";
                    MyToastUtils.showShort("已经超过最大限制字数");

                } else {
                    end = "当前已经输入 <font color=" + '"' + "#ff6a3c" + '"' + ">" + String.valueOf(input_message.getText().toString().length() +
                            edit_message_sign.getText().toString().length()) + "</font> 个字(含短信签名)";
                    ((TextView) findViewById(R.id.text_number)).setText(Html.fromHtml(end));
                    Number = 2;
                    end = "按每人 <font color=" + '"' + "#ff6a3c" + '"' + ">2</font> 条计费";

                }
                // Appends the total only once members are selected; without them just the
                // per-member rate is shown.
                if (memberList != null) {//计算条数
                    end += " 合计发送 <font color=" + '"' + "#ff6a3c" + '"' + ">" + String.valueOf(memberList.size() * Number) + "</font> 条";

                }
                text_messagenumber.setText(Html.fromHtml(end));
            }
        };
    }


    /**
     * 获取券加入短信需要
     */
    public void getSmsBasic(int type) {
        // Type 102 appends the first returned short link straight into the message. Types 101 and
        // 103 open a PopSendCoupon popup, and whatever link the user picks there is appended.
        OkGoUtils.getSmsBasic(this, type,new RespCallBack<ApiResp<SmsBasicModel>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<SmsBasicModel>> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    if (102 == type) {//直接加入短信
                        // Nothing is appended when the reply contains no items.
                        if (EmptyUtils.isNotEmpty(response.body().getData().getItems())) {
                            input_message.setText(input_message.getText().toString() + response.body().getData().getItems().get(0).getShort_url());
                        }
                    } else {
                        // Kept in a field so the popup and its listener share the reply.
                        smsBasicModel = response.body().getData();
                        popSendCoupon = new PopSendCoupon(SendMessageActivity.this.mContext, type, smsBasicModel);
                        popSendCoupon.showPopupWindow();

                        backgroundAlpha(0.5f);
                        popSendCoupon.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                backgroundAlpha(1f);
                            }
                        });
                        popSendCoupon.setOnSettingListener(new PopSendCoupon.OnSettingListener() {
                            @Override
                            public void rush(String short_url) {
                                // An empty pick only closes the popup without changing the text.
                                if (EmptyUtils.isNotEmpty(short_url)) {
                                    input_message.setText(input_message.getText().toString() + short_url);
                                }
                                popSendCoupon.dismiss();
                            }
                        });
                    }
                }


            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onError(Response<ApiResp<SmsBasicModel>> response) {
                super.onError(response);
            }
        });
    }


    /**
     * 发送短信
     */
    public void sendSms(Object jsonStr) {
        // Sends the prepared map. A result reaches the UI either through code 0 or by re-enabling
        // the confirm button directly.
        OkGoUtils.sendSms(SendMessageActivity.this, jsonStr,new RespCallBack<ApiResp<Object>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                // Only a non-empty body counts as sent; an empty body re-enables the button.
                if (EmptyUtils.isNotEmpty(response.body())) {
                    mHandler.sendEmptyMessage(0);
                } else {
                    btn_sure.setEnabled(true);
                }
            }

            @Override
            public void onError(Response<ApiResp<Object>> response) {
                super.onError(response);
                // Re-enables the button and, when the server returned a body, shows its message.
                btn_sure.setEnabled(true);
                if (EmptyUtils.isNotEmpty(response.body())) {
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }


    /**
     * 加载短信模板
     */
    public void getSmsModel() {
        // Stores the template list only when both the body and its data are non-empty, so
        // sendSmsModel stays null otherwise.
        OkGoUtils.getSmsModel(SendMessageActivity.this,new ApiRespCallBack<ApiResp<List<SendSmsModel>>>(false) {

            @Override
            public void onSuccess(Response<ApiResp<List<SendSmsModel>>> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    if (EmptyUtils.isNotEmpty(response.body().getData())) {
                        sendSmsModel = response.body().getData();
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
