/*
 * Creates or edits one freight template. With no "CostInfo" extra the form starts empty and Save
 * is enabled. Otherwise the form is filled from the passed template, a delete action is shown, and
 * Save stays disabled until some field or checkbox differs from the original. Text edits and
 * checkbox toggles both lead to the comparison in textWatcher, which turns Save on or off. Saving
 * parses the fees, sends an add or modify request, and on success returns the template under
 * "CostInfo" with RESULT_OK. initVariables must run before bindData, because bindData branches on
 * costInfo.
 */
package com.MelneRel.ui.phonestore.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.OkGoApiUtils;
import com.MelneRel.ui.phonestore.model.ExpensessInfoBean;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;

/**
 * 运费模板设置
 */
public class PhoneStoreCostActivity extends BaseActivity {
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.etPhoneStoreCostName)
    EditText etPhoneStoreCostName;
    @BindView(R.id.etPhoneStoreCostPrice)
    EditText etPhoneStoreCostPrice;
    @BindView(R.id.etPhoneStoreCostEnoughPrice)
    EditText etPhoneStoreCostEnoughPrice;
    @BindView(R.id.cbxPhoneStoreCostEnoughPrice)
    CheckBox cbxPhoneStoreCostEnoughPrice;
    @BindView(R.id.etPhoneStoreCostEnoughNum)
    EditText etPhoneStoreCostEnoughNum;
    @BindView(R.id.cbxPhoneStoreCostEnoughNum)
    CheckBox cbxPhoneStoreCostEnoughNum;
    @BindView(R.id.btnPhoneStoreCostSave)
    Button btnPhoneStoreCostSave;

    /**
     * Template being edited, read from the "CostInfo" extra; null means add mode. It is the
     * baseline for change detection and supplies the id for modify and delete.
     */
    private ExpensessInfoBean.ItemsBean costInfo;
    private MyTextWatcher textWatcher = new MyTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Compares only when an original exists; the watcher is attached only in edit mode,
            // and this guard also covers a call with no template.
            if (EmptyUtils.isNotEmpty(costInfo)) {
                // Each flag is true while its input still equals the original. Numbers are
                // compared as text in the same formatDouble form that bindData wrote, so retyping
                // an equal value in a different textual form counts as a change.
                boolean blName = costInfo.getExpensesName().equals(etPhoneStoreCostName.getText().toString());
                boolean blBase = StringFormatUtils.formatDouble(costInfo.getBaseAmount()).equals(etPhoneStoreCostPrice.getText().toString());
                // A minimum of 0 or less was never written to its field, so its text is not
                // compared; the checkbox comparison below decides whether that rule was switched
                // on.
                boolean blPrice = true;
                if (costInfo.getAmountMin() > 0) {
                    blPrice = StringFormatUtils.formatDouble(costInfo.getAmountMin()).equals(etPhoneStoreCostEnoughPrice.getText().toString());
                }
                boolean blNum = true;
                if (costInfo.getPieceMin() > 0) {
                    blNum = StringFormatUtils.formatDouble(costInfo.getPieceMin()).equals(etPhoneStoreCostEnoughNum.getText().toString());
                }
                // Each box must match whether the original had that minimum above 0.
                boolean blCbx = (cbxPhoneStoreCostEnoughPrice.isChecked() == (costInfo.getAmountMin() > 0))
                        && (cbxPhoneStoreCostEnoughNum.isChecked() == (costInfo.getPieceMin() > 0));
                // Any single difference enables Save, and undoing every edit disables it again.
                btnPhoneStoreCostSave.setEnabled(!(blName && blBase && blPrice && blNum && blCbx));
            }
        }
    };
    /**
     * Attached only in edit mode, so costInfo is non-null here. When the toggled box matches
     * whether the template had that minimum, the full comparison of all fields and boxes decides
     * the state; otherwise Save is enabled.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            boolean blCbx = false;
            if (buttonView == cbxPhoneStoreCostEnoughPrice) {
                blCbx = (isChecked == (costInfo.getAmountMin() > 0));
            } else if (buttonView == cbxPhoneStoreCostEnoughNum) {
                blCbx = (isChecked == (costInfo.getPieceMin() > 0));
            }
            if (blCbx) {
                // Passing null is harmless: the watcher ignores its arguments and rereads every
                // field and box.
                textWatcher.onTextChanged(null, 0, 0, 0);
            } else {
                btnPhoneStoreCostSave.setEnabled(true);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_phonestore_cost);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        // If the extras lack "CostInfo", getSerializable yields null and the screen runs in add
        // mode.
        costInfo = (ExpensessInfoBean.ItemsBean) getData().getSerializable("CostInfo");
    }

    @Override
    protected void bindData() {
        // Add mode: there is nothing to delete, and Save starts enabled because there is no
        // original to compare with.
        if (EmptyUtils.isEmpty(costInfo)) {
            txtTitleRightName.setVisibility(View.GONE);
            txtTopTitleCenterName.setText("添加运费模板");
            btnPhoneStoreCostSave.setEnabled(true);
        } else {
            txtTitleRightName.setVisibility(View.VISIBLE);
            txtTitleRightName.setText("删除");
            txtTopTitleCenterName.setText("修改运费模板");
            etPhoneStoreCostName.setText(costInfo.getExpensesName());
            etPhoneStoreCostPrice.setText(StringFormatUtils.formatDouble(costInfo.getBaseAmount()));
            // A minimum of 0 or less means the rule is off, so its field stays empty and its box
            // stays unchecked.
            if (costInfo.getAmountMin() > 0) {
                etPhoneStoreCostEnoughPrice.setText(StringFormatUtils.formatDouble(costInfo.getAmountMin()));
                cbxPhoneStoreCostEnoughPrice.setChecked(true);
            }
            if (costInfo.getPieceMin() > 0) {
                etPhoneStoreCostEnoughNum.setText(StringFormatUtils.formatDouble(costInfo.getPieceMin()));
                cbxPhoneStoreCostEnoughNum.setChecked(true);
            }
            // Listeners are attached only after the fields and boxes are filled, so the setText
            // and setChecked calls above do not run change detection. Save starts disabled because
            // nothing differs yet.
            btnPhoneStoreCostSave.setEnabled(false);
            etPhoneStoreCostName.addTextChangedListener(textWatcher);
            etPhoneStoreCostPrice.addTextChangedListener(textWatcher);
            etPhoneStoreCostEnoughPrice.addTextChangedListener(textWatcher);
            etPhoneStoreCostEnoughNum.addTextChangedListener(textWatcher);
            cbxPhoneStoreCostEnoughPrice.setOnCheckedChangeListener(checkedChangeListener);
            cbxPhoneStoreCostEnoughNum.setOnCheckedChangeListener(checkedChangeListener);
        }
    }

    /**
     * Handles the back button, the delete title and Save; the click wiring lives in the binding
     * class.
     */
    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName, R.id.btnPhoneStoreCostSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName:
                doDelete();
                break;
            case R.id.btnPhoneStoreCostSave:
                doSave();
                break;
        }
    }

    private void doSave() {
        final ExpensessInfoBean.ItemsBean bean = new ExpensessInfoBean.ItemsBean();
        // Every template saved here gets type 1.
        bean.setType(1);
        bean.setExpensesName(etPhoneStoreCostName.getText().toString());
        // Each parse failure shows a toast naming the bad field and returns before any request is
        // sent. An empty field also fails, since Double.parseDouble throws on an empty string.
        try {
            bean.setBaseAmount(Double.parseDouble(etPhoneStoreCostPrice.getText().toString()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            MyToastUtils.showShort("请输入正确的统一运费");
            return;
        }
        // Minimums whose box is unchecked are never set, so the bean keeps its default value for
        // them.
        if (cbxPhoneStoreCostEnoughPrice.isChecked()) {
            try {
                bean.setAmountMin(Double.parseDouble(etPhoneStoreCostEnoughPrice.getText().toString()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                MyToastUtils.showShort("请输入正确的满减金额");
                return;
            }
        }
        if (cbxPhoneStoreCostEnoughNum.isChecked()) {
            try {
                bean.setPieceMin(Double.parseDouble(etPhoneStoreCostEnoughNum.getText().toString()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                MyToastUtils.showShort("请输入正确的满减件数");
                return;
            }
        }
        // Add returns the template from the server response to the caller. Modify copies the
        // original id onto the bean and returns the locally built bean, because its callback
        // receives an untyped ApiResp.
        if (EmptyUtils.isEmpty(costInfo)) {
            OkGoApiUtils.phoneStoreExpensessAdd(this, bean, new ApiRespCallBack<ApiResp<ExpensessInfoBean.ItemsBean>>(true) {
                @Override
                protected void onStatesSuccess(ApiResp<ExpensessInfoBean.ItemsBean> result) {
                    // The result reuses the launching intent, so any extras it was started with go
                    // back together with "CostInfo".
                    Intent intent = getIntent();
                    intent.putExtra("CostInfo", result.getData());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
        } else {
            bean.setId(costInfo.getId());
            OkGoApiUtils.phoneStoreExpensessModify(this, bean, new ApiRespCallBack<ApiResp>(true) {
                @Override
                protected void onStatesSuccess(ApiResp result) {
                    Intent intent = getIntent();
                    intent.putExtra("CostInfo", bean);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    private void doDelete() {
        // Reachable only in edit mode, because the delete title is hidden when costInfo is null.
        // On success the original template is returned with "IsDelete" set to true.
        OkGoApiUtils.phoneStoreExpensessDelete(this, costInfo.getId(), new ApiRespCallBack<ApiResp>(true) {
            @Override
            protected void onStatesSuccess(ApiResp result) {
                Intent intent = getIntent();
                intent.putExtra("CostInfo", costInfo);
                intent.putExtra("IsDelete", true);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}
