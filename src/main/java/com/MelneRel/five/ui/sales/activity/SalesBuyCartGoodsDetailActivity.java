/*
 * A screen for editing one cart item, which reads a BuyCartGoodsBean from the launch data and
 * shows its image, name, original price, sale price, discount, quantity and points switch. The
 * sale-price and discount fields each recompute the other as the user types. Quantity edits are
 * clamped after an 800 ms pause, through a Handler message handled in handleMessage. On confirm,
 * the edited values are written back into the same bean, posted on the default EventBus, and the
 * screen closes.
 */
package com.MelneRel.five.ui.sales.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppRunCache;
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

public class SalesBuyCartGoodsDetailActivity extends BaseActivity {

    @BindView(R.id.pvSalesBuyCartGoodsDetailIconLager)
    PhotoView pvSalesBuyCartGoodsDetailIconLager; //原图
    @BindView(R.id.ivSalesBuyCartGoodsDetailIcon)
    ImageType ivSalesBuyCartGoodsDetailIcon; //商品图片
    @BindView(R.id.tvSalesBuyCartGoodsDetailName)
    TextView tvSalesGoodsDetailName; //商品名称

    @BindView(R.id.tvSalesBuyCartGoodsDetailPrice)
    ParfoisDecimalTextView tvSalesBuyCartGoodsDetailPrice; //商品原价格
    @BindView(R.id.tvSalesBuyCartGoodsDetailSalesPrice)
    ParfoisDecimalEditText tvSalesBuyCartGoodsDetailSalesPrice; //商品现价格
    @BindView(R.id.tvSalesBuyCartGoodsDetailSalesDiscount)
    ParfoisDecimalEditText tvSalesBuyCartGoodsDetailSalesDiscount;//商品折扣
    @BindView(R.id.tvSalesBuyCartGoodsDetailNumber)
    ParfoisDecimalEditText tvSalesBuyCartGoodsDetailNumber; //选择商品数量
    @BindView(R.id.switchSalesBuyCartGoodsDetailProductPoint)
    SwitchCompat switchSalesBuyCartGoodsDetailProductPoint; //积分开关

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;

