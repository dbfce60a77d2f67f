/*
 * Screen for editing a block of text and handing it back to the caller. The starting text and an
 * edit type come from getData(); the type picks the title, a text watcher keeps a character count
 * shown, and the finish button returns the text as "ResultStr" with RESULT_OK. onCreate must bind
 * views before initVariables and bindData, since bindData uses the bound views.
 */
package com.MelneRel.five.function.phonestore.activity;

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
import com.MelneRel.five.widget.MyTextWatcher;
import com.blankj.utilcode.util.KeyboardUtils;

public class EditTextAreaActivity extends BaseActivity {
    /**
     * The only edit type defined; any other value leaves the title and right button text as the
     * layout sets them.
     */
    public static final int EDITTYPE_PHONESTORE_NOTICE = 0;

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.etEditTextArea)
    EditText etEditTextArea;
    @BindView(R.id.tvEditTextAreaNum)
    TextView tvEditTextAreaNum;
    private int editType;
    private String editStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_edit_textarea);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        // Missing extras fall back to type 0 and an empty string.
        editType = getData().getInt("EditType", EDITTYPE_PHONESTORE_NOTICE);
        editStr = getData().getString("EditStr", "");
    }

    @Override
    protected void bindData() {
        if (editType == EDITTYPE_PHONESTORE_NOTICE) {
            txtTopTitleCenterName.setText("店铺公告");
            txtTitleRightName.setText("完成");
        }

        // The watcher is added before setText, so the initial text also updates the counter; "abc"
        // shows "3/100". The 100 is only display text, and this code does not cap the length.
        etEditTextArea.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvEditTextAreaNum.setText(s.length() + "/100");
            }
        });
        etEditTextArea.setText(editStr);
    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtTitleRightName://保存
                Intent intent = getIntent();
                // The result reuses the launching intent, so it also carries that intent's extras,
                // such as EditStr, next to ResultStr.
                intent.putExtra("ResultStr", etEditTextArea.getText().toString());
                setResult(Activity.RESULT_OK, intent);//返回数据回前个界面
                // falls through to close the page
            case R.id.btnTopLeft:
                // Hides the soft keyboard using the clicked view before the screen closes.
                KeyboardUtils.hideSoftInput(view);
                finish();
                break;
        }
    }
}
