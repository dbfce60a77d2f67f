/*
 * Lets the user set or change a member's consumption password. onCreate reads the member id and
 * the memberIsNeedPwd flag from the incoming data, and when the flag is "1" it relabels the two
 * inputs as old and new password. onViewClicked validates the inputs when the confirm button is
 * pressed and hands the password to postEdPass. postEdPass builds a PasswordModel, sends it
 * through OkGoUtils.setPassword and closes the screen only when the server result is true. The
 * flag read in onCreate decides both the validation branch and whether an old password is sent.
 */
package com.MelneRel.five.ui.member.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.newnetwork.OkGoUtils;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.main.sales.model.PasswordModel;
import com.MelneRel.five.ui.signin.model.BooleanResultBean;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.widget.SYHEditText;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

/**
 * 消费密码设置
 */
public class StvaluepassWordActivity extends BaseActivity {
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;

    @BindView(R.id.btSure)
    Button btSure;
    @BindView(R.id.setPass)
    SYHEditText setPass;
    @BindView(R.id.setPassSure)
    SYHEditText setPassSure;
    @BindView(R.id.ttPassSure)
    TextView ttPassSure;

    @BindView(R.id.ttPass)
    TextView ttPass;

    /**
     * memberIsNeedPwd "1" means a password already exists; any other value, including null, is
     * treated as first-time setting. oldPass is only filled in the "1" branch, just before
     * postEdPass reads it.
     */
    String  memId, memberIsNeedPwd, oldPass;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.st_value_activity);
        //通知栏颜色
        Util.setWindowStatusBarColor(this, R.color.title_color);

        // Binding must come after setContentView, because it looks up views in the layout just
        // set. It must also come before bindData and the relabeling below, which write to the
        // bound fields.
        ButterKnife.bind(this);

        initVariables();

        bindData();

        memId=getData().getString("memberId");
        memberIsNeedPwd=getData().getString("memberIsNeedPwd");
        // Comparing with "1".equals avoids a null dereference when the extra is absent and falls
        // back to the first-time labels.
        if("1".equals(memberIsNeedPwd)){
            ttPass.setText("原始密码");
            ttPassSure.setText("新密码");
        }



    }


    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("消费密码");
        txtTitleRightName.setVisibility(View.GONE);
        super.bindData();
    }

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    @OnClick({R.id.btnTopLeft, R.id.btSure})
    public void onViewClicked(View view) {
        String setpass=setPass.getText().toString();
        String setpassSure=setPassSure.getText().toString();
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.btSure:
                // The minimum of 6 characters applies to setPassSure, which holds the confirmation
                // in first-time mode and the new password in change mode.
                if(setpassSure.length()<6){
                    MyToastUtils.showShort("密码长度不能小于6位数");
                    return;
                }
                if(!"1".equals(memberIsNeedPwd)){
                    // In first-time mode both fields must match exactly: "123456" and "123456"
                    // posts, while "123456" and "123457" shows the mismatch toast.
                    if(setpassSure.equals(setpass)){
                        postEdPass(setpassSure);


                    }else {
                        MyToastUtils.showShort("密码输入不一致，请重新输入");
                    }
                }else {
                    // In change mode setPass holds the old password and setPassSure the new one,
                    // so identical values are rejected as no change.
                    if(setpassSure.equals(setpass)){
                        MyToastUtils.showShort("密码相同请重新输入");
                    }else {
                        oldPass= setpass;
                        postEdPass(setpassSure);
                    }
                }

                break;
        }
    }

    private void postEdPass(String p) {
        PasswordModel bean = new PasswordModel();
        if("1".equals(memberIsNeedPwd)){
            bean.setOldPassword(oldPass);
        }

        bean.setPassword(p);

        OkGoUtils.setPassword(this, bean,memId,memberIsNeedPwd, new RespCallBack<BooleanResultBean>(true) {
            @Override
            public void onSuccess(Response<BooleanResultBean> response) {
                // A null body and a false result both count as failure and keep the screen open so
                // the user can retry.
                if (EmptyUtils.isNotEmpty(response.body()) && response.body().isResult()) {
                    MyToastUtils.showShort("消费密码设置成功！");
                    finish();

                } else {
                    MyToastUtils.showShort("消费密码设置失败请重新输入");
                }
            }
        });
    }
}
