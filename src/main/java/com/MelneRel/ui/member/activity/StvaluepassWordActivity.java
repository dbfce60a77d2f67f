/*
 * Lets a member set or change their consumption (消费) password. onCreate binds the views and reads
 * memberId and memberIsNeedPwd from getData(). When the flag is "1", it relabels the two inputs as
 * old and new password; otherwise they are password and confirmation. The confirm click checks the
 * inputs and passes the new password to postEdPass. postEdPass sends it through
 * OkGoUtils.setPassword and closes the screen once the server reports success.
 */
package com.MelneRel.ui.member.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.five.main.sales.model.PasswordModel;
import com.MelneRel.ui.signin.model.BooleanResultBean;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.widget.SYHEditText;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

public class StvaluepassWordActivity extends BaseActivity {


    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.ttPassSure)
    TextView ttPassSure;
    @BindView(R.id.setPass)
    SYHEditText setPass;
    @BindView(R.id.setPassSure)
    SYHEditText setPassSure;
    @BindView(R.id.btSure)
    Button btSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.st_value_activity);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Binding must come before bindData and the relabelling below, because both write to views
        // that stay null until ButterKnife.bind fills them.
        ButterKnife.bind(this);
        initVariables();
        bindData();
        memId = getData().getString("memberId");
        memberIsNeedPwd = getData().getString("memberIsNeedPwd");
        // Flag "1" means a password already exists, so the first field becomes "original password"
        // and the second "new password".
        if ("1".equals(memberIsNeedPwd)) {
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

    @OnClick({R.id.btSure, R.id.btnTopLeft})
    public void onViewClicked(View view) {
        String setpass = setPass.getText().toString();
        String setpassSure = setPassSure.getText().toString();
        switch (view.getId()) {
            case R.id.btSure:
                // The second field holds the password to be saved in both modes, so its length is
                // what is checked: "12345" is refused, "123456" goes on.
                if (setpassSure.length() < 6) {
                    MyToastUtils.showShort("密码长度不能小于6位数");
                } else {
                    // In change mode the two fields must differ: old "123456" with new "654321" is
                    // sent, and identical values are refused. In set mode they must match.
                    if ("1".equals(memberIsNeedPwd)) {
                        if (setpassSure.equals(setpass)) {
                            MyToastUtils.showShort("密码相同请重新输入");
                        } else {
                            // Stored on the activity because postEdPass reads the old password
                            // from this field rather than from a parameter.
                            oldPass = setpass;
                            postEdPass(setpassSure);
                        }
                    } else {
                        if (setpassSure.equals(setpass)) {
                            postEdPass(setpassSure);
                        } else {
                            MyToastUtils.showShort("密码输入不一致，请重新输入");
                        }
                    }

                }
                break;
            case R.id.btnTopLeft:
                finish();
                break;
            default:
                break;
        }
    }

    String memberIsNeedPwd;
    @BindView(R.id.ttPass)
    TextView ttPass;
    String memId, oldPass;

    /**
     * The old password is attached only in change mode, the same branch that set oldPass. The
     * request also carries memId and the mode flag.
     */
    private void postEdPass(String pass) {

        PasswordModel bean = new PasswordModel();
        if ("1".equals(memberIsNeedPwd)) {
            bean.setOldPassword(oldPass);
        }
        bean.setPassword(pass);
        OkGoUtils.setPassword(this, bean, memId, memberIsNeedPwd, new RespCallBack<BooleanResultBean>(true) {
            @Override
            public void onSuccess(Response<BooleanResultBean> response) {
                // A null body and a false result both count as failure and keep the screen open
                // for another attempt.
                if (EmptyUtils.isNotEmpty(response.body()) && response.body().isResult()) {
                    MyToastUtils.showShort("消费密码设置成功！");
                    StvaluepassWordActivity.this.finish();
                } else {
                    MyToastUtils.showShort("消费密码设置失败请重新输入");
                }
            }
        });
    }
}
