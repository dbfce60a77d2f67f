/*
 * Full-screen editor for a block of text whose title, length cap, starting text and hint come from
 * the launching extras. initVariables copies the extras into fields, and bindData then applies
 * them to the views, so initVariables must run first. Tapping the right title does one of two
 * things. If a "SalesID" extra is present, it posts the text as a sale remark and finishes only
 * after the server replies. Otherwise it returns the text to the caller as "ResultStr" and
 * finishes at once. The left button finishes without setting a result.
 */
package com.MelneRel.ui.all.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.main.model.UpdateRemark;
import com.MelneRel.five.widget.MyTextWatcher;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lzy.okgo.model.Response;

/**
 * @ClassName EditTextAreaActivity
 * @Description 编辑文本域
 */
public class EditTextAreaActivity extends BaseActivity {
    /**
     * Values of the "EditType" extra; in this class they choose only the title text.
     */
    public static final int EDITTYPE_PHONESTORE_NOTICE = 0;//手机商城编辑店铺公告
    public static final int EDITTYPE_SALES_CHECKOUT_REMARK = 1;//销售记录编辑备注
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.etEditTextArea)
    EditText etEditTextArea;
    @BindView(R.id.tvEditTextAreaNum)
    TextView tvEditTextAreaNum;

    private int editType;//0:手机商城编辑公告 1:销售记录编辑备注
    private int editMaxLength;//编辑文本域可编辑文字最大值，默认100
    private String editStr;//编辑文本域文字
    private String editHintStr;//编辑文本域提示文字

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
        editType = getData().getInt("EditType", 0);
        // Used both as the InputFilter cap and as the counter's denominator, e.g. 100 makes an
        // empty field show "0/100".
        editMaxLength = getData().getInt("EditMaxLength", 100);
        editStr = getData().getString("EditStr", "");
        editHintStr = getData().getString("EditHintStr", "可以告知本店优惠活动、特色新品、会员尊享特权等（100字以内）");
    }

    @Override
    protected void bindData() {
        // With any other EditType the title keeps whatever text the layout gives it.
        if (editType == EDITTYPE_PHONESTORE_NOTICE) {//手机商城编辑公告
            txtTopTitleCenterName.setText("店铺公告");
        } else if (editType == EDITTYPE_SALES_CHECKOUT_REMARK) {//销售记录编辑备注
            txtTopTitleCenterName.setText("备注信息");
        }
        txtTitleRightName.setText("完成");
        // Registered before the setText below so that the starting text also updates the counter,
        // e.g. a 12-character editStr shows "12/100".
        etEditTextArea.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvEditTextAreaNum.setText(s.length() + "/" + editMaxLength);
            }
        });
        // Filters also apply to the setText below, so a starting text longer than editMaxLength is
        // cut to that length.
        etEditTextArea.setFilters(new InputFilter[]{new InputFilter.LengthFilter(editMaxLength)});
        etEditTextArea.setHint(editHintStr);
        etEditTextArea.setText(editStr);
    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back falls through to the shared keyboard-hide and finish, so no result is set.
            case R.id.btnTopLeft:
                break;
            case R.id.txtTitleRightName:
                try {
                    // A non-empty "SalesID" extra means the remark is saved on the server; the
                    // same id fills both the sale-list and sale fields.
                    if (EmptyUtils.isNotEmpty(getData().getString("SalesID", ""))) {
                        UpdateRemark updateRemark = new UpdateRemark();
                        updateRemark.setRemark(etEditTextArea.getText().toString());
                        updateRemark.setSaleListId(getData().getString("SalesID", ""));
                        updateRemark.setSaleId(getData().getString("SalesID", ""));
                        getSalesRecordData(updateRemark);
                        KeyboardUtils.hideSoftInput(view);
                        // Returns early so the activity stays open until the request callback
                        // finishes it.
                        return;
                    } else intent();
                } catch (Exception e) {
                    // If building the request throws, the typed text still goes back to the
                    // caller, and the break then finishes.
                    intent();
                }
                break;
            default:
                return;
        }
        KeyboardUtils.hideSoftInput(view);
        finish();
    }

    /**
     * Reuses the launching intent, so its extras go back to the caller along with "ResultStr".
     */
    public void intent() {
        Intent intent = getIntent();
        intent.putExtra("ResultStr", etEditTextArea.getText().toString());
        setResult(RESULT_OK, intent);
    }

    //修改销售记录备注
    private void getSalesRecordData(UpdateRemark updateRemark) {
        // The success callback finishes the activity either way, but it sets RESULT_OK with the
        // text only when a response body came back.
        OkGoUtils.updateRemark(this, updateRemark, 1, new RespCallBack<BaseModel>(true) {
            @Override
            public void onSuccess(Response<BaseModel> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    intent();
                }
                finish();
            }
        });
    }
}
