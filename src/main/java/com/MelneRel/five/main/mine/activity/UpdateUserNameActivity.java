/*
 * Lets the user edit the store owner's name, sent under the field name "UserName", and save it to
 * the server. onCreate binds the views and calls bindData, which fills the box from the "name"
 * extra and sets the translated labels. onCreate then labels the save button and gives the back
 * area its own listener. Save taps go through onViewClicked. An empty box gets a toast; otherwise
 * the keyboard is hidden and onBindEvent posts an EditStore to the main_store session URL. The
 * screen closes only once the reply reports success.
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
 * ButterKnife.bind injects the view fields in onCreate, and they are null before that.
 */
public class UpdateUserNameActivity extends BaseActivity {
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.edit_bosss_name)
    EditText edit_store_name;
    @BindView(R.id.save_edit_type)
    Button save_edit_type;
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
        setContentView(R.layout.act_update_user_name);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.white);
        // Must run before bindData and the lines after it, since all of them use the injected
        // views.
        ButterKnife.bind(this, this);
        bindData();
        save_edit_type.setText(TranslationConfig.save());

        // A view holds only one click listener, so this replaces the debounced one attached by
        // ButterKnife.bind. Back taps now call finish directly instead of going through
        // onViewClicked.
        btnTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void bindData() {
        super.bindData();
        intents = getIntent();
        // When the extra is missing, the box starts empty.
        edit_store_name.setText(intents.getStringExtra("name"));
        Editable etext = edit_store_name.getText();
        // Moves the cursor to the end of the pre-filled text; a four-character value gives index
        // 4, so new typing is appended.
        Selection.setSelection(etext, etext.length());
        txtTopTitleCenterName.setText(TranslationConfig.owner());

        // Hides the right-hand title label and applies black text on a white bar to match the
        // white status bar.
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
     * The save button still reaches this method through its bound listener, and the view id
     * selects the branch.
     */
    @OnClick({R.id.btnTopLeft, R.id.save_edit_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.save_edit_type:
                // Only an exactly empty string is rejected; whitespace-only text is sent as it is.
                if (edit_store_name.getText().toString() != null && !"".equals(edit_store_name.getText().toString())) {
                    KeyboardUtils.hideSoftInput(this);
                    onBindEvent();
                } else {
                    MyToastUtils.showShort(TranslationConfig.Storeownernamecannotbeempty());
                }
                break;
        }
    }

    /**
     * The request body pairs the field name with the typed value, and the server reply comes back
     * asynchronously to ReviceJSON.
     */
    private void onBindEvent() {
        // 开启停止对话框
        DialogUtils.showLoading();

        EditStore data = new EditStore();
        data.setField("UserName");
        data.setVal(edit_store_name.getText().toString());

        new Session(SessionUrl.Main.main_store)
                .setContent(data)
                .send(new SessionHandleInterface() {
                          @Override
                          public void ReviceJSON(SessionResult sessionResult) {
                              DialogUtils.dismissLoading();
                              // A failed reply leaves the screen open with the text intact for
                              // another try.
                              if (sessionResult.isSuccess) {
                                  finish();
                              }
                          }
                      }
                );
        DialogUtils.dismissLoading();
    }
}
