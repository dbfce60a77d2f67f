/*
 * Shows the store's account details and opens an editor screen for some of them. Each time the
 * screen resumes, onBindEventMobile asks OkGoUtils.onAccount for an AccDetailModel. On success
 * with non-empty data, the callback stores the model in accDetailModel and posts message 0 to
 * mHandlers. The handler then calls MessageJson, which saves the account name into two
 * SharedPreferences files and fills the value views. Label texts come from TranslationConfig in
 * en(). Because the fetch repeats in onResume, values saved in an editor show up when the user
 * comes back.
 */
package com.MelneRel.five.main.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.main.model.AccDetailModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

public class ShopInfoActivity extends BaseActivity{

    @BindView(R.id.txtTopTitleCenterName)//主页面标题
            TextView txtTopTitleCenterName;

    @BindView(R.id.store_name_store)//商家名称
            TextView store_name_store;

    @BindView(R.id.store_jiancheng_store)//商家简称
            TextView store_jiancheng_store;

    @BindView(R.id.store_registtime_store)//商家注册时间
            TextView store_registtime_store;

    @BindView(R.id.store_phone_store)//注册手机
            TextView store_phone_store;

    @BindView(R.id.store_email_store)//Email地址
            TextView store_email_store;

    @BindView(R.id.store_bossname_store)//主要负责人
            TextView store_bossname_store;

    @BindView(R.id.store_bosephone_store)//负责人电话
            TextView store_bosephone_store;

    @BindView(R.id.store_classname_store)//商家类型
            TextView store_classname_store;

    @BindView(R.id.relative_store_five)//已选商家类型
            RelativeLayout relative_store_five;

    @BindView(R.id.relative_store_three)//已选主要负责人
            RelativeLayout relative_store_three;

    @BindView(R.id.relative_store_two)//已选商家简称
            RelativeLayout relative_store_two;

    @BindView(R.id.relative_store_one)//已选商家名称
            RelativeLayout relative_store_one;

    @BindView(R.id.btnTopLeftImg)//返回键
            ImageView btnTopLeftImg;

    /**
     * Preferences file "ACCNAME"; MessageJson writes the account name under key "ACCNAME".
     */
    SharedPreferences sharedPreferences;
    /**
     * Preferences file "menu"; MessageJson writes the account name under key "name".
     */
    SharedPreferences sharedPreferences_leftmenu;


