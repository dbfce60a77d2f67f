/*
 * Shows one cart line for editing and sends the edited line back. The cart line arrives in the
 * data bundle under "BuyCartGoodsBean". Its picture, name, retail price, sales price, discount
 * rate, quantity and points switch fill the views. Two watchers keep sales price and discount rate
 * in step, each detaching the other while it writes. Quantity edits are checked 800 ms after the
 * last change through handleMessage, and the plus and minus buttons are checked at once. The
 * confirm button copies the views into the bean, posts it on EventBus and closes; the other exits
 * discard the edits.
 */
package com.MelneRel.ui.sales.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.ui.sales.model.BuyCartGoodsBean;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.widget.MyTextWatcher;
import com.AlriTec.util.Util;
import com.MelneRel.five.widget.ImageType;
import com.github.chrisbanes.photoview.PhotoView;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalEditText;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情
 */
public class SalesDetailActivity extends BaseActivity {
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.ivIcon)
    ImageType ivIcon;
    @BindView(R.id.pvIconLager)
    PhotoView pvIconLager;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPrice)
    ParfoisDecimalTextView tvPrice;
    @BindView(R.id.etSalesPrice)
    ParfoisDecimalEditText etSalesPrice;
    @BindView(R.id.tvSalesPrice)
    TextView tvSalesPrice;
    @BindView(R.id.tvSalesDiscount)
    ParfoisDecimalEditText tvSalesDiscount;
    @BindView(R.id.tvNumber)
    ParfoisDecimalEditText tvNumber;
    @BindView(R.id.switchProductPoint) //产生积分switch
            SwitchCompat switchProductPoint;

    /**
     * Cart line being edited. The views change only it; it is updated from them in addToBuyCart,
     * and nowhere else.
     */
    private BuyCartGoodsBean bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sales_detail);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        ButterKnife.bind(this);//绑定控件
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        try {
            // Any exception here, including a failed cast, is printed and finishes the activity.
            bean = (BuyCartGoodsBean) getData().getSerializable("BuyCartGoodsBean");
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

        etSalesPrice.setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText(getText(R.string.Open_bill_txt_SalesDetail));
        txtTitleRightName.setVisibility(View.GONE);

        GlideUtils.loadImage(mContext, bean.getPicUrl(), ivIcon, null, R.drawable.ic_goods_noimg);
        GlideUtils.loadImage(mContext, bean.getGoodsOriginalPicUrl(), pvIconLager, null, null);

        tvName.setText(bean.getCartItemName());

        tvPrice.setDecimalValue(bean.getPrice()); //零售价
        etSalesPrice.setDecimalValue(bean.getTempPrice()); //销售价
        // The bean stores the fraction taken off, while the field shows a tenths scale. A discount
        // of 0.2 shows (1 - 0.2) * 10 = 8, meaning 8 tenths of retail. addToBuyCart applies the
        // reverse mapping.
        tvSalesDiscount.setDecimalValue((1- bean.getDiscount()) * 10);//折扣率
        tvNumber.setDecimalValue(bean.getQuantity()); //商品数
        switchProductPoint.setChecked(bean.isProductPoint());//产生积分switch
        etSalesPrice.addTextChangedListener(textWatcherPrice);//价格
        tvSalesDiscount.addTextChangedListener(textWatcherDiscount);
        //数量变化后延迟校验库存
        tvNumber.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                tvNumber.removeTextChangedListener(this);//防止系统自动更改 监听
                // Clearing a pending message 0 before posting restarts the 800 ms wait. Typing
                // "12" therefore runs one stock check, 800 ms after the last key.
                mHandler.removeMessages(0);
                mHandler.sendEmptyMessageDelayed(0, 800);
                tvNumber.addTextChangedListener(this);
            }
        });
        // Without the price-change permission, the price field cannot take focus, so it cannot be
        // typed into. A tap shows a no-permission dialog instead. The discount field below is
        // guarded the same way.
        if (!AppRunCache.containsPermissions("orders.orders.modify-order.item-effect-fee")) { //无改价权限
            etSalesPrice.setFocusable(false);
            etSalesPrice.setFocusableInTouchMode(false);
            etSalesPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                }
            });
        }
        if (!AppRunCache.containsPermissions("orders.orders.modify-order.item-discount")) { //无打折权限
            tvSalesDiscount.setFocusable(false);
            tvSalesDiscount.setFocusableInTouchMode(false);
            tvSalesDiscount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                }
            });
        }
    }

    //点击事件
    @OnClick({R.id.btnTopLeft, R.id.ivIcon, R.id.pvIconLager,  R.id.ivSubtract, R.id.ivAdd, R.id.btnSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.ivIcon:
                pvIconLager.setVisibility(View.VISIBLE);//显示原图
                break;
            case R.id.pvIconLager:
                pvIconLager.setVisibility(View.GONE);//隐藏原图
                break;
            case R.id.ivSubtract://减
                // Both steps go through the clamp, so minus at 0 stays 0, and plus at the stock
                // limit stays at the limit when negative stock is not allowed.
                setSelectNumberWithCheck(tvNumber.getDecimalValue() - 1);
                break;
            case R.id.ivAdd://加
                setSelectNumberWithCheck(tvNumber.getDecimalValue() + 1);
                break;
            case R.id.btnSure://确定
                addToBuyCart();
                break;
        }
    }

    /**
     * 设置数量：不小于0，非负库存模式下不超过库存
     *
     * @param number 目标数量
     */
    private void setSelectNumberWithCheck(double number) {
        // Clamp example: with stock 5 and negative stock not allowed, 7 becomes 5 and -1 becomes
        // 0. With negative stock allowed, 7 stays 7.
        if (number <= 0) {//数量不能为负
            number = 0;
        }
        if (!bean.isAllowNegativeQuantity()//非负库存模式
                && bean.getGoodsQuantity() < number) {//数量大于库存
            number = bean.getGoodsQuantity(); //库存
        }
        // The cursor is saved before the text is replaced, then capped at the new length. Clamping
        // "10" to "5" would otherwise place it past the end.
        int position = tvNumber.getSelectionStart();
        tvNumber.setDecimalValue(number);

        tvNumber.setSelection(Math.min(position, tvNumber.length()));
    }

    //输入金额的时候
    private MyTextWatcher textWatcherPrice = new MyTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Rate is sales over retail, capped at 1. Retail 50 with sales 40 gives 0.8, shown as
            // 8; sales 60 gives 1, shown as 10.
            double discount = etSalesPrice.getDecimalValue() / tvPrice.getDecimalValue();
            discount = Math.min(1, discount);
            // Detaching the discount watcher stops this write from recomputing the price, which
            // would fire this watcher again.
            tvSalesDiscount.removeTextChangedListener(textWatcherDiscount);
            tvSalesDiscount.setDecimalValue(discount * 10);
            tvSalesDiscount.addTextChangedListener(textWatcherDiscount);
        }
    };
    //输入折扣率的时候
    private MyTextWatcher textWatcherDiscount = new MyTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Inverse of the price watcher: rate 8 with retail 50 gives 8 / 10 * 50 = 40.
            double price = tvSalesDiscount.getDecimalValue() / 10 * tvPrice.getDecimalValue();
            etSalesPrice.removeTextChangedListener(textWatcherPrice);
            etSalesPrice.setDecimalValue(price);
            etSalesPrice.addTextChangedListener(textWatcherPrice);
        }
    };

    private void addToBuyCart() {
        // Both price fields take the sales price. Both discount fields take the fraction off, so
        // rate 8 stores 1 - 0.8 = 0.2.
        bean.setTempPrice(etSalesPrice.getDecimalValue());//销售价
        bean.setTempDisPrice(etSalesPrice.getDecimalValue());
        bean.setQuantity(tvNumber.getDecimalValue()); //数量
        bean.setDiscount(1 - tvSalesDiscount.getDecimalValue() / 10); //折扣
        bean.setProductPoint(switchProductPoint.isChecked());//是否加分
        bean.setTempDiscount(1 - tvSalesDiscount.getDecimalValue() / 10); //折扣
        // The updated bean goes to subscribers of BuyCartGoodsBean on the default bus. Only this
        // path sends the edits.
        EventBus.getDefault().post(bean);//返回数据
        finish();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // After the debounce, the typed quantity is run through the same clamp as the plus
                // and minus buttons.
                setSelectNumberWithCheck(tvNumber.getDecimalValue());
                break;
        }
        return super.handleMessage(msg);
    }

}
