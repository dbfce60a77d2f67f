/*
 * Screen for switching four kinds of member SMS on or off, each tied to a server type code:
 * cbWelcome 31, cbReceipt 10, cbRecharge 20 and cbTimeCard 21. onCreate binds the views with
 * ButterKnife and sets the translated labels and title. bindData then attaches a listener to each
 * checkbox and loads the current state with getMemberSms. Each checkbox change calls memberSmsOpen
 * or memberSmsClose with its code. The loaded settings are also cached in AppRunCache.objectSms.
 */
package com.MelneRel.five.main.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.Util;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

public class MessageSettingActivity extends BaseActivity {


    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.cbWelcome)
    CheckBox cbWelcome;
    @BindView(R.id.cbReceipt)
    CheckBox cbReceipt;
    @BindView(R.id.cbRecharge)
    CheckBox cbRecharge;
    @BindView(R.id.cbTimeCard)
    CheckBox cbTimeCard;
    @BindView(R.id.tv_messet_weclome)
    TextView tv_messet_weclome;
    @BindView(R.id.tv_messet_xiaofei)
    TextView tv_messet_xiaofei;
    @BindView(R.id.tv_messet_thank)
    TextView tv_messet_thank;
    @BindView(R.id.tv_msgset_jiciThank)
    TextView tv_msgset_jiciThank;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_message_setting);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        //通过ButterKnife设置Activity绑定资源
        ButterKnife.bind(this);
        // en and the calls after it need the fields that ButterKnife.bind filled just above;
        // without that binding they would throw NullPointerException.
        en();
        //初始化变量
        initVariables();
        //绑定数据
        bindData();
    }

    private void en() {
        tv_messet_weclome.setText(TranslationConfig.NewMemberWelcome());
        tv_messet_xiaofei.setText(TranslationConfig.transactionReceipt());
        tv_messet_thank.setText(TranslationConfig.ValueRechargeThankYou());
        tv_msgset_jiciThank.setText(TranslationConfig.TimeBasedRechargeThankYou());
    }

    @Override
    protected void initVariables() {
        txtTopTitleCenterName.setText(TranslationConfig.smsSettings());
        txtTitleRightName.setVisibility(View.GONE);
    }

    @Override
    protected void bindData() {
        // The listeners are attached before getMemberSms runs. So when the reply checks a box that
        // was unchecked, its listener fires as well and sends memberSmsOpen for that code.
        cbWelcome.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    memberSmsOpen("31");
                }else {
                    memberSmsClose("31");
                }

            }
        });
        cbReceipt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    memberSmsOpen("10");
                }else {
                    memberSmsClose("10");
                }
            }
        });
        cbRecharge.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    memberSmsOpen("20");
                }else {
                    memberSmsClose("20");
                }

            }
        });
        cbTimeCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    memberSmsOpen("21");
                }else {
                    memberSmsClose("21");
                }
            }
        });
        // The fetch is asynchronous, so the boxes keep their layout state until the reply arrives.
        getMemberSms();
    }


    /**
     * The binding class routes only the top-left back button here, and it closes the screen.
     */
    @OnClick({R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;

        }
    }

    /**
     * Reads which SMS types are enabled. The reply's data object is cached in
     * AppRunCache.objectSms, and each box whose code is present as a key is checked. A key's value
     * is never read, and an absent key leaves its box as it is rather than unchecking it. Example:
     * data with keys "10" and "21" checks cbReceipt and cbTimeCard only. An empty body or empty
     * data changes nothing and leaves the cache untouched.
     */
    private void getMemberSms(){
        OkGoUtils.getMemberSms(mContext, new ApiRespCallBack<ApiResp<JSONObject>>(true) {

            @Override
            public void onSuccess(Response<ApiResp<JSONObject>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    JSONObject object = response.body().getData();
                    AppRunCache.objectSms = object;
                    if (object.containsKey("31")) {
                        cbWelcome.setChecked(true);
                    }
                    if (object.containsKey("10")) {
                        cbReceipt.setChecked(true);
                    }
                    if (object.containsKey("20")) {
                        cbRecharge.setChecked(true);
                    }
                    if (object.containsKey("21")) {
                        cbTimeCard.setChecked(true);
                    }

                }
            }
        });
    }

    /**
     * Asks the server to enable the SMS type for the given code. The reply does not change the
     * checkbox, so it keeps what the user set whatever the server answers.
     */
    private void memberSmsOpen(String type){
        OkGoUtils.memberSmsOpen(mContext,type, new ApiRespCallBack<ApiResp>(true) {

            @Override
            public void onSuccess(Response<ApiResp> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    EmptyUtils.isNotEmpty(response.body().getData());
                }
            }
        });
    }

    /**
     * Counterpart of memberSmsOpen for disabling a code, with the same handling of the reply.
     */
    private void memberSmsClose(String type){
        OkGoUtils.memberSmsClose(mContext,type, new ApiRespCallBack<ApiResp>(true) {

            @Override
            public void onSuccess(Response<ApiResp> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    EmptyUtils.isNotEmpty(response.body().getData());
                }
            }
        });
    }
}
