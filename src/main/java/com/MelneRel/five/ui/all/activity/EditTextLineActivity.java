/*
 * Single-line text editor screen that opens with a string passed in by the caller and returns the
 * edited text as the activity result. onCreate sets the layout, binds the views, then reads the
 * edit type and starting text and fills the screen. A text watcher keeps a character counter in
 * step with the field. The confirm button puts the text in the launching Intent as "ResultStr" and
 * sets RESULT_OK; the back button finishes without a result.
 */
package com.MelneRel.five.ui.all.activity;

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
import com.MelneRel.five.widget.MyTextWatcher;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.KeyboardUtils;

/**
 * 编辑单行信息
 */

public class EditTextLineActivity extends BaseActivity {
    //店员信息-编辑店员名称
    public static final int EDITTYPE_STAFFDETAIL_NAME = 0;

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.etEditTextLine)
    EditText etEditTextLine;
    @BindView(R.id.tvEditTextLineNum)
    TextView tvEditTextLineNum;

    /**
     * Chooses the title set in bindData. It defaults to 0, the staff-name type, when the caller
     * passes no "EditType".
     */
    private int editType;
    /**
     * Starting text for the field. It is an empty string when "EditStr" is absent.
     */
    private String editStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_edit_textline);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Must run before bindData, which writes to the bound views.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        editType = getData().getInt("EditType", 0);
        editStr = getData().getString("EditStr", "");
    }

    @Override
    protected void bindData() {
        // Only the staff-name type sets the title and confirm label; any other type keeps the
        // layout's own text.
        if(editType == EDITTYPE_STAFFDETAIL_NAME) {
            txtTopTitleCenterName.setText("修改店员名称");
            txtTitleRightName.setText("完成");
        }
        // The watcher is added before setText so the starting text also updates the counter, for
        // example "abc" shows "3/8".
        etEditTextLine.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvEditTextLineNum.setText(s.length() + "/8");
            }
        });
        etEditTextLine.setText(editStr);
    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
            case R.id.txtTitleRightName:
                // Only the confirm view stores a result. Backing out leaves the result unset, so
                // the caller gets RESULT_CANCELED.
                if(view.getId() == R.id.txtTitleRightName) {
                    // Reuses the launching Intent, so the reply keeps the caller's extras
                    // alongside "ResultStr".
                    Intent intent = getIntent();
                    intent.putExtra("ResultStr", etEditTextLine.getText().toString());
                    setResult(RESULT_OK, intent);
                }
                // Hides the keyboard while the view is still attached, before the screen closes.
                KeyboardUtils.hideSoftInput(view);
                finish();
                break;
        }
    }
}
