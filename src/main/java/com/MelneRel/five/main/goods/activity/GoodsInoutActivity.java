/*
 * Lets the user record either a stock receipt or a stock shipment for one goods item or SKU, and
 * sends it to the server through OkGoUtils. The intent extras and, when no cost price was passed,
 * a goods-detail request fill the shared fields for stock, cost and visibility. The radio group
 * switches between the two forms. The confirm button runs sureDoSave, which validates for the
 * visible form and posts either an in-stock model or a stock-out model. Serial numbers are entered
 * in one of two ways: they arrive through EventBus after SkuSelectActivity, or they are picked
 * from a PopSerial popup. One lazily built PopupWindow serves both the date picker and the
 * shipment-type wheel.
 */
package com.MelneRel.five.main.goods.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.adapter.SupplyAdapter;
import com.MelneRel.five.main.goods.model.GoodsInfoModel;
import com.MelneRel.five.main.goods.model.GoodsOutOfstorageModel;
import com.MelneRel.five.main.goods.model.ShowCostModel;
import com.MelneRel.five.main.goods.model.SkuInstances;
import com.MelneRel.five.main.goods.model.SkuItems;
import com.MelneRel.five.main.goods.model.StockOutModel;
import com.MelneRel.five.main.goods.model.SupplyGoodsModel;
import com.MelneRel.five.main.goods.widget.PopSerial;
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
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class GoodsInoutActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView title ;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName ;

    @BindView(R.id.tv_goodsinout_getprice)
    TextView tv_goodsinout_getprice;
    @BindView(R.id.tv_goodsinout_time)
    TextView tv_goodsinout_time;
    @BindView(R.id.tv_goodsinout_remake)
    TextView tv_goodsinout_remake;
    @BindView(R.id.rgInOutStockSelect)
    RadioGroup rgInOutStockSelect ;
    @BindView(R.id.rbInOutStockInput)
    RadioButton rbInOutStockInput ;
    @BindView(R.id.rbInOutStockOutput)
    RadioButton rbInOutStockOutput ;
    @BindView(R.id.tvInOutStockNowDesc)
    TextView tvInOutStockNowDesc ;
    @BindView(R.id.llInOutStockInput)
    LinearLayout llInOutStockInput ;
    @BindView(R.id.etInOutStockInputNum)
    EditText etInOutStockInputNum ;
    @BindView(R.id.llInOutStockInputPriceAvg)
    LinearLayout llInOutStockInputPriceAvg ;
    @BindView(R.id.tvInOutStockInputPriceAvg)
    TextView tvInOutStockInputPriceAvg ;
    @BindView(R.id.etInOutStockInputPrice)
    EditText etInOutStockInputPrice ;
    @BindView(R.id.llInOutStockOutput)
    LinearLayout llInOutStockOutput ;
    @BindView(R.id.etInOutStockOutputNum)
    EditText etInOutStockOutputNum ;
    @BindView(R.id.tvInOutStockInputTime)
    TextView tvInOutStockInputTime ;
    @BindView(R.id.tvInOutStockOutputTime)
    TextView tvInOutStockOutputTime ;
    @BindView(R.id.tvInOutStockOutputType)
    TextView tvInOutStockOutputType ;
    @BindView(R.id.etInOutStockInputRemark)
    EditText etInOutStockInputRemark ;
    @BindView(R.id.etInOutStockOutputRemark)
    EditText etInOutStockOutputRemark ;
    @BindView(R.id.btnInOutStockSure)
    Button btnInOutStockSure ;

    @BindView(R.id.tvLft)
    TextView tvLft;
    @BindView(R.id.tvoutTitle)
    TextView tvoutTitle;


    /**
     * Stays 0 when the intent has no skuId extra, and is sent as is in both request models.
     */
    private int skuId;
    private int goodsId;
    private String name;
    private String specification;
    /**
     * Cost price and stock count are kept as strings because they come from intent extras or from
     * string concatenation of the detail response. They are parsed with Double.parseDouble
     * wherever arithmetic or comparison is needed.
     */
    private String costPrice;
    private String number;
    List<SupplyGoodsModel> goodsList;
    GoodsInfoModel goodsInfo;
    private String picture;
    /**
     * Controls whether the receipt form shows the cost price and lets the price field take focus.
     * It becomes true from the intent, from the detail response, or after the password flow
     * succeeds.
     */
    private boolean isShow;
    private PopupWindow popupWindow;

    /**
     * Set to the same array as TranslationConfig.InOutReson, so a wheel item can be matched back
     * against InOutReson entries to choose TypeId.
     */
    private String[] outputTypes ;
    private String outputType;
    /**
     * Type code sent with a shipment. It is set to 15 in initVariables, matching outputTypes[1],
     * before any use, so the -1 here is never sent by the code shown.
     */
    private int TypeId = -1;
    private SupplyAdapter adapter;

    @BindView(R.id.lvSupply)
    ListView lvSupply;
    @BindView(R.id.tvAddSer)
    TextView tvAddSer;
    @BindView(R.id.tvOutStockSer)
    TextView tvOutStockSer;

    /**
     * serialNosList holds the serial numbers offered for shipment. serialNosLt is the list
     * actually sent with either request. It is replaced by event results, by a single preset
     * entry, or by the PopSerial selection.
     */
    String serialNos;
    String[] serialNosList;
    List<String> serialNosLt;
    PopSerial popSerial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run before en(), initVariables and bindData, because all three
        // touch the bound views.
        setContentView(R.layout.act_goods_inout);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        // Registering here is what lets onMessageEvent receive the serial-number results posted
        // while SkuSelectActivity is open.
        EventBus.getDefault().register(this);
        en();
        // initVariables has to come before bindData, because bindData's first showNowDescAndPrice
        // call reads number, costPrice and isShow.
        initVariables();
        bindData();

    }

    /**
     * Replaces the label and hint texts of both forms with the TranslationConfig strings. The
     * three labels without a BindView field are looked up by id.
     */
    private void en() {
        rbInOutStockInput.setText(TranslationConfig.Productreceipt());
        rbInOutStockOutput.setText(TranslationConfig.Productshipment());
        tvInOutStockNowDesc.setText(TranslationConfig.CurrentStock());
        tvLft.setText(TranslationConfig.Quantityreceived());
        etInOutStockInputNum.setHint(TranslationConfig.EnterThisStockQuantity());
        tv_goodsinout_getprice.setText(TranslationConfig.ThisPurchasePrice());
        tv_goodsinout_time.setText(TranslationConfig.StockInTime());
        tv_goodsinout_remake.setText(TranslationConfig.remark());
        btnInOutStockSure.setText(TranslationConfig.confirm());
        etInOutStockOutputNum.setHint(TranslationConfig.EnterThisStockOutQuantity());
        ((TextView) findViewById(R.id.tv_goods_inout_type)).setText(TranslationConfig.StockOutType());
        ((TextView) findViewById(R.id.tv_skuinout_times)).setText(TranslationConfig.StockOutTime());
        ((TextView) findViewById(R.id.tv_remake_inout)).setText(TranslationConfig.RemakeMessage());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled, with the zoom transition. Auto-repeated back
        // events, and all other keys, go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // 执行返回操作
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initVariables() {
        outputTypes = TranslationConfig.InOutReson;
        // Defaults the shipment type to the second reason and to its code 15, the same pair the
        // wheel listener maps for InOutReson[1].
        outputType = outputTypes[1];
        TypeId = 15;
        goodsId = getIntent().getIntExtra("goodsId",0);
        if (getIntent().hasExtra("skuId")) {
            skuId = getIntent().getIntExtra("skuId",0);
        }
        if (getIntent().hasExtra("number")){
            number = getIntent().getStringExtra("number");
        }
        if (getIntent().hasExtra("isShowCostPrice")){
            isShow = getIntent().getBooleanExtra("isShowCostPrice",false);
        }
        if (getIntent().hasExtra("costPrice")) {
            costPrice = getIntent().getStringExtra("costPrice");
        }

        if (getIntent().hasExtra("specification")) {
            specification = getIntent().getStringExtra("specification");
        }

        if (getIntent().hasExtra("picture")) {
            picture = getIntent().getStringExtra("picture");
        }

        if (getIntent().hasExtra("name")) {
            name = getIntent().getStringExtra("name");
        }



        // Three modes follow. With seriCode, serial numbers are entered and no preset list exists.
        // With serialNos, the offered list is read as well. Otherwise plain quantities are used.
        // The two serial modes hide both quantity fields, and sureDoSave relies on that visibility
        // to choose its validation.
        if (getIntent().hasExtra("seriCode")) {
            tvAddSer.setVisibility(View.VISIBLE);
            tvOutStockSer.setVisibility(View.VISIBLE);
            tvoutTitle.setText(TranslationConfig.SerialNumber());
            etInOutStockInputNum.setVisibility(View.GONE);
            etInOutStockOutputNum.setVisibility(View.GONE);
        } else if (getIntent().hasExtra("serialNos")) {
            serialNos = getIntent().getStringExtra("serialNos");
            serialNosList = getIntent().getStringArrayExtra("serialNosList");

            tvAddSer.setVisibility(View.VISIBLE);
            tvOutStockSer.setVisibility(View.VISIBLE);
            tvoutTitle.setText(TranslationConfig.SerialNumber());
            etInOutStockInputNum.setVisibility(View.GONE);
            etInOutStockOutputNum.setVisibility(View.GONE);
            if (EmptyUtils.isNotEmpty(serialNosList)) {
                // When exactly one serial number is offered, it is preselected so a shipment can
                // be sent without opening the picker. With more than one, the user must choose
                // through tvOutStockSer.
                if (serialNosList.length == 1) {
                    serialNosLt = new ArrayList<>(Arrays.asList(serialNosList));
                    tvOutStockSer.setText(TranslationConfig.SerialNumber() + "：" + serialNosLt.get(0));
                }
            }

        } else {
            tvoutTitle.setText(TranslationConfig.Quantityshipped());
            tvAddSer.setVisibility(View.GONE);
            tvOutStockSer.setVisibility(View.GONE);
            etInOutStockInputNum.setVisibility(View.VISIBLE);
            etInOutStockOutputNum.setVisibility(View.VISIBLE);
        }
        // The detail request runs only when no cost price came with the intent (null or empty).
        // Any exception while starting it is ignored, leaving the intent values in place.
        try {
            if (!EmptyUtils.isNotEmpty(costPrice)){
                getGoodsDetail();
            }

        }catch (Exception e){

        }

    }
    /**
     * Fills lvSupply with three rows for fixed supplier names, each priced as a fraction of
     * costPrice. For example, costPrice "100" gives 90.0, 80.0 and 85.0. Double.parseDouble throws
     * if costPrice is null or not numeric.
     */
    public void buidModel(){
        goodsList = new ArrayList<>();
        SupplyGoodsModel jdgoods = new SupplyGoodsModel();
        jdgoods.setGoodsname(name);
        jdgoods.setName("京东商城");
        jdgoods.setPicture(picture);
        jdgoods.setSpecification(specification);
        jdgoods.setSupplyPrice(Double.parseDouble(costPrice)*0.9);
        SupplyGoodsModel pdgoods = new SupplyGoodsModel();
        pdgoods.setGoodsname(name);
        pdgoods.setName("拼多多");
        pdgoods.setPicture(picture);
        pdgoods.setSpecification(specification);
        pdgoods.setSupplyPrice(Double.parseDouble(costPrice)*0.8);
        SupplyGoodsModel sygoods = new SupplyGoodsModel();
        sygoods.setGoodsname(name);
        sygoods.setName("示例供应商");
        sygoods.setSpecification(specification);
        sygoods.setPicture(picture);
        sygoods.setSupplyPrice(Double.parseDouble(costPrice)*0.85);
        goodsList.add(jdgoods);
        goodsList.add(pdgoods);
        goodsList.add(sygoods);
        SupplyAdapter adapter = new SupplyAdapter(mContext,goodsList);
        this.adapter = adapter;
        lvSupply.setAdapter(adapter);
    }

    @Override
    protected void bindData() {
        title.setText(TranslationConfig.StockInOut());
        txtTitleRightName.setText(TranslationConfig.Inoutlog());
        // The listener is attached before check() so that checking a button swaps the visible form
        // and refreshes the header.
        rgInOutStockSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbInOutStockInput){
                    llInOutStockInput.setVisibility(View.VISIBLE);
                    llInOutStockOutput.setVisibility(View.GONE);
                    showNowDescAndPrice(checkedId);
                } else if (checkedId == R.id.rbInOutStockOutput){
                    llInOutStockInput.setVisibility(View.GONE);
                    llInOutStockOutput.setVisibility(View.VISIBLE);
                    showNowDescAndPrice(checkedId);
                }
            }
        });
        // RadioGroup.check does not call the listener when that button is already checked. The
        // explicit showNowDescAndPrice call that follows makes sure the header is filled in that
        // case too.
        rgInOutStockSelect.check(R.id.rbInOutStockInput);
        showNowDescAndPrice(R.id.rbInOutStockInput);

        // Both forms start on today's date. showPopupWindow's date confirm later overwrites both
        // texts together.
        tvInOutStockInputTime.setText(DateUtils.getCurrentDateString("yyyy/MM/dd"));
        tvInOutStockOutputTime.setText(DateUtils.getCurrentDateString("yyyy/MM/dd"));
        tvInOutStockOutputType.setText(outputType);

        // Both receipt fields share one watcher, so the average-price row is recomputed whenever
        // either the quantity or the price changes.
        etInOutStockInputNum.addTextChangedListener(textWatcher);
        etInOutStockInputPrice.addTextChangedListener(textWatcher);
    }

    private TextWatcher textWatcher = new MyTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            // The average row is hidden until both fields have text, and also when the typed price
            // equals costPrice exactly as a string.
            if (StringUtils.isEmpty(etInOutStockInputNum.getText()) || StringUtils.isEmpty(etInOutStockInputPrice.getText())) {
                llInOutStockInputPriceAvg.setVisibility(View.GONE);
                return;
            }

            if (etInOutStockInputPrice.getText().toString().equals(costPrice)) {
                llInOutStockInputPriceAvg.setVisibility(View.GONE);
            } else {
                llInOutStockInputPriceAvg.setVisibility(View.VISIBLE);
                try {
                    // This is the weighted average of existing and new stock. The absolute value
                    // of the current stock is used, so negative stock still adds weight. For
                    // example, cost 10 with stock "-4", plus 2 at 16, gives (40 + 32) / 6 = 12. A
                    // parse failure leaves the row visible with its previous text.
                    double costP = Double.parseDouble(costPrice);
                    double price = Double.parseDouble(etInOutStockInputPrice.getText().toString());
                    double num1 = Math.abs(Double.parseDouble(number));
                    double num2 = Double.parseDouble(etInOutStockInputNum.getText().toString());
                    double avgP = (costP * num1 + price * num2) / (num1 + num2);
                    tvInOutStockInputPriceAvg.setText(StringFormatUtils.formatPrice2("", avgP));
                }catch (Exception e){

                }

            }
        }
    };

    /**
     * Builds the header line for the tab with this id. Receipt shows stock and cost price, or a
     * placeholder string when isShow is false. Shipment shows only the stock.
     */
    private void showNowDescAndPrice(int checkedId){
        if (checkedId == R.id.rbInOutStockInput){
            if (isShow){
                tvInOutStockNowDesc.setText(TranslationConfig.CurrentStock() +" "+ number +"；"+TranslationConfig.CurrentPurchasePrice()+" "+costPrice);
                // The cost price becomes the hint, and the field takes focus normally once the
                // price may be shown.
                etInOutStockInputPrice.setHint(costPrice);
                etInOutStockInputPrice.setHintTextColor(Color.parseColor("#cccccc"));
                etInOutStockInputPrice.setFocusable(true);
                etInOutStockInputPrice.setFocusableInTouchMode(true);
            } else {
                tvInOutStockNowDesc.setText(TranslationConfig.CurrentStock()+" "+number+"；"+TranslationConfig.CurrentPurchasePrice()+" "+getString(R.string.pwd3));
                // The hint is set to the security-verification text, and onViewClicked compares
                // against it to decide whether to open the password dialog. Making the field
                // non-focusable keeps a tap from starting text entry, so the tap reaches the click
                // handler instead.
                etInOutStockInputPrice.setHint(TranslationConfig.SecurityVerification());
                etInOutStockInputPrice.setHintTextColor(Color.parseColor("#4A90E2"));
                etInOutStockInputPrice.setFocusable(false);
                etInOutStockInputPrice.setFocusableInTouchMode(false);
            }
        } else if (checkedId == R.id.rbInOutStockOutput){
            tvInOutStockNowDesc.setText(TranslationConfig.CurrentStock() +" "+ number);
        }
    }

    @OnClick({R.id.btnTopLeft,R.id.txtTitleRightName,R.id.btnInOutStockSure,R.id.llInOutStockOutputType ,R.id.llInOutStockInputTime ,R.id.llInOutStockOutputTime,
            R.id.etInOutStockInputPrice,R.id.tvAddSer,R.id.tvOutStockSer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;
            case R.id.txtTitleRightName:
                // Opening the stock log requires the goods.stock-log permission in AppRunCache.
                // Without it, only a message dialog appears.
                if (AppRunCache.containsPermissions("goods.stock-log")){
                    intent2Activity(GoodsInoutRecordActivity.class);
                } else {
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
                }
                break;
            case R.id.btnInOutStockSure:
                // The direction is taken from which form is visible, not from the radio group
                // state.
                sureDoSave(llInOutStockInput.getVisibility()==View.VISIBLE);
                break;
            case R.id.llInOutStockInputTime:
            // Both date rows open the same picker, and its confirm button writes the chosen date
            // into both forms.
            case R.id.llInOutStockOutputTime:
                showPopupWindow(true);
                break;
            case R.id.llInOutStockOutputType:
                showPopupWindow(false);
                break;
            case R.id.etInOutStockInputPrice:
                try {
                    // The password dialog opens only while the hint still holds the verification
                    // text. Once unlocked, the hint is costPrice and taps do nothing here. A null
                    // hint throws and is ignored.
                    if (TranslationConfig.SecurityVerification().equals(etInOutStockInputPrice.getHint().toString())){
                        showInputDialog();
                    }
                } catch (Exception e) {
                }
                break;
            case R.id.tvAddSer:
                // Serial numbers chosen in SkuSelectActivity are not returned as an activity
                // result. They come back through onMessageEvent.
                Intent intent = new Intent();
                intent.putExtra("serial",true);
                intent.setClass(this,SkuSelectActivity.class);
                startActivity(intent);
                break;
            case R.id.tvOutStockSer:
                // With no offered serial numbers the tap does nothing. Otherwise the popup lists a
                // copy of serialNosList and dims the window to half alpha until it is dismissed.
                if (EmptyUtils.isNotEmpty(serialNosList)) {
                    ArrayList<String> serialNums = new ArrayList<>(Arrays.asList(serialNosList));
                    popSerial = new PopSerial(mContext, serialNums);
                    popSerial.showPopupWindow();
                    backgroundAlpha(0.5f);
                    popSerial.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            backgroundAlpha(1f);
                        }
                    });
                    popSerial.setOnSettingListener(new PopSerial.OnSettingListener() {
                        @Override
                        public void rush(ArrayList serialNums) {
                            // The selection from the popup replaces serialNosLt entirely, and the
                            // label shows how many were chosen.
                            serialNosLt = serialNums;
                            tvOutStockSer.setText(TranslationConfig.Selected() + serialNums.size() + TranslationConfig.SerialNumber());
                            popSerial.dismiss();
                        }

                    });
                }
                break;
        }
    }

    /**
     * Validates the form for the given direction, then builds the request. Receipts go through
     * OkGoUtils.inOutStock; shipments go through OkGoUtils.outStock with a StockOutModel. Any
     * failed check shows a message and returns before any request is sent.
     */
    private void sureDoSave(boolean isInput){
        if (isInput) {
            if (!AppRunCache.containsPermissions("goods.goods-management.stock-in")) {
                DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
                return;
            }
            // An empty field or a lone "." becomes "0.0" so it can be parsed. This also happens in
            // serial mode, where the field is hidden, so goodsCount below parses to 0 rather than
            // failing.
            if (StringUtils.isEmpty(etInOutStockInputNum.getText().toString())||etInOutStockInputNum.getText().toString().equals(".")){
                etInOutStockInputNum.setText("0.0");
            }
            // A visible quantity field means quantity mode, so zero is rejected. A hidden field
            // means serial mode, so at least one serial number is required instead.
            if (etInOutStockInputNum.getVisibility() == View.VISIBLE) {
                if (Double.parseDouble(etInOutStockInputNum.getText().toString()) == 0) {
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.ProductStockInQuantityCannotBeZero());
                    return;
                }
            } else {
                if (EmptyUtils.isEmpty(serialNosLt)) {
                    MyToastUtils.showShort(TranslationConfig.PleaseAddProductSerialNumber());
                    return;
                }
            }

        } else {
            if (!AppRunCache.containsPermissions("goods.goods-management.stock-out")) {
                DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
                return;
            }
            // Both quantity fields are visible only in the quantity mode chosen by initVariables.
            // Any other combination falls through to the serial-number check.
            if (etInOutStockInputNum.getVisibility() == View.VISIBLE && etInOutStockOutputNum.getVisibility() == View.VISIBLE){

                if (StringUtils.isEmpty(etInOutStockOutputNum.getText().toString())||etInOutStockOutputNum.getText().toString().equals(".")){
                    etInOutStockOutputNum.setText("0.0");
                }
                try {
                    // Checks run in this order: non-positive stock, then quantity above stock,
                    // then zero quantity. For example, stock "5" with "7" entered is rejected by
                    // the second check. A parse failure, such as a null number, returns silently
                    // without a message.
                    if (Double.parseDouble(number) <= 0) {
                        DialogUtils.dialogMsgShow(mContext, TranslationConfig.ProductsWithStockLessThanZeroCannotBeDispatched());
                        return;
                    }
                    if (Double.parseDouble(etInOutStockOutputNum.getText().toString()) > Double.parseDouble(number)) {
                        DialogUtils.dialogMsgShow(mContext, TranslationConfig.StockOutQuantityCannotBeGreaterThanStockQuantity());
                        return;
                    }
                    if (Double.parseDouble(etInOutStockOutputNum.getText().toString()) == 0) {
                        DialogUtils.dialogMsgShow(mContext, TranslationConfig.ProductStockOutQuantityCannotBeZero());
                        return;
                    }
                }catch (Exception e){
                    return;
                }
            } else {
                if (EmptyUtils.isEmpty(serialNosLt)) {
                    MyToastUtils.showShort(TranslationConfig.PleaseSelectProductSerialNumber());
                    return;
                }
            }
        }

        double goodsCount = 0;
        try {
            // In serial shipment mode the hidden quantity field may be empty. The parse then fails
            // and the count stays 0, so the server gets the serial list with a count of 0.
            goodsCount = Double.parseDouble(isInput ? etInOutStockInputNum.getText().toString() : etInOutStockOutputNum.getText().toString());
        }catch (Exception e){

        }
        String opDate = isInput ? tvInOutStockInputTime.getText().toString() : tvInOutStockOutputTime.getText().toString();
        String remark = isInput ? etInOutStockInputRemark.getText().toString() : etInOutStockOutputRemark.getText().toString();
        GoodsOutOfstorageModel okGoPutparams
                = new GoodsOutOfstorageModel();
        okGoPutparams.setGoodsId(goodsId);
        okGoPutparams.setGoodsNum(goodsCount);
        okGoPutparams.setOpDate(opDate);
        okGoPutparams.setSkuId(skuId);
        if (EmptyUtils.isNotEmpty(serialNosLt)) {
            okGoPutparams.setSerialNos(serialNosLt);
        }
        // Receipt remarks are sent as typed. Shipment remarks are prefixed with the selected type
        // text.
        okGoPutparams.setRemark((isInput ? "" : outputType) + remark);
        // The typed price is sent only while the average row is shown with text, which means both
        // fields are filled and the price differs from costPrice. Otherwise the current costPrice
        // is sent.
        if (llInOutStockInputPriceAvg.getVisibility() == View.VISIBLE && !StringUtils.isEmpty(tvInOutStockInputPriceAvg.getText().toString())) {
            okGoPutparams.setCurrentPrice(etInOutStockInputPrice.getText().toString());
        } else {
            okGoPutparams.setCurrentPrice(costPrice);
        }
        if (!isInput){
            okGoPutparams.setType(TypeId);
        }
        if (isInput) {

            OkGoUtils.inOutStock(GoodsInoutActivity.this,isInput, okGoPutparams, new ApiRespCallBack<ApiResp<Object>>(true) {
                @Override
                public void onSuccess(Response<ApiResp<Object>> response) {
                    // The screen closes only when the response has both a body and non-null data.
                    // Any other successful response leaves the form open with no message.
                    if (EmptyUtils.isNotEmpty(response.body())) {
                        if (EmptyUtils.isNotEmpty(response.body().getData())){
                            MyToastUtils.showShort(isInput ? TranslationConfig.Itemsuccessfullyaddedtoinventory() : TranslationConfig.StockOutSuccessful());
                            finish();
                            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                        }
                    }
                }
            });

        } else {
            // Inside this branch isInput is false, so every ternary on isInput below takes its
            // shipment side.
            StockOutModel outModel = new StockOutModel();
            List<StockOutModel.itemsModel> itemsModelList = new ArrayList<>();
            StockOutModel.itemsModel itemsModel  = new StockOutModel.itemsModel();
            itemsModel.setGoodsId(goodsId+"");
            itemsModel.setSkuId(skuId+"");
            itemsModel.setQuantity(goodsCount+"");
            itemsModel.setType(TypeId+"");
            // The item remark is the shipment label, followed by "-" and the typed remark when one
            // exists. The model-level remark instead uses the type text plus the remark.
            itemsModel.setRemark(isInput ? "" :  TranslationConfig.Productshipment() + (EmptyUtils.isNotEmpty(remark) ? ("-"+remark) : ""));
            if (EmptyUtils.isNotEmpty(serialNosLt)) {
                itemsModel.setSerialNos(serialNosLt);
            }
            // The stored date uses "/" separators, which are turned into "-". The time from
            // StringFormatUtils.getLocalTime is then appended after a space.
            outModel.setDateTime(opDate.replace("/","-")+" "+ StringFormatUtils.getLocalTime());
            itemsModelList.add(itemsModel);
            outModel.setItems(itemsModelList);
            outModel.setRemark((isInput ? "" : outputType) + remark);
            OkGoUtils.outStock(GoodsInoutActivity.this, outModel, new ApiRespCallBack<ApiResp<Object>>(true) {
                @Override
                public void onSuccess(Response<ApiResp<Object>> response) {
                    if (EmptyUtils.isNotEmpty(response.body())) {
                        MyToastUtils.showShort(TranslationConfig.StockOutSuccessful());
                        finish();
                        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                    }
                }
            });
        }
    }

    /**
     * Asks for the admin password as masked text. Confirming passes the text on to getPassword,
     * which decides whether the server must check it.
     */
    private void showInputDialog() {
        DialogUtils.dialogBuilder(mContext)
                .title(TranslationConfig.PleaseEnterAdminPassword())
                .input(TranslationConfig.AdminPassword(), "", new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        getPassword(""+input);
                    }
                })
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .positiveText(TranslationConfig.confirm())
                .negativeText(TranslationConfig.cancel())
                .show();
    }

    /**
     * Asks the server to verify the password. Non-null data in the response unlocks the cost price
     * for this screen. On error, the server message is shown when a body exists.
     */
    private void checkPassword(String pwd) {
        OkGoUtils.CheckPassword(GoodsInoutActivity.this, pwd, new ApiRespCallBack<ApiResp<Object>>() {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())){
                    isShow = true;
                    showNowDescAndPrice(R.id.rbInOutStockInput);
                    etInOutStockInputPrice.requestFocus();
                }
                super.onSuccess(response);
            }

            @Override
            public void onError(Response<ApiResp<Object>> response) {
                super.onError(response);
                if (response.body() != null) {
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Asks the server whether cost-price viewing needs a password. When the returned version is 1,
     * the password is checked by checkPassword. Any other version unlocks the price without
     * checking it. A response without data ends here, and the base success handler is not called.
     */
    private void getPassword(String pwd){
        OkGoUtils.isShowCostPrice(this, new ApiRespCallBack<ApiResp<ShowCostModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<ShowCostModel>> response) {
                if(EmptyUtils.isNotEmpty(response.body().getData())) {
                    if (response.body().getData().getVersion()==1){
                        checkPassword(pwd);
                    } else {
                        isShow = true;
                        showNowDescAndPrice(R.id.rbInOutStockInput);
                        etInOutStockInputPrice.requestFocus();
                    }
                    super.onSuccess(response);
                }
            }

            @Override
            public void onError(Response<ApiResp<ShowCostModel>> response) {
                super.onError(response);
                if (response.body() != null) {
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Builds the popup once and keeps it in popupWindow. Later calls only reuse its content view
     * and switch between the date section and the type section. The soft keyboard is hidden first
     * so the popup is not covered by it.
     */
    private void showPopupWindow(boolean isDate){
        KeyboardUtils.hideSoftInput((Activity) mContext);
        View view = null;
        if (EmptyUtils.isEmpty(popupWindow)){


            popupWindow = new PopupWindow(mContext);
            view = View.inflate(mContext, R.layout.popu_times, null);
            // 宽度设置为屏幕宽度
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // 高度设置为包含内容的高度
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 为了让popupWindow消失掉
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setContentView(view);
            // Leaving the type wheel by an outside touch or back shows the type that is sent, as
            // the cancel button does.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tvInOutStockOutputType.setText(outputType);
                }
            });

            // Each DatePicker NumberPicker has its private mSelectionDivider field replaced by a
            // light colour drawable through reflection. This depends on the picker's first child
            // being a LinearLayout whose first child holds the NumberPickers. Errors while setting
            // the field are ignored.
            final DatePicker datePickerStart = (DatePicker) view.findViewById(R.id.datePickerStart);

            // 修改日期选择器分割线颜色
            LinearLayout rootLayout = (LinearLayout) datePickerStart.getChildAt(0);
            LinearLayout headLayout = (LinearLayout) rootLayout.getChildAt(0);
            for (int i = 0; i<headLayout.getChildCount();i++){
                if (headLayout.getChildAt(i) instanceof NumberPicker){
                    NumberPicker npStart = (NumberPicker) headLayout.getChildAt(i);
                    Field[] pickerFields = NumberPicker.class.getDeclaredFields();
                    for (Field pf : pickerFields) {
                        if (pf.getName().equals("mSelectionDivider")) {
                            pf.setAccessible(true);
                            try {
                                pf.set(npStart, new ColorDrawable(Color.parseColor("#eeeeee")));
                            } catch (IllegalArgumentException e) {
                            } catch (Resources.NotFoundException e) {
                            } catch (IllegalAccessException e) {
                            }
                            break;
                        }
                    }

                }
            }


            Button cancle_pop = (Button) view.findViewById(R.id.cancle_pop);
            Button sure_pop = (Button) view.findViewById(R.id.sure_pop);
            Button cancle_sexs = (Button) view.findViewById(R.id.cancle_sexs);
            Button sure_sexs = (Button) view.findViewById(R.id.sure_sexs);
            cancle_pop.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            sure_pop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The month from DatePicker is zero-based, hence the +1. The date is built
                    // without zero padding, unlike the yyyy/MM/dd text used at start.
                    String startDate = String.valueOf(datePickerStart.getYear()) + "/" + String.valueOf(datePickerStart.getMonth() + 1) + "/" + String.valueOf(datePickerStart.getDayOfMonth());
                    tvInOutStockInputTime.setText(startDate);
                    tvInOutStockOutputTime.setText(startDate);


                    popupWindow.dismiss();
                }
            });

            cancle_sexs.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    tvInOutStockOutputType.setText(outputType);
                    popupWindow.dismiss();
                }
            });

            // Both type buttons only show outputType and close the popup. The actual choice was
            // already stored by the wheel listener as the user scrolled.
            sure_sexs.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    tvInOutStockOutputType.setText(outputType);
                    popupWindow.dismiss();
                }
            });
        } else {
            view = popupWindow.getContentView();
        }

        if(isDate){
            view.findViewById(R.id.rela_date).setVisibility(View.VISIBLE);
            view.findViewById(R.id.rela_sex).setVisibility(View.GONE);
        }else{
            view.findViewById(R.id.rela_date).setVisibility(View.GONE);
            view.findViewById(R.id.rela_sex).setVisibility(View.VISIBLE);
            SyhWheelView mSex;
            mSex = (SyhWheelView) view.findViewById(R.id.id_sex);
            // The wheel always starts on index 1, and the selection and TypeId are reset to that
            // entry below. Reopening the wheel therefore discards an earlier choice until the user
            // scrolls again.
            mSex.setOffset(3);
            mSex.setItems(Arrays.asList(outputTypes));
            mSex.setSeletion(1);

            mSex.setOnWheelViewListener(new SyhWheelView.OnWheelViewListener() {

                @Override
                public void onSelected(int selectedIndex, String item) {
                    outputType = item;
                    // The item text is matched to an InOutReson position. Positions 0, 1, 2 and 3
                    // map to type codes 11, 15, 16 and 14. Text matching none of them leaves
                    // TypeId unchanged.
                    if (TranslationConfig.InOutReson[0].equals(item)){
                        TypeId = 11;
                    } else if (TranslationConfig.InOutReson[1].equals(item)){
                        TypeId = 15;
                    } else if (TranslationConfig.InOutReson[2].equals(item)) {
                        TypeId = 16;
                    } else if (TranslationConfig.InOutReson[3].equals(item)) {
                        TypeId = 14;
                    }

                }
            });
            outputType = outputTypes[1];
            TypeId = 15;
        }

        popupWindow.getContentView().startAnimation(AnimationUtils.loadAnimation(mContext,R.anim.activity_translate_in));
        // The popup is anchored to the window through tvInOutStockNowDesc and shown at the bottom,
        // after its slide-in animation starts.
        popupWindow.showAtLocation(tvInOutStockNowDesc, Gravity.BOTTOM, 0, 0);

    }


    /**
     * Loads cost price, cost visibility and stock from the server, overwriting any intent values.
     * An intent extra "tpye" equal to "out" switches the screen to the shipment form once the data
     * has arrived.
     */
    private void getGoodsDetail(){
        OkGoUtils.getGoodsDetail(this, goodsId + "", skuId + "", new ApiRespCallBack<ApiResp<GoodsInfoModel>>() {

            @Override
            public void onSuccess(Response<ApiResp<GoodsInfoModel>> response) {
                if(EmptyUtils.isNotEmpty(response.body().getData())) {
                    goodsInfo = response.body().getData();

                    costPrice = goodsInfo.getCostPrice()+"";
                    isShow = goodsInfo.isShowCostPrice();
                    number = goodsInfo.getQuantity()+"";
                    if (getIntent().hasExtra("tpye") && "out".equals(getIntent().getStringExtra("tpye"))){
                        llInOutStockInput.setVisibility(View.GONE);
                        llInOutStockOutput.setVisibility(View.VISIBLE);
                        // Checking this button also fires the radio group listener set in
                        // bindData, which swaps the visible form again.
                        rbInOutStockOutput.setChecked(true);
                        rbInOutStockInput.setChecked(false);
                    }
                    // Refreshes the header with the fetched stock for the tab that is checked.
                    showNowDescAndPrice(rgInOutStockSelect.getCheckedRadioButtonId());
                }
            }

        });
    }

    /**
     * Runs on the main thread for events posted while this screen is registered. Both "selectSku"
     * and "clearSku" rebuild serialNosLt from the shared SkuInstances holder and update the count
     * label. When the holder is empty, nothing changes, so a clear that leaves it empty keeps the
     * old list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SkuAddActivity.MessageEvent event) {
        if (event.type.equals("selectSku")){

            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {

                List<SkuItems> imeiList = SkuInstances.instance().getObject();
                setSerialNosList(imeiList);
                tvAddSer.setText(TranslationConfig.AddedSuccessfully()+imeiList.size()+TranslationConfig.SerialNumber());
            }
        } else if (event.type.equals("clearSku")) {
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {

                List<SkuItems> imeiList = SkuInstances.instance().getObject();
                setSerialNosList(imeiList);
                tvAddSer.setText(TranslationConfig.AddedSuccessfully()+imeiList.size()+TranslationConfig.SerialNumber());
            }

        }
    }
    /**
     * Always starts a new list rather than appending, so the result matches the holder exactly, in
     * its order, using each item's IMEI code.
     */
    private void setSerialNosList(List<SkuItems> imeiList){
        serialNosLt = new ArrayList<>();
        for (SkuItems items : imeiList) {
            serialNosLt.add(items.getImeiCode());
        }
    }

    /**
     * Plain event object with public fields. The one-argument constructor leaves unitId at 0 and
     * unitName null.
     */
    public static class MessageEvent {

        public MessageEvent(String type) {
            this.type = type;
        }

        public MessageEvent(String type, int unitId, String unitName) {
            this.type = type;
            this.unitId = unitId;
            this.unitName = unitName;
        }

        public String type;
        public int unitId;
        public String unitName;
    }



}
