/*
 * Records a stock-in or stock-out for one goods item, using the current stock and cost price
 * passed in the launching intent. The radio group switches between the stock-in and stock-out
 * panels, and showNowDescAndPrice fills the description line for the chosen mode. Cost price stays
 * masked until an admin password is accepted, which sets isShow. One shared popup picks a date or
 * a stock-out type, and a text watcher shows the weighted average cost of a stock-in. sureDoSave
 * validates the active panel, builds a GoodsOutOfstorageModel and sends it, and on success returns
 * to GoodsDetailActivity.
 */
package com.MelneRel.five.ui.inoutstock.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.network.model.BaseResp;
import com.MelneRel.five.network.RespBeanCallBack;
import com.MelneRel.five.newnetwork.OkGoUtils;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.main.goods.activity.GoodsDetailActivity;
import com.MelneRel.ui.goods.model.GoodsOutOfstorageModel;
import com.MelneRel.five.ui.member.model.BaseResponR;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.SyhWheelView;
import com.AlriTec.util.Util;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * 商品出入库
 */
public class InOutStockActivity extends BaseActivity {
    /**
     * Views bound by ButterKnife.bind in onCreate; they are null until that call has run.
     */
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.rgInOutStockSelect)
    RadioGroup rgInOutStockSelect;
    @BindView(R.id.tvInOutStockInputPriceAvg)
    TextView tvInOutStockInputPriceAvg;
    @BindView(R.id.llInOutStockInputPriceAvg)
    LinearLayout llInOutStockInputPriceAvg;
    @BindView(R.id.etInOutStockInputPrice)
    EditText etInOutStockInputPrice;
    @BindView(R.id.tvInOutStockInputTime)
    TextView tvInOutStockInputTime;
    @BindView(R.id.etInOutStockInputRemark)
    EditText etInOutStockInputRemark;
    @BindView(R.id.tvInOutStockOutputType)
    TextView tvInOutStockOutputType;
    @BindView(R.id.tvInOutStockOutputTime)
    TextView tvInOutStockOutputTime;
    @BindView(R.id.etInOutStockOutputRemark)
    EditText etInOutStockOutputRemark;
    @BindView(R.id.etInOutStockInputNum)
    EditText etInOutStockInputNum;
    @BindView(R.id.etInOutStockOutputNum)
    EditText etInOutStockOutputNum;
    @BindView(R.id.tvInOutStockNowDesc)
    TextView tvInOutStockNowDesc;
    @BindView(R.id.llInOutStockInput)
    LinearLayout llInOutStockInput;
    @BindView(R.id.llInOutStockOutput)
    LinearLayout llInOutStockOutput;
    /**
     * Stock-out type chosen in the popup wheel; the type label copies it only when a popup button
     * is pressed.
     */
    private String outputType;
    /**
     * Loaded from a string-array resource; index 1 is the default, so the array needs at least two
     * entries.
     */
    private String[] outputTypes;
    /**
     * Built on the first showPopupWindow call and reused afterwards by both the date picker and
     * the type picker.
     */
    PopupWindow popupWindow;
    /**
     * Whether cost price may be shown and edited; starts from the intent extra and becomes true
     * once the admin password is accepted.
     */
    private boolean isShow;
    /**
     * Current stock as text from the intent; parsed as a double in the stock-out checks and the
     * average-cost calculation.
     */
    private String number;
    /**
     * Cost price as text from the intent; sent unchanged unless a different stock-in price
     * produced a visible average.
     */
    private String costPrice;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inoutstock);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        outputTypes = mContext.getResources().getStringArray(R.array.inoutstock_output_types);
        outputType = outputTypes[1];
        // A missing extra leaves number or costPrice null and isShow false.
        number = getIntent().getStringExtra("number");
        costPrice = getIntent().getStringExtra("costPrice");
        isShow = getIntent().getBooleanExtra("isShowCostPrice", false);
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("出入库");
        txtTitleRightName.setText("出入库记录");
        // The listener is registered before check() so that the call below can trigger it and set
        // panel visibility.
        rgInOutStockSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.rbInOutStockInput) {
                    llInOutStockInput.setVisibility(View.VISIBLE);
                    llInOutStockOutput.setVisibility(View.GONE);
                    showNowDescAndPrice(checkedId);
                } else if (checkedId == R.id.rbInOutStockOutput) {
                    llInOutStockInput.setVisibility(View.GONE);
                    llInOutStockOutput.setVisibility(View.VISIBLE);
                    showNowDescAndPrice(checkedId);
                }
            }
        });
        rgInOutStockSelect.check(R.id.rbInOutStockInput);
        // Called directly because RadioGroup.check does not notify the listener when the button is
        // already checked, which would leave the description empty.
        showNowDescAndPrice(R.id.rbInOutStockInput);

        // Both dates default to today in yyyy/MM/dd; the date popup later writes the same order
        // without zero padding.
        tvInOutStockInputTime.setText(DateUtils.getCurrentDateString("yyyy/MM/dd"));
        tvInOutStockOutputTime.setText(DateUtils.getCurrentDateString("yyyy/MM/dd"));
        tvInOutStockOutputType.setText(outputType);
        // Only the stock-in quantity and price feed the average-cost watcher; stock-out fields do
        // not.
        etInOutStockInputNum.addTextChangedListener(textWatcher);
        etInOutStockInputPrice.addTextChangedListener(textWatcher);
    }

    /**
     * Writes the description line for the selected mode and, for stock-in, locks or unlocks the
     * price field according to isShow.
     */
    private void showNowDescAndPrice(@IdRes int checkedId) {
        if (checkedId == R.id.rbInOutStockInput) {
            if (isShow) {
                tvInOutStockNowDesc.setText(getString(R.string.inoutstock_nowdesc) + " " + number + "；" + getString(R.string.inoutstock_nowdesc2) + " " + costPrice);
                // With cost price visible, it becomes the grey hint, so an empty field still shows
                // the current cost.
                etInOutStockInputPrice.setHint(costPrice);
                etInOutStockInputPrice.setHintTextColor(Color.parseColor("#cccccc"));
                etInOutStockInputPrice.setFocusable(true);
                etInOutStockInputPrice.setFocusableInTouchMode(true);
            } else {
                // When locked, the price is masked by a string resource, and the hint "安全验证" is
                // the marker onViewClicked tests to open the password dialog.
                tvInOutStockNowDesc.setText(getString(R.string.inoutstock_nowdesc) + " " + number + "；" + getString(R.string.inoutstock_nowdesc2) + " " + getString(R.string.pwd3));
                etInOutStockInputPrice.setHint("安全验证");
                etInOutStockInputPrice.setHintTextColor(Color.parseColor("#4A90E2"));
                // Making the field unfocusable means a tap arrives as a click rather than starting
                // text entry.
                etInOutStockInputPrice.setFocusable(false);
                etInOutStockInputPrice.setFocusableInTouchMode(false);
            }
        } else if (checkedId == R.id.rbInOutStockOutput) {
            // Stock-out shows only the stock quantity, never the price.
            tvInOutStockNowDesc.setText(getString(R.string.inoutstock_nowdesc) + " " + number);
        }
    }

    /**
     * One handler for every clickable view; the view id selects the action.
     */
    @OnClick({R.id.llInOutStockInputTime, R.id.llInOutStockOutputTime, R.id.llInOutStockOutputType, R.id.btnTopLeft, R.id.txtTitleRightName, R.id.btnInOutStockSure, R.id.etInOutStockInputPrice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish(false);
                break;
            case R.id.txtTitleRightName:
                // Opening the record list needs its own permission key, separate from the stock-in
                // and stock-out keys.
                if (AppRunCache.containsPermissions("goods.stock-log")) {
                    intent2Activity(InOutStockRecordActivity.class);
                } else {
                    DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                }
                break;
            case R.id.llInOutStockInputTime://入库日期
            // Both date rows open the same picker, and the picked date is written to both labels.
            case R.id.llInOutStockOutputTime://出库日期
                showPopupWindow(true);
                break;
            case R.id.llInOutStockOutputType://出库类型
                showPopupWindow(false);
                break;
            case R.id.etInOutStockInputPrice://成本价
                // The hint text tells whether the price is locked; after unlocking, the hint is
                // costPrice, so a tap just edits the field.
                if ("安全验证".equals(etInOutStockInputPrice.getHint().toString()))
                    showInputDialog();
                break;
            case R.id.btnInOutStockSure://出入库确定按钮
                // The mode is read from the stock-in panel's visibility, which the radio listener
                // keeps in step with the checked button.
                sureDoSave(llInOutStockInput.getVisibility() == View.VISIBLE);
                break;
        }
    }


    /**
     * Checks run in order (permission, blank input, numeric limits); any failure shows a dialog
     * and returns before a request is built.
     */
    private void sureDoSave(boolean isInput) {
        if (isInput) {
            if (!AppRunCache.containsPermissions("goods.goods-management.stock-in")) {
                DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                return;
            }
            if (StringUtils.isEmpty(etInOutStockInputNum.getText().toString())
                    || etInOutStockInputNum.getText().toString().equals(".")) {
                etInOutStockInputNum.setText("0.0");
            }
            if (Double.parseDouble(etInOutStockInputNum.getText().toString()) == 0) {
                DialogUtils.dialogMsgShow(mContext, "商品入库数量不能为 0 哦！");
                return;
            }
        } else {
            if (!AppRunCache.containsPermissions("goods.goods-management.stock-out")) {
                DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                return;
            }
            if (StringUtils.isEmpty(etInOutStockOutputNum.getText().toString())
                    || etInOutStockOutputNum.getText().toString().equals(".")) {
                etInOutStockOutputNum.setText("0.0");
            }
            try {
                // Example: stock "5" and quantity "6" passes the first test and fails the second
                // with the too-large message. An unparsable or null stock is caught below and
                // returns with no dialog.
                if (Double.parseDouble(number) <= 0) {
                    DialogUtils.dialogMsgShow(mContext, "库存小于0的商品不能出库哦");
                    return;
                }
                if (Double.parseDouble(etInOutStockOutputNum.getText().toString()) > Double.parseDouble(number)) {
                    DialogUtils.dialogMsgShow(mContext, "出库数量不能大于库存数量");
                    return;
                }
                if (Double.parseDouble(etInOutStockOutputNum.getText().toString()) == 0) {
                    DialogUtils.dialogMsgShow(mContext, "商品出库数量不能为 0 哦！");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }


        String _name = product_editting.editting().getgName();
        if (!StringUtils.isEmpty(product_editting.editting().getColor_size()) && !product_editting.editting().getColor_size().equals("null")) {
            _name += "_" + product_editting.editting().getColor_size();
        }

        double goodsNum;
        if (isInput) {
            // The quantity is sent as String.valueOf(double), so a typed "3" goes out as "3.0".
            goodsNum = Double.parseDouble(etInOutStockInputNum.getText().toString());
        } else {
            goodsNum = Double.parseDouble(etInOutStockOutputNum.getText().toString());
        }
        String opDate;
        if (isInput) {
            // Date and remark come from whichever panel is active.
            opDate = tvInOutStockInputTime.getText().toString();
        } else {
            opDate = tvInOutStockOutputTime.getText().toString();
        }

        String remark;
        if (isInput) {
            remark = etInOutStockInputRemark.getText().toString();
        } else {
            remark = etInOutStockOutputRemark.getText().toString();
        }

        GoodsOutOfstorageModel model = new GoodsOutOfstorageModel();
        // Goods and SKU ids come from product_editting.editting(), not from the intent.
        model.setGoodsId(product_editting.editting().getGid());
        model.setGoodsNum(String.valueOf(goodsNum));
        model.setOpDate(opDate);
        model.setSkuId(product_editting.editting().getGrId());
        // The output type shown on the label is prefixed directly to the remark with no separator.
        // Stock-in sends the remark alone.
        model.setRemark((isInput ? "" : tvInOutStockOutputType.getText().toString()) + remark);
        // The typed price is sent only on stock-in when the average row is visible and its text not
        // empty. Otherwise the cost price from the intent is sent unchanged.
        if (isInput && llInOutStockInputPriceAvg.getVisibility() == View.VISIBLE && !StringUtils.isEmpty(tvInOutStockInputPriceAvg.getText().toString())) {
            model.setCurrentPrice(etInOutStockInputPrice.getText().toString());
        }else {
            model.setCurrentPrice(costPrice);
        }


        // The activity closes only when the body is present and getResult() is true; any other
        // response leaves the screen open for another try.
        OkGoUtils.inOutStock(this, isInput, model, new RespCallBack<BaseResponR>(true) {
            @Override
            public void onSuccess(Response<BaseResponR> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && response.body().getResult()) {
                    MyToastUtils.showShort(isInput ? "入库成功" : "出库成功");
                    finish(true);
                }
            }
        });


    }

    /**
     * The entered password goes to costPricePwd; success sets isShow, unlocks the price field and
     * focuses it, while a rejected password reopens this dialog, so it repeats until the password
     * is accepted or the user cancels.
     */
    private void showInputDialog() {
        DialogUtils.dialogBuilder(mContext).title("请输入管理员密码")
                .input("管理员密码", "", new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        com.MelneRel.five.network.OkGoUtils.costPricePwd(this, "" + input, new RespBeanCallBack<BaseResp>(BaseResp.class, true) {
                            @Override
                            protected void onStatesSuccess(BaseResp result) {
                                isShow = true;
                                showNowDescAndPrice(R.id.rbInOutStockInput);
                                etInOutStockInputPrice.requestFocus();
                            }

                            @Override
                            protected void onStatesError(BaseResp result) {
                                showInputDialog();
                            }
                        });
                    }
                })
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .positiveText("确定")
                .negativeText("取消").show();
    }


    private void showPopupWindow(boolean isDate) {
        // The keyboard is hidden first so it does not cover the popup, which is shown at the
        // bottom.
        KeyboardUtils.hideSoftInput((Activity) mContext);
        View view_pop;
        // Construction and listener wiring happen once; later calls reuse the stored content view
        // and only switch which section is visible.
        if (EmptyUtils.isEmpty(popupWindow)) {
            popupWindow = new PopupWindow(mContext);
            view_pop = View.inflate(mContext, R.layout.popu_times, null);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background drawable is set so that, with outside touch enabled, touches outside
            // the popup dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setContentView(view_pop);
            final DatePicker datePickerStart = (DatePicker) view_pop.findViewById(R.id.datePickerStart);
            // recolor the divider lines of the date picker's spinners via reflection
            LinearLayout mSpinners = (LinearLayout) ((LinearLayout) datePickerStart.getChildAt(0)).getChildAt(0);
            for (int i = 0; i < mSpinners.getChildCount(); i++) {
                if (mSpinners.getChildAt(i) instanceof NumberPicker) {
                    NumberPicker picker = (NumberPicker) mSpinners.getChildAt(i);
                    Field[] pickerFields = NumberPicker.class.getDeclaredFields();
                    for (Field pf : pickerFields) {
                        if (pf.getName().equals("mSelectionDivider")) {
                            pf.setAccessible(true);
                            try {
                                pf.set(picker, new ColorDrawable(Color.parseColor("#eeeeee")));
                            } catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                }
            }

            Button cancle = (Button) view_pop.findViewById(R.id.cancle_pop);
            Button sure = (Button) view_pop.findViewById(R.id.sure_pop);

            Button cancle_sexs = (Button) view_pop.findViewById(R.id.cancle_sexs);
            Button sure_sexs = (Button) view_pop.findViewById(R.id.sure_sexs);

            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // DatePicker months are zero-based, so getMonth() 0 becomes "1"; day and month
                    // have no zero padding.
                    String timeStr = String.valueOf(datePickerStart.getYear()) + "/" + String.valueOf(datePickerStart.getMonth() + 1) + "/" + String.valueOf(datePickerStart.getDayOfMonth());
                    tvInOutStockInputTime.setText(timeStr);
                    tvInOutStockOutputTime.setText(timeStr);
                    popupWindow.dismiss();
                }
            });

            cancle_sexs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel and confirm both copy the current outputType, which the wheel
                    // listener has already updated on each selection.
                    tvInOutStockOutputType.setText(outputType);
                    popupWindow.dismiss();
                }
            });

            sure_sexs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvInOutStockOutputType.setText(outputType);
                    popupWindow.dismiss();
                }
            });
        } else {
            view_pop = popupWindow.getContentView();
        }

        // Both sections share one content view; only the section for the current request is made
        // visible.
        if (isDate) {
            view_pop.findViewById(R.id.rela_date).setVisibility(View.VISIBLE);
            view_pop.findViewById(R.id.rela_sex).setVisibility(View.GONE);
        } else {
            view_pop.findViewById(R.id.rela_date).setVisibility(View.GONE);
            view_pop.findViewById(R.id.rela_sex).setVisibility(View.VISIBLE);

            // The wheel is reset on every type opening. outputType is reset to index 1 to match
            // setSeletion(1), so a choice left from an earlier opening does not carry over.
            SyhWheelView wv = (SyhWheelView) view_pop.findViewById(R.id.id_sex);
            wv.setOffset(3);
            wv.setItems(Arrays.asList(outputTypes));
            wv.setSeletion(1);
            wv.setOnWheelViewListener(new SyhWheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    outputType = item;
                }
            });
            outputType = outputTypes[1];
        }

        // The slide-in animation runs each time, and the popup is placed at the bottom of the
        // window that holds the description view.
        popupWindow.getContentView().startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
        popupWindow.showAtLocation(tvInOutStockNowDesc, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the stock-in average cost only when both quantity and price are filled and the typed
     * price differs from costPrice.
     */
    private TextWatcher textWatcher = new MyTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);

            if (!StringUtils.isEmpty(etInOutStockInputNum.getText()) && !StringUtils.isEmpty(etInOutStockInputPrice.getText())) {
                // Compared as text, so "10.0" against a costPrice of "10" counts as different and
                // shows the average.
                if (etInOutStockInputPrice.getText().toString().equals(costPrice)) {
                    llInOutStockInputPriceAvg.setVisibility(View.GONE);
                } else {
                    llInOutStockInputPriceAvg.setVisibility(View.VISIBLE);
                    try {
                        double priceNow = Double.parseDouble(costPrice);
                        double priceThis = Double.parseDouble(etInOutStockInputPrice.getText().toString());
                        // The stock is taken as an absolute value, so a stock of "-3" is weighted
                        // as 3 units.
                        double numNow = Math.abs(Double.parseDouble(number));
                        double numThis = Double.parseDouble(etInOutStockInputNum.getText().toString());
                        // Example: cost 10 with stock 5, then 5 units at 12, gives (10*5 + 12*5) /
                        // (5 + 5) = 11.
                        double priceAvg = (priceNow * numNow + priceThis * numThis) / (numNow + numThis);
                        tvInOutStockInputPriceAvg.setText(StringFormatUtils.formatPrice2("", priceAvg));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                llInOutStockInputPriceAvg.setVisibility(View.GONE);
            }
        }
    };


    /**
     * On success, GoodsDetailActivity is started with CLEAR_TOP, so if an instance of it is
     * already in the task, the activities above it are removed; both paths close with the zoom
     * transition.
     */
    public void finish(boolean isSuccess) {
        if (isSuccess) {
            Intent intent = new Intent(this.getApplicationContext(), GoodsDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        this.finish();
        this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press goes through finish(false) to use the same transition; repeated key
        // events fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
