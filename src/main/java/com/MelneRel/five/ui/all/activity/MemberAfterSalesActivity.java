/*
 * Screen that registers a customer as a member after a sale. onViewClicked sends the continue
 * button to addMember, and the back and right-title views close the screen. addMember checks the
 * phone entry, builds a salesAdduser with the SMS preference, name, sale id from the Intent, and
 * phone. It shows a loading dialog and posts the model in a Session request. The response callback
 * stores a message in the shared Error field and signals the main-thread handler. The handler
 * dismisses the dialog, shows that message, and finishes the activity on both success and failure.
 */
package com.MelneRel.five.ui.all.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.utils.JHPuse;
import com.com.AlriTec.Dev.Helper.salesAdduser;
import com.umeng.analytics.MobclickAgent;

public class MemberAfterSalesActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.addmember_phone)
    EditText select_addmember_phone;
    @BindView(R.id.select_name)
    EditText select_addmember_name;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.btn_continue)
    Button btn_continue;
    /**
     * Written by the request callback and read by the handler, which carries the outcome text
     * between them.
     */
    String Error;
    /**
     * Kept for the analytics call inside the anonymous callback, where this refers to the
     * callback.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_after_sales);
        context = this;
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("录为会员");
        // Hidden, so only the back button and continue button can be tapped, though the right
        // label is still wired to close.
        txtTitleRightName.setVisibility(View.GONE);

    }

    @OnClick({R.id.txtTitleRightName, R.id.btnTopLeft, R.id.btn_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtTitleRightName:
            case R.id.btnTopLeft:
                KeyboardUtils.hideSoftInput(view);
                finish();
                break;
            case R.id.btn_continue:
                addMember();
                break;
        }
    }

    /**
     * Validates the form, then starts the add-member request. The screen stays open until the
     * handler closes it.
     */
    private void addMember() {
        String UserPhone = select_addmember_phone.getText().toString();
        if (StringUtils.isEmpty(UserPhone)) {
            MyToastUtils.showShort("请输入顾客手机号");
            return;
        }
        // Only lengths 7, 8, 11 and 14 pass. An 11-character entry is accepted and a 10-character
        // one shows the toast. The characters themselves are not checked.
        if (UserPhone.equals("") || !(UserPhone.length() == 7 || UserPhone.length() == 11 || UserPhone.length() == 8 || UserPhone.length() == 14)) {
            MyToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        String UseName = select_addmember_name.getText().toString();
        // The same Util.SendMessage value names both the preferences file and the key inside it.
        final SharedPreferences sharedPreferences = getSharedPreferences(Util.SendMessage, Context.MODE_PRIVATE);
        salesAdduser model = new salesAdduser();
        // An unset preference reads as false, so the request goes out with SendSms 0.
        boolean isSendSms = sharedPreferences.getBoolean(Util.SendMessage, false);
        if (isSendSms) {
            model.setSendSms(1);
        } else {
            model.setSendSms(0);
        }
        // A blank name falls back to the phone number, so the member always has a non-empty name.
        if (StringUtils.isEmpty(UseName)) {
            UseName = UserPhone;
        }
        model.setUserName(UseName);
        model.setSaleId(getIntent().getStringExtra("saleId"));
        model.setUserPhone(select_addmember_phone.getText().toString());
        // Shown here and dismissed only in the handler, so every response path has to reach
        // handler.sendEmptyMessage.
        DialogUtils.showLoading();
        // The "saleadd=true" query goes along with the model as the request content to the
        // member-add endpoint.
        new Session(SessionUrl.Member.member_add).addQuery("saleadd", "true").setContent(model).send(new SessionHandleInterface() {
            @Override
            public void ReviceJSON(SessionResult session) {
                if (session.isSuccess){
                    MobclickAgent.onEvent(context, "userSuccess_sales");
                    // Runs only on success, along with the analytics event. A failure leaves both
                    // untouched.
                    JHPuse.JHPuse().setUser("yes");
                    Error = "会员添加成功";
                } else {
                    Error = session.getError().getMessage();
                }
                // Hands control to the handler so the dialog, toast and finish run on the thread
                // that created it.
                handler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Built as a field while the activity is being constructed, so it uses the main thread's
     * Looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                    case 0:
                        // Any exception from dismissing is swallowed so that the toast and finish
                        // still run.
                        try {
                            DialogUtils.dismissLoading();
                        }catch (Exception e){

                        }
                        MyToastUtils.showShort(Error);
                        // Closes the screen after both success and failure, so a failed attempt
                        // means opening the screen again.
                        finish();
                        break;
                    default:
                        break;
                }
            }
            super.handleMessage(msg);
        }
    };
}
