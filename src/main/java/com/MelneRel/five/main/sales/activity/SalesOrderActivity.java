/*
 * Runs the sales order screen of a point-of-sale flow: it keeps the shopping cart and the selected
 * member, and hosts three product-picking fragments that are switched by tab. Fragments, popups
 * and other screens talk to it through EventBus MessageEvents handled in onMessageEvent, which add
 * or replace cart lines, set member or operator data, or change the visible fragment. After each
 * cart change, updateBuyCart recomputes the quantity and amount badges and posts refresh events
 * back to the fragments. From here the cart is sent to the receipt screen, or saved as a suspended
 * ticket through a network call that creates a new ticket or updates the one the cart was loaded
 * from.
 */
package com.MelneRel.five.main.sales.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.five.basic.FragmentKeyeventListener;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.activity.MemberActivity;
import com.MelneRel.five.main.member.model.MemberDetail;
import com.MelneRel.five.main.sales.fragment.SalesGoodsFragment;
import com.MelneRel.five.main.sales.fragment.SalesQuickFragment;
import com.MelneRel.five.main.sales.fragment.SalesScanFragment;
import com.MelneRel.five.main.sales.model.OperatorBean;
import com.MelneRel.five.main.sales.model.RefreshGoodsPost;
import com.MelneRel.five.main.sales.model.RefreshGoodsResp;
import com.MelneRel.five.main.sales.model.SalesGoods;
import com.MelneRel.five.main.sales.widget.BuyCartPopup_v2;
import com.MelneRel.five.main.ticket.activity.TicketActivity;
import com.MelneRel.five.main.ticket.model.TicketAdd;
import com.MelneRel.five.main.ticket.model.TicketUpdate;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.InputDiscountDialog;
import com.MelneRel.five.widget.MemberDetailDialog;
import com.MelneRel.five.widget.Sure_cancel_MyDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class SalesOrderActivity extends BaseActivity {
    @BindView(R.id.tvPresets)
    TextView tvPresets;
    @BindView(R.id.tvCustom)
    TextView tvCustom;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.imType)
    AvatarImageView imType;
    @BindView(R.id.tvMemberName)
    TextView tvMemberName;
    @BindView(R.id.ivMemberArrow)
    ImageView ivMemberArrow;
    @BindView(R.id.tvMemberDis)
    TextView tvMemberDis;
    @BindView(R.id.tvBuyQuantity)
    ParfoisDecimalTextView tvBuyQuantity;
    @BindView(R.id.tvBuyAmount)
    ParfoisDecimalTextView tvBuyAmount;
    @BindView(R.id.tvTicket)
    TextView tvTicket;
    @BindView(R.id.tvReceipt)
    TextView tvReceipt;
    @BindView(R.id.imgLarge)
    ImageView imgLarge;
    @BindView(R.id.rlTitN)
    LinearLayout rlTitN;
    @BindView(R.id.rlTab)
    RelativeLayout rlTab;

    @BindView(R.id.tv_sales_order_OpenOrder)
    TextView tv_sales_order_OpenOrder;

    /**
     * The three pages stacked in R.id.rlSalesOrder; fmScan is only loaded on non-PDA devices, and
     * showHideFragment switches which one is visible.
     */
    private BaseFragment fmGoods;
    private BaseFragment fmScan;
    private BaseFragment fmQuick;
    /**
     * Built with buyCartList itself, so the popup shows the same list object that this activity
     * edits.
     */
    private BuyCartPopup_v2 buyCartPopup;
    /**
     * Created once in initVariables and never reassigned; every update clears and refills or
     * mutates this instance, because the popup and the fragment argument bundle hold this same
     * reference.
     */
    private List<SalesGoods> buyCartList;
    /**
     * Filled only by the "UpdateMember" event; forwarded to the receipt screen and turned into
     * operatorIdList.
     */
    private List<OperatorBean> operatorList;
    /**
     * Integer ids from operatorList, used as the default holders for any cart line that has none
     * of its own when a ticket is saved.
     */
    private List<Integer> operatorIdList;

    /**
     * Set when the cart was opened from a suspended ticket; a non-empty value makes initTicket
     * update that ticket instead of creating a new one.
     */
    private String ticketId;
    private String memberId;
    private String memberName;
    private String memberRankName;
    private String memberFunctionIcons;//会员头像
    private String memberIsNeedPwd;//会员是否需要密码

    /**
     * Read from the "memberDetail" extra; when true, updateBuyCart posts "UpdateGoods" to the
     * goods fragment even if no member is selected.
     */
    boolean isDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before en and initVariables, which write to the bound views.
        // Registering with EventBus here lets events posted from the fragments reach this activity
        // from the start; the fragments are attached later, in bindData.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sales_order);
        Util.setWindowStatusBarColor(SalesOrderActivity.this, R.color.color_f9d56a);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setWindow();
        en();
        initVariables();
        bindData();
        Log.i(TAG, "onCreate: ");
    }

    /**
     * Replaces the tab, button and member labels with the strings from TranslationConfig.
     */
    private void en() {
        tvPresets.setText(TranslationConfig.Quickentry());
        tvCustom.setText(TranslationConfig.payment());
        tvTicket.setText(TranslationConfig.suspendSale());
        tvReceipt.setText(TranslationConfig.processPayment());
        tvMemberName.setText(TranslationConfig.selectMember());
        tv_sales_order_OpenOrder.setText(TranslationConfig.back());
    }

    String TAG = "MainFramsd";

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first restores the tab bar and the goods page if a "closeTop" event hid it;
        // otherwise it asks before discarding a non-empty cart, or closes at once. Returning true
        // stops the default back handling in every branch.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (rlTab.getVisibility() == View.GONE) {
                showHideFragment(fmGoods);
                rlTab.setVisibility(View.VISIBLE);
            } else {
                if (EmptyUtils.isNotEmpty(buyCartList) && buyCartList.size() >= 1) {
                    ExitDialog();
                } else {
                    finish();
                }
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initVariables() {

        // Fragments and the cart list must exist before bindData hands them to the fragment
        // manager and puts them into the argument bundle.
        fmGoods = new SalesGoodsFragment();
        fmScan = new SalesScanFragment();
        fmQuick = new SalesQuickFragment();

        buyCartList = new ArrayList<>();
        operatorIdList = new ArrayList<>();

        buyCartPopup = new BuyCartPopup_v2(mContext, buyCartList);
        // Empty placeholder; the cart-button click later installs the listener that restores the
        // window alpha.
        buyCartPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // Both popup buttons do nothing on an empty cart.
        buyCartPopup.setOnBottomButtonClickListener(new BuyCartPopup_v2.OnBottomButtonClickListener() {
            @Override
            public void onTicketClick() {
                if (buyCartList.size() > 0) initTicket();
            }

            @Override
            public void onReceiptClick() {
                if (buyCartList.size() > 0) receipt();
            }
        });

        try {
            // Restores a cart passed in by the caller, such as a suspended ticket; ticketId is
            // only read when that cart is non-empty, so an empty cart always starts as a new
            // ticket. Any exception in this block skips the rest of the restore, leaving member
            // fields unread.
            List<SalesGoods> buyCartList2 = (List<SalesGoods>) getData().getSerializable("buyCartList");
            if (EmptyUtils.isNotEmpty(buyCartList2)) {
                buyCartList.addAll(buyCartList2);
                ticketId = getData().getString("ticketId");
                updateBuyCart();
            }

            memberId = getData().getString("memberId");
            memberName = getData().getString("memberName");
            memberRankName = getData().getString("memberRankName");
            memberFunctionIcons = getData().getString("memberFunctionIcons");
            memberIsNeedPwd = getData().getString("memberIsNeedPwd");
            if (EmptyUtils.isNotEmpty(memberId)) {
                tvMemberName.setText(EmptyUtils.isNotEmpty(memberName) ? memberName : TranslationConfig.selectMember());
                ivMemberArrow.setVisibility(View.VISIBLE);
                tvMemberDis.setVisibility(View.VISIBLE);
                // The literal text "null" counts as no rank, so the rank label is cleared instead
                // of showing that word.
                if (EmptyUtils.isNotEmpty(memberRankName) && !memberRankName.equals("null")) {
                    tvMemberDis.setText(memberRankName);
                } else {
                    tvMemberDis.setText("");
                }
                if (EmptyUtils.isNotEmpty(memberFunctionIcons))
                    GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(memberFunctionIcons), imType, null, R.drawable.icon_avatar_bg, R.drawable.icon_avatar_bg);
                // Reprices the restored lines for this member, then fills in member details the
                // caller left out.
                updateMember();
                loadTicketMemberDetailIfNeeded();
            }

        } catch (Exception e) {
        }

        // Kept in its own try so the flag is still read when the restore above throws.
        try {
            isDetail = getData().getBoolean("memberDetail");
        } catch (Exception e) {
        }

    }

    @Override
    protected void bindData() {
        // One bundle is shared by all loaded fragments: it carries the cart list reference, and
        // the member id, "code" and "bindGoodsName" extras only when they are non-empty.
        Bundle bundle = new Bundle();
        bundle.putSerializable("buyCartList", (Serializable) buyCartList);
        if (EmptyUtils.isNotEmpty(memberId))
            bundle.putString("memberId", memberId);
        if (EmptyUtils.isNotEmpty(getData().getString("code")))
            bundle.putString("code", getData().getString("code"));
        if (EmptyUtils.isNotEmpty(getData().getString("bindGoodsName")))
            bundle.putString("bindGoodsName", getData().getString("bindGoodsName"));
        fmGoods.setArguments(bundle);
        fmQuick.setArguments(bundle);
        // The member arrow shows only when a name is known; without one, the label keeps its
        // earlier text.
        if (EmptyUtils.isNotEmpty(memberName)) {
            tvMemberName.setText(memberName);
            ivMemberArrow.setVisibility(View.VISIBLE);
        } else {
            ivMemberArrow.setVisibility(View.GONE);
        }
        Typeface fontFace = Typeface.createFromAsset(getAssets(), "fonts/OpenSansExtraBold.ttf");
        tvBuyAmount.setTypeface(fontFace);
        // Index 0 makes fmGoods the first visible page. On PDA devices the scan page is not
        // loaded; if the device check throws, all three pages are loaded.
        try {
            if (AppConfig.isPDA()) {
                loadMultipleRootFragment(R.id.rlSalesOrder, 0, fmGoods, fmQuick);
            } else {
                fmScan.setArguments(bundle);
                loadMultipleRootFragment(R.id.rlSalesOrder, 0, fmGoods, fmQuick, fmScan);
            }
        } catch (Exception e) {
            loadMultipleRootFragment(R.id.rlSalesOrder, 0, fmGoods, fmQuick, fmScan);
        }


        String storagePermission;
        // From Android 13 (TIRAMISU) image access uses READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            storagePermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        String[] permissions = new String[]{Manifest.permission.CAMERA, storagePermission};
        // When either permission is missing, an explanation dialog appears first; the system
        // request with code 10000 is sent only from its confirm button, and cancel just closes it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, storagePermission) != PackageManager.PERMISSION_GRANTED) {
            Sure_cancel_MyDialog myDialog = new Sure_cancel_MyDialog(this, R.style.CustomProgressDialog);
            myDialog.setcontent("权限说明", "为了正常使用扫描功能，需要获取相机和存储权限，用于拍照和保存扫描结果。", true);
            myDialog.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityCompat.requestPermissions(SalesOrderActivity.this, permissions, 10000);
                    myDialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog.dismiss();
                }
            });
            myDialog.show();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Calls the base-class destroymOrientation on every pause.
        destroymOrientation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only the request sent from bindData; the warning toast appears when the camera
        // was not granted, whatever the result for storage.
        if (requestCode == 10000) {
            boolean b1 = false;
            for (int i = 0; i < permissions.length; i++) {
                // 检查拍照权限
                if (Manifest.permission.CAMERA.equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    b1 = true;
                }
                if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[i])) {
                    boolean b2 = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                }
            }
            if (!b1) {
                MyToastUtils.showShort(TranslationConfig.Pleaseallowcameraaccessforeasyscanningduringcheckout());
            }
        }
    }


    @OnClick({R.id.btnTopLeft, R.id.tvCustom, R.id.tvPresets, R.id.rlCustom, R.id.rlPresets, R.id.tvSearch, R.id.rlBuyCart, R.id.tvTicket, R.id.tvReceipt, R.id.imgLarge, R.id.ivMemberArrow, R.id.llMember})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The tvCustom/rlCustom tab shows fmGoods and the tvPresets/rlPresets tab shows
            // fmQuick; each branch swaps the two tabs' text colours, icons and the header
            // background.
            case R.id.rlCustom:
            case R.id.tvCustom:
                tvPresets.setTextColor(Color.WHITE);
                tvCustom.setTextColor(Color.rgb(0x30, 0x2e, 0x37));
                Drawable nav_up = getResources().getDrawable(R.drawable.icon_order_uncheck_goods);
                // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be
                // set first or the icon is not shown.
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                tvPresets.setCompoundDrawables(nav_up, null, null, null);

                Drawable nav_up2 = getResources().getDrawable(R.drawable.icon_order_check_goods);
                nav_up2.setBounds(0, 0, nav_up2.getMinimumWidth(), nav_up2.getMinimumHeight());
                tvCustom.setCompoundDrawables(nav_up2, null, null, null);

                rlTitN.setBackgroundResource(R.drawable.bg_mem_right);

                showHideFragment(fmGoods);
                break;
            case R.id.rlPresets:
            case R.id.tvPresets:
                showHideFragment(fmQuick);
                tvCustom.setTextColor(Color.WHITE);
                Drawable nav_up3 = getResources().getDrawable(R.drawable.icon_order_check);
                nav_up3.setBounds(0, 0, nav_up3.getMinimumWidth(), nav_up3.getMinimumHeight());
                tvPresets.setCompoundDrawables(nav_up3, null, null, null);
                Drawable nav_up4 = getResources().getDrawable(R.drawable.icon_order_uncheck);
                nav_up4.setBounds(0, 0, nav_up4.getMinimumWidth(), nav_up4.getMinimumHeight());
                tvCustom.setCompoundDrawables(nav_up4, null, null, null);

                tvPresets.setTextColor(Color.rgb(0x30, 0x2e, 0x37));
                rlTitN.setBackgroundResource(R.drawable.bg_mem_left);
                break;

            // Same handling as the hardware back key in onKeyDown.
            case R.id.btnTopLeft:
                if (rlTab.getVisibility() == View.GONE) {
                    showHideFragment(fmGoods);
                    rlTab.setVisibility(View.VISIBLE);
                } else {
                    if (EmptyUtils.isNotEmpty(buyCartList) && buyCartList.size() >= 1) {
                        ExitDialog();
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.tvSearch:
                // Consumed by SalesGoodsFragment, which opens its search input.
                EventBus.getDefault().post(new SalesGoodsFragment.MessageEvent("OpenSearch"));
                break;
            case R.id.rlBuyCart:
                // Opening the popup dims the window to 0.5 alpha; the dismiss listener set each
                // time restores it to 1.
                if (buyCartList.size() > 0) {
                    buyCartPopup.showPopupWindow();
                    backgroundAlpha(0.5f);
                    buyCartPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            backgroundAlpha(1f);
                        }
                    });
                } else {
                    MyToastUtils.showShort(TranslationConfig.Youhavenotselectedanyproductsyet());
                }
                break;
            case R.id.tvTicket:
                if (buyCartList.size() > 0) {
                    initTicket();
                } else {
                    MyToastUtils.showShort(TranslationConfig.Youhavenotselectedanyproductsyet());
                }
                break;
            case R.id.tvReceipt:
                // A pending amount from a "Listen" event is first added as a one-unit quick-sale
                // line priced at that amount; if the cart already contains an equal line, its
                // number is raised instead. The amount is reset to 0 afterwards so the next tap
                // does not add it again.
                if (LisenRealMoney > 0) {
                    try {
                        SalesGoods salesGoods = new SalesGoods();
                        salesGoods.setName(TranslationConfig.quickSale());
                        BigDecimal bigDecimal = new BigDecimal(LisenRealMoney);
                        salesGoods.setPrice(StringFormatUtils.ItemOut(bigDecimal));
                        salesGoods.setNumber(1);
                        salesGoods.setIsPoints(1);
                        if (buyCartList.contains(salesGoods)) {
                            int indery = buyCartList.indexOf(salesGoods);
                            SalesGoods listTental = buyCartList.get(indery);
                            listTental.setNumber(listTental.getNumber() + salesGoods.getNumber());
                        } else {
                            buyCartList.add(salesGoods);
                        }
                        updateBuyCart();
                        LisenRealMoney = 0;
                    } catch (Exception e) {
                    }
                }
                if (buyCartList.size() > 0) {
                    receipt();
                } else {
                    MyToastUtils.showShort(TranslationConfig.Youhavenotselectedanyproductsyet());
                }
                break;
            case R.id.imgLarge:
                imgLarge.setVisibility(View.GONE);
                break;
            // Only opens the member detail dialog when a member is selected; re-selecting from it
            // opens MemberActivity with the same request code, 101, that onActivityResult handles.
            case R.id.ivMemberArrow:
                if (EmptyUtils.isNotEmpty(memberId)) {
                    MemberDetailDialog memberDetailDialog = new MemberDetailDialog(mContext, memberId);
                    memberDetailDialog.setOnReSelectMemberListener(new MemberDetailDialog.OnReSelectMemberListener() {
                        @Override
                        public void onReSelectMember() {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isFromSales", true);
                            intent2ActivityForResult(MemberActivity.class, 101, bundle);
                        }
                    });
                    memberDetailDialog.show();
                }
                break;
            case R.id.llMember:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromSales", true);
                intent2ActivityForResult(MemberActivity.class, 101, bundle);
                break;
        }
    }

    /**
     * Confirming closes the screen and drops the cart; cancel only closes the dialog.
     */
    public void ExitDialog() {
        Sure_cancel_MyDialog myDialog = new Sure_cancel_MyDialog(mContext, R.style.CustomProgressDialog);
        myDialog.setcontent("", TranslationConfig.Cancelthistransaction(), true);
        myDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                myDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    /**
     * Passes the whole order state, including any ticket id and the operator list, to
     * SalesReceiptActivity; this screen stays open behind it.
     */
    public void receipt() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("buyCartList", (Serializable) buyCartList);
        bundle.putString("ticketId", ticketId);
        bundle.putString("memberId", memberId);
        bundle.putString("memberName", memberName);
        bundle.putString("memberRankName", memberRankName);
        bundle.putString("memberFunctionIcons", memberFunctionIcons);
        bundle.putString("memberIsNeedPwd", memberIsNeedPwd);
        bundle.putSerializable("operatorList", (Serializable) operatorList);
        intent2Activity(SalesReceiptActivity.class, bundle);
    }

    /**
     * Quantity is the sum of each line's number; for example, lines of 2 and 0.5 give 2.5. The
     * badge is hidden when the cart is empty.
     */
    private void updateBuyCart() {
        if (buyCartList.size() > 0) {
            tvBuyQuantity.setVisibility(View.VISIBLE);
            double quantity = 0;

            for (SalesGoods salesGoods : buyCartList) {
                quantity = quantity + salesGoods.getNumber();
            }
            tvBuyQuantity.setDecimalValue(quantity);
        } else {
            tvBuyQuantity.setVisibility(View.GONE);
        }
        double amount = 0;
        // A line's positive totalAmount is used as is; otherwise its discounted price, after
        // formatQuantity4, is multiplied by its number. For example, lines with totalAmount 30,
        // and with no total and a formatted price of 12.5 times 2, give 30 + 25 = 55.
        for (SalesGoods salesGoods : buyCartList) {
            if (EmptyUtils.isNotEmpty(salesGoods.getTotalAmount()) && salesGoods.getTotalAmount() > 0) {
                amount = amount + salesGoods.getTotalAmount();
            } else {
                double dctprice = StringFormatUtils.formatQuantity4(salesGoods.getDctprice());
                double dctprice1 = dctprice * salesGoods.getNumber();
                amount = amount + dctprice1;
            }
        }
        tvBuyAmount.setDecimalValue(StringFormatUtils.formatPrice(amount));

        // Lets the goods and scan fragments refresh their view of the shared cart.
        EventBus.getDefault().post(new SalesGoodsFragment.MessageEvent("UpdateBuyCart"));
        EventBus.getDefault().post(new SalesScanFragment.MessageEvent("UpdateBuyCart"));

        if (isDetail || EmptyUtils.isNotEmpty(memberId)) {
            EventBus.getDefault().post(new SalesGoodsFragment.MessageEvent("UpdateGoods", memberId));
        }
    }

    /**
     * Sends the member id with each line's goods and SKU ids to refreshGoods. The response writes
     * the returned discounted price onto each matching line that is not flagged isTiket, taking
     * the first match per line, and then recomputes the totals.
     */
    private void updateMember() {
        RefreshGoodsPost refreshGoodsPost = new RefreshGoodsPost();
        refreshGoodsPost.setMemberId(memberId);
        List<RefreshGoodsPost.ItemsBean> items = new ArrayList<>();
        for (int i = 0; i < buyCartList.size(); i++) {
            RefreshGoodsPost.ItemsBean itemsBean = new RefreshGoodsPost.ItemsBean();
            itemsBean.setItemId(buyCartList.get(i).getGoodsId());
            itemsBean.setSkuId(buyCartList.get(i).getSkuId());
            items.add(itemsBean);
        }
        refreshGoodsPost.setItems(items);
        OkGoUtils.refreshGoods(this, refreshGoodsPost, new ApiRespCallBack<ApiResp<RefreshGoodsResp>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<RefreshGoodsResp>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    List<RefreshGoodsResp.ItemsBean> itemsBeanList = response.body().getData().getItems();
                    for (int i = 0; i < buyCartList.size(); i++) {
                        for (int i1 = 0; i1 < itemsBeanList.size(); i1++) {
                            if (itemsBeanList.get(i1).getItemId() == buyCartList.get(i).getGoodsId() && itemsBeanList.get(i1).getSkuId() == buyCartList.get(i).getSkuId()) {
                                if (!buyCartList.get(i).isTiket()) {
                                    buyCartList.get(i).setDctprice(itemsBeanList.get(i1).getDctprice());
                                    break;
                                }
                            }
                        }
                    }
                    updateBuyCart();
                }
            }
        });

        // Posted right after the request is sent, not after the response, so the fragments reload
        // their goods for the member while the repricing is still pending.
        EventBus.getDefault().post(new SalesGoodsFragment.MessageEvent("UpdateGoods", memberId));
        EventBus.getDefault().post(new SalesScanFragment.MessageEvent("UpdateGoods", memberId));
    }

    /**
     * Does nothing without a member or when name, rank, portrait and password flag are all known;
     * otherwise it fetches the member detail and fills the four fields and the header. It does not
     * reprice the cart.
     */
    private void loadTicketMemberDetailIfNeeded() {
        if (EmptyUtils.isEmpty(memberId)) {
            return;
        }

        if (EmptyUtils.isNotEmpty(memberName)
                && EmptyUtils.isNotEmpty(memberRankName)
                && EmptyUtils.isNotEmpty(memberFunctionIcons)
                && EmptyUtils.isNotEmpty(memberIsNeedPwd)) {
            return;
        }

        OkGoUtils.getMemberDetail(this, memberId, new ApiRespCallBack<ApiResp<MemberDetail>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<MemberDetail>> response) {
                if (EmptyUtils.isEmpty(response.body()) || EmptyUtils.isEmpty(response.body().getData())) {
                    return;
                }
                MemberDetail memberDetail = response.body().getData();
                memberName = memberDetail.getMemberName();
                memberRankName = memberDetail.getMemberRankName();
                memberFunctionIcons = memberDetail.getMemberPortrait();
                memberIsNeedPwd = memberDetail.getMemberIsNeedPwd();
                if (EmptyUtils.isNotEmpty(memberName)) {
                    tvMemberName.setText(memberName);
                }
                tvMemberDis.setVisibility(View.VISIBLE);
                // The rank label is made visible even when it ends up empty.
                if (EmptyUtils.isNotEmpty(memberRankName) && !"null".equals(memberRankName)) {
                    tvMemberDis.setText(memberRankName);
                } else {
                    tvMemberDis.setText("");
                }
                if (EmptyUtils.isNotEmpty(memberFunctionIcons)) {
                    GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(memberFunctionIcons), imType, null, R.drawable.icon_avatar_bg, R.drawable.icon_avatar_bg);
                }
            }
        });
    }

    //挂单
    public void initTicket() {
        // A new ticket asks for an optional name, prefilled with the member's name; the trimmed
        // text is sent to addTicket. A cart loaded from a ticket skips the dialog and updates that
        // ticket.
        String name = "";
        if (EmptyUtils.isEmpty(ticketId)) {
            if (EmptyUtils.isNotEmpty(memberName)) {
                name = memberName;
            }
            InputDiscountDialog myDialog = new InputDiscountDialog(SalesOrderActivity.this, R.style.CustomProgressDialog);
            myDialog.setcontent(TranslationConfig.enterpendingorder() + "（" + TranslationConfig.optional() + "）", "", name, 20);
            myDialog.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myDialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addTicket(myDialog.dialog_content.getText().toString().trim());
                    myDialog.dismiss();
                }
            });
            myDialog.show();
        } else {
            updateTicket();
        }
    }

    /**
     * Turns each cart line into a ticket item with otype 1. Price and amounts go through
     * amountFromFixedScale, and holders fall back to operatorIdList when the line has none.
     */
    private void addTicket(String ticketName) {
        TicketAdd ticketAdd = new TicketAdd();
        ticketAdd.setTicketName(ticketName);
        ticketAdd.setMemberId(memberId);
        ticketAdd.setMemberName(memberName);
        ticketAdd.setRemark("");

        List<TicketAdd.CartBean.ItemsBean> items = new ArrayList<>();
        for (int i = 0; i < buyCartList.size(); i++) {
            TicketAdd.CartBean.ItemsBean itemsBean = new TicketAdd.CartBean.ItemsBean();
            itemsBean.setOtype(1);
            itemsBean.setItemId(buyCartList.get(i).getGoodsId());
            itemsBean.setSkuId(buyCartList.get(i).getSkuId());
            // The display text is "name_skuName" only when both the SKU id and the SKU name are
            // present.
            if (EmptyUtils.isNotEmpty(buyCartList.get(i).getSkuId())
                    && EmptyUtils.isNotEmpty(buyCartList.get(i).getSkuName())) {
                itemsBean.setDisplay(buyCartList.get(i).getName() + "_" + buyCartList.get(i).getSkuName());
            } else {
                itemsBean.setDisplay(buyCartList.get(i).getName());
            }
            itemsBean.setSpec("");
            itemsBean.setPrice(StringFormatUtils.amountFromFixedScale(buyCartList.get(i).getPrice()));
            itemsBean.setDctprice(StringFormatUtils.amountFromFixedScale(buyCartList.get(i).getDctprice()));
            // When the formatted number fails isDigits, the item is saved as quantity 1.0 with the
            // real number in measures, and the amount uses the number as given. Otherwise quantity
            // is the number, and the amount uses its long value; for example, number 3 gives
            // amounts = dctprice.longValue() × 3.
            if (!StringFormatUtils.isDigits(StringFormatUtils.formatDouble(buyCartList.get(i).getNumber()))) {
                itemsBean.setQuantity(1.0);
                itemsBean.setAmounts(StringFormatUtils.amountFromFixedScale(buyCartList.get(i).getDctprice().longValue() * buyCartList.get(i).getNumber()));
                itemsBean.setDctAmounts(itemsBean.getAmounts());
                itemsBean.setMeasures(buyCartList.get(i).getNumber());
            } else {
                itemsBean.setAmounts(StringFormatUtils.amountFromFixedScale(buyCartList.get(i).getDctprice().longValue() * (new BigDecimal(buyCartList.get(i).getNumber())).longValue()));
                itemsBean.setDctAmounts(itemsBean.getAmounts());
                itemsBean.setQuantity(buyCartList.get(i).getNumber());
            }
            itemsBean.setRemark("");
            itemsBean.setIsPoints(buyCartList.get(i).getIsPoints());
            itemsBean.setHolders(EmptyUtils.isNotEmpty(buyCartList.get(i).getHolders()) ? buyCartList.get(i).getHolders() : operatorIdList);
            items.add(itemsBean);
        }
        ticketAdd.setItems(items);

        OkGoUtils.ticketAdd(this, ticketAdd, new RespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    if (EmptyUtils.isNotEmpty(response.body().getMessage()))
                        MyToastUtils.showShort(response.body().getMessage());
                    intent3Activity(TicketActivity.class, true);
                } else {
                    DialogUtils.showDialog(response.body().getCode(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * Rebuilds the existing ticket from the current cart, as addTicket does, but with the plain
     * goods name as display, no measures and no otype.
     */
    private void updateTicket() {
        TicketUpdate ticketUpdate = new TicketUpdate();
        ticketUpdate.setTicketId(ticketId);
        ticketUpdate.setMemberId(memberId);
        ticketUpdate.setMemberName(memberName);
        ticketUpdate.setRemark("");

        List<TicketUpdate.ItemsBean> items = new ArrayList<>();
        for (int i = 0; i < buyCartList.size(); i++) {
            TicketUpdate.ItemsBean itemsBean = new TicketUpdate.ItemsBean();
            itemsBean.setItemId(buyCartList.get(i).getGoodsId());
            itemsBean.setSkuId(buyCartList.get(i).getSkuId());
            itemsBean.setDisplay(buyCartList.get(i).getName());
            itemsBean.setSpec("");
            itemsBean.setPrice(StringFormatUtils.amountFromFixedScale(buyCartList.get(i).getPrice()));
            itemsBean.setDctPrice(StringFormatUtils.amountFromFixedScale(buyCartList.get(i).getDctprice()));
            if (!StringFormatUtils.isDigits(StringFormatUtils.formatDouble(buyCartList.get(i).getNumber()))) {
                itemsBean.setQuantity(1.0);
                itemsBean.setAmounts(StringFormatUtils.amountFromFixedScale(buyCartList.get(i).getDctprice().longValue() * buyCartList.get(i).getNumber()));
                itemsBean.setDctAmounts(itemsBean.getAmounts());
            } else {
                itemsBean.setAmounts(StringFormatUtils.amountFromFixedScale(buyCartList.get(i).getDctprice().longValue() * (new BigDecimal(buyCartList.get(i).getNumber())).longValue()));
                itemsBean.setDctAmounts(itemsBean.getAmounts());
                itemsBean.setQuantity(buyCartList.get(i).getNumber());
            }
            itemsBean.setRemark("");
            itemsBean.setPoints(buyCartList.get(i).getIsPoints());
            itemsBean.setHolders(EmptyUtils.isNotEmpty(buyCartList.get(i).getHolders()) ? buyCartList.get(i).getHolders() : operatorIdList);
            items.add(itemsBean);
        }
        ticketUpdate.setItems(items);

        OkGoUtils.ticketUpdate(this, ticketUpdate, new RespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    if (EmptyUtils.isNotEmpty(response.body().getMessage()))
                        MyToastUtils.showShort(response.body().getMessage());
                    Intent intent = getIntent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.type.equals("UpdateBuyCart")) {
            // Replaces the cart contents inside the same list object. Member fields change only
            // when memberId is non-null; an empty id hides the member arrow.
            if (event.buyCartList != null) {
                buyCartList.clear();
                buyCartList.addAll(event.buyCartList);
            }
            if (event.memberId != null) {
                memberId = event.memberId;
                memberName = event.memberName;
                memberRankName = event.memberRankName;
                memberFunctionIcons = event.memberFunctionIcons;
                memberIsNeedPwd = event.memberIsNeedPwd;
                tvMemberDis.setVisibility(View.VISIBLE);
                if (EmptyUtils.isNotEmpty(memberRankName) && !memberRankName.equals("null")) {
                    tvMemberDis.setText(memberRankName);
                } else {
                    tvMemberDis.setText("");
                }
                if (EmptyUtils.isNotEmpty(memberId)) {
                    ivMemberArrow.setVisibility(View.VISIBLE);
                } else {
                    ivMemberArrow.setVisibility(View.GONE);
                }
                if (EmptyUtils.isNotEmpty(memberFunctionIcons))
                    GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(memberFunctionIcons), imType, null, R.drawable.icon_avatar_bg, R.drawable.icon_avatar_bg);

                tvMemberName.setText(memberName);
            }
            updateBuyCart();
        } else if (event.type.equals("Listen")) {
            try {
                if (EmptyUtils.isNotEmpty(event.url)) {
                    LisenRealMoney = Double.parseDouble(event.url);
                }
            } catch (Exception e) {
            }
        } else if (event.type.equals("AddGoods")) {
            // A matching goods-and-SKU line takes the incoming number as its new value rather than
            // adding to it, and is removed when that number is 0 or less. An unmatched item is
            // appended unless its number is 0.
            SalesGoods addSalesGoods = (SalesGoods) event.model;
            boolean exit = false;
            for (int i = 0; i < buyCartList.size(); i++) {
                SalesGoods salesGoods = buyCartList.get(i);
                if (salesGoods.getGoodsId() == addSalesGoods.getGoodsId() && salesGoods.getSkuId() == addSalesGoods.getSkuId()) {
                    salesGoods.setNumber(addSalesGoods.getNumber());
                    if (salesGoods.getNumber() <= 0) {
                        buyCartList.remove(salesGoods);
                    } else {
                        salesGoods.setDctprice(addSalesGoods.getDctprice());
                        salesGoods.setIsPoints(addSalesGoods.getIsPoints());
                        salesGoods.setTotalAmount(addSalesGoods.getTotalAmount());
                        salesGoods.setSalesName(addSalesGoods.getSalesName());
                        salesGoods.setHolders(addSalesGoods.getHolders());
                        salesGoods.setRemark(addSalesGoods.getRemark());
                        buyCartList.set(i, salesGoods);
                    }
                    exit = true;
                }
            }
            if (!exit && addSalesGoods.getNumber() != 0) {
                buyCartList.add(addSalesGoods);
            }
            // The goods fragment gets "UpdateBuyCart" here and again from updateBuyCart.
            EventBus.getDefault().post(new SalesGoodsFragment.MessageEvent("UpdateBuyCart"));
            updateBuyCart();
        } else if (event.type.equals("SalesDetail")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("buyCartGoods", (SalesGoods) event.model);
            intent2Activity(SalesDetailActivity.class, bundle);
        } else if (event.type.equals("UpdatePicture")) {
            try {
                if (EmptyUtils.isNotEmpty(event.url)) {
                    imgLarge.setVisibility(View.VISIBLE);
                    // Strips "!small" from the image path before asking for the large format;
                    // tapping the overlay hides it again.
                    GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlLarge(event.url.replace("!small", "")), imgLarge, null, R.drawable.bg_goods_add);
                }
            } catch (Exception e) {
            }
        } else if (event.type.equals("UpdateMember")) {
            // Replaces the operator list and rebuilds operatorIdList from each operator's id; a
            // null or empty list leaves the id list empty.
            operatorList = event.operatorList;
            operatorIdList.clear();
            if (EmptyUtils.isNotEmpty(operatorList)) {
                for (int i = 0; i < operatorList.size(); i++) {
                    operatorIdList.add(Integer.valueOf(operatorList.get(i).getId()));
                }
            }
        } else if (event.type.equals("SyncMemberInfo")) {
            // Unlike "UpdateBuyCart", this always overwrites the member fields, even with nulls,
            // and always shows the arrow; memberIsNeedPwd is left as it was.
            memberId = event.memberId;
            memberName = event.memberName;
            memberRankName = event.memberRankName;
            memberFunctionIcons = event.memberFunctionIcons;
            tvMemberName.setText(memberName);
            ivMemberArrow.setVisibility(View.VISIBLE);
            tvMemberDis.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(memberRankName) && !memberRankName.equals("null")) {
                tvMemberDis.setText(memberRankName);
            } else {
                tvMemberDis.setText("");
            }
            if (EmptyUtils.isNotEmpty(memberFunctionIcons))
                GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(memberFunctionIcons), imType, null, R.drawable.icon_avatar_bg, R.drawable.icon_avatar_bg);
            if (event.buyCartList != null) {
                buyCartList.clear();
                buyCartList.addAll(event.buyCartList);
            }
            updateBuyCart();
        } else if (event.type.equals("cancleSearch")) {
            tvSearch.setText("搜索");
        } else if (event.type.equals("Search")) {
            tvSearch.setText(TranslationConfig.cancel());
        } else if (event.type.equals("openScan")) {
            // Also tells the scan page which member's prices to load when a member is selected.
            showHideFragment(fmScan);
            if (EmptyUtils.isNotEmpty(memberId))
                EventBus.getDefault().post(new SalesScanFragment.MessageEvent("UpdateGoods", memberId));
        } else if (event.type.equals("closeTop")) {
            // Hides the tab bar until back or the top-left button restores it.
            rlTab.setVisibility(View.GONE);
        }
    }

    /**
     * Pending amount set by a "Listen" event and used once by the receipt button; 0 means none
     * pending.
     */
    double LisenRealMoney;

    /**
     * Each constructor fills only its own fields, leaving the rest null; handlers check the fields
     * their type needs. No constructor sets memberIsNeedPwd, so it is null unless assigned
     * directly.
     */
    public static class MessageEvent {
        public String type;
        public BaseModel model;
        public String url;

        public MessageEvent(String type) {
            this.type = type;
        }

        public MessageEvent(String type, BaseModel model) {
            this.type = type;
            this.model = model;
        }

        public MessageEvent(String type, String url) {
            this.type = type;
            this.url = url;
        }

        public List<SalesGoods> buyCartList;
        public String memberId;
        public String memberName;
        public String memberRankName;
        public String memberFunctionIcons;
        public String memberIsNeedPwd;

        public MessageEvent(String type, List<SalesGoods> buyCartList, String memberId, String memberName, String memberRankName, String memberFunctionIcons) {
            this.type = type;
            this.buyCartList = buyCartList;
            this.memberId = memberId;
            this.memberName = memberName;
            this.memberRankName = memberRankName;
            this.memberFunctionIcons = memberFunctionIcons;
        }

        public List<OperatorBean> operatorList;

        public MessageEvent(String type, List<OperatorBean> operatorList) {
            this.type = type;
            this.operatorList = operatorList;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a member chosen in MemberActivity (request 101). It refreshes the header
        // and then reprices the cart for the new member through updateMember.
        if (resultCode == RESULT_OK && requestCode == 101) {
            memberId = data.getStringExtra("memberId");
            memberName = data.getStringExtra("memberName");
            memberRankName = data.getStringExtra("memberRankName");
            memberFunctionIcons = data.getStringExtra("memberFunctionIcons");
            memberIsNeedPwd = data.getStringExtra("memberIsNeedPwd");
            tvMemberDis.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(memberRankName) && !memberRankName.equals("null")) {
                tvMemberDis.setText(memberRankName);
            } else {
                tvMemberDis.setText("");
            }
            if (EmptyUtils.isNotEmpty(memberId)) {
                ivMemberArrow.setVisibility(View.VISIBLE);
            } else {
                ivMemberArrow.setVisibility(View.GONE);
            }
            // Loads the avatar even when the portrait is empty, so the placeholder drawable
            // replaces any earlier picture.
            GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(memberFunctionIcons), imType, null, R.drawable.icon_avatar_bg, R.drawable.icon_avatar_bg);
            tvMemberName.setText(memberName);
            updateMember();
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // While a fragment has registered a listener, every key event except back and key code 67
        // goes to it and is consumed here. Back still reaches onKeyDown through the normal
        // dispatch.
        if (fragmentKeyeventListener != null && event.getKeyCode() != KeyEvent.KEYCODE_BACK && event.getKeyCode() != 67) {
            fragmentKeyeventListener.onFragmentKeyEvent(event);
            return true; // 事件被 Fragment 处理
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * Set by a fragment through setFragmentKeyeventListener; only one listener is kept, and each
     * call replaces the previous one.
     */
    FragmentKeyeventListener fragmentKeyeventListener;

    public void setFragmentKeyeventListener(FragmentKeyeventListener fragmentKeyeventListener) {
        this.fragmentKeyeventListener = fragmentKeyeventListener;
    }

}