    @BindView(R.id.txt_1)//商家名称
            TextView txt_1;
    @BindView(R.id.txt_2)//商家简称
            TextView txt_2;
    @BindView(R.id.Register_Time)//注册时间
            TextView Register_Time;
    @BindView(R.id.txt_PhoneNumber)//联 系 电 话
            TextView txt_PhoneNumber;
    @BindView(R.id.txt_Emali)//Email
            TextView txt_Emali;
    @BindView(R.id.txt_3)//主要负责人
            TextView txt_3;
    @BindView(R.id.txt_Store_Phone)//商家电话
            TextView txt_Store_Phone;
    @BindView(R.id.txt_Type)//商家类型
            TextView txt_Type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_shop_info);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.white);//设置状态栏的颜色
        // Binding must come before bindData and en, because both write to the bound view fields,
        // which are null until bound.
        ButterKnife.bind(this, this);
        // Both preference objects are set here, before onResume can start the fetch whose result
        // MessageJson writes into them.
        initVariables();
        bindData();
        en();
    }
    /**
     * Fills only the label views (txt_1 to txt_Type); the value views beside them are filled by
     * MessageJson.
     */
    public void en(){
        txt_1.setText(TranslationConfig.storeName());
        txt_2.setText(TranslationConfig.Storenick());
        Register_Time.setText(TranslationConfig.RegDate());
        txt_PhoneNumber.setText(TranslationConfig.Phone());
        txt_Emali.setText(TranslationConfig.Email());
        txt_3.setText(TranslationConfig.owner());
        txt_Store_Phone.setText(TranslationConfig.StorePhone());
        txt_Type.setText(TranslationConfig.businessType());
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        sharedPreferences = getSharedPreferences("ACCNAME", Context.MODE_PRIVATE);
        sharedPreferences_leftmenu = getSharedPreferences("menu", Context.MODE_PRIVATE);
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText(TranslationConfig.Storesettings());
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.black));
        btnTopLeftImg.setImageResource(R.drawable.icon_black_right);
        super.bindData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetch on every resume, including the first one right after onCreate, so edits made in
        // a child activity are shown on return.
        onBindEventMobile();
    }

    @Override
    public void onPause() {
        super.onPause();

    }


    /**
     * Each row opens its editor with the text currently shown as the "name" extra; no result is
     * awaited, and the refresh comes from onResume. If tapped before the first load, the extra
     * carries whatever text the layout started with.
     */
    @OnClick({R.id.relative_store_one, R.id.relative_store_two, R.id.relative_store_three, R.id.relative_store_five,R.id.btnTopLeftImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.relative_store_one:
               Intent intent = new Intent();
                intent.putExtra("name",store_name_store.getText().toString());
                intent.setClass(getApplicationContext(),UpdateAccNameActivity.class);
                startActivity(intent);
                break;
            case R.id.relative_store_two:
                Intent intent2 = new Intent();
                intent2.putExtra("name", store_jiancheng_store.getText().toString());
                intent2.setClass(getApplicationContext(), UpdateAccShortNameActivity.class);
                startActivity(intent2);
                break;
            case R.id.relative_store_three:
                Intent intent1 = new Intent();
                    intent1.putExtra("name", store_bossname_store.getText().toString());
                    intent1.setClass(getApplicationContext(), UpdateUserNameActivity.class);
                    startActivity(intent1);
                break;
            case R.id.relative_store_five:

                Intent intent3 = new Intent();
                intent3.putExtra("name", store_classname_store.getText().toString());
                // Only the business-type row adds the extra "flage" with value "1".
                intent3.putExtra("flage", "1");
                intent3.setClass(getApplicationContext(), BusinessTypeActivity.class);
                startActivity(intent3);

                break;
            case R.id.btnTopLeftImg:finish();
                break;
        }
    }

    /**
     * commit() writes both preference files synchronously on the calling thread, which is the main
     * thread when reached through mHandlers.
     */
    private void MessageJson(AccDetailModel msg) {
        sharedPreferences_leftmenu.edit().putString("name", msg.getAccName()).commit();
        sharedPreferences.edit().putString("ACCNAME", msg.getAccName()).commit();

        store_name_store.setText(msg.getAccName());
        store_jiancheng_store.setText(msg.getShortName());
        store_registtime_store.setText(msg.getRegDate());
        store_phone_store.setText(msg.getUserPhone());
        store_email_store.setText(msg.getUserEmail());
        store_bossname_store.setText(msg.getUserName());
        store_bosephone_store.setText(msg.getUserTel());
        store_classname_store.setText(msg.getShopType());

    }



    /**
     * A Handler built without a Looper uses the looper of the constructing thread; this field is
     * set up on the main thread with the activity, so handleMessage runs there and may touch
     * views. Any what other than 0 is ignored.
     */
    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Reads the shared field rather than msg.obj, so it shows whatever model was
                    // stored last when the message is handled.
                    MessageJson(accDetailModel);
                    break;

            }
            super.handleMessage(msg);
        }
    };
    /**
     * Written by the network callback and read by mHandlers; it stays null until the first
     * successful non-empty response.
     */
    AccDetailModel accDetailModel;
    public void onBindEventMobile() {
        OkGoUtils.onAccount(this,new ApiRespCallBack<ApiResp<AccDetailModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<AccDetailModel>> response) {
                super.onSuccess(response);
                // With empty data nothing is posted, so the views keep their previous values.
                if(EmptyUtils.isNotEmpty(response.body().getData())) {
                    accDetailModel = response.body().getData();
                    mHandlers.sendEmptyMessage(0);

                }

            }
        });


    }



}
