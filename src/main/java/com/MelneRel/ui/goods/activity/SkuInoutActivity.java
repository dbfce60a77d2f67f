/*
 * Records a stock-in or stock-out for one SKU and sends it to the server. The intent supplies the
 * current stock, cost price, goods id and SKU id. bindData picks stock-out when stock is above
 * zero and stock-in otherwise, and shows only that mode's input panel. While the stock-in fields
 * are edited, a text watcher shows the weighted average cost that would result. A shared bottom
 * popup, built on first use, picks either the operation date or the stock-out type, and its
 * confirm buttons write into the labels that sureDoSave later reads. sureDoSave checks permission
 * and quantities, fills a GoodsOutOfstorageModel and closes the screen after a successful
 * response.
 */
package com.MelneRel.ui.goods.activity;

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

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.goods.model.GoodsOutOfstorageModel;
import com.MelneRel.ui.member.model.BaseResponR;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.utils.SyhWheelView;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Field;
import java.util.Arrays;

public class SkuInoutActivity extends BaseActivity {
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.tvInOutStockNowDesc)
    TextView tvInOutStockNowDesc;
    @BindView(R.id.llInOutStockInput)
    LinearLayout llInOutStockInput;
    @BindView(R.id.llInOutStockInputPriceAvg)
    LinearLayout llInOutStockInputPriceAvg;
    @BindView(R.id.tvInOutStockInputPriceAvg)
    TextView tvInOutStockInputPriceAvg;
    @BindView(R.id.llInOutStockOutput)
    LinearLayout llInOutStockOutput;
    @BindView(R.id.etInOutStockInputNum)
    EditText etInOutStockInputNum;
    @BindView(R.id.etInOutStockInputPrice)
    EditText etInOutStockInputPrice;
    @BindView(R.id.etInOutStockOutputNum)
    EditText etInOutStockOutputNum;
    @BindView(R.id.tvInOutStockOutputType)
    TextView tvInOutStockOutputType;
    @BindView(R.id.tvInOutStockInputTime)
    TextView tvInOutStockInputTime;
    @BindView(R.id.tvInOutStockOutputTime)
    TextView tvInOutStockOutputTime;
    @BindView(R.id.etInOutStockInputRemark)
    EditText etInOutStockInputRemark;
    @BindView(R.id.etInOutStockOutputRemark)
    EditText etInOutStockOutputRemark;
    /**
     * Loaded from the inoutstock_output_types string array. Index 1 is the default for both
     * outputType and the wheel selection, so the array needs at least two entries.
     */
    private String[] outputTypes;
    /**
     * The confirmed stock-out type. It is shown in tvInOutStockOutputType and prefixed to the
     * remark sent on stock-out.
     */
    private String outputType;
    // Type shown on the wheel but not yet confirmed.
    private String pendingOutputType;
    /**
     * Current stock from the intent, 0 when absent. Its sign picks the mode in bindData.
     */
    private double number;
    /**
     * Current cost price as text from the intent, null when absent. The text watcher compares and
     * parses it, and sureDoSave sends it when no new price applies.
     */
    private String costPrice;
    private int goodsId;
    private int skuId;
    //入库为true，出库为false
    private boolean isInput;
    /**
     * Created once by showPopupWindow and reused for both date and type picking.
     */
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_inout);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        // initVariables must run before bindData, which reads number, costPrice and outputType.
        initVariables();
        bindData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            result = true;
        } else
            result = super.onKeyDown(keyCode, event);
        return result;
    }

    @Override
    protected void initVariables() {
        outputTypes = mContext.getResources().getStringArray(R.array.inoutstock_output_types);
        outputType = outputTypes[1];
        // Missing extras give a stock of 0, which selects stock-in, and ids of 0.
        number = getIntent().getDoubleExtra("number", 0);
        costPrice = getIntent().getStringExtra("costPrice");
        goodsId = getIntent().getIntExtra("goodsId", 0);
        skuId = getIntent().getIntExtra("skuId", 0);
    }

    @Override
    protected void bindData() {
        // Positive stock means stock-out. Zero or negative stock means stock-in, so a SKU with no
        // stock can only be added to.
        if (number > 0) {
            isInput = false;
            txtTopTitleCenterName.setText("出库");
            txtTitleRightName.setVisibility(View.GONE);
            llInOutStockInput.setVisibility(View.GONE);
            llInOutStockOutput.setVisibility(View.VISIBLE);
            // Stock-out mode hides the right title action and fills the type and date labels with
            // their defaults.
            tvInOutStockNowDesc.setText(getString(R.string.inoutstock_nowdesc) + " " + StringFormatUtils.formatDouble(number));
            tvInOutStockOutputType.setText(outputType);
            tvInOutStockOutputTime.setText(DateUtils.getCurrentDateString("yyyy/MM/dd"));
        } else {
            isInput = true;
            txtTopTitleCenterName.setText("入库");
            llInOutStockInput.setVisibility(View.VISIBLE);
            llInOutStockOutput.setVisibility(View.GONE);
            tvInOutStockNowDesc.setText(
                    getString(R.string.inoutstock_nowdesc) + " "
                            + StringFormatUtils.formatDouble(number) + "；"
                            + getString(R.string.inoutstock_nowdesc2) + " "
                            + costPrice
            );
            // Both stock-in fields share one watcher, so the average row updates whenever either
            // of them changes.
            etInOutStockInputNum.addTextChangedListener(textWatcher);
            // The current cost price is only a hint. If the price field is left empty, the average
            // row stays hidden and sureDoSave sends costPrice.
            etInOutStockInputPrice.setHint(costPrice);
            etInOutStockInputPrice.setHintTextColor(Color.parseColor("#cccccc"));
            etInOutStockInputPrice.setFocusable(true);
            etInOutStockInputPrice.setFocusableInTouchMode(true);
            etInOutStockInputPrice.addTextChangedListener(textWatcher);
            tvInOutStockInputTime.setText(DateUtils.getCurrentDateString("yyyy/MM/dd"));
        }
    }

    @OnClick({R.id.btnTopLeft, R.id.btnInOutStockSure, R.id.llInOutStockInputTime, R.id.llInOutStockOutputType, R.id.llInOutStockOutputTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;
            case R.id.btnInOutStockSure:
                sureDoSave();
                break;
            // Both date rows open the same date panel, whose confirm button writes to both date
            // labels.
            case R.id.llInOutStockInputTime: {
                showPopupWindow(true);
                break;
            }
            case R.id.llInOutStockOutputType: {
                showPopupWindow(false);
                break;
            }
            case R.id.llInOutStockOutputTime:
                showPopupWindow(true);
                break;
        }
    }

    private TextWatcher textWatcher = new MyTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            // The average row stays hidden until both quantity and price hold text. It also stays
            // hidden when the typed price matches costPrice exactly as text.
            if (StringUtils.isEmpty(etInOutStockInputNum.getText())
                    || StringUtils.isEmpty(etInOutStockInputPrice.getText())) {
                llInOutStockInputPriceAvg.setVisibility(View.GONE);
            } else {
                if (costPrice.equals(etInOutStockInputPrice.getText().toString())) {
                    llInOutStockInputPriceAvg.setVisibility(View.GONE);
                } else {
                    llInOutStockInputPriceAvg.setVisibility(View.VISIBLE);
                    try {
                        double priceNow = Double.parseDouble(costPrice);
                        double priceThis = Double.parseDouble(etInOutStockInputPrice.getText().toString());
                        // This watcher only runs in stock-in mode, where stock is zero or below,
                        // so the absolute value is used as the existing quantity in the weighting.
                        double numNow = Math.abs(number);
                        double numThis = Double.parseDouble(etInOutStockInputNum.getText().toString());
                        // Weighted average of the old and new cost. For example, stock -5 at cost
                        // 10 plus 5 more at 12 gives (10*5 + 12*5) / (5 + 5) = 11. With stock 0
                        // the result equals the typed price.
                        double priceAvg = (priceNow * numNow + priceThis * numThis) / (numNow + numThis);
                        tvInOutStockInputPriceAvg.setText(StringFormatUtils.formatPrice2("", priceAvg));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                }

            }
        }
    };

    private void sureDoSave() {

        // Each mode first checks its own permission key in AppRunCache and stops with a message if
        // the key is missing.
        if (isInput) {
            if (!AppRunCache.containsPermissions("goods.goods-management.stock-in")) {
                DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                return;
            }
            // Empty text or a lone "." is replaced by "0.0", so the parse below succeeds and the
            // zero check rejects it with a message.
            if (StringUtils.isEmpty(etInOutStockInputNum.getText().toString()) || etInOutStockInputNum.getText().toString().equals(".")) {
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
            if (StringUtils.isEmpty(etInOutStockOutputNum.getText().toString()) || etInOutStockOutputNum.getText().toString().equals(".")) {
                etInOutStockOutputNum.setText("0.0");
            }
            try {
                // Stock-out is refused when stock is not positive, when the quantity exceeds the
                // stock (stock 3, quantity 4 is rejected), or when the quantity is zero. Any
                // exception while parsing just ends the save.
                if (number <= 0) {
                    DialogUtils.dialogMsgShow(mContext, "库存小于0的商品不能出库哦");
                    return;
                }
                if (Double.parseDouble(etInOutStockOutputNum.getText().toString()) > number) {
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
        // Quantity, date and remark are each read from the widgets of the active mode. The
        // quantity field was already normalised by the checks above.
        double goodsNum;
        if (isInput) {
            goodsNum = Double.parseDouble(etInOutStockInputNum.getText().toString());
        } else {
            goodsNum = Double.parseDouble(etInOutStockOutputNum.getText().toString());
        }
        String opDate;
        if (isInput) {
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
        // Both ids are sent as decimal text, so a missing extra is sent as "0".
        model.setGoodsId("" + goodsId);
        model.setGoodsNum(String.valueOf(goodsNum));
        model.setOpDate(opDate);
        model.setSkuId("" + skuId);
        // On stock-out, the chosen type is prefixed to the free-text remark with no separator.
        // Stock-in sends the remark alone.
        model.setRemark((isInput ? "" : outputType) + remark);
        // The typed price is sent only when the average row is visible and has text. That means
        // both fields are filled and the price differs from costPrice. In every other case,
        // costPrice is sent.
        if (isInput && llInOutStockInputPriceAvg.getVisibility() == View.VISIBLE && !StringUtils.isEmpty(tvInOutStockInputPriceAvg.getText().toString())) {
            model.setCurrentPrice(etInOutStockInputPrice.getText().toString());
        } else {
            model.setCurrentPrice(costPrice);
        }

        OkGoUtils.inOutStock(this, isInput, model, new RespCallBack<BaseResponR>(true) {

            @Override
            public void onSuccess(Response<BaseResponR> response) {
                // The screen closes only when the body is present and reports a true result. Any
                // other response leaves the screen open so the user can submit again.
                if (EmptyUtils.isNotEmpty(response.body()) && response.body().getResult()) {
                    MyToastUtils.showShort(isInput ? "入库成功" : "出库成功");
                    finish();
                    overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                }
            }
        });
    }

    /***
     * 显示选择时间或出库类型的popupWindow
     */
    private void showPopupWindow(boolean isDate) {
        // Hides the soft keyboard before the popup is shown at the bottom of the screen.
        KeyboardUtils.hideSoftInput((Activity) mContext);
        View view_pop;
        // The popup, its layout and all button listeners are created only on the first call. Later
        // calls reuse the stored content view and only switch which panel is visible.
        if (EmptyUtils.isEmpty(popupWindow)) {
            popupWindow = new PopupWindow(mContext);
            view_pop = View.inflate(mContext, R.layout.popu_times, null);
            // 设置宽高
            popupWindow.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置可以获取焦点
            popupWindow.setFocusable(true);
            // 设置点击外部可以取消
            popupWindow.setOutsideTouchable(true);
            // 设置背景，点击外部可以取消正确的做法
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // 把我们的布局文件赋值给这个popupwindow
            popupWindow.setContentView(view_pop);

            // 通过反射修改日期选择器分割线颜色
            final DatePicker datePickerStart = (DatePicker) view_pop.findViewById(R.id.datePickerStart);
            // Walks the DatePicker's first child and that child's first child to reach the
            // NumberPickers. Reflection then replaces each picker's private mSelectionDivider
            // drawable with a light grey colour. If this fails, the error is printed and that
            // picker keeps its divider.
            LinearLayout mSpinners = (LinearLayout) datePickerStart.getChildAt(0);
            LinearLayout mSpinners2 = (LinearLayout) mSpinners.getChildAt(0);
            for (int i = 0; i < mSpinners2.getChildCount(); i++) {
                if (mSpinners2.getChildAt(i) instanceof NumberPicker) {
                    NumberPicker picker = (NumberPicker) mSpinners2.getChildAt(i);
                    Field[] pickerFields = NumberPicker.class.getDeclaredFields();
                    for (Field pf : pickerFields) {
                        if (pf.getName().equals("mSelectionDivider")) {
                            pf.setAccessible(true);
                            try {
                                pf.set(picker, new ColorDrawable(Color.parseColor("#eeeeee")));
                                break;
                            } catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException e) {
                                e.printStackTrace();
                                break;
                            }
                        }
                    }
                }
            }

            // The first pair of buttons belongs to the date panel and the second pair to the type
            // panel. Both cancel buttons only dismiss the popup.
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
                    // DatePicker months start at 0, hence the +1. Month and day are not
                    // zero-padded here, unlike the yyyy/MM/dd text set in bindData.
                    String timeStr = String.valueOf(datePickerStart.getYear()) + "/" + String.valueOf(datePickerStart.getMonth() + 1) + "/" + String.valueOf(datePickerStart.getDayOfMonth());
                    // Both date labels are written because only the label of the current mode is
                    // visible.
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
                    // The wheel listener only tracks the pending type; confirming copies it into
                    // outputType and the label.
                    outputType = pendingOutputType;
                    tvInOutStockOutputType.setText(outputType);
                    popupWindow.dismiss();
                }
            });

        } else {
            view_pop = popupWindow.getContentView();
        }
        // A date request shows only the date panel. Otherwise the type wheel panel is shown, and
        // its offset, items, selection and listener are set again on every opening.
        if (isDate) {
            view_pop.findViewById(R.id.rela_date).setVisibility(View.VISIBLE);
            view_pop.findViewById(R.id.rela_sex).setVisibility(View.GONE);
        } else {
            view_pop.findViewById(R.id.rela_date).setVisibility(View.GONE);
            view_pop.findViewById(R.id.rela_sex).setVisibility(View.VISIBLE);
            SyhWheelView wv = (SyhWheelView) view_pop.findViewById(R.id.id_sex);
            wv.setOffset(3);
            wv.setItems(Arrays.asList(outputTypes));
            wv.setSeletion(1);
            wv.setOnWheelViewListener(new SyhWheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    pendingOutputType = item;
                }
            });
            // Every opening of the type panel resets the pending type to index 1, matching
            // setSeletion(1).
            pendingOutputType = outputTypes[1];
        }
        //设置动画
        popupWindow.getContentView().startAnimation(
                AnimationUtils.loadAnimation(mContext,
                        R.anim.activity_translate_in));
        // 显示在窗口底部
        popupWindow.showAtLocation(tvInOutStockNowDesc, Gravity.BOTTOM, 0, 0);

    }
}
