/*
 * Shows one sales order fetched by its order number and carries out the actions on it.
 * initVariables and bindData prepare the views once. onResume then calls getQueryDetail, whose
 * success stores the response in queryDetail and calls showDetail to fill every field. Actions
 * that read queryDetail return early until the first load has finished. Editing the remark posts
 * it and reloads; printing picks cloud or Bluetooth; refund marks the returnable quantities and
 * opens the return screen; delete asks for an amount before posting. onViewClicked is the one
 * click handler and dispatches on view id.
 */
package com.MelneRel.five.main.query.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.main.model.ResponSuccess;
import com.MelneRel.five.main.query.adapter.QueryDetailAdapter;
import com.MelneRel.five.main.query.model.ItemsBeanX;
import com.MelneRel.five.main.query.model.QueryDetailResp;
import com.MelneRel.five.main.query.model.WifiModel;
import com.MelneRel.five.main.sales.activity.EditTextAreaActivity;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.InputDiscountDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.example.lpc.bluetoothsdk.PrintData;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 销售单详情: the order's goods, amounts, payments, member and delivery, with remark, print, refund
 * and delete. Opened with "orderNo"; a deleted order returns result 1001 so the list reloads.
 */
public class QueryDetailActivity extends BaseActivity {
    TextView txtTopTitleCenterName;
    TextView txtTitleRightName;
    ImageView txtTitleRightName_image;
    RecyclerView rvDetail;
    Button tvDelete;
    ImageView imgLarge;
    WebView webSales;
    ImageView btnTopLeftImg;
    RelativeLayout rlTop;
    TextView tvOrderNo;
    TextView tvCustomer;
    TextView tvSaleTime;
    TextView tvSaler;
    TextView tvCashier;
    TextView tvProductTotal;
    LinearLayout llDiscountContainer;
    TextView tvActualPay;
    TextView tvSummaryActualPay;
    TextView tvShouldPay;
    TextView tvPayType;
    TextView tvTotalCount;
    TextView tvFinalTotal;
    AvatarImageView ivCustomerAvatar;
    LinearLayout llDeliveryInfo;
    TextView tvReceiverName;
    TextView tvReceiverPhone;
    TextView tvAddress;
    LinearLayout llAddress;
    TextView tvMemberTag;
    TextView tvCustomerTag;
    TextView tvDiscountTag;
    TextView tvPaySerial;
    TextView tvPayTime;
    LinearLayout llProfit;
    TextView tvProfit;
    CheckBox tvEye;
    TextView tvRemark;
    ImageView ivEditRemark;
    LinearLayout llRemark;
    TextView tvPrint;
    TextView tvRefund;

    /**
     * Request code for the remark editor, matched in onActivityResult.
     */
    private static final int EDIT_REMARK = 102;

