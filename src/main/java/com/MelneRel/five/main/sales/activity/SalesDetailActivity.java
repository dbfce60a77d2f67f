/*
 * Edits one line of a sales order. The item arrives as a serialized SalesGoods in the launch data,
 * and its list price, unit price, quantity, paid amount, points flag, remark and serving staff are
 * shown in bound views. Quantity, price and discount changes lead to setSelectNumberWithCheck,
 * which sets the amount to unit price times quantity. Typing in the price or focused quantity
 * field is debounced through the handler's message 0 first. The back key, the top-left button and
 * confirm all call addBuyCart, which writes the views back into the same object, posts it on
 * EventBus as an AddGoods event and finishes. Permission keys decide whether the price, amount,
 * discount and staff may be changed.
 */
package com.MelneRel.five.main.sales.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.sales.model.OperatorBean;
import com.MelneRel.five.main.sales.model.SalesGoods;
import com.MelneRel.five.main.sales.widget.ModifyPopup;
import com.MelneRel.five.main.sales.widget.SalesOperatorPopup;
import com.MelneRel.five.main.sales.widget.SalesPromotionsPopup;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.InputDiscountDialog;
import com.MelneRel.five.widget.MyTextWatcher;
import com.blankj.utilcode.util.EmptyUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalEditText;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class SalesDetailActivity extends BaseActivity {

    /**
     * Quantity display. Tapping it opens quantityPop, and the +/- buttons and
     * setSelectNumberWithCheck also write it.
     */
    @BindView(R.id.etNumber)
    ParfoisDecimalTextView etNumber;
    /**
     * Unit price after any discount, seeded from the item's dctprice. Its text changes schedule a
     * debounced recompute of the amount.
     */
    @BindView(R.id.etPrice)
    ParfoisDecimalEditText etPrice;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.ivIcon)
    ImageType ivIcon;
    @BindView(R.id.pvIconLager)
    PhotoView pvIconLager;
    @BindView(R.id.llConfirm)
    LinearLayout llConfirm;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    /**
     * List price from the item's getPrice. Discounts multiply this value to produce the unit price
     * in etPrice.
     */
    @BindView(R.id.tvPrice)
    ParfoisDecimalTextView tvPrice;
    /**
     * Actual paid amount, normally unit price × quantity. When it differs from that product at
     * confirm, it is saved as the item's total amount.
     */
    @BindView(R.id.tvAmount)
    ParfoisDecimalEditText tvAmount;
    @BindView(R.id.swPoint)
    SwitchCompat swPoint;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSkuName)
    TextView tvSkuName;
    @BindView(R.id.tvOperator)
    TextView tvOperator;
    @BindView(R.id.rlOperator)
    LinearLayout rlOperator;

    /**
     * Quantity picker, built in bindData once the item is known. Its listener writes the chosen
     * number and the new amount.
     */
    private ModifyPopup quantityPop;
    /**
     * The order line being edited. addBuyCart mutates this object and posts it back to the order
     * screen.
     */
    private SalesGoods buyCartGoods;
    @BindView(R.id.tv_sales_detail_quantity)
    TextView tv_sales_detail_quantity;
    @BindView(R.id.tv_sales_detail_Price)
    TextView tv_sales_detail_Price;
    @BindView(R.id.tv_sales_detail_points)
    TextView tv_sales_detail_points;
    @BindView(R.id.tv_sales_detail_getPoints)
    TextView tv_sales_detail_getPoints;
    @BindView(R.id.tv_sales_detail_remake)
    TextView tv_sales_detail_remake;
    @BindView(R.id.tv_sales_detail_getmoney)
    TextView tv_sales_detail_getmoney;
    @BindView(R.id.tv)
    TextView tv;

    @BindView(R.id.etDiscountPrice)
    TextView etDiscountPrice;
    @BindView(R.id.tvDiscountTitle)
    TextView tvDiscountTitle;
    /**
     * Starts at 1.0, meaning no discount. The preset path stores the chosen value as is, and the
     * custom path divides the entered value by 10.
     */
    private double costDiscount = 1.0;//购物车商品折扣数字（例如0.6）
    private SalesOperatorPopup operatorPop;
    /**
     * Filled by the staff popup when it loads operators. It starts empty.
     */
    private List<OperatorBean> operatorList;
    /**
     * When the item already has holders, this field becomes that same list, so the clear and add
     * steps in onOperatorSelect act on it directly.
     */
    private List<Integer> operatorIdList;
    @BindView(R.id.rlDiscount)
    LinearLayout rlDiscount;
    @BindView(R.id.tvSalesDiscount)
    ParfoisDecimalEditText tvSalesDiscount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sales_detail_new);
        Util.setWindowStatusBarColor(this, R.color.white);
        // Binding has to run before everything below, because every later step touches the
        // @BindView fields.
        ButterKnife.bind(this);
        applyTranslations();
        // initVariables loads buyCartGoods, which bindData then displays, so the two must run in
        // this order.
        initVariables();
        bindData();
    }

    /**
     * Sets the labels and hints from TranslationConfig. Most views are null-checked here, but
     * etDiscountPrice, tvAmount, tvRemark and tvConfirm are not, so the layout must contain them.
     */
    private void applyTranslations() {
        if (tv_sales_detail_Price != null) tv_sales_detail_Price.setText(TranslationConfig.Thisprice());
        if (tvDiscountTitle != null) tvDiscountTitle.setText(TranslationConfig.discount());
        // Placeholder that stays until a discount is chosen or created, at which point the rate
        // text replaces it.
        etDiscountPrice.setText(TranslationConfig.Nodiscountyet());
        if (tv_sales_detail_quantity != null)
            tv_sales_detail_quantity.setText(TranslationConfig.Salesquantity());
        if (tv_sales_detail_getmoney != null)
            tv_sales_detail_getmoney.setText(TranslationConfig.actualAmount());
        tvAmount.setHint(TranslationConfig.Enteractualpaymentamount());
        if (tv != null) tv.setText(TranslationConfig.ServiceStaff());
        if (tv_sales_detail_points != null)
            tv_sales_detail_points.setText(TranslationConfig.points());
        if (tv_sales_detail_getPoints != null)
            tv_sales_detail_getPoints.setText(TranslationConfig.Thispurchaseearnsrewardpoints());
        if (tv_sales_detail_remake != null)
            tv_sales_detail_remake.setText(TranslationConfig.RemakeMessage());
        tvRemark.setHint(TranslationConfig.Enternote());
        tvConfirm.setText(TranslationConfig.confirm());

    }

    /**
     * The back key commits the edits through addBuyCart instead of discarding them. Returning true
     * consumes the event, and addBuyCart does the finishing itself.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            addBuyCart();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //初始化、获取变量
    @Override
    protected void initVariables() {
        try {
            // The item is read from the launch data under the key "buyCartGoods". If reading it
            // throws, finish is requested.
            buyCartGoods = (SalesGoods) getData().getSerializable("buyCartGoods");
        } catch (Exception e) {
            finish();
        }
        operatorList = new ArrayList<>();
        operatorPop = new SalesOperatorPopup(mContext, true);
        operatorIdList = new ArrayList<>();
        // An existing holders list is kept as the working list, so the earlier staff choice
        // survives until a new one is made.
        if (EmptyUtils.isNotEmpty(buyCartGoods.getHolders())) {
            operatorIdList = buyCartGoods.getHolders();
        }
        operatorPop.setOnSettingListener(new SalesOperatorPopup.OnSettingListener() {
            @Override
            public void onOperatorSelect(List<OperatorBean> operatorBeans) {
                // Drops the previous selection so the list holds only the latest pick.
                if (EmptyUtils.isNotEmpty(operatorIdList)) {
                    operatorIdList.clear();
                }
                String remark = "";
                for (int i = 0; i < operatorBeans.size(); i++) {
                    operatorIdList.add(operatorBeans.get(i).getId());
                    // Names are joined with a full-width comma, and the next step cuts off the
                    // trailing one. For example, A and B become "A，B，" and then "A，B".
                    remark += operatorBeans.get(i).getName() + "，";
                }
                remark = remark.substring(0, remark.lastIndexOf("，"));
                tvOperator.setText(remark);
            }
        });
        // The staff row dims the background to 0.5 when it opens the popup. Dismissing the popup
        // restores full opacity.
        operatorPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        // The staff row is visible only when AppRunCache.containsAppu("61") is true; otherwise it
        // is removed from the layout.
        if (AppRunCache.containsAppu("61")) {
            rlOperator.setVisibility(View.VISIBLE);
        } else {
            rlOperator.setVisibility(View.GONE);
        }
    }

    //绑定数据
    @Override
    protected void bindData() {
        if (txtTopTitleCenterName != null)
            txtTopTitleCenterName.setText(TranslationConfig.Productsalesdetails());
        if (txtTitleRightName != null) txtTitleRightName.setVisibility(View.GONE);
        if (rlTop != null) rlTop.setBackgroundColor(getResources().getColor(R.color.centColor));
        // Loads the item picture into the thumbnail, with a placeholder drawable.
        GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrl(buyCartGoods.getPicture()), ivIcon, null, R.drawable.ic_goods_noimg);
        tvName.setText(buyCartGoods.getName());
        if (EmptyUtils.isNotEmpty(buyCartGoods.getSkuName())) {
            tvSkuName.setText(buyCartGoods.getSkuName());
            tvSkuName.setVisibility(View.VISIBLE);
        } else {
            tvSkuName.setVisibility(View.GONE);
        }
        // Both prices go through formatQuantity4 before display.
        tvPrice.setDecimalValue(StringFormatUtils.formatQuantity4(buyCartGoods.getPrice()));
        etPrice.setDecimalValue(StringFormatUtils.formatQuantity4(buyCartGoods.getDctprice()));
        etNumber.setDecimalValue(buyCartGoods.getNumber());
        // The initial amount is recomputed as unit price × quantity rather than read from the
        // item. For example, 16 × 3 gives 48.
        tvAmount.setDecimalValue(etPrice.getDecimalValue().doubleValue() * etNumber.getDecimalValue().doubleValue());
        updateConfirmButton();
        // A points flag of 1 turns the switch on. addBuyCart writes 1 or 0 back.
        swPoint.setChecked(buyCartGoods.getIsPoints() == 1);
        tvRemark.setText(EmptyUtils.isNotEmpty(buyCartGoods.getRemark()) ? buyCartGoods.getRemark() : "");
        if (ivClear != null) {
            // The two branches differ only in whether MyTextWatcher is given the price field and
            // clear icon. Both debounce the same way.
            etPrice.addTextChangedListener(new MyTextWatcher(etPrice, ivClear) {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    etPrice.removeTextChangedListener(this);
                    // Each change cancels any pending message 0 and schedules a new one 300 ms
                    // later, so handleMessage recomputes the amount once typing pauses.
                    mHandler.removeMessages(0);
                    mHandler.sendEmptyMessageDelayed(0, 300);
                    etPrice.addTextChangedListener(this);
                }
            });
        } else {
            etPrice.addTextChangedListener(new MyTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    etPrice.removeTextChangedListener(this);
                    mHandler.removeMessages(0);
                    mHandler.sendEmptyMessageDelayed(0, 300);
                    etPrice.addTextChangedListener(this);
                }
            });
        }
        // Returning false leaves touches to the view's normal handling, so the click that opens
        // quantityPop still arrives.
        etNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        etNumber.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Only changes made while the quantity field has focus schedule a recompute, here
                // after 200 ms. Values written by code while focus is elsewhere do not.
                if (etNumber.hasFocus()) {
                    etNumber.removeTextChangedListener(this);
                    mHandler.removeMessages(0);
                    mHandler.sendEmptyMessageDelayed(0, 200);
                    etNumber.addTextChangedListener(this);
                }
            }
        });
        tvAmount.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Only typing in the amount refreshes the subtotal here. Code that sets the amount
                // calls updateConfirmButton itself.
                if (tvAmount.hasFocus()) {
                    updateConfirmButton();
                }
            }
        });
        // Without the item-effect-fee permission, the amount field can't take focus and a tap only
        // shows the no-permission dialog.
        if (!AppRunCache.containsPermissions("orders.orders.modify-order.item-effect-fee")) {
            tvAmount.setFocusable(false);
            tvAmount.setFocusableInTouchMode(false);
            tvAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
                }
            });
        }
        // Same lock for the unit price, keyed on the item-price permission.
        if (!AppRunCache.containsPermissions("orders.orders.modify-order.item-price")) {
            etPrice.setFocusable(false);
            etPrice.setFocusableInTouchMode(false);
            etPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
                }
            });
        }
        // The popup receives the item so it can offer a quantity. The chosen number comes back
        // through onListener.
        quantityPop = new ModifyPopup(mContext, buyCartGoods);
        quantityPop.setOnSettingListener(new ModifyPopup.OnSettingListener() {
            @Override
            public void onListener(double number) {
                // The picked quantity is written with two decimals.
                etNumber.setText(StringFormatUtils.formatDouble2(number));
                // Quantities picked in the popup use the unit price as shown, which already carries
                // any discount, like the +/- buttons and the debounced recompute.
                tvAmount.setDecimalValue(etPrice.getDecimalValue().doubleValue() * number);
                updateConfirmButton();
                quantityPop.dismiss();
            }
        });
        // Restores the opacity that was dimmed when the popup was shown from onViewClicked.
        quantityPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
    }

    /**
     * Fetches the preset discount list, passing "0", 0.0 and 0.0 as given, and opens the picker
     * with the result. Only the success callback is handled here.
     */
    private void getSalesPromotions() {
        OkGoUtils.getSalesPromotions(this, "0", 0.0, 0.0, new ApiRespCallBack<ApiResp<List<Double>>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<List<Double>>> response) {
                List<Double> mList = new ArrayList<>();
                mList = response.body().getData();
                showSalesPromotionsPopup(mList);
            }
        });
    }

    /**
     * The popup either returns a preset through onSalesPromotionsSure or asks for a custom value
     * through onSalesPromotionsCreateDiscount.
     */
    private void showSalesPromotionsPopup(List<Double> mList) {
        SalesPromotionsPopup popup = new SalesPromotionsPopup(mContext, mList);
        popup.setOnSalesPromotionsListener(new SalesPromotionsPopup.OnSalesPromotionsListener() {
            @Override
            public void onSalesPromotionsCreateDiscount() {
                showCreateDiscountDialog();
            }

            @Override
            public void onSalesPromotionsSure(double discount) {
                costDiscount = discount;
                // The label shows costDiscount × 10 followed by the rate text, so 0.8 is displayed
                // from the value 8.
                etDiscountPrice.setText(StringFormatUtils.formatDouble2(costDiscount * 10) + " " + TranslationConfig.rate());
                // Preset discounts are stored as given, with 0.85 meaning 85%. The unit price is
                // rewritten from the list price and the amount follows it: price 20 × 0.8 = 16,
                // × quantity 3 = 48.
                etPrice.setDecimalValue(tvPrice.getDecimalValue().doubleValue() * costDiscount);
                // The multiplier is 1 because the unit price set just above already includes the
                // discount.
                setSelectNumberWithCheck(etNumber.getDecimalValue(), 1);
            }
        });
        popup.showPopupWindow();
        // Dims the screen while the popup is open. The dismiss listener below undoes it.
        backgroundAlpha(0.5f);
        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
    }

    private void showCreateDiscountDialog() {
        InputDiscountDialog sure_cancel_dialog = new InputDiscountDialog(mContext, R.style.CustomProgressDialog);
        // The same translated text is passed as both the title and the hint. The value 4 is passed
        // through to InputDiscountDialog.
        sure_cancel_dialog.setcontent(TranslationConfig.Enterdiscount(), TranslationConfig.Enterdiscount(), 4);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = sure_cancel_dialog.dialog_content.getText().toString().trim();
                // Empty input just closes the dialog without a message.
                if (!msg.equals("")) {
                    double discount = 0.0;
                    try {
                        // Unparseable text leaves discount at 0, which leads to the invalid-value
                        // toast below.
                        discount = Double.parseDouble(msg);
                    } catch (NumberFormatException e) {

                    }
                    if (discount > 0) {
                        // The value is entered on a tens scale, for example 8, and createDiscount
                        // converts it.
                        createDiscount(discount);
                    } else {
                        MyToastUtils.showShort(TranslationConfig.Pleaseenteravaliddiscountvalue());
                    }
                }
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    /**
     * Registers the custom discount with the server. The price and amount change only after the
     * server reports success.
     */
    private void createDiscount(double discount) {
        OkGoUtils.createDiscount(this, discount, new ApiRespCallBack<ApiResp>() {
            @Override
            protected void onStatesSuccess(ApiResp bean) {
                // Converts the tens scale to a multiplier: 8 becomes 0.8, shown again as 8. With a
                // list price of 20, the unit price becomes 16.
                costDiscount = discount / 10.0;
                etDiscountPrice.setText(StringFormatUtils.formatDouble2(costDiscount * 10) + " " + TranslationConfig.rate());
                setSelectNumberWithCheck(etNumber.getDecimalValue(), 1);
                etPrice.setDecimalValue(tvPrice.getDecimalValue().doubleValue() * costDiscount);
            }

            @Override
            protected void onStatesError(ApiResp bean) {
                // The server's own message is shown, and the price and discount stay unchanged.
                MyToastUtils.showShort(bean.getMessage());
            }
        });
    }

    @OnClick({R.id.btnTopLeft, R.id.etNumber, R.id.ivSubtract, R.id.ivAdd, R.id.ivIcon, R.id.tvConfirm, R.id.pvIconLager, R.id.tvRemark,
            R.id.etDiscountPrice, R.id.rlDiscount, R.id.rlOperator})
    public void onViewClicked(View view) {
        // Dispatches every click bound above by view id.
        switch (view.getId()) {
            case R.id.btnTopLeft:
                addBuyCart();
                break;
            case R.id.etNumber:
                // Opens the quantity picker and dims the background until its dismiss listener
                // restores it.
                quantityPop.showPopupWindow();
                backgroundAlpha(0.5f);
                break;
            case R.id.ivSubtract:
                // The quantity is kept above 0 here. Only the etype 4 upper cap is
                // enforced in setSelectNumberWithCheck.
                if (etNumber.getDecimalValue() - 1 > 0) {
                    setSelectNumberWithCheck(etNumber.getDecimalValue() - 1, 1);
                }
                break;
            case R.id.ivAdd:
                // Adds one. Items with etype 4 are capped at 1 inside setSelectNumberWithCheck.
                setSelectNumberWithCheck(etNumber.getDecimalValue() + 1, 1);
                break;
            case R.id.ivIcon:
                // Loads the mid-size image into the zoomable view and shows the overlay. Tapping
                // the zoom view hides it again.
                GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrl(buyCartGoods.getMidImg()), pvIconLager, null, R.drawable.ic_goods_noimg);
                llConfirm.setVisibility(View.VISIBLE);
                pvIconLager.setVisibility(View.VISIBLE);
                break;
            case R.id.pvIconLager:
                llConfirm.setVisibility(View.GONE);
                pvIconLager.setVisibility(View.GONE);
                break;
            case R.id.tvConfirm:
                addBuyCart();
                break;
            case R.id.tvRemark:
                Bundle bundle1 = new Bundle();
                // The remark is edited in EditTextAreaActivity under request 102, with a
                // 100-character limit and the current text and hint passed along. The result
                // arrives in onActivityResult.
                bundle1.putInt("editType", 1);
                bundle1.putInt("editMaxLength", 100);
                bundle1.putString("editStr", tvRemark.getText().toString());
                bundle1.putString("editHintStr", tvRemark.getHint().toString());
                intent2ActivityForResult(EditTextAreaActivity.class, 102, bundle1);
                break;
            case R.id.etDiscountPrice:
            case R.id.rlDiscount:
                // Without the order-discount permission, a dialog is shown and the discount list
                // is not fetched.
                if (!AppRunCache.containsPermissions("orders.orders.modify-order.order-discount")) {
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission() + "！");
                    return;
                }
                getSalesPromotions();
                break;
            case R.id.rlOperator:
                // Config version "1" blocks changing staff before the permission check is made.
                if ("1".equals(shareIns.into().getConfigVersion())) {
                    MyToastUtils.showShort(TranslationConfig.Thefreeversiondoesnotsupportchanging());
                    return;
                }
                if (!AppRunCache.containsPermissions("orders.orders.modify-order.cashier")) {
                    MyToastUtils.showShort(TranslationConfig.Nopermission() + "！");
                    return;
                }
                // The popup loads operators into operatorList. The user's choice returns through
                // onOperatorSelect.
                operatorPop.getSalesOperators(operatorList);
                backgroundAlpha(0.5f);
                break;
            default:
                break;
        }
    }


    /**
     * Renders the amount into the confirm button with two decimals. For example, 48 becomes "小计
     * ¥48.00".
     */
    private void updateConfirmButton() {
        double sumPrice = tvAmount.getDecimalValue();
        String text = String.format("小计 ¥%.2f", sumPrice);
        tvConfirm.setText(text);
    }

    //设置加减选择的数量
    private void setSelectNumberWithCheck(double number, double discount) {
        // 1) etype 为 4 的商品：数量不超过 1
        if (buyCartGoods.getEtype() == 4 && number > 1) {
            number = 1;
        }
        // 2) 记录当前输入框的光标位置
        int cursorPos = etNumber.getSelectionStart();
        etNumber.setDecimalValue(number);
        // Reads the quantity back from the field so the amount uses the value actually displayed.
        tvAmount.setDecimalValue(etPrice.getDecimalValue().doubleValue() * etNumber.getDecimalValue().doubleValue() * discount);
        updateConfirmButton();
    }

    //确定加入购物车
    private void addBuyCart() {
        try {
            // Copies each view into buyCartGoods before posting.
            buyCartGoods.setNumber(etNumber.getDecimalValue());
            buyCartGoods.setIsPoints(swPoint.isChecked() ? 1 : 0);
            // The stored list price is kept when its whole-unit value is at least that of the
            // edited unit price after ItemOut. Otherwise the edited price, converted through its
            // string form, replaces it.
            buyCartGoods.setPrice(buyCartGoods.getPrice().longValue() >=
                    StringFormatUtils.ItemOut(new BigDecimal(etPrice.getDecimalValue().doubleValue())).longValue() ? buyCartGoods.getPrice() :
                    StringFormatUtils.ItemOut(new BigDecimal(Double.toString(etPrice.getDecimalValue().doubleValue()))));
            // The discounted price is derived as amount ÷ quantity. For example, an amount of 45
            // over a quantity of 3 stores 15 after formatting and ItemOut.
            buyCartGoods.setDctprice(StringFormatUtils.ItemOut(new BigDecimal(StringFormatUtils.formatDouble(tvAmount.getDecimalValue().doubleValue() / etNumber.getDecimalValue().doubleValue()))));
            buyCartGoods.setRemark(EmptyUtils.isNotEmpty(tvRemark.getText().toString()) ? tvRemark.getText().toString() : "");
            buyCartGoods.setSalesName(tvOperator.getText().toString());
            // Holders are replaced only when a staff list exists, so an empty list leaves the
            // item's holders as they were.
            if (EmptyUtils.isNotEmpty(operatorIdList)) {
                buyCartGoods.setHolders(operatorIdList);
            }
            // An exact double comparison decides whether a manual amount was entered. With
            // quantity 3, price 16 and amount 45, the total amount is saved as 45.
            if (tvAmount.getDecimalValue().doubleValue() != etNumber.getDecimalValue().doubleValue() * etPrice.getDecimalValue().doubleValue()) {
                buyCartGoods.setTotalAmount(tvAmount.getDecimalValue());
            }
            // Hands the edited item to the order screen as an AddGoods event, then closes.
            EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("AddGoods", buyCartGoods));
            finish();
        } catch (Exception e) {

        }

    }

    @Override
    public boolean handleMessage(Message msg) {
        int what = msg.what;
        switch (what) {
            case 0:
                setSelectNumberWithCheck(etNumber.getDecimalValue(), 1);
                updateConfirmButton();
                break;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 102:
                    try {
                        String resultStr = data.getStringExtra("ResultStr");
                        tvRemark.setText(resultStr);
                    } catch (Exception e) {

                    }

                    break;
            }
        }

    }
}
