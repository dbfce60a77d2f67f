/*
 * Adds, edits or deletes one shipping-cost template. A template has a name, a base fee and two
 * optional thresholds, and each threshold is switched on by its own checkbox. The item passed
 * under the key CostInfo picks the mode. Without it, the screen starts in add mode with Save
 * enabled. With it, the fields are prefilled, the right title text becomes Delete, and Save stays
 * disabled until a text watcher or a checkbox listener sees the form differ from the original.
 * Save and Delete call the network helper, and on success they hand the item back to the caller
 * with RESULT_OK under the same key.
 */
package com.MelneRel.five.function.phonestore.activity;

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

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.ui.phonestore.model.ExpensessInfoBean;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.networkapi.OkGoApiUtils;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 运费模板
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
     * Template being edited, or null in add mode; it is read by both change listeners, doSave and
     * doDelete, and is assigned only in initVariables.
     */
    private ExpensessInfoBean.ItemsBean costInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_phonestore_cost);
        ButterKnife.bind(this);

        // initVariables must run before bindData because bindData branches on costInfo, and both
        // run after ButterKnife.bind so every bound view field is already set.
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        // A missing extra gives null here, which the EmptyUtils checks treat as add mode.
        costInfo = (ExpensessInfoBean.ItemsBean) getData().getSerializable("CostInfo");
    }

    @Override
    protected void bindData() {
        if (EmptyUtils.isEmpty(costInfo)) {
            txtTitleRightName.setVisibility(View.GONE);
            txtTopTitleCenterName.setText("添加运费模板");
            // In add mode no watcher or checkbox listener is attached, so Save stays enabled the
            // whole time.
            btnPhoneStoreCostSave.setEnabled(true);
        } else {
            txtTitleRightName.setVisibility(View.VISIBLE);
            txtTitleRightName.setText("删除");
            txtTopTitleCenterName.setText("修改运费模板");
            etPhoneStoreCostName.setText(costInfo.getExpensesName());
            // Filled through formatDouble, the same formatting the watcher compares against, so an
            // untouched field compares equal to the original text.
            etPhoneStoreCostPrice.setText(StringFormatUtils.formatDouble(costInfo.getBaseAmount()));
            // A threshold of zero or less counts as switched off, so its box stays unchecked and
            // its field empty.
            if (costInfo.getAmountMin() > 0) {
                etPhoneStoreCostEnoughPrice.setText(StringFormatUtils.formatDouble(costInfo.getAmountMin()));
                cbxPhoneStoreCostEnoughPrice.setChecked(true);
            }
            if (costInfo.getPieceMin() > 0) {
                etPhoneStoreCostEnoughNum.setText(StringFormatUtils.formatDouble(costInfo.getPieceMin()));
                cbxPhoneStoreCostEnoughNum.setChecked(true);
            }
            // Listeners are attached only after every field and box is filled, so the setText and
            // setChecked calls above do not fire them and Save starts disabled for the unchanged
            // form.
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
     * Shared by all four fields; it recomputes from scratch whether the whole form still equals
     * costInfo, so it ignores its arguments and can be called with nulls.
     */
    private MyTextWatcher textWatcher = new MyTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (EmptyUtils.isNotEmpty(costInfo)) {
                boolean blName = costInfo.getExpensesName().equals(etPhoneStoreCostName.getText().toString());
                boolean blBase = StringFormatUtils.formatDouble(costInfo.getBaseAmount()).equals(etPhoneStoreCostPrice.getText().toString());
                // A threshold that was off in the original is not compared by text. For example,
                // with an original amountMin of 0, typing 5 with the box unchecked leaves blPrice
                // true.
                boolean blPrice = true;
                if (costInfo.getAmountMin() > 0) {
                    blPrice = StringFormatUtils.formatDouble(costInfo.getAmountMin()).equals(etPhoneStoreCostEnoughPrice.getText().toString());
                }
                boolean blNum = true;
                if (costInfo.getPieceMin() > 0) {
                    blNum = StringFormatUtils.formatDouble(costInfo.getPieceMin()).equals(etPhoneStoreCostEnoughNum.getText().toString());
                }
                // Relational > binds tighter than ==, which binds tighter than &&, so this tests
                // that each box's state equals whether its original threshold was above zero.
                boolean blCbx = cbxPhoneStoreCostEnoughPrice.isChecked() == costInfo.getAmountMin() > 0
                        && cbxPhoneStoreCostEnoughNum.isChecked() == costInfo.getPieceMin() > 0;
                // Save becomes enabled as soon as any one comparison fails.
                btnPhoneStoreCostSave.setEnabled(!(blName && blBase && blPrice && blNum && blCbx));
            }
        }
    };

    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Each event checks its own box first; when it matches the original, the full
            // comparison of all fields and boxes decides the state.
            boolean blCbx = false;
            // Example: the original amountMin is 10 and the user unchecks the price box. isChecked
            // is false while amountMin > 0 is true, so blCbx is false and Save is enabled at once.
            // Rechecking the box gives true and defers to the full comparison, which can disable
            // Save again.
            if (buttonView == cbxPhoneStoreCostEnoughPrice) {
                blCbx = isChecked == costInfo.getAmountMin() > 0;
            } else if (buttonView == cbxPhoneStoreCostEnoughNum) {
                blCbx = isChecked == costInfo.getPieceMin() > 0;
            }
            if (blCbx) {
                textWatcher.onTextChanged(null, 0, 0, 0);
            } else {
                btnPhoneStoreCostSave.setEnabled(true);
            }
        }
    };

    /**
     * The right title text acts as Delete and is visible only in edit mode; the three ids match
     * the click routes set up by the binding class.
     */
    @OnClick({R.id.txtTitleRightName, R.id.btnPhoneStoreCostSave, R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtTitleRightName:
                doDelete();
                break;
            case R.id.btnPhoneStoreCostSave:
                doSave();
                break;
            case R.id.btnTopLeft:
                finish();
                break;
        }
    }

    /**
     * Builds a new bean from the form instead of changing costInfo, so the original stays
     * available for the change comparison while the screen remains open.
     */
    private void doSave() {
        final ExpensessInfoBean.ItemsBean bean = new ExpensessInfoBean.ItemsBean();
        bean.setType(1);
        bean.setExpensesName(etPhoneStoreCostName.getText().toString());
        try {
            // An empty or non-numeric entry such as "" or "12a" throws NumberFormatException,
            // which ends the save with a toast before any request is sent.
            bean.setBaseAmount(Double.parseDouble(etPhoneStoreCostPrice.getText().toString()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastUtils.showShort("请输入正确的统一运费");
            return;
        }
        // Thresholds are parsed only when their box is checked; with the box unchecked the setter
        // is not called, whatever the field holds.
        if (cbxPhoneStoreCostEnoughPrice.isChecked()) {
            try {
                bean.setAmountMin(Double.parseDouble(etPhoneStoreCostEnoughPrice.getText().toString()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ToastUtils.showShort("请输入正确的满减金额");
                return;
            }
        }
        if (cbxPhoneStoreCostEnoughNum.isChecked()) {
            try {
                bean.setPieceMin(Double.parseDouble(etPhoneStoreCostEnoughNum.getText().toString()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ToastUtils.showShort("请输入正确的满减件数");
                return;
            }
        }
        // Add hands back the item from the server response, while modify hands back the locally
        // built bean carrying costInfo's id, because its response is not read for data.
        if (EmptyUtils.isEmpty(costInfo)) {
            OkGoApiUtils.phoneStoreExpensessAdd(this, bean, new ApiRespCallBack<ApiResp<ExpensessInfoBean.ItemsBean>>(true) {
                @Override
                protected void onStatesSuccess(ApiResp<ExpensessInfoBean.ItemsBean> result) {
                    // The launching intent is reused as the result, so the caller reads the item
                    // under CostInfo.
                    Intent intent = getIntent();
                    intent.putExtra("CostInfo", result.getData());
                    setResult(RESULT_OK, intent);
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
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    private void doDelete() {
        // Reached only through the Delete text, which is shown only in edit mode. The caller gets
        // the original item plus IsDelete true, which tells a removal apart from an update.
        OkGoApiUtils.phoneStoreExpensessDelete(this, costInfo.getId(), new ApiRespCallBack<ApiResp>(true) {
            @Override
            protected void onStatesSuccess(ApiResp result) {
                Intent intent = getIntent();
                intent.putExtra("CostInfo", costInfo);
                intent.putExtra("IsDelete", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
