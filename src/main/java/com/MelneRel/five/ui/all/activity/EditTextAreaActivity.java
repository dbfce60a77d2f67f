/*
 * Edits a multi-line text with a live length counter and a hard maximum length, configured by the
 * values that getData() returns. When the user presses 完成 and a non-empty SalesID is present, the
 * text is sent as that sale's remark, and the screen closes once the request's success callback
 * runs. Otherwise the text goes back to the caller as the ResultStr extra with RESULT_OK, and the
 * screen closes at once.
 */
package com.MelneRel.five.ui.all.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.five.newnetwork.OkGoUtils;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.ui.main.model.UpdateRemark;
import com.MelneRel.five.widget.MyTextWatcher;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lzy.okgo.model.Response;

/**
 * 可输入多行的输入框
 */

public class EditTextAreaActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.etEditTextArea)
    EditText etEditTextArea;
    @BindView(R.id.tvEditTextAreaNum)
    TextView tvEditTextAreaNum;

    /**
     * editType is compared only to the two constants below; any other value leaves the title as
     * the layout sets it.
     */
    private int editType;
    private int editMaxLength;
    private String editHintStr;
    private String editStr;

    public static final int EDITTYPE_PHONESTORE_NOTICE = 0; //店铺公告
    public static final int EDITTYPE_SALES_CHECKOUT_REMARK = 1; //销售记录

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_edit_textarea);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        // The defaults are type 0 (store notice), a 100-character limit, empty starting text and a
        // fixed hint.
        editType = getData().getInt("EditType", 0);
        editMaxLength = getData().getInt("EditMaxLength", 100);
        editStr = getData().getString("EditStr", "");
        editHintStr = getData().getString("EditHintStr", "可以告知本店优惠活动、特色新品、会员尊享特权等（100字以内）");
    }

    @Override
    protected void bindData() {
        if (editType == EDITTYPE_PHONESTORE_NOTICE) {
            txtTopTitleCenterName.setText("店铺公告");
        } else if (editType == EDITTYPE_SALES_CHECKOUT_REMARK) {
            txtTopTitleCenterName.setText("备注信息");
        }

        txtTitleRightName.setText("完成");
        // Each change rewrites the counter; 12 characters with the default limit show 12/100. The
        // listener is added before setText, so the prefilled text sets the counter too.
        etEditTextArea.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvEditTextAreaNum.setText(s.length() + "/" + editMaxLength);
            }
        });

        // The filter is set before setText, and TextView runs filters on setText as well, so a
        // prefilled EditStr longer than the limit is cut to editMaxLength characters.
        etEditTextArea.setFilters(new InputFilter[]{new InputFilter.LengthFilter(editMaxLength)});
        etEditTextArea.setHint(editHintStr);
        etEditTextArea.setText(editStr);
    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                KeyboardUtils.hideSoftInput(view);
                this.finish();
                break;
            case R.id.txtTitleRightName:
                try {
                    // The same SalesID fills both the sale-list id and the sale id. The early
                    // return skips finish here, leaving the close to the request's success
                    // callback.
                    if (EmptyUtils.isNotEmpty(getData().getString("SalesID", ""))) {
                        UpdateRemark updateRemark = new UpdateRemark();
                        updateRemark.setRemark(etEditTextArea.getText().toString());
                        updateRemark.setSaleListId(getData().getString("SalesID", ""));
                        updateRemark.setSaleId(getData().getString("SalesID", ""));
                        getSalesRecordData(updateRemark);
                        KeyboardUtils.hideSoftInput(view);
                        return;
                    } else {
                        intent();
                    }
                } catch (Exception e) {
                    // Any exception in the remark path falls back to returning the text locally,
                    // and the screen then finishes as in the no-SalesID case.
                    intent();
                }
                KeyboardUtils.hideSoftInput(view);
                this.finish();
                break;
        }
    }

    /**
     * Reuses the launching intent, so its extras go back with ResultStr. This only sets the
     * result; every caller finishes the activity itself.
     */
    public void intent() {
        Intent intent = getIntent();
        intent.putExtra("ResultStr", etEditTextArea.getText().toString());
        setResult(RESULT_OK, intent);
    }

    /**
     * 更新销售记录备注
     */
    private void getSalesRecordData(UpdateRemark updateRemark) {
        OkGoUtils.updateRemark(this, updateRemark,
                1, new RespCallBack<BaseModel>(true) {
                    @Override
                    public void onSuccess(Response<BaseModel> response) {
                        // The result is set only when the response body is non-empty, but the
                        // screen closes whenever onSuccess runs.
                        if (EmptyUtils.isNotEmpty(response.body())) {
                            intent();
                        }
                        EditTextAreaActivity.this.finish();
                    }
                });
    }
}
