/*
 * Lets the user edit one block of text, either a shop notice or a checkout remark, with a live
 * character counter and a hard length limit, then returns it. initVariables reads the type, limit,
 * starting text and hint from the launch data, and bindData must run after it because it uses
 * those values. On finish, a non-empty SalesID sends the text to the server as a remark and closes
 * the page once the request succeeds; otherwise the text is returned through the activity result
 * and the page closes at once.
 */
package com.MelneRel.five.main.sales.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.sales.model.UpdateRemark;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.MyTextWatcher;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lzy.okgo.model.Response;

public class EditTextAreaActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.etEditTextArea)
    EditText etEditTextArea;
    @BindView(R.id.tvEditTextAreaNum)
    TextView tvEditTextAreaNum;
    public static final int EDITTYPE_PHONESTORE_NOTICE = 0;//手机店铺公告类型的编辑
    public static final int EDITTYPE_SALES_CHECKOUT_REMARK = 1; //结算备注类型的编辑
    private int editType, editMaxLength;
    private String editStr, editHintStr;
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_edit_textarea);
        Util.setWindowStatusBarColor(this, R.color.color_EDEFF2);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }


    @Override
    protected void initVariables() {
        // Missing extras fall back to a shop notice with a 100-character limit, empty text and the
        // default notice hint.
        editType = getData().getInt("editType", EDITTYPE_PHONESTORE_NOTICE);
        editMaxLength = getData().getInt("editMaxLength", 100);
        editStr = getData().getString("editStr", "");
        editHintStr = getData().getString("editHintStr", "可以告知本店优惠活动、特色新品、会员尊享特权等（100字以内）");
    }

    @Override
    protected void bindData() {
        txtTitleRightName.setTextColor(getResources().getColor(R.color.black));
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.black));
        btnTopLeftImg.setImageResource(R.drawable.icon_black_right);
        rlTop.setBackgroundColor(getResources().getColor(R.color.color_EDEFF2));
        // Any editType other than the two constants leaves the centre title unset.
        if (editType == EDITTYPE_PHONESTORE_NOTICE) {
            txtTopTitleCenterName.setText("店铺公告");
        } else if (editType == EDITTYPE_SALES_CHECKOUT_REMARK) {
            txtTopTitleCenterName.setText(TranslationConfig.RemakeMessage());
        }
        txtTitleRightName.setText(TranslationConfig.Finish());

        etEditTextArea.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against the limit; for example 12 typed characters with
                // the default limit read "12/100".
                tvEditTextAreaNum.setText(s.length() + "/" + editMaxLength);
            }
        });
        // LengthFilter stops input beyond editMaxLength; it is installed before setText, so a
        // longer starting text is cut to the limit too.
        etEditTextArea.setFilters(new InputFilter[]{new InputFilter.LengthFilter(editMaxLength)});

        etEditTextArea.setHint(editHintStr);
        // Setting the text after the watcher is attached makes the counter show the starting
        // length right away.
        etEditTextArea.setText(editStr);
    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtTitleRightName:
                try {
                    // SalesID decides the path: with one, the remark is saved on the server;
                    // without one, the text only goes back to the caller.
                    if (EmptyUtils.isNotEmpty(getData().getString("SalesID", ""))) {
                        UpdateRemark updateRemark = new UpdateRemark();
                        updateRemark.setRemark(etEditTextArea.getText().toString());
                        updateRemark.setSaleListId(getData().getString("SalesID", ""));
                        // The same SalesID fills both the sale list id and the sale id.
                        updateRemark.setSaleId(getData().getString("SalesID", ""));
                        getSalesRecordData(updateRemark);
                        KeyboardUtils.hideSoftInput(view);
                        // break skips the close below, so the page stays open until
                        // getSalesRecordData's callback finishes it.
                        break;
                    } else {
                        intent();
                    }
                }catch (Exception e){
                    // On any exception the text is still handed back as the result, and control
                    // falls through to close the page.
                    intent();
                }
                // 保存后与返回键一样关闭页面
            case R.id.btnTopLeft:
                KeyboardUtils.hideSoftInput(view);
                finish();
                break;

        }
    }



    /**
     * Reuses the launching Intent, adds the current text under ResultStr and sets RESULT_OK; it
     * does not close the page, so each caller finishes afterwards.
     */
    public void intent() {
        Intent intent = getIntent();
        intent.putExtra("ResultStr", etEditTextArea.getText().toString());
        setResult(RESULT_OK, intent);
    }


    private void getSalesRecordData(UpdateRemark updateRemark) {
        OkGoUtils.updateRemark(EditTextAreaActivity.this, updateRemark, 1, new RespCallBack<BaseModel>(true) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseModel> response) {
                // The result is set only when the response carries a body, but the page is
                // finished on every success either way.
                if (EmptyUtils.isNotEmpty(response.body())) {
                    intent();
                }
                finish();
            }
        });
    }
}
