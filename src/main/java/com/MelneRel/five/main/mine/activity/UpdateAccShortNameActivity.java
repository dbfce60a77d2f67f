/*
 * Lets the user edit one store value, sent under the field name "accShortName", and save it to the
 * server. onCreate loads the layout and binds the views. It then calls bindData, which fills the
 * text box from the "name" intent extra and sets the translated labels. Taps on the back area and
 * on the save button both reach onViewClicked. Save rejects an empty box with a toast; otherwise
 * it hides the keyboard and calls onBindEvent, which posts an EditStore to the main_store session
 * URL. The screen closes only when the reply reports success.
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

/**
 * The view fields are injected by ButterKnife.bind in onCreate and are null until then, so no
 * method that touches them may run earlier.
 */
public class UpdateAccShortNameActivity extends BaseActivity {
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.edit_jiancheng_name)
    EditText edit_store_name;
    @BindView(R.id.save_edit_type)
    Button save_edit_type;
    /**
     * Keeps the Intent that started this screen, saved by bindData; its "name" string extra
     * carries the current value.
     */
    Intent intents;
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_update_acc_short_name);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.white);
        // Must come before bindData, because bindData dereferences the injected views and would
        // throw a NullPointerException if they were still unbound.
        ButterKnife.bind(this, this);
        bindData();
        initVariables();
    }

    @Override
    protected void bindData() {
        super.bindData();
        intents = getIntent();
        // If the "name" extra is absent, getStringExtra returns null and the box simply starts
        // empty.
        edit_store_name.setText(intents.getStringExtra("name"));
        Editable etext = edit_store_name.getText();
        // Puts the cursor after the pre-filled text so that typing appends rather than inserts;
        // for a five-character value the selection lands at index 5.
        Selection.setSelection(etext, etext.length());
        txtTopTitleCenterName.setText(TranslationConfig.Storenick());
        save_edit_type.setText(TranslationConfig.save());

        // Restyles the shared title bar: it hides the right-hand label and uses black text on
        // white to match the white status bar set in onCreate.
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.black));
        btnTopLeftImg.setImageResource(R.drawable.icon_black_right);
        rlTop.setBackgroundColor(getResources().getColor(R.color.white));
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

    /**
     * One handler serves both bound views, and the view id picks the action.
     */
    @OnClick({R.id.btnTopLeft, R.id.save_edit_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.save_edit_type:
                // Only a box that is exactly empty is refused; text made of spaces passes and is
                // sent unchanged.
                if (edit_store_name.getText().toString() != null && !"".equals(edit_store_name.getText().toString())) {
                    KeyboardUtils.hideSoftInput(this);
                    onBindEvent();
                } else {
                    MyToastUtils.showShort(TranslationConfig.Storenamecannotbeempty());
                }
                break;
        }
    }

    /**
     * Builds the update request from the field name and the typed value and sends it as the
     * session body; the reply arrives later in ReviceJSON.
     */
    private void onBindEvent() {
        // 开启停止对话框
        DialogUtils.showLoading();

        EditStore data = new EditStore();
        data.setField("accShortName");
        data.setVal(edit_store_name.getText().toString());

        new Session(SessionUrl.Main.main_store)
                .setContent(data)
                .send(new SessionHandleInterface() {
                          @Override
                          public void ReviceJSON(SessionResult sessionResult) {
                              DialogUtils.dismissLoading();
                              // On a failed reply the activity stays open with the text still in
                              // the box, so the user can edit it and retry.
                              if (sessionResult.isSuccess) {
                                  finish();
                              }
                          }
                      }
                );
        DialogUtils.dismissLoading();
    }
}
