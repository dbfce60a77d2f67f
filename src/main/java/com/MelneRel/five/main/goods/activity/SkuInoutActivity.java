/*
 * Lets a user record a stock-in or stock-out for one product variant and sends it to the server.
 * The mode is fixed when the screen opens: if the stock count passed in is positive, the screen is
 * for stock-out; otherwise it is for stock-in. The user fills in a quantity, a date, a remark and
 * either a new purchase price or an outgoing type. One reusable bottom popup serves both the date
 * picker and the outgoing-type wheel. Fields such as isInput, outputType and TypeId are set by the
 * bind step and the popup, and are read when the record is saved.
 */
package com.MelneRel.five.main.goods.activity;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.model.GoodsOutOfstorageModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.SyhWheelView;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.MyTextWatcher;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.Response;

import java.util.Arrays;

/**
 * Intent extras read in initVariables decide everything else. number selects the mode, costPrice
 * is the current purchase price as text, and goodsId and skuId identify the record being changed.
 */
public class SkuInoutActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.tvInOutStockNowDesc)
    TextView tvInOutStockNowDesc;
    @BindView(R.id.llInOutStockInput)
    LinearLayout llInOutStockInput;
    @BindView(R.id.etInOutStockInputNum)
    EditText etInOutStockInputNum;
    @BindView(R.id.tv_skuinout_quantity)
    TextView tv_skuinout_quantity;
    @BindView(R.id.tv_skuinout_Prcie)
    TextView tv_skuinout_Prcie;
    @BindView(R.id.tvInOutStockInputTime)
    TextView tvInOutStockInputTime;
    @BindView(R.id.tv_skuinout_time)
    TextView tv_skuinout_time;
    @BindView(R.id.etInOutStockInputRemark)
    EditText etInOutStockInputRemark;
    @BindView(R.id.tv_skuinout_Remake)
    TextView tv_skuinout_Remake;
    @BindView(R.id.btnInOutStockSure)
    Button btnInOutStockSure;
    @BindView(R.id.llInOutStockOutput)
    LinearLayout llInOutStockOutput;
    @BindView(R.id.tvInOutStockOutputType)
    TextView tvInOutStockOutputType;
    @BindView(R.id.etInOutStockOutputNum)
    EditText etInOutStockOutputNum;
    @BindView(R.id.tvInOutStockOutputTime)
    TextView tvInOutStockOutputTime;
    @BindView(R.id.etInOutStockOutputRemark)
    EditText etInOutStockOutputRemark;
    @BindView(R.id.llInOutStockInputPriceAvg)
    LinearLayout llInOutStockInputPriceAvg;
    @BindView(R.id.tvInOutStockInputPriceAvg)
    TextView tvInOutStockInputPriceAvg;
    @BindView(R.id.etInOutStockInputPrice)
    EditText etInOutStockInputPrice;
    @BindView(R.id.tv_skuinout_leixing)
    TextView tv_skuinout_leixing;
    @BindView(R.id.tv_skuinout_times)
    TextView tv_skuinout_times;
    @BindView(R.id.tv_skuinout_remakes)
    TextView tv_skuinout_remakes;

    private boolean isInput;//进销否
    private String[] outputTypes;//出库类型选项
    private String costPrice;//商品进货价
    private double number;//商品（规格）库存
    private int skuId;//商品规格id
    private int goodsId;//商品id
    private String outputType;//出库类型
    private PopupWindow popupWindow;

    /**
     * The call order matters. ButterKnife.bind must run before en(), because en() writes to bound
     * views. initVariables must run before bindData, because bindData reads number and costPrice
     * to choose the mode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_inout);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        en();

        initVariables();
        bindData();
    }

    /**
     * Replaces the layout's label and hint texts with strings from TranslationConfig, so it only
     * touches the views bound just before it.
     */
    private void en() {
        tv_skuinout_quantity.setText(TranslationConfig.Quantityreceived());
        etInOutStockInputNum.setHint(TranslationConfig.EnterThisStockOutQuantity());
        tv_skuinout_Prcie.setText(TranslationConfig.ThisPurchasePrice());
        tv_skuinout_time.setText(TranslationConfig.StockInTime());
        tv_skuinout_Remake.setText(TranslationConfig.remark());
        btnInOutStockSure.setText(TranslationConfig.confirm());
        tv_skuinout_leixing.setText(TranslationConfig.StockOutType());
        tv_skuinout_times.setText(TranslationConfig.StockOutTime());
        tv_skuinout_remakes.setText(TranslationConfig.remark());
        etInOutStockOutputNum.setHint(TranslationConfig.EnterThisStockOutQuantity());
    }

    /**
     * Only the first back press, with a repeat count of 0, is handled here: it closes the screen
     * with the same zoom animation as the top-left button and consumes the event. Key repeats and
     * other keys go to the default handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initVariables() {
        // Starts at index 1 so that the label, the wheel's initial selection and TypeId's default
        // of 15 all refer to the same type.
        outputTypes = TranslationConfig.InOutReson;
        outputType = outputTypes[1];
        // A missing extra gives 0, and 0 puts the screen in stock-in mode. A missing goodsId or
        // skuId is sent as 0.
        number = getIntent().getDoubleExtra("number", 0);
        costPrice = getIntent().getStringExtra("costPrice");
        goodsId = getIntent().getIntExtra("goodsId", 0);
        skuId = getIntent().getIntExtra("skuId", 0);
    }

    @Override
    protected void bindData() {
        // Example: number 5 opens the stock-out form; number 0 or -2 opens the stock-in form.
        if (number > 0) {//出库
            isInput = false;

            txtTopTitleCenterName.setText(TranslationConfig.StockOut());
            txtTitleRightName.setVisibility(View.GONE);
            llInOutStockInput.setVisibility(View.GONE);
            llInOutStockOutput.setVisibility(View.VISIBLE);

            // In stock-out mode only the stock count is shown, and the price row is left out.
            tvInOutStockNowDesc.setText(TranslationConfig.CurrentStock() + " " + StringFormatUtils.formatDouble(number));
            tvInOutStockOutputType.setText(outputType);
            tvInOutStockOutputTime.setText(DateUtils.getCurrentDateString("yyyy/MM/dd"));

        } else {//入库
            isInput = true;

            txtTopTitleCenterName.setText(TranslationConfig.StockIn());
            llInOutStockInput.setVisibility(View.VISIBLE);
            llInOutStockOutput.setVisibility(View.GONE);

            tvInOutStockNowDesc.setText(TranslationConfig.CurrentStock() + " " + StringFormatUtils.formatDouble(number) + "；" + TranslationConfig.CurrentPurchasePrice() + " " + costPrice);
            // The same watcher is attached to both the quantity field and the price field. The
            // average price is then recomputed whenever either one changes.
            etInOutStockInputNum.addTextChangedListener(textWatcher);

            // The current price appears only as a hint. An empty price field therefore means the
            // price is unchanged, and the watcher hides the average row.
            etInOutStockInputPrice.setHint(costPrice);
            etInOutStockInputPrice.setHintTextColor(Color.parseColor("#cccccc"));
            etInOutStockInputPrice.setFocusable(true);
            etInOutStockInputPrice.setFocusableInTouchMode(true);
            etInOutStockInputPrice.addTextChangedListener(textWatcher);

            tvInOutStockInputTime.setText(DateUtils.getCurrentDateString("yyyy/MM/dd"));
        }
    }

    //监听输入框文本变化
    private TextWatcher textWatcher = new MyTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            if (StringUtils.isEmpty(etInOutStockInputNum.getText()) || StringUtils.isEmpty(etInOutStockInputPrice.getText())) {
                llInOutStockInputPriceAvg.setVisibility(View.GONE);
                return;
            }

            if (costPrice.equals(etInOutStockInputPrice.getText().toString()))
                llInOutStockInputPriceAvg.setVisibility(View.GONE);
            else {
                llInOutStockInputPriceAvg.setVisibility(View.VISIBLE);
                try {
                    double costPrice1 = Double.parseDouble(costPrice);
                    double currentPrice = Double.parseDouble(etInOutStockInputPrice.getText().toString());
                    // The absolute value is used, so a negative stock counts as a positive amount
                    // in the weighting.
                    double store = Math.abs(number);
                    double goodsNum = Double.parseDouble(etInOutStockInputNum.getText().toString());

                    // Example: costPrice 10, number -2 gives store 2; price 12 and quantity 3 give
                    // (10*2 + 12*3) / (2 + 3) = 56 / 5 = 11.2.
                    double value = (costPrice1 * store + currentPrice * goodsNum) / (store + goodsNum);

                    tvInOutStockInputPriceAvg.setText(StringFormatUtils.formatPrice2("", value));
                } catch (NumberFormatException e) {
                }
            }
        }
    };

    @OnClick({R.id.btnTopLeft, R.id.llInOutStockInputTime, R.id.llInOutStockOutputTime, R.id.llInOutStockOutputType, R.id.btnInOutStockSure})
    public void onViewClicked(View view) {
        // Both date rows open the same date popup. Which mode's form is visible decides which date
        // the save reads.
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;
            case R.id.btnInOutStockSure:
                sureDoSave();
                break;
            case R.id.llInOutStockOutputType:
                showPopupWindow(false);
                break;
            case R.id.llInOutStockInputTime:
            case R.id.llInOutStockOutputTime:
                showPopupWindow(true);
                break;
        }
    }

    //进销存保存
    private void sureDoSave() {
        if (isInput) {
            if (!AppRunCache.containsPermissions("goods.goods-management.stock-in")) {//判断权限
                DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
                return;
            }
            // An empty field or a lone "." is rewritten to "0.0" so that the parse below cannot
            // throw. The zero check then rejects it.
            if (StringUtils.isEmpty(etInOutStockInputNum.getText().toString())
                    || etInOutStockInputNum.getText().toString().equals("."))//输入非法
                etInOutStockInputNum.setText("0.0");

            if (Double.parseDouble(etInOutStockInputNum.getText().toString()) == 0) {
                DialogUtils.dialogMsgShow(mContext, TranslationConfig.ProductStockInQuantityCannotBeZero());
                return;
            }
        } else {
            if (!AppRunCache.containsPermissions("goods.goods-management.stock-out")) {//判断权限
                DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
                return;
            }
            if (StringUtils.isEmpty(etInOutStockOutputNum.getText().toString())
                    || etInOutStockOutputNum.getText().toString().equals("."))//输入非法
                etInOutStockOutputNum.setText("0.0");

            try {
                // Checks run in this order: stock must be positive, then the quantity must not
                // exceed stock, then the quantity must not be zero. Example: stock 5 allows 5 and
                // rejects 6.
                if (number <= 0) {
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.ProductsWithStockLessThanZeroCannotBeDispatched());
                    return;
                }
                if (Double.parseDouble(etInOutStockOutputNum.getText().toString()) > number) {
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.StockOutQuantityCannotBeGreaterThanStockQuantity());
                    return;
                }

                if (Double.parseDouble(etInOutStockOutputNum.getText().toString()) == 0) {
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.ProductStockOutQuantityCannotBeZero());
                    return;
                }
            } catch (Exception e) {
                return;
            }
        }

        // By this point the chosen mode's quantity text has passed the checks above, so parsing it
        // again gives the validated value.
        double goodsNum = Double.parseDouble(isInput ? etInOutStockInputNum.getText().toString() : etInOutStockOutputNum.getText().toString());
        String opDate = isInput ? tvInOutStockInputTime.getText().toString() : tvInOutStockOutputTime.getText().toString();
        String remark = isInput ? etInOutStockInputRemark.getText().toString() : etInOutStockOutputRemark.getText().toString();

        GoodsOutOfstorageModel goodsOutOfstorageModel = new GoodsOutOfstorageModel();
        goodsOutOfstorageModel.setGoodsId(goodsId);
        goodsOutOfstorageModel.setGoodsNum(goodsNum);
        goodsOutOfstorageModel.setOpDate(opDate);
        goodsOutOfstorageModel.setSkuId(skuId);
        // On stock-out, the type label is prepended to the remark with no separator. On stock-in,
        // only the remark is sent.
        goodsOutOfstorageModel.setRemark((isInput ? "" : outputType) + remark);

        // Sends the typed price on stock-in when the average row is visible and filled, else the
        // stored purchase price.
        if (isInput && llInOutStockInputPriceAvg.getVisibility() == View.VISIBLE && !StringUtils.isEmpty(tvInOutStockInputPriceAvg.getText().toString()))
            goodsOutOfstorageModel.setCurrentPrice(etInOutStockInputPrice.getText().toString());
        else
            goodsOutOfstorageModel.setCurrentPrice(costPrice);

        //出库类型
        if (!isInput) {
            // TypeId holds the code for the type last chosen on the wheel, or 15 if the wheel was
            // never scrolled since it was last opened.
            goodsOutOfstorageModel.setType(TypeId);
        }
        OkGoUtils.inOutStock(this, isInput, goodsOutOfstorageModel, new ApiRespCallBack<ApiResp<Object>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                // If the body or its data is empty, nothing is shown and the screen stays open, so
                // the user can try again.
                if ((!EmptyUtils.isNotEmpty(response.body())) || (!EmptyUtils.isNotEmpty(response.body().getData())))
                    return;
                MyToastUtils.showShort(isInput ? TranslationConfig.Itemsuccessfullyaddedtoinventory() : TranslationConfig.StockOutSuccessful());
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }
        });
    }

    /**
     * The numeric code sent as the stock-out type. The default of 15 matches outputTypes[1], the
     * initial type.
     */
    private int TypeId = 15;
    //时间/出库类型选择PopupWindow
    private void showPopupWindow(final boolean isShowTimeView) {
        View timesView;
        // Hides the soft keyboard first so that it does not cover the bottom popup.
        KeyboardUtils.hideSoftInput((Activity) mContext);
        if (EmptyUtils.isEmpty(popupWindow)) {
            popupWindow = new PopupWindow(mContext);
            timesView = View.inflate(mContext, R.layout.popu_times, null);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background drawable together with outside-touchable lets a touch outside the popup
            // or the back key close it, which triggers the dismiss listener.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setContentView(timesView);
            // Leaving the type wheel by an outside touch or back shows the type that is sent, as
            // the cancel button does.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tvInOutStockOutputType.setText(outputType);
                }
            });

            final DatePicker datePickerStart = (DatePicker) timesView.findViewById(R.id.datePickerStart);
            // Assumes the DatePicker's first child holds, as its own first child, the row of
            // NumberPickers for the date fields.
            LinearLayout linear_picker = (LinearLayout) ((LinearLayout) datePickerStart.getChildAt(0))
                    .getChildAt(0);
            for (int i = 0; i < linear_picker.getChildCount(); i++) {
                if (linear_picker.getChildAt(i) instanceof NumberPicker) {
                    NumberPicker np = (NumberPicker) linear_picker.getChildAt(i);
                    // Finds the private divider field by name and sets it to a light grey. If no
                    // field has that name, the picker keeps its look, and errors while setting it
                    // are ignored.
                    java.lang.reflect.Field[] picker_fields = NumberPicker.class.getDeclaredFields();
                    for (java.lang.reflect.Field pf : picker_fields) {
                        if (pf.getName().equals("mSelectionDivider")) {
                            pf.setAccessible(true);
                            try {
                                pf.set(np, new ColorDrawable(Color.parseColor("#eeeeee")));
                            } catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException e) {
                            }
                            // Stops after the one matching field; each picker needs only this one
                            // change.
                            break;
                        }
                    }
                }
            }

            Button cancel_pop = (Button) timesView.findViewById(R.id.cancle_pop);
            Button sure_pop = (Button) timesView.findViewById(R.id.sure_pop);
            Button cancel_sex = (Button) timesView.findViewById(R.id.cancle_sexs);
            Button sure_sex = (Button) timesView.findViewById(R.id.sure_sexs);

            cancel_pop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    popupWindow.dismiss();
                }
            });
            sure_pop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The month from the picker is zero-based, hence the +1. Parts are not
                    // zero-padded: day 5 of month index 2 gives "Y/3/5", unlike the "yyyy/MM/dd"
                    // text set in bindData.
                    String time_string = String.valueOf(datePickerStart.getYear()) + "/"
                            + String.valueOf(datePickerStart.getMonth() + 1) + "/"
                            + String.valueOf(datePickerStart.getDayOfMonth());
                    // Both date labels are written because the popup is shared; only the visible
                    // mode's label is read on save.
                    tvInOutStockInputTime.setText(time_string);
                    tvInOutStockOutputTime.setText(time_string);

                    popupWindow.dismiss();
                }
            });

            // Cancel does not restore an earlier type. The wheel listener has already stored the
            // scrolled selection in outputType and TypeId.
            cancel_sex.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvInOutStockOutputType.setText(outputType);
                    popupWindow.dismiss();
                }
            });
            sure_sex.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvInOutStockOutputType.setText(outputType);
                    popupWindow.dismiss();
                }
            });
        } else {
            timesView = popupWindow.getContentView();
        }
        // Only one of the two sections is shown at a time; the date section and the type section
        // share the same popup and buttons row layout.
        if (isShowTimeView) {
            timesView.findViewById(R.id.rela_date).setVisibility(View.VISIBLE);
            timesView.findViewById(R.id.rela_sex).setVisibility(View.GONE);
        } else {
            timesView.findViewById(R.id.rela_date).setVisibility(View.GONE);
            timesView.findViewById(R.id.rela_sex).setVisibility(View.VISIBLE);

            SyhWheelView wv = (SyhWheelView) timesView.findViewById(R.id.id_sex);
            wv.setOffset(3);
            wv.setItems(Arrays.asList(outputTypes));
            // Each opening starts again at index 1, the same as the initial type.
            wv.setSeletion(1);
            // Scrolling sets outputType and TypeId at once; both buttons copy the type to the label.
            wv.setOnWheelViewListener(new SyhWheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    outputType = item;
                    // Labels are matched to codes in order: index 0 gives 11, 1 gives 15, 2 gives
                    // 16 and 3 gives 14. A label that matches none leaves TypeId unchanged.
                    if (TranslationConfig.InOutReson[0].equals(item)) {
                        TypeId = 11;
                    } else if (TranslationConfig.InOutReson[1].equals(item)) {
                        TypeId = 15;
                    } else if (TranslationConfig.InOutReson[2].equals(item)) {
                        TypeId = 16;
                    } else if (TranslationConfig.InOutReson[3].equals(item)) {
                        TypeId = 14;
                    }
                }
            });
            // Reset after the listener is set, so each new opening of the wheel discards an
            // earlier choice. Example: after choosing index 0 (code 11), reopening sets 15 again
            // before any scroll.
            outputType = outputTypes[1];
            TypeId = 15;
        }

        //设置动画
        popupWindow.getContentView().startAnimation(
                AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
        // The anchor view only supplies the window to attach to; Gravity.BOTTOM with 0, 0 places
        // the popup along the bottom edge.
        popupWindow.showAtLocation(tvInOutStockNowDesc, Gravity.BOTTOM, 0, 0);
    }
}