    private BuyCartGoodsBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sales_goods_detail);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        try {
            // If the cast or lookup throws, the screen is finished.
            bean = (BuyCartGoodsBean) getData().getSerializable("BuyCartGoodsBean");
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText(getText(R.string.Open_bill_txt_SalesDetail));
        txtTitleRightName.setVisibility(View.GONE);
        GlideUtils.loadImage(mContext,bean.getPicUrl(),ivSalesBuyCartGoodsDetailIcon,null,R.drawable.ic_goods_noimg);
        GlideUtils.loadImage(mContext,bean.getPicUrl(),pvSalesBuyCartGoodsDetailIconLager,null,R.drawable.ic_goods_noimg);
        tvSalesGoodsDetailName.setText(bean.getCartItemName());
        tvSalesBuyCartGoodsDetailPrice.setDecimalValue(bean.getPrice());
        tvSalesBuyCartGoodsDetailSalesPrice.setDecimalValue(bean.getTempPrice());
        // The bean stores a discount fraction, but the field shows its complement times ten. For
        // example, a bean discount of 0.2 shows as 8.0. addToBuyCart applies the inverse.
        tvSalesBuyCartGoodsDetailSalesDiscount.setDecimalValue((1 - bean.getDiscount()) * 10);
        tvSalesBuyCartGoodsDetailNumber.setDecimalValue(bean.getQuantity());
        switchSalesBuyCartGoodsDetailProductPoint.setChecked(bean.isProductPoint());
        // The watchers are attached only after the initial values are set, so filling the fields
        // here does not make the price and discount fields overwrite each other.
        tvSalesBuyCartGoodsDetailSalesPrice.addTextChangedListener(textWatcherPrice);
        tvSalesBuyCartGoodsDetailSalesDiscount.addTextChangedListener(textWatcherDiscount);
        tvSalesBuyCartGoodsDetailNumber.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each change cancels any pending clamp message and schedules a new one 800 ms
                // later, so setSelectNumberWithCheck runs only once typing pauses.
                tvSalesBuyCartGoodsDetailNumber.removeTextChangedListener(this);
                mHandler.removeMessages(0);
                mHandler.sendEmptyMessageDelayed(0,800);
                tvSalesBuyCartGoodsDetailNumber.addTextChangedListener(this);
            }
        });
        // Without this permission, the sale-price field cannot take focus, and tapping it only
        // shows a no-permission dialog.
        if(!AppRunCache.containsPermissions("orders.orders.modify-order.item-effect-fee")){
            tvSalesBuyCartGoodsDetailSalesPrice.setFocusable(false);
            tvSalesBuyCartGoodsDetailSalesPrice.setFocusableInTouchMode(false);
            tvSalesBuyCartGoodsDetailSalesPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.dialogMsgShow(mContext,"您暂无此项操作的权限！");
                }
            });
        }
        // The same lock is applied to the discount field, under its own permission string.
        if(!AppRunCache.containsPermissions("orders.orders.modify-order.item-discount")){
            tvSalesBuyCartGoodsDetailSalesDiscount.setFocusable(false);
            tvSalesBuyCartGoodsDetailSalesDiscount.setFocusableInTouchMode(false);
            tvSalesBuyCartGoodsDetailSalesDiscount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.dialogMsgShow(mContext,"您暂无此项操作的权限！");
                }
            });
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case 0:
                // Message 0 is the delayed quantity clamp scheduled by the quantity watcher.
                setSelectNumberWithCheck(tvSalesBuyCartGoodsDetailNumber.getDecimalValue());
                break;
        }
        return super.handleMessage(msg);
    }

    /**
     * Clamps the quantity to at least 0. Unless the bean allows negative stock, it also caps the
     * quantity at the bean's goods quantity. For example, with stock 5, a typed 8 becomes 5, and
     * -1 becomes 0. The cursor position is kept, limited to the new text length.
     */
    private void setSelectNumberWithCheck(double num){
        if(num <= 0)num = 0;
        if(!bean.isAllowNegativeQuantity() && bean.getGoodsQuantity() < num)num = bean.getGoodsQuantity();//负库存限制
        int start = tvSalesBuyCartGoodsDetailNumber.getSelectionStart();
        tvSalesBuyCartGoodsDetailNumber.setDecimalValue(num);
        tvSalesBuyCartGoodsDetailNumber.setSelection(Math.min(start,tvSalesBuyCartGoodsDetailNumber.length()));
    }

    private MyTextWatcher textWatcherPrice = new MyTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Sale price divided by original price, capped at 1, then shown times ten. For
            // example, 50 over 100 gives 0.5, shown as 5.0.
            double discount = tvSalesBuyCartGoodsDetailSalesPrice.getDecimalValue() / tvSalesBuyCartGoodsDetailPrice.getDecimalValue();
            discount = Math.min(1, discount);
            // The discount watcher is detached while the field is set, so its own recalculation of
            // the price does not run and loop back here.
            tvSalesBuyCartGoodsDetailSalesDiscount.removeTextChangedListener(textWatcherDiscount);
            tvSalesBuyCartGoodsDetailSalesDiscount.setDecimalValue(discount * 10);
            tvSalesBuyCartGoodsDetailSalesDiscount.addTextChangedListener(textWatcherDiscount);
        }
    };
    private MyTextWatcher textWatcherDiscount = new MyTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Inverse of the price watcher: the shown discount over ten, times the original price.
            // For example, 8 on 100 gives 80. Unlike the price watcher, there is no cap here.
            double price = tvSalesBuyCartGoodsDetailSalesDiscount.getDecimalValue() / 10 * tvSalesBuyCartGoodsDetailPrice.getDecimalValue();
            tvSalesBuyCartGoodsDetailSalesPrice.removeTextChangedListener(textWatcherPrice);
            tvSalesBuyCartGoodsDetailSalesPrice.setDecimalValue(price);
            tvSalesBuyCartGoodsDetailSalesPrice.addTextChangedListener(textWatcherPrice);
        }
    };

    @OnClick({R.id.pvSalesBuyCartGoodsDetailIconLager, R.id.ivSalesBuyCartGoodsDetailIcon, R.id.ivSalesBuyCartGoodsDetailSubtract, R.id.ivSalesBuyCartGoodsDetailAdd, R.id.btnSalesBuyCartGoodsDetailSure,R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pvSalesBuyCartGoodsDetailIconLager: //商品原图关闭
                pvSalesBuyCartGoodsDetailIconLager.setVisibility(View.GONE);
                break;
            case R.id.ivSalesBuyCartGoodsDetailIcon: //商品原图显示
                pvSalesBuyCartGoodsDetailIconLager.setVisibility(View.VISIBLE);
                break;
            case R.id.ivSalesBuyCartGoodsDetailSubtract: //数量减少
                // Both step buttons pass the adjusted value through the same clamp as typed input.
                setSelectNumberWithCheck(tvSalesBuyCartGoodsDetailNumber.getDecimalValue() - 1);
                break;
            case R.id.ivSalesBuyCartGoodsDetailAdd: //数量增加
                setSelectNumberWithCheck(tvSalesBuyCartGoodsDetailNumber.getDecimalValue() + 1);
                break;
            case R.id.btnSalesBuyCartGoodsDetailSure://添加到购物车
                addToBuyCart();
                break;
            case R.id.btnTopLeft:
                finish();
                break;
        }
    }

    private void addToBuyCart() {
        // Clamps now rather than waiting for the delayed message, then cancels that message, so an
        // unclamped typed quantity is never saved and no clamp fires after the screen closes.
        setSelectNumberWithCheck(tvSalesBuyCartGoodsDetailNumber.getDecimalValue());
        mHandler.removeMessages(0);
        bean.setTempPrice(tvSalesBuyCartGoodsDetailSalesPrice.getDecimalValue());
        // Converts the shown value back to the bean's fraction. For example, 8 gives 0.2, the
        // inverse of the conversion in bindData.
        bean.setDiscount(1 - tvSalesBuyCartGoodsDetailSalesDiscount.getDecimalValue() / 10);
        bean.setQuantity(tvSalesBuyCartGoodsDetailNumber.getDecimalValue());
        bean.setProductPoint(switchSalesBuyCartGoodsDetailProductPoint.isChecked());
        bean.setTempDisPrice(tvSalesBuyCartGoodsDetailSalesPrice.getDecimalValue());
        bean.setTempDiscount(1 - tvSalesBuyCartGoodsDetailSalesDiscount.getDecimalValue() / 10);
        // Receivers get the same bean instance, now carrying the edited values.
        EventBus.getDefault().post(bean);
        finish();
    }

}
