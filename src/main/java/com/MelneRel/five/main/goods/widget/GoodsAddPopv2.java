/*
 * Shows a popup that lets the user pick how to add a product, and passes each choice to one
 * caller-supplied OnClickListener. The constructor inflates pop_goods_addv2 through
 * onCreatePopupView and binds its views with ButterKnife. It then fills every label from
 * TranslationConfig in en() and registers this class as the click handler in init(). onClick maps
 * the clicked container's id to one listener call, and the back key and the background view both
 * route to the listener's close(). Set a listener with setOnClickListener before the user taps,
 * because clicks that arrive with no listener are only logged.
 */
package com.MelneRel.five.main.goods.widget;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;

import razerdp.basepopup.BasePopupWindow;

public class GoodsAddPopv2 extends BasePopupWindow implements View.OnClickListener {
    /**
     * The single receiver of every choice. It is null until setOnClickListener is called, and
     * while it is null onClick does nothing but log.
     */
    private OnClickListener listener;
    @BindView(R.id.tv_goods_addv2_normalshop)
    LinearLayout tv_goods_addv2_normalshop;
    @BindView(R.id.tv_goods_addv2_fuwushop)
    LinearLayout tv_goods_addv2_fuwushop;
    @BindView(R.id.tv_goods_addv2_Timeshop)
    LinearLayout tv_goods_addv2_Timeshop;
    @BindView(R.id.tv_goods_addv2_snshop)
    LinearLayout tv_goods_addv2_snshop;
    @BindView(R.id.tv_goods_addv2_photo)
    LinearLayout tv_goods_addv2_photo;
    @BindView(R.id.tv_goods_addv2_album)
    LinearLayout tv_goods_addv2_album;
    @BindView(R.id.tv_pop_goods_addv2)
    RelativeLayout tv_pop_goods_addv2;

    @BindView(R.id.tv_pop_goods_addv2_choosetype)
    TextView tv_pop_goods_addv2_choosetype;
    @BindView(R.id.tv_pop_goods_addv2_normal)
    TextView tv_pop_goods_addv2_normal;
    @BindView(R.id.tv_pop_goods_addv2_normal_info)
    TextView tv_pop_goods_addv2_normal_info;

    @BindView(R.id.tv_pop_goods_addv2_service)
    TextView tv_pop_goods_addv2_service;
    @BindView(R.id.tv_pop_goods_addv2_service_info)
    TextView tv_pop_goods_addv2_service_info;

    @BindView(R.id.tv_pop_goods_addv2_Exprit)
    TextView tv_pop_goods_addv2_Exprit;
    @BindView(R.id.tv_pop_goods_addv2_Exprit_info)
    TextView tv_pop_goods_addv2_Exprit_info;

    @BindView(R.id.tv_pop_goods_addv2_SN)
    TextView tv_pop_goods_addv2_SN;
    @BindView(R.id.tv_pop_goods_addv2_SN_info)
    TextView tv_pop_goods_addv2_SN_info;

    @BindView(R.id.tv_pop_goods_addv2_photo)
    TextView tv_pop_goods_addv2_photo;
    @BindView(R.id.tv_pop_goods_addv2_album)
    TextView tv_pop_goods_addv2_album;

    @BindView(R.id.tv_pop_goods_addv2_photo_info)
    TextView tv_pop_goods_addv2_photo_info;
    @BindView(R.id.tv_pop_goods_addv2_photo_album)
    TextView tv_pop_goods_addv2_photo_album;




