/*
 * Sets or changes a member's payment PIN. The screen works in two modes chosen by the
 * memberIsNeedPwd extra. With "1", the first field holds the original PIN and the second holds the
 * new one; otherwise both fields hold the new PIN and must match. After the checks in
 * onViewClicked, postEdPass builds a PasswordModel and sends it with the member id and mode
 * through OkGoUtils.setPassword, closing the screen once the reply carries data.
 */
package com.MelneRel.five.main.member.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.sales.model.PasswordModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.SYHEditText;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

public class MemberPasswordActivity extends BaseActivity {
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.setPass)
    SYHEditText setPass;
    @BindView(R.id.setPassSure)
    SYHEditText setPassSure;
    @BindView(R.id.ttPass)
    TextView ttPass;
    @BindView(R.id.ttPassSure)
    TextView ttPassSure;
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.ttTop)
    TextView ttTop;
    @BindView(R.id.btSure)
    Button btSure;
    /**
     * memberId and memberIsNeedPwd come from getData() in initVariables. oldPass is written only
     * in change mode, just before postEdPass reads it.
     */
    private String memberId;
    private String memberIsNeedPwd;
    private String oldPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_member_password);
        Util.setWindowStatusBarColor(this, R.color.white);
        ButterKnife.bind(this);
        // en() must run before initVariables(): it sets the default labels, and initVariables()
        // then overwrites the two field labels in change mode. Swapping the calls would show the
        // set-mode labels in change mode.
        en();
        initVariables();
        bindData();
    }

    private void en() {
        ttPass.setText(TranslationConfig.PayPIN());
        ttPassSure.setText(TranslationConfig.ConfirmPIN());
        setPass.setHint(TranslationConfig.EnterPIN());
        setPassSure.setHint(TranslationConfig.ConfirmPIN());
        ttTop.setText(TranslationConfig.PINForAll());
        btSure.setText(TranslationConfig.confirm());
    }

    @Override
    protected void initVariables() {
        memberId = getData().getString("memberId");
        memberIsNeedPwd = getData().getString("memberIsNeedPwd");
        if (("1").equals(memberIsNeedPwd)) {
            ttPass.setText(TranslationConfig.OriginalPIN());
            ttPassSure.setText(TranslationConfig.NewPassword());
        }
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText(TranslationConfig.PayPIN());
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.member_detail));
        btnTopLeftImg.setImageResource(R.drawable.icon_black_right);
        rlTop.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @OnClick({R.id.btnTopLeft, R.id.btSure})
    public void onViewClicked(View view) {
        // Both texts are read before the switch, so they are also read for the back button, where
        // they go unused.
        String pass = setPass.getText().toString();
        String passSure = setPassSure.getText().toString();
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.btSure:
                // Only the second field's length is checked. For example, "12345" (5 characters)
                // stops here with the minimum-length message.
                if (passSure.length() < 6) {
                    MyToastUtils.showShort(TranslationConfig.PINMoreThanSix());
                    return;
                } else {
                    // In change mode the new PIN must differ from the original. With original
                    // "123456" and new "654321", the first field is saved as oldPass and the new
                    // one is posted.
                    if (("1").equals(memberIsNeedPwd)) {
                        if (passSure.equals(pass)) {
                            MyToastUtils.showShort(TranslationConfig.PasswordSame());
                            return;
                        } else {
                            oldPass = pass;
                            postEdPass(passSure);
                        }
                    } else {
                        // In set mode both entries must be identical; a mismatch shows a message
                        // and nothing is sent.
                        if (!passSure.equals(pass)) {
                            MyToastUtils.showShort(TranslationConfig.PasswordSame());
                            return;
                        } else {
                            postEdPass(passSure);
                        }
                    }
                }
                break;
        }
    }

    private void postEdPass(String pass) {
        PasswordModel passwordModel = new PasswordModel();
        // The old password is attached only in change mode, the same condition under which oldPass
        // was assigned.
        if (("1").equals(memberIsNeedPwd)) {
            passwordModel.setOldPassword(oldPass);
        }
        passwordModel.setPassword(pass);
        OkGoUtils.setPassword(this, passwordModel, memberId, memberIsNeedPwd, new ApiRespCallBack<ApiResp>(true) {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                // Success requires both a non-empty body and non-empty data; anything else shows
                // the failure message and keeps the screen open.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort(TranslationConfig.PayPINSuccess() + "！");
                    finish();
                } else {
                    MyToastUtils.showShort(TranslationConfig.PayPINFailed());
                }
            }
        });
    }
}
