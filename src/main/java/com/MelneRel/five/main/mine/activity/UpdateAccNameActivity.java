/*
 * Lets the user change the store name and save it. The current name arrives as the "name" extra,
 * is placed in the input, and the cursor is moved to the end. Saving rejects an empty name.
 * Otherwise it hides the keyboard and sends an EditStore with field "accName" and the typed value
 * through a Session to SessionUrl.Main.main_store. A successful reply closes the screen, and
 * ShopInfoActivity reloads on resume.
 */
package com.MelneRel.five.main.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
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
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.mine.model.EditStore;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.KeyboardUtils;

public class UpdateAccNameActivity extends BaseActivity {
     /**
      * Holds the starting intent, read in bindData for the "name" extra.
      */
     Intent intents;
    @BindView(R.id.btnTopLeftImg)//返回键
            ImageView btnTopLeftImg;
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.rlTop)//头部提交根布局
            RelativeLayout rlTop;
    @BindView(R.id.edit_store_name)//商家名称输入框
            EditText edit_store_name;
    @BindView(R.id.save_edit_type)
    Button save_edit_type;//保存按钮
    @BindView(R.id.txtTopTitleCenterName)//修改商家名称
            TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)//右边标题
            TextView txtTitleRightName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_update_acc_name);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.white);//设置状态栏的颜色
        ButterKnife.bind(this, this);
        edit_store_name.setText(TranslationConfig.storeName());
        bindData();
        initVariables();
        save_edit_type.setText(TranslationConfig.save());
    }

    @Override
    protected void bindData() {
        super.bindData();
        intents = this.getIntent();
        // getStringExtra returns null when the extra is absent, and a TextView shows null as empty
        // text.
        edit_store_name.setText(intents.getStringExtra("name"));//接收传过来的名字
        Editable etext = edit_store_name.getText();
        // Moves the cursor to the end of the loaded name, so typing continues after it.
        Selection.setSelection(etext, etext.length());
        txtTopTitleCenterName.setText(TranslationConfig.Storesettings());
            // The right-hand title is hidden; this screen saves through the save_edit_type button
            // instead.
            txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.black));
        btnTopLeftImg.setImageResource(R.drawable.icon_black_right);
        rlTop.setBackgroundColor(getResources().getColor(R.color.white));
        // A view holds one click listener, and this call runs after ButterKnife.bind, so it
        // replaces the listener bound for btnTopLeft; both paths just finish().
        btnTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initVariables() {
        super.initVariables();
    }




    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick({R.id.btnTopLeft, R.id.save_edit_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.save_edit_type:
                //商家信息
                if (edit_store_name.getText().toString() != null && !edit_store_name.getText().toString().isEmpty()) {
                    KeyboardUtils.hideSoftInput(this);
                    onBindEvent();
                    // Returning here has the same effect as the break below; either way the click
                    // handling ends.
                    return;
                } else {
                    MyToastUtils.showShort(TranslationConfig.Storenamecannotbeempty());
                }

                break;

        }
    }

    private void onBindEvent() {
        DialogUtils.showLoading();//加载dialog
        EditStore message = new EditStore();
        // The field/value pair names the attribute to change and its new value, for example
        // "accName" with "Shop A".
        message.setField("accName");
        message.setVal(edit_store_name.getText().toString());
        Session m_Session = new Session(SessionUrl.Main.main_store);
        m_Session.setContent(message).send(new SessionHandleInterface() {
            @Override
            public void ReviceJSON(SessionResult msg) {
                DialogUtils.dismissLoading();
                // On failure the screen stays open with the typed text, so the user can tap save
                // again.
                if (msg.isSuccess) {
                    finish();
                }
            }
        });
        DialogUtils.dismissLoading();
    }
}