    String TAG="GoodsAdd";
    public GoodsAddPopv2(Context context) {
        // The Context must be an Activity, because this cast throws ClassCastException for any
        // other kind of Context.
        super((Activity) context);

        setBackPressEnable(true);
        // Binding has to come before en() and init(), since both dereference the @BindView fields,
        // which stay null until this call fills them from the inflated popup view.
        ButterKnife.bind(this, getPopupWindowView());
        en();
        init();
    }
    private void en(){
        tv_pop_goods_addv2_choosetype.setText(TranslationConfig.Pleaseselecttheproducttype());
        tv_pop_goods_addv2_normal.setText(TranslationConfig.PhysicalProduct());
        tv_pop_goods_addv2_normal_info.setText(TranslationConfig.ForStandardProductsRequiringDelivery());
        tv_pop_goods_addv2_service.setText(TranslationConfig.ServicetypeProducts());
        tv_pop_goods_addv2_service_info.setText(TranslationConfig.ForServiceProductsLikeBeauty());
        tv_pop_goods_addv2_Exprit.setText(TranslationConfig.ProductsWithExpiryDate());
        tv_pop_goods_addv2_Exprit_info.setText(TranslationConfig.ForExpiryProducts());
        tv_pop_goods_addv2_SN.setText(TranslationConfig.ProductswithSN());
        tv_pop_goods_addv2_SN_info.setText(TranslationConfig.ForSNProductslikeElectronics());
        tv_pop_goods_addv2_photo.setText(TranslationConfig.BulkProductImport());
        tv_pop_goods_addv2_photo_info.setText(TranslationConfig.ForProductsRequiringPurchaseOrder());
        tv_pop_goods_addv2_album.setText(TranslationConfig.importproductExcelspreadsheet());
        tv_pop_goods_addv2_photo_album.setText(TranslationConfig.suitableforExcelspreadsheetimport());

    }
    /**
     * The same handler serves all seven clickable views and onClick tells them apart by view id,
     * so a new option needs both a listener registered here and a case added there.
     */
    private void init() {
        tv_goods_addv2_normalshop.setOnClickListener(this);
        tv_goods_addv2_fuwushop.setOnClickListener(this);
        tv_goods_addv2_Timeshop.setOnClickListener(this);
        tv_goods_addv2_snshop.setOnClickListener(this);

        tv_goods_addv2_photo.setOnClickListener(this);
        tv_goods_addv2_album.setOnClickListener(this);
        tv_pop_goods_addv2.setOnClickListener(this);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_goods_addv2);
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        // Fades the popup in from fully transparent to fully opaque.
        return new AlphaAnimation(0, 1);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    /**
     * Notifies the listener before dismissing, so the listener's close() runs while the popup is
     * still showing.
     */
    public void onBackPressed() {
        Log.i(TAG, "onBackPressed: ");
        if (listener!=null){
            listener.close();
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        Log.i(TAG, "onClick: get "+v.getId()+"list"+listener);
        if (listener!=null) {
            // Unlike onBackPressed, a tap on the background view only calls close() and does not
            // dismiss here, which leaves dismissal to the listener. The three add-product
            // containers share onGoodsAddClick and differ only by the code passed: 1 for the
            // normalshop view, 2 for Timeshop and 3 for snshop.
            switch (v.getId()){
                case R.id.tv_pop_goods_addv2://关闭弹窗
                    listener.close();
                    break;
                case R.id.tv_goods_addv2_normalshop://添加普通商品
                    listener.onGoodsAddClick(1);
                    break;
                case R.id.tv_goods_addv2_fuwushop://添加服务商品
                    listener.onGoodsServiceAddClick();
                    break;
                case R.id.tv_goods_addv2_Timeshop://添加保质期商品
                    listener.onGoodsAddClick(2);
                    break;
                case R.id.tv_goods_addv2_snshop://添加多序列商品
                    listener.onGoodsAddClick(3);
                    break;
                case R.id.tv_goods_addv2_photo://批量导入拍照
                    listener.onGoodsPhotoAddClick();
                    break;
                case R.id.tv_goods_addv2_album://Excel表格导入
                    listener.onGoodsExcelAddClick();
                    break;
            }
        }
    }

    public void setOnClickListener(OnClickListener clickintface) {
        listener = clickintface;
    }

    /**
     * Receives the popup's choices. onGoodsExcelAddClick has an empty default, so an implementer
     * may leave it out, and the spreadsheet option then does nothing when tapped.
     */
    public interface OnClickListener {
        void close();

        /**
         * kd_type is 1, 2 or 3, as sent by onClick; no other value is produced in this class.
         */
        void onGoodsAddClick(int kd_type);

        void onGoodsServiceAddClick();

        void onGoodsPhotoAddClick();

        default void onGoodsExcelAddClick() {

        }
    }
}
