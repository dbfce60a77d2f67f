/*
 * Lets the user record a stock-in or stock-out for one goods item and SKU taken from the launching
 * intent, then submits it to the server. initVariables reads the intent extras: current stock,
 * cost price, ids, and whether the real cost price may be shown. bindData then wires the in/out
 * radio group, the default dates and a text watcher that previews a weighted average cost. Clicks
 * go through onViewClicked to a shared bottom popup (a date picker or an out-type wheel), to a
 * password dialog that unlocks the cost price, or to sureDoSave. sureDoSave validates the input,
 * builds a model, calls the stock endpoint and closes the screen on success. The callbacks read
 * and change the shared fields outputType, isShow and popupWindow.
 */
package com.MelneRel.ui.goods.activity;

import android.app.Activity;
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
import android.view.WindowManager;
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

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.BaseResp;
import com.MelneRel.network.RespBeanCallBack;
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
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Field;
import java.util.Arrays;

//出入库
public class GoodsInoutActivity extends BaseActivity{
    @BindView(R.id.txtTopTitleCenterName)TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)TextView txtTitleRightName;

    @BindView(R.id.rgInOutStockSelect) RadioGroup rgInOutStockSelect;
    @BindView(R.id.llInOutStockInput)  LinearLayout llInOutStockInput;
    @BindView(R.id.llInOutStockOutput) LinearLayout llInOutStockOutput;

    @BindView(R.id.tvInOutStockNowDesc)  TextView tvInOutStockNowDesc;
    @BindView(R.id.etInOutStockInputNum)   EditText etInOutStockInputNum;
    @BindView(R.id.etInOutStockInputPrice) EditText etInOutStockInputPrice;
    @BindView(R.id.llInOutStockInputPriceAvg)  LinearLayout llInOutStockInputPriceAvg;
    @BindView(R.id.etInOutStockInputRemark)  EditText etInOutStockInputRemark;
    @BindView(R.id.tvInOutStockInputPriceAvg)  TextView tvInOutStockInputPriceAvg;//平均进价
    @BindView(R.id.tvInOutStockInputTime)       TextView tvInOutStockInputTime;
    @BindView(R.id.tvInOutStockOutputType)      TextView tvInOutStockOutputType;
    @BindView(R.id.etInOutStockOutputNum)    EditText etInOutStockOutputNum;
    @BindView(R.id.etInOutStockOutputRemark) EditText etInOutStockOutputRemark;
    @BindView(R.id.tvInOutStockOutputTime)      TextView tvInOutStockOutputTime;

    /**
     * Built on first use and then reused; one content view holds both the date panel and the
     * out-type panel, and each call shows only one of them.
     */
    private PopupWindow popupWindow;
    private String[] outputTypes;//出库方式类型
    /**
     * Changed by the wheel listener and reset to outputTypes[1] each time the type panel opens; it
     * reaches the label only when one of that panel's buttons is pressed.
     */
    private String outputType;
    /**
     * costPrice and number stay as the intent strings; they are parsed with Double.parseDouble
     * where arithmetic is needed, and costPrice is also compared as text with the entered price.
     */
    private String costPrice;
    private String number;
    private int goodsId,skuId;
    /**
     * While false, the price field cannot take focus and its hint opens the password dialog; a
     * successful password check sets it to true.
     */
    private boolean isShow;//是否显示真实进价

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_goods_inout);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);

        // initVariables must run first, because bindData reads number, costPrice, isShow and
        // outputType.
        initVariables();
        bindData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a held back key finishes the screen, using the same zoom
        // transition as the top-left button.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initVariables() {
        outputTypes = mContext.getResources().getStringArray(R.array.inoutstock_output_types);
        // Index 1 needs the string array to have at least two entries; showPopupWindow applies the
        // same default again.
        outputType = outputTypes[1];//默认值
        number = getIntent().getStringExtra("number");
        costPrice = getIntent().getStringExtra("costPrice");
        // Both ids default to 0 when absent and are later sent to the server as strings.
        goodsId = getIntent().getIntExtra("goodsId",0);
        skuId = getIntent().getIntExtra("skuId",0);
        isShow = getIntent().getBooleanExtra("isShowCostPrice",false);
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("出入库");
        txtTitleRightName.setText("出入库记录");

        /**设置出入库RadioButton监听*/
        rgInOutStockSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Only one panel is visible at a time, and sureDoSave decides between in and out
                // mode from which panel is visible.
                if (checkedId==R.id.rbInOutStockInput){
                    llInOutStockInput.setVisibility(View.VISIBLE);
                    llInOutStockOutput.setVisibility(View.GONE);
                    showNowDescAndPrice(checkedId);
                } else if (checkedId==R.id.rbInOutStockOutput){
                    llInOutStockInput.setVisibility(View.GONE);
                    llInOutStockOutput.setVisibility(View.VISIBLE);
                    showNowDescAndPrice(checkedId);
                }
            }
        });
        /**默认选中入库*/
        rgInOutStockSelect.check(R.id.rbInOutStockInput);
        // RadioGroup.check does not fire the listener when the id is already checked, so this
        // explicit call still fills in the stock and price text in that case.
        showNowDescAndPrice(R.id.rbInOutStockInput);

        /**默认显示当前时间*/
        tvInOutStockInputTime.setText(DateUtils.getCurrentDateString("yyyy/MM/dd"));
        // The default date is zero-padded, while the picker writes month and day without padding,
        // so both forms can reach opDate.
        tvInOutStockOutputTime.setText(DateUtils.getCurrentDateString("yyyy/MM/dd"));
        tvInOutStockOutputType.setText(outputType);
        /**监听出入库内容输入改变*/
        etInOutStockInputNum.addTextChangedListener(textWatcher);
        // Only the two input-side fields are watched; the out side has no preview.
        etInOutStockInputPrice.addTextChangedListener(textWatcher);
    }

    /**出入库内容监听器*/
    private TextWatcher textWatcher = new MyTextWatcher(){
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            // Both fields must be non-empty. The price is compared as text, so "10.0" against a
            // cost of "10" counts as different. Example: cost 10 with stock 20, plus 10 units at
            // 13, gives (10*20+13*10)/(20+10) = 11.
            if (!StringUtils.isEmpty(etInOutStockInputNum.getText())&&!StringUtils.isEmpty(etInOutStockInputPrice.getText())) {
                if (etInOutStockInputPrice.getText().toString().equals(costPrice)){//如果入库价等于进价，隐藏平均进价布局
                    llInOutStockInputPriceAvg.setVisibility(View.GONE);
                }else {//如果入库价不等于进价，显示平均进价布局
                    llInOutStockInputPriceAvg.setVisibility(View.VISIBLE);
                    try {
                        double priceNow = Double.parseDouble(costPrice);//当前进价
                        double priceThis = Double.parseDouble(etInOutStockInputPrice.getText().toString());//本次入库价
                        // The absolute value counts a negative stock of -5 as 5 in the weighting.
                        double numNow = Math.abs(Double.parseDouble(number));//当前库存
                        double numThis = Double.parseDouble(etInOutStockInputNum.getText().toString());//本次入库数量
                        double priceAvg = (priceNow*numNow+priceThis*numThis)/(numNow+numThis);
                        tvInOutStockInputPriceAvg.setText(StringFormatUtils.formatPrice2("",priceAvg));
                    } catch (NumberFormatException e) {
                        // A parse failure, for example a price of ".", leaves the panel visible
                        // with its previous average text.
                        e.printStackTrace();
                    }
                }
            }else {//如果入库价或数量为空时，隐藏平均进价布局
                llInOutStockInputPriceAvg.setVisibility(View.GONE);
            }
        }
    };


    @OnClick({R.id.btnTopLeft,R.id.txtTitleRightName,R.id.llInOutStockInputTime,R.id.llInOutStockOutputTime,R.id.llInOutStockOutputType,R.id.btnInOutStockSure,R.id.etInOutStockInputPrice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The price field is registered as clickable; a click opens the password dialog only
            // while its hint is the verification text, which showNowDescAndPrice sets when isShow
            // is false.
            case R.id.etInOutStockInputPrice://安全验证
                if ("安全验证".equals(etInOutStockInputPrice.getHint().toString()))
                showInputDialog();
                break;
            case R.id.llInOutStockInputTime://入库时间
            case R.id.llInOutStockOutputTime://出库时间
                // Both time rows share one date panel, and its confirm button writes the chosen
                // date to both labels.
                showPopupWindow(true);
                break;
            case R.id.llInOutStockOutputType: //选择出库类型
                showPopupWindow(false);
                break;
            case R.id.btnInOutStockSure://确定
                // The visibility of the input panel alone selects in or out mode for saving.
                sureDoSave(llInOutStockInput.getVisibility()==View.VISIBLE?true:false);
                break;
            case R.id.btnTopLeft://返回键
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;
            case R.id.txtTitleRightName: //出入库记录
                // The record screen opens only when the user holds the stock-log permission key;
                // otherwise a message dialog is shown.
                if (AppRunCache.containsPermissions("goods.stock-log")){
                    intent2Activity(GoodsInoutRecordActivity.class);
                }else {
                    DialogUtils.dialogMsgShow(mContext,"您暂无此项操作的权限！");
                }
                break;
        }
    }

    /**出入库内容显示设置*/
    private void showNowDescAndPrice(@IdRes int checkedId) {
        // When the cost may be shown, it becomes only the hint of the price field, so the watcher
        // and sureDoSave still see empty text until the user types. Otherwise the pwd3 string
        // replaces the cost and the field cannot take focus.
        if (checkedId==R.id.rbInOutStockInput){//入库时显示当前库存、进价，默认显示入库价为当前进价
            if (isShow){
                tvInOutStockNowDesc.setText(getString(R.string.inoutstock_nowdesc) +" "+number+"；"+getString(R.string.inoutstock_nowdesc2)+" "+costPrice);
                etInOutStockInputPrice.setHint(costPrice);
                etInOutStockInputPrice.setHintTextColor(Color.parseColor("#cccccc"));
                etInOutStockInputPrice.setFocusable(true);
                etInOutStockInputPrice.setFocusableInTouchMode(true);
            }else {
                tvInOutStockNowDesc.setText(getString(R.string.inoutstock_nowdesc) +" "+number+"；"+getString(R.string.inoutstock_nowdesc2)+" "+getString(R.string.pwd3));
                etInOutStockInputPrice.setHint("安全验证");
                etInOutStockInputPrice.setHintTextColor(Color.parseColor("#4A90E2"));
                etInOutStockInputPrice.setFocusable(false);
                etInOutStockInputPrice.setFocusableInTouchMode(false);
            }
        }else if (checkedId==R.id.rbInOutStockOutput){//出库时显示当前库存量
            // Out mode shows only the current stock.
            tvInOutStockNowDesc.setText(getString(R.string.inoutstock_nowdesc) +" "+number);
        }
    }

    /**出库类型、出入库时间选择器*/
    private void showPopupWindow(boolean isDate) {
        View view_pop;
        // The soft keyboard is hidden first so it does not cover the popup at the bottom.
        KeyboardUtils.hideSoftInput((Activity) mContext);
        // The view and all listeners are created once and capture datePickerStart; later calls
        // only switch panels and show the popup again.
        if (EmptyUtils.isEmpty(popupWindow)) {
            popupWindow = new PopupWindow(mContext);
            view_pop = View.inflate(mContext, R.layout.popu_times, null);
            popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

            // A non-null background lets touches outside dismiss the popup together with
            // setOutsideTouchable on older platform releases.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());

            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setContentView(view_pop);

            final DatePicker datePickerStart = (DatePicker) view_pop.findViewById(R.id.datePickerStart);
            // 获取年月日的LinearLayout布局
            LinearLayout mSpinners = (LinearLayout) ((LinearLayout) datePickerStart
                    .getChildAt(0)).getChildAt(0);
            // The two getChildAt(0) casts assume a spinner-style DatePicker layout whose inner
            // LinearLayout holds the year, month and day NumberPickers. The private
            // mSelectionDivider field is then recoloured through reflection.
            for (int i = 0; i < mSpinners.getChildCount(); i++){
                /** Change number picker divider color 改变分割线颜色*/
                if (mSpinners.getChildAt(i) instanceof NumberPicker) {
                    NumberPicker picker = (NumberPicker) mSpinners.getChildAt(i);
                    Field[] pickerFields = NumberPicker.class.getDeclaredFields();
                    for (Field pf : pickerFields) {
                        if (pf.getName().equals("mSelectionDivider")) {
                            pf.setAccessible(true);
                            try {
                                pf.set(picker, new ColorDrawable(Color.parseColor("#eeeeee")));
                                // The search stops after the matching field, whether setting it
                                // succeeded or failed.
                                break;
                            } catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException e) {
                                e.printStackTrace();
                                break;
                            }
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
                    // getMonth is zero-based, so month index 0 is written as "1".
                    String timeStr = String.valueOf(datePickerStart.getYear()) + "/" + String.valueOf(datePickerStart.getMonth() + 1) + "/" + String.valueOf(datePickerStart.getDayOfMonth());
                    tvInOutStockInputTime.setText(timeStr);
                    tvInOutStockOutputTime.setText(timeStr);
                    popupWindow.dismiss();
                }
            });

            // Cancel also writes outputType, so a wheel choice made while the panel was open still
            // reaches the label.
            cancle_sexs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
        // The flag only decides which panel is visible; the popup itself is shared.
        if (isDate) {//是否为日期view
            view_pop.findViewById(R.id.rela_date).setVisibility(View.VISIBLE);
            view_pop.findViewById(R.id.rela_sex).setVisibility(View.GONE);
        } else {
            view_pop.findViewById(R.id.rela_date).setVisibility(View.GONE);
            view_pop.findViewById(R.id.rela_sex).setVisibility(View.VISIBLE);
            //init wheelview
            SyhWheelView wv = (SyhWheelView) view_pop.findViewById(R.id.id_sex);
            wv.setOffset(3);
            // 设置显示的数据
            wv.setItems(Arrays.asList(outputTypes));
            wv.setSeletion(1);// 设置默认选中项
            // The listener is set again on every opening; selection index 1 matches the default
            // that is reset below.
            wv.setOnWheelViewListener(new SyhWheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    outputType = item;
                }
            });
            // Resetting here makes each opening start from outputTypes[1], whatever was chosen
            // before.
            outputType = outputTypes[1];//默认值
        }
        // 显示或刷新弹框位置
        popupWindow.getContentView().startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
        // The description view only supplies a window token; Gravity.BOTTOM places the popup at
        // the bottom of the screen.
        popupWindow.showAtLocation(tvInOutStockNowDesc, Gravity.BOTTOM, 0, 0);
    }

    /**确定按钮*/
    private void sureDoSave(boolean isInput) {
        // The permission check runs before any field is read, so a user without permission gets no
        // number validation.
        if (isInput){//判断是否有入库权限
            if (!AppRunCache.containsPermissions("goods.goods-management.stock-in")){
                DialogUtils.dialogMsgShow(mContext,"您暂无此项操作的权限！");
                return;
            }
            if (StringUtils.isEmpty(etInOutStockInputNum.getText().toString())||etInOutStockInputNum.getText().toString().equals("."))
                etInOutStockInputNum.setText("0.0");
            // Empty or "." input was replaced with "0.0", so it parses to zero and is rejected
            // here.
            if (Double.parseDouble(etInOutStockInputNum.getText().toString())==0d){//判断入库数量不能等于0
                DialogUtils.dialogMsgShow(mContext, "商品入库数量不能为 0 哦！");
                return;
            }
        }else {//判断是否有出库权限
            if (!AppRunCache.containsPermissions("goods.goods-management.stock-out")){
                DialogUtils.dialogMsgShow(mContext,"您暂无此项操作的权限！");
                return;
            }
            if (StringUtils.isEmpty(etInOutStockOutputNum.getText().toString())||etInOutStockOutputNum.getText().toString().equals("."))
                etInOutStockOutputNum.setText("0.0");
            try {
                // The checks run in order: stock not above zero, then amount above stock, then
                // zero amount. Example: stock "8" and amount "10" give the second message. Any
                // parse failure returns without a dialog.
                if (Double.parseDouble(number) <= 0d) {//判断小于0的商品不能出库
                    DialogUtils.dialogMsgShow(mContext,"库存小于0的商品不能出库哦");
                    return;
                }
                if (Double.parseDouble(etInOutStockOutputNum.getText().toString())>Double.parseDouble(number)){//判断出库数量大于库存数量时不能保存
                    DialogUtils.dialogMsgShow(mContext,"出库数量不能大于库存数量");
                    return;
                }
                if (Double.parseDouble(etInOutStockOutputNum.getText().toString())==0d){//判断出库数量不能等于0
                    DialogUtils.dialogMsgShow(mContext, "商品出库数量不能为 0 哦！");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // The amount is parsed again, and String.valueOf turns an entry of "3" into "3.0" in the
        // model.
        double goodsNum;
        if (isInput)
            goodsNum = Double.parseDouble(etInOutStockInputNum.getText().toString());
        else goodsNum = Double.parseDouble(etInOutStockOutputNum.getText().toString());
        String opDate;
        if (isInput)
            opDate = tvInOutStockInputTime.getText().toString();
        else opDate = tvInOutStockOutputTime.getText().toString();
        String remark;
        if (isInput)
            remark = etInOutStockInputRemark.getText().toString();
        else remark = etInOutStockOutputRemark.getText().toString();

        // Ids and quantity go into the model as strings; opDate is the label text in whichever
        // format it currently has.
        GoodsOutOfstorageModel model = new GoodsOutOfstorageModel();
        model.setGoodsId(""+goodsId);
        model.setGoodsNum(String.valueOf(goodsNum));
        model.setOpDate(opDate);
        model.setSkuId(""+skuId);
        // Outgoing records prefix the remark with the out type the label shows, with no separator;
        // incoming records send the remark alone.
        model.setRemark((isInput?"":tvInOutStockOutputType.getText().toString())+remark);
        //如果显示了平均进价，点击确定用本次入库价，否则用原有进价
        if (isInput&&llInOutStockInputPriceAvg.getVisibility()==View.VISIBLE&&!StringUtils.isEmpty(tvInOutStockInputPriceAvg.getText().toString()))
            model.setCurrentPrice(etInOutStockInputPrice.getText().toString());
        else model.setCurrentPrice(costPrice);

        // isInput selects the stock-in or stock-out call. The screen closes only when the body is
        // non-null and getResult is true; otherwise it stays open with the entered values.
        OkGoUtils.inOutStock(this, isInput, model, new RespCallBack<BaseResponR>(true) {
            @Override
            public void onSuccess(Response<BaseResponR> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && response.body().getResult()){
                    MyToastUtils.showShort(isInput?"入库成功":"出库成功");
                    finish();
                    overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                }
            }
        });
    }

    /**显示安全验证的输入框*/
    private void showInputDialog() {
        // The dialog is password-masked, and the typed text is sent as a string through input+"".
        DialogUtils.dialogBuilder(mContext)
                .title("请输入管理员密码")
                .input("管理员密码", "", new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        // The this passed here is the InputCallback instance, not the activity.
                        com.MelneRel.network.OkGoUtils.costPricePwd(this, input+"", new RespBeanCallBack<BaseResp>(BaseResp.class,true) {
                            @Override
                            protected void onStatesSuccess(BaseResp result) {//正确
                                // After a correct password the price field is rebuilt focusable
                                // with the cost as its hint, then receives focus.
                                isShow = true;
                                showNowDescAndPrice(R.id.rbInOutStockInput);
                                etInOutStockInputPrice.requestFocus();
                            }

                            @Override
                            protected void onStatesError(BaseResp result) {//错误
                                // A wrong password opens the dialog again, and this repeats until
                                // the password is correct or the user cancels.
                                showInputDialog();
                            }
                        });
                    }
                })
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .positiveText("确定")
                .negativeText("取消")
                .show();
    }
}
