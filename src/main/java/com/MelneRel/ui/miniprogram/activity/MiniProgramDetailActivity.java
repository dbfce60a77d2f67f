/*
 * Shows one mini-program order: it reads an order id from the launch data, fetches the order
 * detail on every resume, and fills a header plus a list of order items. The header has its own
 * holder, inflated from a separate layout and attached as the list adapter's header, so it scrolls
 * with the items. The bottom action button's text, background and click effect follow the order
 * status and transport type of the last fetched detail, and they lead to close, ship, pick-up or
 * delete requests. Store info is fetched once at start: its showcase title is copied into the
 * detail before printing, and its QR code image is handed to the Bluetooth printer.
 */
package com.MelneRel.ui.miniprogram.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.hybrid.HybridUtils;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.five.network.model.ResponSuccessString;
import com.MelneRel.ui.main.model.SalesRecordModel;
import com.MelneRel.ui.miniprogram.adapter.MiniDetailAdapter;
import com.MelneRel.five.main.miniprogram.model.MiniProgramDetailModel;
import com.MelneRel.ui.miniprogram.model.MiniProgramStoreModel;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.AlriTec.bluetoohprinter.BluetoothActivity;
import com.MelneRel.five.printbluetooh.Bluetoothprint;
import com.MelneRel.five.utils.DownLoadImageService;
import com.MelneRel.five.utils.ImageDownLoadCallBack;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MiniProgramDetailActivity extends BaseActivity {
    /**
     * Rebuilt by refreshUI from the province, city, country and street fields; the copy listener
     * reads this field when clicked, so it copies the latest value.
     */
    String address = "";
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.rvSalesRecordDetailGoods)
    RecyclerView rvSalesRecordDetailGoods;
    @BindView(R.id.tvSalesRecordDetailSend)
    Button tvSalesRecordDetailSend;
    Bitmap bmQR;
    /**
     * Stays null until the first detail fetch with a non-empty body; refreshUI and the print and
     * send handlers read it.
     */
    MiniProgramDetailModel miniProgramDetailModel;
    /**
     * Filled asynchronously by getStoreMessage, and stays null if that request gives no body.
     */
    MiniProgramStoreModel miniProgramStoreModel;
    private MiniDetailAdapter recordAdapter;
    /**
     * The same list instance the adapter was built with; refreshUI clears and refills it rather
     * than replacing it, so the adapter sees the new items.
     */
    private List<MiniProgramDetailModel.MiniModelBean> recordList;
    private HeaderViewHolder headerViewHolder;
    /**
     * Read only by the profit checkbox listener; while it is null, checking the box still shows
     * the masked profit.
     */
    private SalesRecordModel recordModel;
    /**
     * Taken from the "OrderId" key and sent with the detail request and every order action.
     */
    private String orderId;

    /**
     * setContentView must come before ButterKnife.bind, because binding looks up views in the
     * content view. initVariables must also run before bindData, which uses the adapter and header
     * holder it creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mini_program_detail);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);

        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        // getStoreMessage only starts an asynchronous request. If getData() throws, the id is read
        // from the intent extra instead.
        try {
            getStoreMessage();
            orderId = getData().getString("OrderId");
        } catch (Exception e) {
            orderId = getIntent().getStringExtra("OrderId");
            e.printStackTrace();
        }
        // A second try with the intent extra covers the case where the bundle gave a null or empty
        // id without throwing.
        if (EmptyUtils.isEmpty(orderId)) {
            try {
                orderId = getIntent().getStringExtra("OrderId");
            } catch (Exception e) {
                MyToastUtils.showShort("订单详情信息有误！");
                finish();
            }
        }
        recordList = new ArrayList<>();
        recordAdapter = new MiniDetailAdapter(recordList);
        // The header is inflated with no parent and bound through HeaderViewHolder, which keeps
        // the root view for the adapter.
        headerViewHolder = new HeaderViewHolder(View.inflate(mContext, R.layout.miniprogram_item, null));
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("订单详情");
        txtTitleRightName.setVisibility(View.GONE);
        // The profit value is shown only when the box is checked, the "analysis.sales.view.profit"
        // permission is cached and recordModel is set; every other case shows "***".
        headerViewHolder.cbxSalesRecordDetailHeadProfitVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox v1 = (CheckBox) v;
                boolean checked = v1.isChecked();
                if (checked) {
                    boolean viewProfit = AppRunCache.containsPermissions("analysis.sales.view.profit");
                    if (viewProfit && recordModel != null) {
                        headerViewHolder.tvSalesRecordDetailHeadProfit.setDecimalValue(recordModel.getGrossProfit());
                    } else {
                        headerViewHolder.tvSalesRecordDetailHeadProfit.setText("***");
                    }
                } else {
                    headerViewHolder.tvSalesRecordDetailHeadProfit.setText("***");
                }
            }
        });
        // Items are stacked vertically in normal order, not reversed.
        rvSalesRecordDetailGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvSalesRecordDetailGoods.setAdapter(recordAdapter);
        // Returning false leaves a long click unconsumed, so it has no effect of its own here.
        recordAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                return false;
            }
        });
        // Attaches the header as the adapter's header, placed above the item rows.
        recordAdapter.setHeaderView(headerViewHolder.headerView);

    }

    /**
     * Posting to the handler runs the fetch after the current resume work finishes. Fetching on
     * every resume refreshes status changes made while another screen was in front.
     */
    @Override
    public void onResume() {
        super.onResume();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getListFilter();
            }
        });
    }

    private void getListFilter() {
        // An empty body is ignored, so the screen keeps whatever it showed before.
        OkGoUtils.getMiniProgramDetail(this, orderId, new RespCallBack<MiniProgramDetailModel>(true) {
            public void onSuccess(Response<MiniProgramDetailModel> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    miniProgramDetailModel = response.body();
                    refreshUI();
                }
            }

            public void onFinish() {
                super.onFinish();

            }
        });

    }

    /**
     * Overwrites every header field from miniProgramDetailModel, so it must run only after that
     * model is set. The views named for pay type and time show the promotion amount and the
     * express fee.
     */
    private void refreshUI() {
        headerViewHolder.tvSalesRecordDetailHeadAmount.setDecimalValue(miniProgramDetailModel.getAmount());
        headerViewHolder.tvSalesRecordDetailHeadSum.setDecimalValue(miniProgramDetailModel.getOrderMoney());
        // Concatenating with "" turns the value into its text form for setText.
        headerViewHolder.tvSalesRecordDetailHeadPayType.setText("" + miniProgramDetailModel.getPromotionAmount());
        headerViewHolder.tvSalesRecordDetailHeadTime.setText("" + miniProgramDetailModel.getExpressFee());


        String stateMes = miniProgramDetailModel.getOrderStatusText();

        int colors;
        // Picks the color for the status text: the "交易成功" status gets blue, "待发货" gets red, and
        // every other status, including unknown text, gets gray.
        if ("交易成功".equals(stateMes)) {
            colors = R.color.color_blue1;
        } else if ("待付款".equals(stateMes)) {
            colors = R.color.gray_9;
        } else if ("待收货".equals(stateMes)) {
            colors = R.color.gray_9;
        } else if ("待发货".equals(stateMes)) {
            colors = R.color.colorRed;
        } else {
            colors = R.color.gray_9;
        }

        // setForegroundColor applies to the segment appended just before it, so only the status is
        // colored. For example, pay type "X" and status "待发货" produce "X·待发货" with only "待发货" in
        // red; with an empty pay type the dot is left out.
        headerViewHolder.tvSalesRecordDetailHeadTypeOrMember.setText(
                new SpanUtils()
                        .append(EmptyUtils.isNotEmpty(miniProgramDetailModel.getPayTypeText()) ? miniProgramDetailModel.getPayTypeText() + "·" : "")
                        .append(miniProgramDetailModel.getOrderStatusText())
                        .setForegroundColor(ContextCompat.getColor(mContext, colors)).create());


        // The member name goes into the view named for cashier, and the order time into the view
        // named for serial number.
        headerViewHolder.tvSalesRecordDetailHeadCashier.setText(miniProgramDetailModel.getMemberName());
        headerViewHolder.tvSalesRecordDetailHeadSerialNum.setText(miniProgramDetailModel.getOrderTime());

        // Reset first so repeated refreshes don't append onto the last address. Empty parts are
        // skipped, with no separators: province "A", city "B", an empty country and street "C"
        // give "ABC".
        address = "";
        if (EmptyUtils.isNotEmpty(miniProgramDetailModel.getProvince())) {
            address = miniProgramDetailModel.getProvince();
        }
        if (EmptyUtils.isNotEmpty(miniProgramDetailModel.getCity())) {
            address += miniProgramDetailModel.getCity();
        }
        if (EmptyUtils.isNotEmpty(miniProgramDetailModel.getCountry())) {
            address += miniProgramDetailModel.getCountry();
        }
        if (EmptyUtils.isNotEmpty(miniProgramDetailModel.getAddress())) {
            address += miniProgramDetailModel.getAddress();
        }
        // Transport type 1 relabels the two rows for pick-up and shows the pick-up person's name
        // and pick-up code. Any other type shows the joined address, and the contact name directly
        // followed by the phone with no separator.
        if (1 == miniProgramDetailModel.getTransportType()) {
            headerViewHolder.txtTit.setText("提货人");
            headerViewHolder.txtTitAddress.setText("提货码");

            headerViewHolder.tvSalesRecordDetailHeadRemark.setText(miniProgramDetailModel.getPickUpInfo().getName());
            headerViewHolder.tvSalesRecordDetailaddress.setText(miniProgramDetailModel.getPickUpInfo().getCode());

        } else {
            headerViewHolder.tvSalesRecordDetailaddress.setText(address);
            headerViewHolder.tvSalesRecordDetailHeadRemark.setText(miniProgramDetailModel.getContactName() + miniProgramDetailModel.getPhone());
        }
        headerViewHolder.tvSalesRecordRemark.setText(miniProgramDetailModel.getRemark());
        // Clear, refill and notify act on the same list the adapter holds, so the list view
        // redraws the new items.
        recordList.clear();
        recordList.addAll(miniProgramDetailModel.getItems());
        recordAdapter.notifyDataSetChanged();
        // The copy button is shown only when the street address is non-empty, but it copies the
        // whole joined address.
        if (EmptyUtils.isNotEmpty(miniProgramDetailModel.getAddress())) {
            headerViewHolder.ttCopy.setVisibility(View.VISIBLE);
            headerViewHolder.ttCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(address); //复制内容到粘贴板上
                    MyToastUtils.showShort("复制成功");

                }
            });
        }

        //无按钮状态
        if (4 == miniProgramDetailModel.getOrderStatus() || 3 == miniProgramDetailModel.getOrderStatus()) {
            tvSalesRecordDetailSend.setVisibility(View.GONE);
        } else {
            tvSalesRecordDetailSend.setVisibility(View.VISIBLE);


            // Stays null for statuses without a case, so the button then shows empty text.
            String textS = null;

            switch (miniProgramDetailModel.getOrderStatus()) {
                // Status 1: the button closes the order.
                case 1:
                    tvSalesRecordDetailSend.setBackgroundResource(R.drawable.mini_off);
                    textS = "关闭";
                    //订单取消
                    break;

                // Status 2: transport type 0 shows the ship action; any other type shows pick-up
                // and sets the pick-up image on the header.
                case 2:
                    tvSalesRecordDetailSend.setBackgroundResource(R.drawable.bottom_btn_selector);
                    if (miniProgramDetailModel.getTransportType() == 0) {
                        textS = "发货";
                    } else {
                        textS = "提货";
                        headerViewHolder.ivReceiving.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.self_mention));
                    }
                    break;

                // Status 5: the button deletes the order.
                case 5:
                    tvSalesRecordDetailSend.setBackgroundResource(R.drawable.updatapssword);
                    textS = "删除";
                    //订单删除
                    break;
                default:
                    break;
            }
            tvSalesRecordDetailSend.setText(textS);
        }

    }



    /**
     * A single handler serves the print, send and two title-bar buttons, told apart by view id.
     */
    @OnClick({R.id.tvSalesRecordDetailPrint, R.id.tvSalesRecordDetailSend, R.id.btnTopLeft, R.id.btnTopRight})
    public void onViewClicked(View view) {
        Bundle bundles;
        switch (view.getId()) {
            case R.id.tvSalesRecordDetailPrint:

                // Records an analytics event before opening the printer screen.
                MobclickAgent.onEvent(mContext, "Print_receipts");

                // The store's showcase title is copied into the order only once store info has
                // arrived. The whole order model then goes to BluetoothActivity as a Serializable
                // under the "model" key.
                if (miniProgramStoreModel != null) {
                    miniProgramDetailModel.setShowcaseTitle(miniProgramStoreModel.getShowcaseTitle());
                }

                bundles = new Bundle();
                bundles.putSerializable("model", miniProgramDetailModel);
                intent2Activity(BluetoothActivity.class, bundles);

                break;

            case R.id.tvSalesRecordDetailSend:

                // Follows the same status rules as the button setup in refreshUI: 1 closes the
                // order; 2 ships when transport type is 0 and confirms pick-up otherwise; 5
                // deletes it. Any other status does nothing.
                if (1 == miniProgramDetailModel.getOrderStatus()) {
                    cancle();
                } else if (2 == miniProgramDetailModel.getOrderStatus()) {
                    if (miniProgramDetailModel.getTransportType() == 0) {
                        HybridUtils.hybridDeliver(orderId);
                    } else {
                        SelfMention();
                    }

                } else if (5 == miniProgramDetailModel.getOrderStatus()) {
                    delect();
                }

                break;
            case R.id.btnTopLeft:

                finish();

                break;
            // The right title button is hidden in bindData and has no action here.
            case R.id.btnTopRight:
                break;
        }
    }

    /**
     * Builds a 32-column receipt text: the centered store title, a divider, the contact lines,
     * then two lines per item and the totals. It needs both models set, and it throws if an item's
     * discount price can't be parsed as a double.
     */
    private String mesage() throws Exception {
        miniProgramDetailModel.setShowcaseTitle(miniProgramStoreModel.getShowcaseTitle());


        miniProgramStoreModel.getAccountMiniAppQrcode();


        StringBuffer buffer = new StringBuffer();
        buffer.append(

                StringFormatUtils.formatPrintStrMinddle(miniProgramStoreModel.getShowcaseTitle(), 32));
        buffer.append(StringFormatUtils.formatPrintStrMinddle("--------------------------------", 32));
        buffer.append(StringFormatUtils.formatPrintStrLeft2("收货人：" + miniProgramDetailModel.getContactName(), 32));
        buffer.append(StringFormatUtils.formatPrintStrLeft2("联系方式：" + miniProgramDetailModel.getPhone(), 32));
        buffer.append(StringFormatUtils.formatPrintStrLeft2("收货人地址：" + miniProgramDetailModel.getAddress(), 32));
        buffer.append(StringFormatUtils.formatPrintStrLeft2("买家留言：" + miniProgramDetailModel.getRemark(), 32));

        buffer.append("\n");

        double Totalnumber = 0;
        for (int i = 0; i < miniProgramDetailModel.getItems().size(); i++) {

            buffer.append(StringFormatUtils.formatPrintStrLeft2(miniProgramDetailModel.getItems().get(i).getProductName(), 32));
            buffer.append("\n");
            buffer.append("单价：" + StringFormatUtils.formatPrintStrLeft2(miniProgramDetailModel.getItems().get(i).getPrice(), 12));
            buffer.append("数量：" + StringFormatUtils.formatPrintStrLeft2(miniProgramDetailModel.getItems().get(i).getNums() + "", 20) + "\n");
            buffer.append("折扣：" + StringFormatUtils.formatPrintStrLeft2(miniProgramDetailModel.getItems().get(i).getDiscount() + "", 12));
            // The amount is the parsed discount price times the quantity; for example "2.50" × 3
            // gives 7.5 before formatPrice3. The paired fields use widths 12 and 20 to fill one
            // 32-column line.
            buffer.append("金额：" + StringFormatUtils.formatPrintStrLeft2(StringFormatUtils.formatPrice3(Double.parseDouble(miniProgramDetailModel.getItems().get(i).getDiscountPrice()) * miniProgramDetailModel.getItems().get(i).getNums()), 20) + "\n");

            // The count is summed as a double, so three items print as "3.0".
            Totalnumber += miniProgramDetailModel.getItems().get(i).getNums();
        }

        buffer.append(StringFormatUtils.formatPrintStrMinddle("--------------------------------", 32));

        buffer.append(StringFormatUtils.formatPrintStrLeft2("商品总数：" + Totalnumber, 32));
        buffer.append(StringFormatUtils.formatPrintStrLeft2("合计金额：" + miniProgramDetailModel.getAmount(), 32));


        buffer.append(StringFormatUtils.formatPrintStrMinddle("谢谢回顾，欢迎下次光临", 32));
        buffer.append(StringFormatUtils.formatPrintStrMinddle("本店由云店助手提供技术支持", 32));
        buffer.append(StringFormatUtils.formatPrintStrMinddle("www.shop.example", 32));
        buffer.append("\n");
        buffer.append("\n");
        buffer.append("\n");
        return buffer.toString();
    }

    /**
     * onFinish runs after either outcome, so its null check covers a failed request too. The
     * download starts only if the account photo link is non-empty, and it fetches the mini-app QR
     * code on a new thread. A decoded bitmap goes to the shared Bluetoothprint instance, and the
     * file and failure callbacks do nothing.
     */
    private void getStoreMessage() {
        OkGoUtils.getMiniProgramStore(MiniProgramDetailActivity.this, new RespCallBack<MiniProgramStoreModel>(true) {
            public void onSuccess(Response<MiniProgramStoreModel> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    miniProgramStoreModel = response.body();
                }
            }

            public void onFinish() {
                super.onFinish();

                if (miniProgramStoreModel != null && EmptyUtils.isNotEmpty(miniProgramStoreModel.getAccountPhotoLink())) {


                    DownLoadImageService service = new DownLoadImageService(mContext, miniProgramStoreModel.getAccountMiniAppQrcode(), 1,
                            new ImageDownLoadCallBack() {

                                @Override
                                public void onDownLoadSuccess(File file) {
                                }

                                @Override
                                public void onDownLoadSuccess(Bitmap bitmap) {

                                    Bluetoothprint.print().setBitmap_code(bitmap);
                                }

                                @Override
                                public void onDownLoadFailed() {
                                }
                            });

                    // 子线程开启下载图片
                    new Thread(service).start();
                }

            }
        });

    }

    //取消订单
    private void cancle() {
        // The order id is sent as text. Only a "true" result shows the closed toast and finishes
        // the screen; any other result does nothing visible.
        OkGoUtils.MiniOrderCancle(this, miniProgramDetailModel.getOrderId() + "", new RespCallBack<ResponSuccessString>() {
            public void onSuccess(Response<ResponSuccessString> response) {
                if ("true".equals(response.body().getResult())) {
                    MyToastUtils.showShort("订单已关闭");
                    finish();
                }
            }
        });

    }

    //订单删除
    private void delect() {
        // Like cancle, but it sends the delete request; only a "true" result shows the toast and
        // leaves the screen.
        OkGoUtils.MiniOrderDelect(this, miniProgramDetailModel.getOrderId() + "", new RespCallBack<ResponSuccessString>() {
            public void onSuccess(Response<ResponSuccessString> response) {
                if ("true".equals(response.body().getResult())) {
                    MyToastUtils.showShort("订单已删除");
                    finish();
                }
            }
        });

    }

    /**
     * Confirms pick-up, and on a "true" result hides the action button and pick-up icon while
     * staying on the screen. The header keeps its old status text until the next refresh.
     */
    private void SelfMention() {
        OkGoUtils.MiniOrderPickUp(this, miniProgramDetailModel.getOrderId() + "", new RespCallBack<ResponSuccessString>() {
            public void onSuccess(Response<ResponSuccessString> response) {
                if ("true".equals(response.body().getResult())) {
                    MyToastUtils.showShort("交易完成");
                    tvSalesRecordDetailSend.setVisibility(View.GONE);
                    headerViewHolder.ivReceiving.setVisibility(View.GONE);
                }
            }
        });

    }


    /**
     * Static, so it keeps no reference to the activity. ButterKnife binds its fields inside the
     * given header view, and the view itself is kept for setHeaderView.
     */
    static class HeaderViewHolder {
        @BindView(R.id.tvSalesRecordDetailHeadAmount)
        ParfoisDecimalTextView tvSalesRecordDetailHeadAmount;
        @BindView(R.id.tvSalesRecordDetailHeadProfit)
        ParfoisDecimalTextView tvSalesRecordDetailHeadProfit;
        @BindView(R.id.cbxSalesRecordDetailHeadProfitVisible)
        CheckBox cbxSalesRecordDetailHeadProfitVisible;
        @BindView(R.id.tvSalesRecordDetailHeadSum)
        ParfoisDecimalTextView tvSalesRecordDetailHeadSum;
        @BindView(R.id.tvSalesRecordDetailHeadPayType)
        TextView tvSalesRecordDetailHeadPayType;
        @BindView(R.id.tvSalesRecordDetailHeadTime)
        TextView tvSalesRecordDetailHeadTime;
        @BindView(R.id.ttCopy)
        TextView ttCopy;
        @BindView(R.id.ivReceiving)
        ImageView ivReceiving;
        @BindView(R.id.tvSalesRecordDetailHeadTypeOrMember)
        TextView tvSalesRecordDetailHeadTypeOrMember;
        @BindView(R.id.tvSalesRecordDetailHeadCashier)
        TextView tvSalesRecordDetailHeadCashier;
        @BindView(R.id.tvSalesRecordDetailHeadSerialNum)
        TextView tvSalesRecordDetailHeadSerialNum;
        @BindView(R.id.tvSalesRecordDetailHeadRemark)
        TextView tvSalesRecordDetailHeadRemark;
        @BindView(R.id.tvSalesRecordRemark)
        TextView tvSalesRecordRemark;
        @BindView(R.id.txtTit)
        TextView txtTit;
        @BindView(R.id.txtTitAddress)
        TextView txtTitAddress;
        @BindView(R.id.tvSalesRecordDetailaddress)
        TextView tvSalesRecordDetailaddress;
        View headerView;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
            headerView = view;
        }
    }

}
