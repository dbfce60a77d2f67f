/*
 * Records a stock-in or stock-out for the goods item held by product_editting.editting(), starting
 * from the current stock and cost price passed in the intent. A radio group switches between the
 * input and output panels. showNowDescAndPrice fills the stock description and locks or unlocks
 * the cost-price field, which an administrator password can unlock through OkGoUtils.costPricePwd.
 * While the user types a quantity and price, textWatcher shows the resulting weighted average
 * cost. The confirm button runs sureDoSave, which checks permissions and quantities, then sends a
 * parameter map through OkGoUtils.inOutStock. Every exit, whether it succeeds, backs out or uses
 * the back key, goes through finish(boolean), which starts GoodsDetailActivity again.
 */
package com.MelneRel.five.function.inoutstock.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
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
import com.MelneRel.five.main.goods.activity.GoodsDetailActivity;
import com.MelneRel.five.network.model.BaseResp;
import com.MelneRel.five.network.OkGoUtils;
import com.MelneRel.five.network.RespBeanCallBack;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.SyhWheelView;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.MelneRel.five.common.shareIns;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * initVariables and bindData are BaseActivity hooks that onCreate calls in that order, so the
 * intent extras are read before any view shows them.
 */
public class InOutStockActivity extends BaseActivity {

    @BindView(R.id.etInOutStockInputNum)
    EditText etInOutStockInputNum;
    @BindView(R.id.etInOutStockInputRemark)
    EditText etInOutStockInputRemark;
    @BindView(R.id.llInOutStockInput)
    LinearLayout llInOutStockInput;
    @BindView(R.id.etInOutStockOutputNum)
    EditText etInOutStockOutputNum;
    @BindView(R.id.etInOutStockOutputRemark)
    EditText etInOutStockOutputRemark;
    @BindView(R.id.llInOutStockOutput)
    LinearLayout llInOutStockOutput;
    @BindView(R.id.rgInOutStockSelect)
    RadioGroup rgInOutStockSelect;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.tvInOutStockNowDesc)
    TextView tvInOutStockNowDesc;
    @BindView(R.id.tvInOutStockInputTime)
    TextView tvInOutStockInputTime;
    /**
     * Not bound by ButterKnife; showPopupWindow creates it on first use and then reuses it for
     * both the date picker and the output-type picker.
     */
    PopupWindow popupWindow;
    @BindView(R.id.tvInOutStockOutputTime)
    TextView tvInOutStockOutputTime;
    @BindView(R.id.tvInOutStockOutputType)
    TextView tvInOutStockOutputType;
    /**
     * Loaded from a string-array resource; index 1 is the default type, both at start and each
     * time the type picker opens, so the array needs at least two entries.
     */
    private String[] outputTypes;
    /**
     * Holds the wheel's current pick and reaches tvInOutStockOutputType only when the user
     * confirms in the popup.
     */
    private String outputType;
    @BindView(R.id.etInOutStockInputPrice)
    EditText etInOutStockInputPrice;
    @BindView(R.id.llInOutStockInputPriceAvg)
    LinearLayout llInOutStockInputPriceAvg;
    @BindView(R.id.tvInOutStockInputPriceAvg)
    TextView tvInOutStockInputPriceAvg;
    /**
     * Current stock quantity as a string from the intent extra "number", parsed as a double by the
     * average calculation and the stock-out checks.
     */
    private String number;
    /**
     * Current cost price as a string from the intent extra "price"; it is shown as the price hint
     * and compared as text with the typed price.
     */
    private String price;
    /**
     * Whether the cost price may be shown and edited; it starts from the intent extra and is set
     * to true after the administrator password is accepted.
     */
    private boolean isShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inoutstock);
        // Binding must come first because bindData touches the bound views, which would still be
        // null otherwise.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        outputTypes = mContext.getResources().getStringArray(R.array.inoutstock_output_types);
        outputType = outputTypes[1];
        number = getIntent().getStringExtra("number");
        price = getIntent().getStringExtra("price");
        isShow = getIntent().getBooleanExtra("isShowCostPrice", false);
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("出入库");
        txtTitleRightName.setText("记录");

        // Registered before check() so the initial selection below can go through this listener.
        rgInOutStockSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rbInOutStockInput:
                        llInOutStockInput.setVisibility(View.VISIBLE);
                        llInOutStockOutput.setVisibility(View.GONE);
                        showNowDescAndPrice(checkedId);
                        break;

                    case R.id.rbInOutStockOutput:
                        llInOutStockInput.setVisibility(View.GONE);
                        llInOutStockOutput.setVisibility(View.VISIBLE);
                        showNowDescAndPrice(checkedId);
                        break;
                }
            }
        });
        // RadioGroup.check does not call the listener when the id is already checked, so the
        // explicit call below makes sure the description is filled in either case.
        rgInOutStockSelect.check(R.id.rbInOutStockInput);
        showNowDescAndPrice(R.id.rbInOutStockInput);

        // Both dates default to today in yyyy/MM/dd; a date picked in the popup is written without
        // zero padding of month and day.
        tvInOutStockInputTime.setText(DateUtils.getCurrentDateString("yyyy/MM/dd"));
        tvInOutStockOutputTime.setText(DateUtils.getCurrentDateString("yyyy/MM/dd"));
        tvInOutStockOutputType.setText(outputType);

        // The same watcher sits on the quantity and price fields, so a change to either one
        // recomputes the average.
        etInOutStockInputNum.addTextChangedListener(textWatcher);
        etInOutStockInputPrice.addTextChangedListener(textWatcher);
    }

    /**
     * Fills the stock description for the chosen mode. In input mode it also either shows the cost
     * price, or hides it behind a prompt and makes the price field non-focusable.
     */
    private void showNowDescAndPrice(@IdRes int checkedId) {
        if (checkedId == R.id.rbInOutStockInput) {
            if (isShow) {
                tvInOutStockNowDesc.setText(getString(R.string.inoutstock_nowdesc) + " " + number + "；" + getString(R.string.inoutstock_nowdesc2)
                        + " " + price);
                etInOutStockInputPrice.setHint(price);
                etInOutStockInputPrice.setHintTextColor(Color.parseColor("#cccccc"));
                // Focusable again after unlocking so that requestFocus in the password callback
                // can put the cursor here.
                etInOutStockInputPrice.setFocusable(true);
                etInOutStockInputPrice.setFocusableInTouchMode(true);
            } else {
                tvInOutStockNowDesc.setText(getString(R.string.inoutstock_nowdesc) + " " + number + "；" + getString(R.string.inoutstock_nowdesc2)
                        + " " + getString(R.string.pwd3));
                // This exact hint text works as the lock marker that onViewClicked compares
                // against, so both strings must change together.
                etInOutStockInputPrice.setHint("安全验证");
                etInOutStockInputPrice.setHintTextColor(Color.parseColor("#4A90E2"));
                // With focus disabled, a tap on the field goes to the click handler and opens the
                // password dialog instead of the keyboard.
                etInOutStockInputPrice.setFocusable(false);
                etInOutStockInputPrice.setFocusableInTouchMode(false);
            }
        } else if (checkedId == R.id.rbInOutStockOutput) {
            // Output mode shows only the quantity; the price field keeps whatever state input mode
            // last gave it.
            tvInOutStockNowDesc.setText(getString(R.string.inoutstock_nowdesc) + " " + number);
        }
    }

    /**
     * A single click handler for the title bar, the date and type rows, the confirm button and the
     * locked price field.
     */
    @OnClick({R.id.llInOutStockInputTime, R.id.llInOutStockOutputTime, R.id.llInOutStockOutputType, R.id.btnInOutStockSure,
            R.id.btnTopLeft, R.id.txtTitleRightName, R.id.etInOutStockInputPrice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                // Leaves without saving; finish(false) marks the return with the OBJ extra "0".
                finish(false);
                break;

            case R.id.txtTitleRightName:
                // Opening the record list needs the "goods.stock-log" permission.
                if (AppRunCache.containsPermissions("goods.stock-log"))
                    intent2Activity(InOutStockRecordActivity.class);
                else
                    DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                break;

            case R.id.llInOutStockInputTime:
            // Both date rows share one date popup, and its confirm writes both labels, so the
            // input and output dates always stay equal.
            case R.id.llInOutStockOutputTime:
                showPopupWindow(true);
                break;

            case R.id.llInOutStockOutputType:
                showPopupWindow(false);
                break;

            case R.id.btnInOutStockSure:
                // The mode is taken from which panel is visible, and the radio listener keeps the
                // panels in step with the selection.
                sureDoSave(llInOutStockInput.getVisibility() == View.VISIBLE);
                break;

            case R.id.etInOutStockInputPrice:
                // Asks for the password only while the field is locked; once it is unlocked the
                // hint is the price, and the tap does nothing extra.
                if ("安全验证".equals(etInOutStockInputPrice.getHint().toString()))
                    showInputDialog();
                break;
        }
    }

    /**
     * Weighted average cost after stock-in: (price × |stock| + typed price × typed quantity) ÷
     * (|stock| + typed quantity). For example, stock 10 at 5 plus 10 at 7 gives (50 + 70) ÷ 20 =
     * 6. The field initializer runs at construction, before bindData attaches it.
     */
    private TextWatcher textWatcher = new MyTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            if (!StringUtils.isEmpty(etInOutStockInputNum.getText()) && !StringUtils.isEmpty(etInOutStockInputPrice.getText())) {
                // The comparison is on text, so a typed "5" against a current price of "5.00"
                // still shows the average row.
                if (price.equals(etInOutStockInputPrice.getText().toString()))
                    llInOutStockInputPriceAvg.setVisibility(View.GONE);
                else {
                    llInOutStockInputPriceAvg.setVisibility(View.VISIBLE);
                    try {
                        double priceNow = Double.parseDouble(price);
                        double priceThis = Double.parseDouble(etInOutStockInputPrice.getText().toString());
                        // A negative stock counts as positive here: stock −4 at 5 plus 6 at 8
                        // gives (20 + 48) ÷ 10 = 6.8.
                        double numNow = Math.abs(Double.parseDouble(number));
                        double numThis = Double.parseDouble(etInOutStockInputNum.getText().toString());
                        double priceAvg = (priceNow * numNow + priceThis * numThis) / (numNow + numThis);
                        tvInOutStockInputPriceAvg.setText(StringFormatUtils.formatPrice2("", priceAvg));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else
                llInOutStockInputPriceAvg.setVisibility(View.GONE);
        }
    };

    /**
     * 出入库
     */
    private void sureDoSave(boolean isInput) {
        // Validates against the chosen direction and permission first; each failure shows a dialog
        // and returns before any request is built.
        if (isInput) {
            if (!AppRunCache.containsPermissions("goods.goods-management.stock-in")) {
                DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                return;
            }
            // An empty or "." quantity is rewritten to "0.0" so the parse below succeeds and the
            // zero check rejects it.
            if (StringUtils.isEmpty(etInOutStockInputNum.getText().toString()) || etInOutStockInputNum.getText().toString().equals("."))
                etInOutStockInputNum.setText("0.0");
            if (Double.parseDouble(etInOutStockInputNum.getText().toString()) == 0) {
                DialogUtils.dialogMsgShow(mContext, "商品入库数量不能为 0 哦！");
                return;
            }
        } else {
            if (!AppRunCache.containsPermissions("goods.goods-management.stock-out")) {
                DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                return;
            }
            if (StringUtils.isEmpty(etInOutStockOutputNum.getText().toString()) || etInOutStockOutputNum.getText().toString().equals("."))
                etInOutStockOutputNum.setText("0.0");
            // Checks run in this order: stock not positive, then quantity above stock, then zero
            // quantity. For example, stock 3 with an output of 5 stops at the second check.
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
        }

        // The goods name gets "_" plus the color/size text unless that text is empty or the
        // literal string "null".
        String name = product_editting.editting().getgName();
        if (!StringUtils.isEmpty(product_editting.editting().getColor_size()) && !product_editting.editting().getColor_size().equals("null"))
            name += "_" + product_editting.editting().getColor_size();

        double goodsNum;
        if (isInput)
            goodsNum = Double.parseDouble(etInOutStockInputNum.getText().toString());
        else
            goodsNum = Double.parseDouble(etInOutStockOutputNum.getText().toString());

        String opDate;
        if (isInput)
            opDate = tvInOutStockInputTime.getText().toString();
        else
            opDate = tvInOutStockOutputTime.getText().toString();

        String remark;
        if (isInput)
            remark = etInOutStockInputRemark.getText().toString();
        else
            remark = etInOutStockOutputRemark.getText().toString();

        // Class is 0 in both directions; the direction travels as the isInput argument to
        // OkGoUtils.inOutStock. The ids are parsed from strings with Integer.parseInt.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("AccId", Integer.parseInt(shareIns.nsPack.accID));
        paramMap.put("Class", 0);
        paramMap.put("GName", name);
        paramMap.put("GoodsId", Integer.parseInt(product_editting.editting().getGid()));
        paramMap.put("GoodsNum", goodsNum);
        paramMap.put("GsId", Integer.parseInt(product_editting.editting().getGrId()));
        paramMap.put("OpDate", opDate);
        paramMap.put("OperatorId", Integer.parseInt(shareIns.into().getUID()));
        // For stock-out the chosen type label is placed directly before the remark with no
        // separator.
        paramMap.put("Remark", isInput ? remark : tvInOutStockOutputType.getText().toString() + remark);
        // A cost price typed for stock-in (after the password, when locked) goes as the current price.
        if (isInput && !StringUtils.isEmpty(etInOutStockInputPrice.getText().toString()))
            paramMap.put("CurrentPrice", etInOutStockInputPrice.getText().toString());

        // On success it shows a toast and calls finish(true), which returns without the OBJ extra.
        OkGoUtils.inOutStock(this, isInput, paramMap, new RespBeanCallBack<BaseResp>(BaseResp.class, true) {
            @Override
            protected void onStatesSuccess(BaseResp result) {
                ToastUtils.showShort(isInput ? "入库成功" : "出库成功");
                finish(true);
            }
        });
    }

    /**
     * Shows a password dialog. A failed check opens the dialog again, so it repeats until the
     * password is accepted or the user cancels.
     */
    private void showInputDialog() {
        DialogUtils.dialogBuilder(mContext)
                .title("请输入管理员密码")
                .input("管理员密码", "", new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        OkGoUtils.costPricePwd(this, input + "", new RespBeanCallBack<BaseResp>(BaseResp.class, true) {
                            @Override
                            protected void onStatesSuccess(BaseResp result) {
                                // Unlocking re-runs the input-mode setup, which shows the price,
                                // makes the field focusable and swaps out the lock hint.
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
                .inputType(128)
                .positiveText("确定")
                .negativeText("取消")
                .show();
    }

    /**
     * 弹出日期或出库类型选择界面
     */
    private void showPopupWindow(boolean isDate) {
        // Hides the soft keyboard first so the bottom popup is not drawn under it.
        KeyboardUtils.hideSoftInput((Activity) mContext);

        View view_pop;
        // The popup, its reflection tweak and the button listeners are set up only once; later
        // calls reuse the same content view.
        if (EmptyUtils.isEmpty(popupWindow)) {
            popupWindow = new PopupWindow(mContext);
            view_pop = View.inflate(mContext, R.layout.popu_times, null);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background drawable is what lets PopupWindow dismiss on an outside touch.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setContentView(view_pop);

            final DatePicker datePickerStart = (DatePicker) view_pop.findViewById(R.id.datePickerStart);

            // Walks the DatePicker's internal spinner layout and, through reflection, recolors
            // each NumberPicker's private mSelectionDivider; any failure is only printed.
            LinearLayout mSpinners = (LinearLayout) datePickerStart.getChildAt(0);
            LinearLayout llNumbers = (LinearLayout) mSpinners.getChildAt(0);
            for (int i = 0; i < llNumbers.getChildCount(); i++) {
                View view = llNumbers.getChildAt(i);
                if (view instanceof NumberPicker) {
                    NumberPicker picker = (NumberPicker) view;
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
                    //取消
                    popupWindow.dismiss();
                }
            });

            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //确定
                    String timeStr = String.valueOf(datePickerStart.getYear()) + "/"
                            + String.valueOf((datePickerStart.getMonth()) + 1) + "/"
                            + String.valueOf(datePickerStart.getDayOfMonth());

                    tvInOutStockInputTime.setText(timeStr);
                    tvInOutStockOutputTime.setText(timeStr);
                    popupWindow.dismiss();
                }
            });

            cancle_sexs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
        } else
            view_pop = popupWindow.getContentView();

        // One layout holds both pickers; only the section for the current request is made visible.
        if (isDate) {
            view_pop.findViewById(R.id.rela_date).setVisibility(View.VISIBLE);
            view_pop.findViewById(R.id.rela_sex).setVisibility(View.GONE);
        } else {
            view_pop.findViewById(R.id.rela_date).setVisibility(View.GONE);
            view_pop.findViewById(R.id.rela_sex).setVisibility(View.VISIBLE);
            final SyhWheelView wv = (SyhWheelView) view_pop.findViewById(R.id.id_sex);
            // Every opening resets the wheel to index 1 and attaches a new listener, so a pick
            // that was cancelled earlier does not carry over.
            wv.setOffset(3);
            wv.setItems(Arrays.asList(outputTypes));
            wv.setSeletion(1);
            wv.setOnWheelViewListener(new SyhWheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    outputType = item;
                }
            });
            // Reset together with the wheel, so confirming without scrolling stores the default
            // type rather than an older pick.
            outputType = outputTypes[1];
        }

        popupWindow.getContentView().startAnimation(AnimationUtils.loadAnimation(mContext,
                R.anim.activity_translate_in));

        // The description view only gives the window token; the popup sits at the screen bottom
        // with the slide-in animation started above.
        popupWindow.showAtLocation(tvInOutStockNowDesc,
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * Starts GoodsDetailActivity and closes this screen. The OBJ extra "0" is added only when
     * nothing was saved.
     */
    public void finish(boolean isSuccess) {
        Intent intent = new Intent(getApplicationContext(), GoodsDetailActivity.class);
        if (!isSuccess)
            intent.putExtra("OBJ", "0");
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event, not repeats, goes through finish(false); other keys keep
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
