/*
 * Shows the summary of one inventory task and submits its completion. Startup reads the task id
 * from the launch data and loads the summary, which fills the count labels. Pressing complete
 * first runs a stock-change check on the server. If that check reports changes, a bottom sheet
 * lists each changed SKU, lets the user choose how to settle it, and adds those choices to the
 * completion request; otherwise completion is sent at once. The isCompletingInventory flag and the
 * disabled button keep a second submit from starting while one is running, and success opens the
 * history screen.
 */
package com.MelneRel.five.main.inventory.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.main.inventory.model.InventoryStockChangeCheckResult;
import com.MelneRel.five.main.inventory.model.InventoryStockChangeConfirm;
import com.MelneRel.five.main.inventory.model.InventoryTaskCompleteRequest;
import com.MelneRel.five.main.inventory.model.InventoryTaskConverge;
import com.MelneRel.five.main.inventory.model.InventoryTaskConvergeRequest;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class InventoryConvergeActivity extends BaseActivity {

    @BindView(R.id.btnTopLeft)
    ImageView btnTopLeft;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;

    @BindView(R.id.tvAlready)
    TextView tvAlready;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvExcess)
    TextView tvExcess;
    @BindView(R.id.tvDeficit)
    TextView tvDeficit;
    @BindView(R.id.tvInventoryTime)
    TextView tvInventoryTime;
    @BindView(R.id.tvUserNames)
    TextView tvUserNames;
    @BindView(R.id.tvUnset)
    TextView tvUnset;
    @BindView(R.id.cbUnsetOffline)
    CheckBox cbUnsetOffline;
    @BindView(R.id.cbUnsetClear)
    CheckBox cbUnsetClear;
    @BindView(R.id.btnComplete)
    Button btnComplete;

    /**
     * Stays empty only if reading the launch data throws, and in that case the summary, check and
     * complete requests all send the empty id.
     */
    private String taskId = "";
    /**
     * Holds the last summary the server returned. It is null until the first successful load, and
     * updateUI does nothing while it is null.
     */
    private InventoryTaskConverge convergeData;
    /**
     * True from the start of a completion request until its success or error callback runs. While
     * it is set, completeInventory returns at once, so repeated taps or confirms cannot send the
     * request twice.
     */
    private boolean isCompletingInventory = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inventory_converge);
        Util.setWindowStatusBarColor(this, R.color.white);
        ButterKnife.bind(this);
        // initVariables must run after ButterKnife.bind, because it attaches listeners to the
        // bound check boxes. bindData comes last because its network load needs taskId.
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        // Any exception while reading the launch data is swallowed, which leaves taskId as "".
        try {
            taskId = getData().getString("taskId");
        } catch (Exception e) {
        }
        // The two check boxes work as an optional either-or: checking one unchecks the other, but
        // both may be left unchecked. An uncheck reaches the other listener with isChecked false,
        // so the two listeners do not loop.
        cbUnsetOffline.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbUnsetClear.setChecked(false);
            }
        });
        cbUnsetClear.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbUnsetOffline.setChecked(false);
            }
        });
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("盘点汇总");
        loadConvergeData();
    }

    private void loadConvergeData() {
        InventoryTaskConvergeRequest req = new InventoryTaskConvergeRequest();
        req.setTaskId(taskId);
        // A response with no body or no data is ignored, so the labels keep whatever they showed
        // before. onError only passes the response to the base callback.
        OkGoUtils.inventoryTaskConvergeV2(this, req, new RespCallBack<ApiResp<InventoryTaskConverge>>() {
            @Override
            public void onSuccess(Response<ApiResp<InventoryTaskConverge>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    convergeData = response.body().getData();
                    updateUI();
                }
            }

            @Override
            public void onError(Response<ApiResp<InventoryTaskConverge>> response) {
                super.onError(response);
            }
        });
    }

    private void updateUI() {
        if (convergeData == null) return;
        // Each row shows a kind count followed by a piece quantity. For example, a count of 3 and
        // a quantity of 12 give "3种 (12件)".
        tvAlready.setText(convergeData.getTotalEditCnt() + "种 (" + convergeData.getTotalEditQuantity() + "件)");
        tvBalance.setText(convergeData.getBalanceCnt() + "种 (" + convergeData.getBalanceQuantity() + "件)");
        tvExcess.setText(convergeData.getExcessCnt() + "种 (" + convergeData.getExcessQuantity() + "件)");
        tvDeficit.setText(convergeData.getDeficitCnt() + "种 (" + convergeData.getDeficitQuantity() + "件)");
        tvInventoryTime.setText("盘点耗时：" + convergeData.getInventoryTime());
        // The names are joined with "、", so [A, B] becomes "A、B". When the list is empty this
        // label is not set at all.
        if (EmptyUtils.isNotEmpty(convergeData.getUserNames())) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < convergeData.getUserNames().size(); i++) {
                if (i > 0) {
                    sb.append("、");
                }
                sb.append(convergeData.getUserNames().get(i));
            }
            tvUserNames.setText("盘点人员：" + sb.toString());
        }
        tvUnset.setText(convergeData.getUnsetCnt() + "种 (" + convergeData.getUnsetQuantity() + "件)");
    }

    @OnClick({R.id.btnTopLeft, R.id.btnComplete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.btnComplete:
                checkStockChangeBeforeComplete();
                break;
        }
    }

    /**
     * Reads the check boxes at the moment it is called. The listeners keep resetStock and soldout
     * from both being true, and the remark is always empty.
     */
    private InventoryTaskCompleteRequest buildCompleteRequest() {
        InventoryTaskCompleteRequest req = new InventoryTaskCompleteRequest();
        req.setTaskId(taskId);
        req.setRemark("");
        req.setResetStock(cbUnsetClear.isChecked());
        req.setSoldout(cbUnsetOffline.isChecked());
        return req;
    }

    private void checkStockChangeBeforeComplete() {
        // The request is built before the check runs, so it holds the check box state from the
        // click, not from when the response arrives.
        InventoryTaskCompleteRequest request = buildCompleteRequest();
        InventoryTaskConvergeRequest req = new InventoryTaskConvergeRequest();
        req.setTaskId(taskId);
        OkGoUtils.inventoryTaskStockChangeCheckV2(this, req,
                new RespCallBack<ApiResp<InventoryStockChangeCheckResult>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<InventoryStockChangeCheckResult>> response) {
                // A missing body gives a null result, which hasStockChangeItems treats as "no
                // changes", so completion is sent directly.
                InventoryStockChangeCheckResult result = response.body() == null ? null : response.body().getData();
                if (hasStockChangeItems(result)) {
                    showStockChangeConfirmDialog(request, result.getItems());
                } else {
                    completeInventory(request);
                }
            }
        });
    }

    /**
     * Any one of the four signals counts as a change. If a flag is set but the item list is empty,
     * showStockChangeConfirmDialog skips the dialog and completes directly.
     */
    private boolean hasStockChangeItems(InventoryStockChangeCheckResult result) {
        if (result == null) {
            return false;
        }
        return result.isHasChanged()
                || result.isChanged()
                || result.getChangedSkuCount() > 0
                || EmptyUtils.isNotEmpty(result.getItems());
    }

    private void showStockChangeConfirmDialog(InventoryTaskCompleteRequest request, List<InventoryStockChangeCheckResult.ItemBean> items) {
        if (EmptyUtils.isEmpty(items)) {
            completeInventory(request);
            return;
        }
        // Every item is preset to handleType 2 with its suggested final quantity, which matches
        // the apply-change button checked in each row. Confirming without touching anything
        // therefore submits the suggested quantities.
        for (InventoryStockChangeCheckResult.ItemBean item : items) {
            item.setHandleType(2);
            item.setConfirmed(true);
            item.setConfirmedFinalQuantity(item.getSuggestedFinalQuantity());
        }

        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_inventory_stock_change, null);
        TextView tvStockChangeClose = view.findViewById(R.id.tvStockChangeClose);
        TextView tvStockChangeCount = view.findViewById(R.id.tvStockChangeCount);
        TextView tvStockChangeSummary = view.findViewById(R.id.tvStockChangeSummary);
        ScrollView svStockChangeItems = view.findViewById(R.id.svStockChangeItems);
        LinearLayout llStockChangeItems = view.findViewById(R.id.llStockChangeItems);
        Button tvStockChangeCancel = view.findViewById(R.id.tvStockChangeCancel);
        Button tvStockChangeConfirm = view.findViewById(R.id.tvStockChangeConfirm);

        tvStockChangeCount.setText(String.valueOf(items.size()));
        tvStockChangeSummary.setText(items.size() + " 个 SKU 库存有变动\n确认处理方式后，即可完成盘点");
        // On each touch this asks every ancestor not to intercept, so the bottom sheet does not
        // take drags meant for scrolling the list. It releases them again on up or cancel.
        // Returning false lets the ScrollView still handle the event itself.
        svStockChangeItems.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                requestParentsDisallowIntercept(v, true);
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    requestParentsDisallowIntercept(v, false);
                }
                return false;
            }
        });
        for (InventoryStockChangeCheckResult.ItemBean item : items) {
            addStockChangeItemView(llStockChangeItems, item);
        }

        // Close and cancel only dismiss the sheet; no completion is sent. Choices already made
        // stay on the items, but a new dialog presets them again.
        View.OnClickListener closeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        tvStockChangeClose.setOnClickListener(closeListener);
        tvStockChangeCancel.setOnClickListener(closeListener);
        // When buildStockChangeConfirms returns null, the sheet stays open so the user can fix the
        // item that was reported.
        tvStockChangeConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<InventoryStockChangeConfirm> confirms = buildStockChangeConfirms(items);
                if (confirms == null) {
                    return;
                }
                request.setStockChangeConfirms(confirms);
                dialog.dismiss();
                completeInventory(request);
            }
        });

        dialog.setContentView(view);
        // Tapping outside does not close the sheet, so a stray tap cannot throw away the choices.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The sheet container is looked up after show(), once the content is installed. Its
        // background is made transparent and it is forced expanded so the whole list opens without
        // a drag. If the lookup returns null, both steps are skipped.
        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Walks from the view's parent up to the root and applies the same flag to every ancestor.
     */
    private void requestParentsDisallowIntercept(View view, boolean disallowIntercept) {
        ViewParent parent = view.getParent();
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
            parent = parent.getParent();
        }
    }

    private void addStockChangeItemView(LinearLayout parent, InventoryStockChangeCheckResult.ItemBean item) {
        View itemView = getLayoutInflater().inflate(R.layout.item_inventory_stock_change, parent, false);
        TextView tvGoodsName = itemView.findViewById(R.id.tvGoodsName);
        TextView tvGoodsSpec = itemView.findViewById(R.id.tvGoodsSpec);
        TextView tvOriginalQuantity = itemView.findViewById(R.id.tvOriginalQuantity);
        TextView tvCurrentQuantity = itemView.findViewById(R.id.tvCurrentQuantity);
        TextView tvFinalQuantity = itemView.findViewById(R.id.tvFinalQuantity);
        TextView tvStockChangeQuantity = itemView.findViewById(R.id.tvStockChangeQuantity);
        TextView tvInventoryUser = itemView.findViewById(R.id.tvInventoryUser);
        RadioGroup rgHandleType = itemView.findViewById(R.id.rgHandleType);
        EditText etConfirmedQuantity = itemView.findViewById(R.id.etConfirmedQuantity);
        // Each row gets its own one-element flag array. The radio listener, the text watcher and
        // updateStockChangeQuantityEdit share it so that text set by code is not mistaken for user
        // input.
        final boolean[] updatingFromCode = new boolean[]{false};

        tvGoodsName.setText(EmptyUtils.isNotEmpty(item.getGoodsName()) ? item.getGoodsName() : "-");
        tvGoodsSpec.setText(EmptyUtils.isNotEmpty(item.getLabel()) ? item.getLabel() : "-");
        tvOriginalQuantity.setText(formatQuantity(item.getOriginalQuantity()));
        tvCurrentQuantity.setText(formatQuantity(item.getCurrentSystemQuantity()));
        tvFinalQuantity.setText(formatQuantity(item.getFinalQuantity()));
        tvStockChangeQuantity.setText(formatSignedQuantity(item.getStockChangeQuantity()));
        tvStockChangeQuantity.setTextColor(getStockChangeColor(item.getStockChangeQuantity()));
        tvInventoryUser.setText("盘点人：" + (EmptyUtils.isNotEmpty(item.getLastInventoryUserName()) ? item.getLastInventoryUserName() : "-"));
        // The button is checked before the listener is attached, so this first check does not fire
        // the listener. The item already holds handleType 2 from the preset.
        rgHandleType.check(R.id.rbApplyChange);
        updateStockChangeQuantityEdit(item, etConfirmedQuantity, updatingFromCode);
        rgHandleType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The keep button sets 1 with the recorded final quantity, and apply-change sets 2
                // with the suggested one. Any other id sets 3 and keeps the current confirmed
                // quantity. The quantity field is then refreshed and enabled only for 3.
                if (checkedId == R.id.rbKeepInventory) {
                    item.setHandleType(1);
                    item.setConfirmedFinalQuantity(item.getFinalQuantity());
                } else if (checkedId == R.id.rbApplyChange) {
                    item.setHandleType(2);
                    item.setConfirmedFinalQuantity(item.getSuggestedFinalQuantity());
                } else {
                    item.setHandleType(3);
                }
                updateStockChangeQuantityEdit(item, etConfirmedQuantity, updatingFromCode);
            }
        });
        etConfirmedQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Ignores text set by code and changes made while the field has no focus. The
                // field is enabled only for type 3, so user typing normally comes while manual is
                // already chosen. The typed text becomes the confirmed quantity through
                // parseQuantity.
                if (updatingFromCode[0] || !etConfirmedQuantity.hasFocus()) {
                    return;
                }
                item.setHandleType(3);
                rgHandleType.check(R.id.rbManual);
                item.setConfirmedFinalQuantity(parseQuantity(s.toString()));
            }
        });
        parent.addView(itemView);
    }

    private void updateStockChangeQuantityEdit(InventoryStockChangeCheckResult.ItemBean item, EditText editText, boolean[] updatingFromCode) {
        // The flag is raised around setText so the text watcher returns early. The cursor is then
        // moved to the end, and the field is enabled and shown in its darker color only for type
        // 3.
        updatingFromCode[0] = true;
        editText.setText(formatQuantity(item.getConfirmedFinalQuantity()));
        editText.setSelection(editText.getText().length());
        editText.setEnabled(item.getHandleType() == 3);
        editText.setTextColor(item.getHandleType() == 3 ? 0xFF333333 : 0xFF999999);
        updatingFromCode[0] = false;
    }

    private List<InventoryStockChangeConfirm> buildStockChangeConfirms(List<InventoryStockChangeCheckResult.ItemBean> items) {
        List<InventoryStockChangeConfirm> confirms = new ArrayList<>();
        for (InventoryStockChangeCheckResult.ItemBean item : items) {
            // Stops at the first item still at handleType 0, shows a toast and returns null, so no
            // partial list is ever attached.
            if (item.getHandleType() == 0) {
                MyToastUtils.showShort("请确认" + item.getGoodsName() + "的处理方式");
                return null;
            }
            InventoryStockChangeConfirm confirm = new InventoryStockChangeConfirm();
            confirm.setGoodsId(item.getGoodsId());
            confirm.setSkuId(item.getSkuId());
            confirm.setConfirmed(true);
            confirm.setHandleType(item.getHandleType());
            confirm.setConfirmedFinalQuantity(item.getConfirmedFinalQuantity());
            confirm.setRemark("");
            confirms.add(confirm);
        }
        return confirms;
    }

    /**
     * Empty or unparsable text becomes 0. For example, "" gives 0, "abc" gives 0 and "12.5" gives
     * 12.5.
     */
    private double parseQuantity(String text) {
        try {
            if (EmptyUtils.isEmpty(text)) {
                return 0D;
            }
            return Double.parseDouble(text);
        } catch (Exception e) {
            return 0D;
        }
    }

    /**
     * Only positive values get a plus, because negatives already carry a minus from formatting.
     * For example, 5 gives "+5", -2.5 gives "-2.5" and 0 gives "0".
     */
    private String formatSignedQuantity(double value) {
        if (value > 0) {
            return "+" + formatQuantity(value);
        }
        return formatQuantity(value);
    }

    /**
     * Whole values drop the ".0", so 12.0 gives "12" while 12.5 stays "12.5". Values outside the
     * long range fail the comparison and fall back to String.valueOf(value).
     */
    private String formatQuantity(double value) {
        long longValue = (long) value;
        if (value == longValue) {
            return String.valueOf(longValue);
        }
        return String.valueOf(value);
    }

    private void completeInventory(InventoryTaskCompleteRequest request) {
        if (isCompletingInventory) {
            return;
        }
        isCompletingInventory = true;
        // The button is disabled and a loading popup shown until a callback calls
        // dismissSubmitLoading.
        btnComplete.setEnabled(false);
        DialogUtils.showPopLoadingCont(this, "正在提交盘点，请稍候");
        OkGoUtils.inventoryTaskCompleteV2(this, request, new RespCallBack<ApiResp<Object>>() {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                dismissSubmitLoading();
                MyToastUtils.showShort("盘点完成");
                // Marks the result as OK, then opens the history screen with CLEAR_TOP and
                // SINGLE_TOP. This reuses an existing instance in the back stack and closes the
                // screens above it, and this screen then finishes.
                setResult(Activity.RESULT_OK);
                Intent intent = new Intent(InventoryConvergeActivity.this, InventoryHistoryV2Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Response<ApiResp<Object>> response) {
                super.onError(response);
                // Clears the flag and enables the button again, so the user can retry with the
                // same request.
                dismissSubmitLoading();
            }
        });
    }

    private void dismissSubmitLoading() {
        isCompletingInventory = false;
        btnComplete.setEnabled(true);
        DialogUtils.dismissPopLoading();
    }

    /**
     * Returns one color for a positive change, one for a negative change and one for zero.
     */
    private int getStockChangeColor(double value) {
        if (value > 0) {
            return 0xFF17BF62;
        }
        if (value < 0) {
            return 0xFFD97706;
        }
        return 0xFF4B5563;
    }
}