    private String orderNo;
    private QueryDetailResp queryDetail;
    /**
     * Shared by reference with detailAdapter; showDetail clears and refills it, then notifies the
     * adapter.
     */
    private final List<QueryDetailResp.ItemsBean> itemList = new ArrayList<>();
    private QueryDetailAdapter detailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_query_detail);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        // The order number comes from the launch bundle; without one the screen finishes.
        orderNo = getData().getString("orderNo");
        if (EmptyUtils.isEmpty(orderNo)) {
            finish();
        }
        detailAdapter = new QueryDetailAdapter(itemList);
        // A tapped goods picture is shown large over the screen until it is tapped again.
        detailAdapter.setUploadImageClickListener(new QueryDetailAdapter.UploadImageClickListener() {
            @Override
            public void onUploadImageClick(String imgUrl) {
                GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrl(imgUrl), imgLarge, null, R.drawable.ic_goods_noimg);
                imgLarge.setVisibility(View.VISIBLE);
            }
        });
        rvDetail.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off, so the goods list passes scroll gestures to its parent instead
        // of scrolling on its own.
        rvDetail.setNestedScrollingEnabled(false);
        rvDetail.setAdapter(detailAdapter);
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText(TranslationConfig.Salesdetails());
        txtTitleRightName.setText(TranslationConfig.print());
        tvPrint.setText(TranslationConfig.print());
        tvRefund.setText(TranslationConfig.return_());
        tvDelete.setText(TranslationConfig.DeleteOrder());
        imgLarge.setVisibility(View.GONE);
        webSales.setVisibility(View.GONE);
        // The profit stays hidden until the eye is opened.
        tvEye.setOnCheckedChangeListener((buttonView, isChecked) -> showProfit());
    }

    /** Loads the order each time the screen comes to the front, so a refund made over it shows. */
    @Override
    protected void onResume() {
        super.onResume();
        getQueryDetail();
    }

    private void getQueryDetail() {
        OkGoUtils.getQueryDetail(this, orderNo, new ApiRespCallBack<ApiResp<QueryDetailResp>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<QueryDetailResp>> response) {
                // Empty data only shows a toast; any earlier queryDetail and the fields drawn from
                // it stay as they were.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    queryDetail = response.body().getData();
                    showDetail();
                } else {
                    MyToastUtils.showShort(TranslationConfig.Orderdetailinformationisincorrect());
                }
            }
        });
    }

    private void showDetail() {
        tvOrderNo.setText(queryDetail.getOrderNo());
        tvSaleTime.setText(queryDetail.getSaleTime());
        // A member id of "0" counts as no member, the same as an empty one, so the order shows as
        // a walk-in sale.
        boolean isMember = EmptyUtils.isNotEmpty(queryDetail.getMemberId()) && !"0".equals(queryDetail.getMemberId());
        tvCustomer.setText(isMember ? queryDetail.getMemberName() : TranslationConfig.walkInSale());
        tvMemberTag.setVisibility(isMember ? View.VISIBLE : View.GONE);
        tvCustomerTag.setVisibility(isMember ? View.GONE : View.VISIBLE);
        tvSaler.setText(EmptyUtils.isNotEmpty(queryDetail.getSaler()) ? queryDetail.getSaler() : "");
        tvCashier.setText(EmptyUtils.isNotEmpty(queryDetail.getCashier()) ? queryDetail.getCashier() : "");

        // Cleared before refilling, because this runs on every onResume and would otherwise list
        // each goods line again.
        itemList.clear();
        double productTotal = 0, count = 0;
        if (EmptyUtils.isNotEmpty(queryDetail.getItems())) {
            itemList.addAll(queryDetail.getItems());
            for (QueryDetailResp.ItemsBean item : queryDetail.getItems()) {
                // The goods total is worked out here as price times quantity over all lines, with
                // a null price counting as 0. Example: 2 x 12.5 plus 1 x 30 gives 55.00, with a
                // count of 3.
                productTotal += amountValue(item.getPrice()) * item.getQuantity();
                count += item.getQuantity();
            }
        }
        detailAdapter.notifyDataSetChanged();
        tvProductTotal.setText(StringFormatUtils.formatPrice2(productTotal));
        tvTotalCount.setText(StringFormatUtils.formatDouble(count));
        // Amount due and final total both come from amounts; both actual-pay fields come from
        // payments.
        tvShouldPay.setText(StringFormatUtils.formatPrice2(amountValue(queryDetail.getAmounts())));
        tvActualPay.setText(StringFormatUtils.formatPrice2(amountValue(queryDetail.getPayments())));
        tvSummaryActualPay.setText(StringFormatUtils.formatPrice2(amountValue(queryDetail.getPayments())));
        tvFinalTotal.setText(StringFormatUtils.formatPrice2(amountValue(queryDetail.getAmounts())));

        // Discounts: one tag per adjustment, the first also in tvDiscountTag.
        llDiscountContainer.removeAllViews();
        // Reset before filling, so a reload with no adjustments does not keep the tag from an
        // earlier load.
        tvDiscountTag.setVisibility(View.GONE);
        if (EmptyUtils.isNotEmpty(queryDetail.getAdjustments())) {
            for (ItemsBeanX.adjustmentsModel adjustment : queryDetail.getAdjustments()) {
                TextView tag = new TextView(mContext);
                tag.setText(adjustment.getLabel());
                llDiscountContainer.addView(tag);
            }
            tvDiscountTag.setText(queryDetail.getAdjustments().get(0).getLabel());
            tvDiscountTag.setVisibility(View.VISIBLE);
        }

        StringBuilder payTypes = new StringBuilder();
        if (EmptyUtils.isNotEmpty(queryDetail.getPayinfos())) {
            for (ItemsBeanX.Payinfos payinfo : queryDetail.getPayinfos()) {
                // Payment type names are joined with "、": cash and card give "cash、card". No
                // payments leave the field blank.
                payTypes.append(payTypes.length() > 0 ? "、" : "").append(payinfo.getPayTypeName());
            }
        }
        tvPayType.setText(payTypes.toString());
        tvPaySerial.setText(queryDetail.getOrderNo());
        // Falls back to the sale time when the server gives no pay time.
        tvPayTime.setText(EmptyUtils.isNotEmpty(queryDetail.getPayTime()) ? queryDetail.getPayTime() : queryDetail.getSaleTime());

        // No shipments means no address, and the delivery section is hidden.
        ItemsBeanX.shipmentsModel.addressModel address = EmptyUtils.isNotEmpty(queryDetail.getShipments()) ? queryDetail.getShipments().getAddress() : null;
        if (EmptyUtils.isNotEmpty(address)) {
            llDeliveryInfo.setVisibility(View.VISIBLE);
            tvReceiverName.setText(address.getName());
            tvReceiverPhone.setText(address.getPhone());
            // nonNull drops missing parts, so a null county joins as nothing rather than the text
            // "null".
            tvAddress.setText(nonNull(address.getProvince()) + nonNull(address.getCity()) + nonNull(address.getCounty()) + nonNull(address.getAddress()));
        } else {
            llDeliveryInfo.setVisibility(View.GONE);
        }
        tvRemark.setText(queryDetail.getRemark());
        // Called after every load, so the profit row follows the new data while keeping the eye's
        // current state.
        showProfit();
        // Orders with ship state -35 can be neither returned nor deleted.
        tvRefund.setVisibility(queryDetail.getShipState() == -35 ? View.GONE : View.VISIBLE);
        tvDelete.setVisibility(queryDetail.getShipState() == -35 ? View.GONE : View.VISIBLE);
    }

    private void showProfit() {
        // Hidden until an order with a profit is loaded. After that it shows "***" until the eye
        // is checked, then the formatted amount.
        if (queryDetail == null || queryDetail.getProfit() == null) {
            llProfit.setVisibility(View.GONE);
            return;
        }
        llProfit.setVisibility(View.VISIBLE);
        tvProfit.setText(tvEye.isChecked() ? StringFormatUtils.formatPrice2(queryDetail.getProfit()) : "***");
    }

    /**
     * Handles clicks for every clickable view of the screen, chosen by id. Title and bottom print
     * buttons share one action, as do the remark row and its edit icon.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.imgLarge:
                imgLarge.setVisibility(View.GONE);
                break;
            case R.id.llAddress:
                // Copies name, phone and full address to the clipboard on three lines, then
                // confirms with a toast.
                if (queryDetail != null && queryDetail.getShipments() != null && queryDetail.getShipments().getAddress() != null) {
                    ItemsBeanX.shipmentsModel.addressModel a = queryDetail.getShipments().getAddress();
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(a.getName() + "\n" + a.getPhone() + "\n" + a.getProvince() + a.getCity() + a.getCounty() + a.getAddress());
                    MyToastUtils.showShort(TranslationConfig.Copysuccessful());
                }
                break;
            case R.id.ivEditRemark:
            case R.id.llRemark:
                // Nothing to edit before the order has loaded.
                if (queryDetail == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The editor gets type 1, a 100-character limit and the current remark filled in.
                bundle.putInt("editType", 1);
                bundle.putInt("editMaxLength", 100);
                bundle.putString("editStr", queryDetail.getRemark());
                bundle.putString("editHintStr", "");
                intent2ActivityForResult(EditTextAreaActivity.class, EDIT_REMARK, bundle);
                break;
            case R.id.txtTitleRightName:
            case R.id.txtTitleRightName_image:
            case R.id.tvPrint:
                prints();
                break;
            case R.id.tvRefund:
                openRefund();
                break;
            case R.id.tvDelete:
                showDeleteDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edited text comes back under "ResultStr". An editor that returns no data posts
        // nothing.
        if (requestCode == EDIT_REMARK && data != null) {
            postEditRemark(data.getStringExtra("ResultStr"));
        }
    }

    private void postEditRemark(String remark) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("remark", remark);
        OkGoUtils.getQueryOnlineEditRemark(this, map, new ApiRespCallBack<ApiResp<Object>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                // Only a reply with data counts as saved; the order is then reloaded so the new
                // remark shows.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort(TranslationConfig.Noteaddedsuccessfully());
                    getQueryDetail();
                }
            }
        });
    }

    /**
     * A cloud printer that prints receipts (scope 1) gets the order; else the Bluetooth receipt
     * printer when the add-on is there.
     */
    private void prints() {
        OkGoUtils.wifiPrint(this, new ApiRespCallBack<ApiResp<WifiModel>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<WifiModel>> response) {
                // Only the first printer the server lists is checked, and it must include scope 1.
                if (EmptyUtils.isNotEmpty(response.body().getData())
                        && EmptyUtils.isNotEmpty(response.body().getData().getItems())
                        && response.body().getData().getItems().get(0).getPrintScope().contains(1)) {
                    getPrintOrder();
                } else if (AppRunCache.containsAppu("91")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", orderNo);
                    intent2Activity(BluetoothReceiptActivity.class, bundle);
                } else {
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.NotSupported());
                }
            }
        });
    }

    private void getPrintOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        // Asks the server to print the order as json; the success toast shows only when data comes
        // back.
        map.put("format", "json");
        OkGoUtils.getPrintOrder(this, map, new ApiRespCallBack<ApiResp<PrintData>>() {
            @Override
            public void onSuccess(Response<ApiResp<PrintData>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort(TranslationConfig.Receiptprintedsuccessfully());
                }
            }
        });
    }

    /** Hands the order to the return screen with each line's quantity still returnable. */
    private void openRefund() {
        if (queryDetail == null) {
            return;
        }
        // The permission check comes before any other check.
        if (!AppRunCache.containsPermissions("sale-queries.sales.return-exchange")) {
            DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
            return;
        }
        if (queryDetail.getShipState() == -35) {
            MyToastUtils.showShort(TranslationConfig.Noitemsavailableforreturn());
            return;
        }
        // Lines are changed in place on queryDetail before it is handed on. A line of 3 with 1
        // returned gets willRefund 2 and hasRefund 1. With all 3 returned it is marked refunded.
        // With no return record, all 3 are returnable.
        for (QueryDetailResp.ItemsBean item : queryDetail.getItems()) {
            if (EmptyUtils.isEmpty(item.getItemRetn())) {
                item.setWillRefundQuantity(item.getQuantity());
                continue;
            }
            double refundQuantity = item.getQuantity() - item.getItemRetn().getQuantity();
            item.setHasRefundQuantity(item.getItemRetn().getQuantity());
            if (refundQuantity > 0) {
                item.setWillRefundQuantity(refundQuantity);
            } else {
                item.setRefunded(true);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("queryDetail", queryDetail);
        intent2Activity(QueryRefundActivity.class, bundle);
    }

    private void showDeleteDialog() {
        InputDiscountDialog dialog = new InputDiscountDialog(mContext, R.style.CustomProgressDialog);
        dialog.setcontent(TranslationConfig.entertheorderamount(), TranslationConfig.entertheorderamount(), 5);
        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text that is not a number, or is zero or less, closes the dialog without
                // deleting. "12.5" deletes with amount "12.5".
                String money = dialog.dialog_content.getText().toString();
                double price = 0.0d;
                try {
                    price = Double.parseDouble(money);
                } catch (NumberFormatException ignored) {
                }
                if (price > 0) {
                    // The amount is sent in Java's double text form, so an entry of 12 goes out as
                    // "12.0".
                    deleteOrder(price + "");
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void deleteOrder(String price) {
        OkGoUtils.deleteOrder(this, orderNo, price, new ApiRespCallBack<ApiResp<ResponSuccess>>() {
            @Override
            public void onSuccess(Response<ApiResp<ResponSuccess>> response) {
                // Only a true result counts as deleted: result 1001 is set and the screen closes.
                // Otherwise the reply's own message is shown, then the envelope's, if either is
                // present.
                if (EmptyUtils.isNotEmpty(response.body().getData()) && response.body().getData().isResult()) {
                    MyToastUtils.showShort(TranslationConfig.Orderdeletedsuccessfully());
                    setResult(1001);
                    finish();
                } else if (EmptyUtils.isNotEmpty(response.body().getData()) && EmptyUtils.isNotEmpty(response.body().getData().getMessage())) {
                    MyToastUtils.showShort(response.body().getData().getMessage());
                } else if (EmptyUtils.isNotEmpty(response.body().getMessage())) {
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * A missing amount counts as zero, so totals and labels still format.
     */
    private double amountValue(Double value) {
        return value == null ? 0 : value;
    }

    /**
     * Turns null into an empty string so the address parts can be joined safely.
     */
    private String nonNull(String s) {
        return s == null ? "" : s;
    }
}
