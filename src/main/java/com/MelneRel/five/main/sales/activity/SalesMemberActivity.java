/*
 * Adds a customer as a member of an existing sale order. On confirm, the phone number is checked
 * for presence and length and sent to create or fetch a member. The returned member id, the order
 * number from the "orderid" extra and the SMS preference are then sent to attach the member to the
 * order. When that succeeds, a message is posted to the handler, which closes the loading dialog,
 * shows a toast and closes the screen.
 */
package com.MelneRel.five.main.sales.activity;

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
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.model.MemberDetail;
import com.com.AlriTec.Dev.Helper.salesAdduser;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class SalesMemberActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.addmember_phone)
    EditText select_addmember_phone;
    @BindView(R.id.select_name)
    EditText select_addmember_name;
    Context context;
    /**
     * Text shown as a toast when the handler receives message 0; only memberSales sets it.
     */
    String Error;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sales_member);
        context= this;
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        bindData();
    }

    @Override
    protected void bindData() {
        // Title, phone hint and button text come from TranslationConfig; the right title entry is
        // hidden.
        txtTopTitleCenterName.setText(TranslationConfig.Recordmember());
        txtTitleRightName.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.addmember_phone)).setHint(TranslationConfig.PleaseEnterCustomerPhoneNumber());
        ((Button) findViewById(R.id.btn_continue)).setText(TranslationConfig.confirm());
    }


    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName, R.id.btn_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
            // Back and the right title entry share the same handling: hide the keyboard, then
            // close.
            case R.id.txtTitleRightName:
                KeyboardUtils.hideSoftInput(view);
                finish();
                break;
            case R.id.btn_continue:
                addMember();
                break;

        }
    }

    private void addMember() {
        String phone = select_addmember_phone.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            MyToastUtils.showShort(TranslationConfig.PleaseEnterCustomerPhoneNumber());
            return;
        }
        // Only lengths 7, 8, 11 and 14 pass; a 10-digit entry, for example, gets the
        // invalid-number toast and no request is sent.
        if (!phone.equals("") && (phone.length() != 7 && phone.length() != 11&& phone.length() != 8&& phone.length() != 14)) {
            MyToastUtils.showShort(TranslationConfig.Pleaseenteravalidphonenumber());
            return;
        }
        String name = select_addmember_name.getText().toString();

        // The preference file and its key both use Util.SendMessage; a missing key reads as false.
        SharedPreferences sharedPreferences = getSharedPreferences(Util.SendMessage, Context.MODE_PRIVATE);
        salesAdduser salesAdduser=new salesAdduser();
        if(sharedPreferences.getBoolean(Util.SendMessage,false)){
            salesAdduser.setSendSms(1);
        }else{
            salesAdduser.setSendSms(0);
        }
        // A blank name falls back to the phone number.
        if (StringUtils.isEmpty(name)) {
            name = phone;
        }
        salesAdduser.setUserName(name);
        salesAdduser.setSaleId(getIntent().getStringExtra("saleId"));
        salesAdduser.setUserPhone(select_addmember_phone.getText().toString());
        // The loading dialog shown here is dismissed only by the handler's message 0.
        DialogUtils.showLoading();
        // This request sends only the phone text.
        OkGoUtils.SalesMemberAdd(this, select_addmember_phone.getText().toString(), new ApiRespCallBack<ApiResp<MemberDetail>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<MemberDetail>> response) {
                // Continues only when a member id comes back; any other response shows the body's
                // code and message in a dialog.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())
                        && EmptyUtils.isNotEmpty(response.body().getData().getMemberId())) {
                    Map map=new HashMap();
                    map.put("memberId",response.body().getData().getMemberId());
                    // The order number comes from the "orderid" extra. isSendSms follows the
                    // SendMessage preference.
                    map.put("orderNo",getIntent().getStringExtra("orderid"));
                    map.put("isSendSms",sharedPreferences.getBoolean(Util.SendMessage,false));
                    memberSales(map);
                }else{
                    DialogUtils.showDialog(response.body().getCode(), response.body().getMessage());
                }
            }

        });
    }

    /**
     * Second step: sends the map with memberId, orderNo and isSendSms to attach the member to the
     * order.
     */
    private void memberSales(Object object){
        OkGoUtils.SalesMemberAddOrder(this,object, new ApiRespCallBack<ApiResp<String>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<String>> response) {
                // Only a body with a success code counts as success.
                if (EmptyUtils.isNotEmpty(response.body())
                        && response.body().isStatesSuccess()) {
                    Error=TranslationConfig.MemberAddedSuccessfully();
                    // Closing is handed to the handler, which was created with the activity and so
                    // runs on that thread's looper.
                    handler.sendEmptyMessage(0);
                }
            }

        });
    }

    private Handler handler=new Handler() {
        // Only message 0 is handled; other codes pass straight to the superclass.
        public void handleMessage(Message msg) {
            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {

                    case 0:
                        try {
                            // An exception from dismissLoading is ignored, so the toast and finish
                            // still run.
                            DialogUtils.dismissLoading();
                        } catch (Exception e) {

                        }
                        MyToastUtils.showShort(Error);
                        finish();
                        break;



                }
            }
            super.handleMessage(msg);
        }

    };


}
