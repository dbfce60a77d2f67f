/*
 * Screen that adds a customer as a member during a sale. addMember checks the phone field, then
 * builds a salesAdduser from the name, the phone, the "saleId" extra and a stored SMS flag. It
 * shows a loading dialog and sends the request. The session callback stores the message to display
 * in Error and posts message 0 to handler. The handler dismisses the dialog, shows that message
 * and finishes. Back and the right title only hide the keyboard and finish, and bindData hides the
 * right title.
 */
package com.MelneRel.ui.all.activity;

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

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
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
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.select_name)
    EditText select_addmember_name;
    @BindView(R.id.addmember_phone)
    EditText select_addmember_phone;
    @BindView(R.id.btn_continue)
    Button btn_continue;
    /**
     * Kept for the analytics call inside the session callback, where this refers to the anonymous
     * callback.
     */
    Context context;
    /**
     * Written by the session callback just before it posts to handler, and read there for the
     * toast.
     */
    String Error;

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
        txtTitleRightName.setVisibility(View.GONE);
    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName, R.id.btn_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_continue:
                addMember();
                break;
            case R.id.btnTopLeft:
            case R.id.txtTitleRightName:
                KeyboardUtils.hideSoftInput(view);
                finish();
                break;
        }
    }

    //添加会员接口
    private void addMember() {
        String UserPhone = select_addmember_phone.getText().toString();
        // Empty input gets its own prompt before the length check.
        if (StringUtils.isEmpty(UserPhone)) {
            MyToastUtils.showShort("请输入顾客手机号");
            return;
        } else if (UserPhone.equals("") || !(UserPhone.length() == 7 || UserPhone.length() == 11 || UserPhone.length() == 8 || UserPhone.length() == 14)) {
            MyToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        String UseName = select_addmember_name.getText().toString();
        // The same Util.SendMessage key names both the preferences file and the boolean inside it.
        // A missing value counts as false, which gives sendSms 0.
        SharedPreferences sharedPreferences = getSharedPreferences(Util.SendMessage, Context.MODE_PRIVATE);
        salesAdduser model = new salesAdduser();
        if (sharedPreferences.getBoolean(Util.SendMessage, false)) {
            model.setSendSms(1);
        } else {
            model.setSendSms(0);
        }

        // A blank name falls back to the phone number, which passed validation, so the name sent
        // is never empty.
        if (StringUtils.isEmpty(UseName)) {
            UseName = UserPhone;
        }
        model.setUserName(UseName);
        model.setSaleId(getIntent().getStringExtra("saleId"));
        model.setUserPhone(select_addmember_phone.getText().toString());

        // The loading dialog stays up until handler dismisses it after the callback posts message
        // 0.
        DialogUtils.showLoading();
        new Session(SessionUrl.Member.member_add).addQuery("saleadd", "true").setContent(model).send(new SessionHandleInterface() {
            @Override
            public void ReviceJSON(SessionResult session) {
                if (session.isSuccess) {
                    MobclickAgent.onEvent(context, "userSuccess_sales");
                    JHPuse.JHPuse().setUser("yes");
                    Error = "会员添加成功";
                } else
                    Error = session.getError().getMessage();
                // Posting to handler moves the dialog, toast and finish onto the thread that built
                // the handler, the main thread during activity construction.
                handler.sendEmptyMessage(0);

            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, here the
     * activity's main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                    case 0:
                        try {
                            // Dismiss errors are swallowed so that the toast and finish still run.
                            DialogUtils.dismissLoading();
                        } catch (Exception ignored) {
                        }
                        MyToastUtils.showShort(Error);
                        // The screen closes after success and failure alike; the toast is the only
                        // feedback.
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
