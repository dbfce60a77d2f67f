/*
 * Lets the user edit one line of text given in the launch extras and returns the edited value to
 * the caller as an activity result. onCreate binds the views, reads the edit type and starting
 * text, then sets the title and a live character counter. The right-hand title button returns the
 * text under "ResultStr"; the left button closes without a result.
 */
package com.MelneRel.five.main.staff.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.MyTextWatcher;
import com.blankj.utilcode.util.KeyboardUtils;

/**
 * 描述:     编辑框
 */
public class EditTextLineActivity extends BaseActivity {
    //	编辑店员名称项
    public static final int EDITTYPE_STAFFDETAIL_NAME = 0;

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.etEditTextLine)
    EditText etEditTextLine;
    @BindView(R.id.tvEditTextLineNum)
    TextView tvEditTextLineNum;

    //编辑类型
    private int editType;
    //    正在编辑的店员名称
    private String editStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_edit_textline);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Views must be bound before initVariables and bindData, because both use the bound
        // fields.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }


    @Override
    protected void initVariables() {
        // A missing "editType" falls back to the name-editing mode, and a missing "editStr" falls
        // back to an empty string.
        editType = getData().getInt("editType", EDITTYPE_STAFFDETAIL_NAME);
        editStr = getData().getString("editStr", "");
    }

    @Override
    protected void bindData() {
        if (editType == EDITTYPE_STAFFDETAIL_NAME) {
            txtTopTitleCenterName.setText("修改店员名称");
            txtTitleRightName.setText(TranslationConfig.Finish());
        }
        // The watcher is added before the starting text is set, so the counter also covers the
        // initial value; a five-character name shows "5/8".
        etEditTextLine.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvEditTextLineNum.setText(s.length() + "/" + 8);
            }
        });
        etEditTextLine.setText(editStr);
    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                // Breaks out to finish without setting a result, so the caller receives
                // RESULT_CANCELED.
                break;
            case R.id.txtTitleRightName:
                // The launching intent is reused as the result, so its original extras go back
                // with the new text.
                Intent intent = getIntent();
                intent.putExtra("ResultStr", etEditTextLine.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                break;
            default:
                // Any other view id returns early and leaves the keyboard and the activity as they
                // are.
                return;
        }
        KeyboardUtils.hideSoftInput(view);
        finish();
    }

}
