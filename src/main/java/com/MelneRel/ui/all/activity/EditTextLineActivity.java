/*
 * Single-line editor that opens with the "EditStr" extra and hands the edited text back to the
 * caller. initVariables reads the extras before bindData applies them. The counter listener is
 * attached before setText so that the starting text is counted. The right title puts the text into
 * the launching intent as "ResultStr" with RESULT_OK and finishes. The left button finishes
 * without a result.
 */
package com.MelneRel.ui.all.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyTextWatcher;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.KeyboardUtils;

/**
 * @ClassName EditTextLineActivity
 * @Description 编辑文本行
 */
public class EditTextLineActivity extends BaseActivity {
    /**
     * The only EditType handled here; with any other value both title texts stay as the layout has
     * them.
     */
    public static final int EDITTYPE_STAFFDETAIL_NAME = 0;//员工信息编辑姓名
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.etEditTextLine)
    EditText etEditTextLine;
    @BindView(R.id.tvEditTextLineNum)
    TextView tvEditTextLineNum;

    private int editType;//0:员工信息编辑姓名
    private String editStr;//编辑文本行文字

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_edit_textline);
        Util.setWindowStatusBarColor(this, R.color.title_color);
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
        if (editType == EDITTYPE_STAFFDETAIL_NAME) {//员工信息编辑姓名
            txtTopTitleCenterName.setText("修改店员名称");
            txtTitleRightName.setText("完成");
        }
        etEditTextLine.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The denominator is fixed at 8 and this class adds no length filter, so the
                // counter shows the plain text length.
                tvEditTextLineNum.setText(s.length() + "/8");
            }
        });
        etEditTextLine.setText(editStr);
    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back falls through to the shared keyboard-hide and finish, leaving no result set.
            case R.id.btnTopLeft:
                break;
            case R.id.txtTitleRightName:
                // Reusing getIntent keeps the caller's own extras, such as EditType, in the data
                // sent back.
                Intent intent = getIntent();
                intent.putExtra("ResultStr", etEditTextLine.getText().toString());
                setResult(RESULT_OK, intent);
                break;
            default:
                return;
        }
        KeyboardUtils.hideSoftInput(view);
        finish();
    }
}
