/*
 * Shows one mini-program order and lets the user act on it by its status. onCreate binds the
 * views, then initVariables reads the order id and starts a store-info request, then bindData
 * wires the header, list and listeners. Every onResume re-fetches the order detail, and refreshUI
 * fills the header and item list from it and picks the bottom button's label from the order status
 * and transport type. Network callbacks store their results in miniProgramDetailModel and
 * miniProgramStoreModel, and the click handlers later read both. The bottom button sends a close,
 * ship, pickup or delete request by status, and print passes the model to the Bluetooth screen.
 */
package com.MelneRel.five.main.miniprogram.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.bridge.BridgeScript.HybridUtils;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.ui.miniprogram.adapter.MiniDetailAdapter;
import com.MelneRel.five.main.miniprogram.model.MiniProgramDetailModel;
import com.MelneRel.five.main.miniprogram.model.MiniProgramStoreModel;
import com.MelneRel.five.main.query.model.QueryDetail;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ResponSuccessString;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.printbluetooh.BluetoothActivity;
import com.MelneRel.five.printbluetooh.Bluetoothprint;
import com.MelneRel.five.utils.DownLoadImageService;
import com.MelneRel.five.utils.ImageDownLoadCallBack;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 小程序订单详情
 */
public class MiniProgramDetailActivity extends BaseActivity {//小程序订单详情

    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.rvSalesRecordDetailGoods)
    RecyclerView rvSalesRecordDetailGoods;
    @BindView(R.id.tvSalesRecordDetailSend)
    Button tvSalesRecordDetailSend;

    /**
     * The adapter is constructed over this same list. refreshUI clears and refills it in place and
     * then notifies, so the list must not be replaced by a new instance.
     */
    private List<MiniProgramDetailModel.MiniModelBean> recordList;//订单商品列表
    private MiniDetailAdapter recordAdapter;//订单商品列表的适配器
    /**
     * Read only by the profit checkbox listener. While it is null the profit stays masked as
     * "***".
     */
    private QueryDetail recordModel;
    private HeaderViewHolder headerViewHolder;
    private String orderId;
     /**
      * Receiving address that refreshUI builds by joining province, city, country and street. The
      * copy button's listener reads it too.
      */
     String address = "";
    MiniProgramDetailModel miniProgramDetailModel;//订单详情
    Bitmap bmQR;//小程序二维码
    /**
     * Filled asynchronously by getStoreMessage, so it can still be null when print is tapped; the
     * print branch checks for that.
     */
    MiniProgramStoreModel miniProgramStoreModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mini_program_detail);
        Util.setWindowStatusBarColor(this,R.color.title_color);//设置状态栏颜色
        // Binding must follow setContentView so the ids resolve, and must precede initVariables
        // and bindData, which use the bound views.
        ButterKnife.bind(this);
        initVariables();
        bindData();

    }

    @Override
    protected void initVariables() {
        try{
            // Only starts the store request; its result arrives later through callbacks and is not
            // awaited here. If anything in this block throws, the order id is read from the intent
            // extras instead.
            getStoreMessage();
            Bundle bundle=getData();
            orderId = bundle.getString("OrderId");
        }catch (Exception ex){
            orderId = getIntent().getStringExtra("OrderId");
        }
        // Second fallback, for a bundle that exists but carries no "OrderId". The toast and finish
        // run only if reading the intent itself throws.
        if(EmptyUtils.isEmpty(orderId)){
            try{
                orderId = getIntent().getStringExtra("OrderId");
            }catch (Exception ex){
                MyToastUtils.showShort(TranslationConfig.Orderdetailinformationisincorrect() + "！");
                finish();
            }
        }
        // List, adapter and header holder are created here because bindData, which runs next in
        // onCreate, dereferences all three.
        recordList = new ArrayList<>();
        recordAdapter = new MiniDetailAdapter(recordList);
        // Inflated without a parent; the view gets attached later as the adapter's header.
        headerViewHolder = new HeaderViewHolder(
                View.inflate(mContext, R.layout.miniprogram_item, null));

    }



    @Override
    protected void bindData() {

        txtTopTitleCenterName.setText("订单详情");
        txtTitleRightName.setVisibility(View.GONE);
        // The profit is shown only when the box is checked, the "analysis.sales.view.profit"
        // permission is held and recordModel is set. Every other combination shows "***".
        headerViewHolder.cbxSalesRecordDetailHeadProfitVisible.setOnClickListener(new View.OnClickListener() {//毛利额查看权限
            @Override
            public void onClick(View v) {
                if (((CheckBox) v).isChecked()) {
                    if (AppRunCache.containsPermissions("analysis.sales.view.profit") && recordModel != null) {
                        headerViewHolder.tvSalesRecordDetailHeadProfit.setDecimalValue(recordModel.getGrossProfit());
                    } else {
                        headerViewHolder.tvSalesRecordDetailHeadProfit.setText("***");
                    }
                } else {
                    headerViewHolder.tvSalesRecordDetailHeadProfit.setText("***");
                }
            }
        });


        // Vertical, non-reversed list of the order's items.
        rvSalesRecordDetailGoods.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvSalesRecordDetailGoods.setAdapter(recordAdapter);


        //商品详情recyclerview长按事件


        recordAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {

            // Returning false leaves the long press unconsumed, so long presses have no effect on
            // this screen.
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                return false;
            }


        });
        // Added as the adapter's header, so the order summary scrolls together with the item rows.
        recordAdapter.setHeaderView(headerViewHolder.headerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted to the handler, so the fetch starts after onResume returns. Because it runs on
        // every resume, the order is reloaded each time the screen comes back to the foreground.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getListFilter();
            }
        });
    }
    private void getListFilter() {
        // A response with an empty body is ignored, and the previously shown model and UI stay as
        // they were.
        OkGoUtils.getMiniProgramDetail(this, orderId, new RespCallBack<MiniProgramDetailModel>(true) {
            @Override
            public void onSuccess(Response<MiniProgramDetailModel> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    miniProgramDetailModel = response.body();
                    refreshUI();
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();

            }

        });
    }
    /**
     * Requires miniProgramDetailModel to be set; only the detail request's success callback calls
     * this method.
     */
    private void refreshUI(){
        headerViewHolder.tvSalesRecordDetailHeadAmount.setDecimalValue(miniProgramDetailModel.getAmount());//应收金额
        headerViewHolder.tvSalesRecordDetailHeadSum.setDecimalValue(miniProgramDetailModel.getOrderMoney());//商品总额
        headerViewHolder.tvSalesRecordDetailHeadPayType.setText(miniProgramDetailModel.getPromotionAmount()+"");//优惠金额
        headerViewHolder.tvSalesRecordDetailHeadTime.setText(miniProgramDetailModel.getExpressFee()+"");//运费
        // The status text colour defaults to gray_9. "交易成功" (completed) turns it blue and "待发货"
        // (awaiting shipment) turns it red, and every other status keeps gray. For example, "待发货"
        // gives colorRed.
        int color = R.color.gray_9;
        String state = miniProgramDetailModel.getOrderStatusText();
        if ("交易成功".equals(state)) {
            color = R.color.color_blue1;

        } else if ("待付款".equals(state)) {

        } else if ("待收货".equals(state)) {

        } else if ("待发货".equals(state)) {
            color = R.color.colorRed;

        } else {

        }
        // Produces "payType·status" text. SpanUtils applies setForegroundColor to the most
        // recently appended segment, so only the status is coloured. An empty pay type leaves just
        // the status.
        headerViewHolder.tvSalesRecordDetailHeadTypeOrMember.setText(
                new SpanUtils().append(EmptyUtils.isNotEmpty(miniProgramDetailModel.getPayTypeText())?miniProgramDetailModel.getPayTypeText() + "·":"")
                        .append(miniProgramDetailModel.getOrderStatusText())
                        .setForegroundColor(ContextCompat.getColor(mContext, color))
                        .create()
        );
        headerViewHolder.tvSalesRecordDetailHeadCashier.setText(miniProgramDetailModel.getMemberName());//购买人
        headerViewHolder.tvSalesRecordDetailHeadSerialNum.setText(miniProgramDetailModel.getOrderTime());//时间
        // Parts are joined with no separator and empty parts are skipped. For example, province
        // "A", city "B", empty country and street "C" give "ABC".
        if(EmptyUtils.isNotEmpty(miniProgramDetailModel.getProvince())){
            address = miniProgramDetailModel.getProvince();
        }
        if(EmptyUtils.isNotEmpty(miniProgramDetailModel.getCity())){
            address = address+miniProgramDetailModel.getCity();
        }
        if(EmptyUtils.isNotEmpty(miniProgramDetailModel.getCountry())){
            address = address+miniProgramDetailModel.getCountry();
        }
        if(EmptyUtils.isNotEmpty(miniProgramDetailModel.getAddress())){
             address = address+miniProgramDetailModel.getAddress();
        }
        // Transport type 1 relabels the two rows as pickup person and pickup code and fills them
        // from pickUpInfo. Any other value shows the joined address and "contactName phone".
        if(1==miniProgramDetailModel.getTransportType()){
            headerViewHolder.txtTit.setText(TranslationConfig.PickupPerson());
            headerViewHolder.txtTitAddress.setText(TranslationConfig.PickupCode());
            headerViewHolder.tvSalesRecordDetailHeadRemark.setText(miniProgramDetailModel.getPickUpInfo().getName());
            headerViewHolder.tvSalesRecordDetailaddress.setText(miniProgramDetailModel.getPickUpInfo().getCode());
        }else {
            headerViewHolder.tvSalesRecordDetailaddress.setText(address);//地址
            headerViewHolder.tvSalesRecordDetailHeadRemark.setText(miniProgramDetailModel.getContactName()+" "+miniProgramDetailModel.getPhone());//联系人和电话
        }
        headerViewHolder.tvSalesRecordRemark.setText(miniProgramDetailModel.getRemark());//备注
        // Items are replaced in place and then the adapter is notified, which keeps the adapter's
        // list reference valid.
        recordList.clear();
        recordList.addAll(miniProgramDetailModel.getItems());
        recordAdapter.notifyDataSetChanged();
        // The copy button is made visible only when the street address is non-empty. Otherwise it
        // keeps whatever visibility the layout gives it.
        if(EmptyUtils.isNotEmpty(miniProgramDetailModel.getAddress())){
            headerViewHolder.ttCopy.setVisibility(View.VISIBLE);
            headerViewHolder.ttCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String copyStr = "";
                    if(EmptyUtils.isNotEmpty(headerViewHolder.tvSalesRecordDetailHeadRemark.getText().toString())){
                         copyStr = headerViewHolder.tvSalesRecordDetailHeadRemark.getText().toString();
                    }
                    // Copied text is the contact row's current text, a newline, then the address,
                    // for example "name phone\nABC". The row is read from the screen, so for
                    // pickup orders it holds the pickup person.
                    copyStr = copyStr + "\n" +address;
                    ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setText(copyStr);
                    MyToastUtils.showShort(TranslationConfig.Copysuccessful());
                }
            });
        }
        // Statuses 3 (awaiting receipt) and 4 (completed) hide the button. For any other status
        // the switch chooses a background and label. Statuses without a case, such as 0, leave
        // btStr null, so the button stays visible with no text.
        if(4==miniProgramDetailModel.getOrderStatus()||3==miniProgramDetailModel.getOrderStatus()){
            //待收货或者交易完成隐藏 底部按钮
            tvSalesRecordDetailSend.setVisibility(View.GONE);

        }else {
            tvSalesRecordDetailSend.setVisibility(View.VISIBLE);
            //待付款 = 1,//待付款(快递单生成)
            //待发货 = 2,//待发货(已付款到账)
            //待收货 = 3,//待收货(已发货)
            //已完成 = 4,//交易完成
            //已关闭 = 5,//关闭交易
            String btStr = null;
            switch (miniProgramDetailModel.getOrderStatus()){
                case 1:
                    tvSalesRecordDetailSend.setBackgroundResource(R.drawable.mini_off);
                    btStr = TranslationConfig.Close();
                    break;
                case 2:
                    tvSalesRecordDetailSend.setBackgroundResource(R.drawable.bottom_btn_selector);
                    // Transport type 0 means shipping. Any other value gets the pickup label and
                    // the self-pickup image in the header.
                    if(miniProgramDetailModel.getTransportType()==0){
                        btStr = TranslationConfig.Ship();
                    }else {
                        btStr = TranslationConfig.Pickup();
                        headerViewHolder.ivReceiving.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.self_mention));
                    }
                    break;
                case 5:
                    tvSalesRecordDetailSend.setBackgroundResource(R.drawable.updatapssword);
                    btStr = TranslationConfig.delete();
                    break;
            }
            tvSalesRecordDetailSend.setText(btStr);
        }

    }

    /**
     * A single handler for every annotated view, dispatched on the view's id. The back button
     * (btnTopLeft) just finishes the activity.
     */
    @OnClick({2131296663, 2131299963, 2131299438, 2131299439})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSalesRecordDetailPrint://打印

                // The store info may not have arrived yet. Printing then goes ahead without a
                // showcase title.
                if (miniProgramStoreModel != null) {
                    miniProgramDetailModel.setShowcaseTitle(miniProgramStoreModel.getShowcaseTitle());
                }
                // The whole detail model is passed as a Serializable under "model" to the
                // Bluetooth print screen.
                Bundle bundle = new Bundle();
                bundle.putSerializable("model",miniProgramDetailModel);
                intent2Activity(BluetoothActivity.class,bundle);
                break;
            case R.id.tvSalesRecordDetailSend://底部 关闭订单、立即发货、自提、删除订单
//                待付款 = 1,//待付款(快递单生成)
//                待发货 = 2,//待发货(已付款到账)
//                待收货 = 3,//待收货(已发货)
//                已完成 = 4,//交易完成
//                已关闭 = 5,//关闭交易
                if(1==miniProgramDetailModel.getOrderStatus()){ //待付款 = 1,//待付款(快递单生成)关闭订单
                    // Button actions follow the same status and transport rules refreshUI used for
                    // the label. Status 1 closes the order, and status 2 ships it through the
                    // hybrid bridge with orderId (transport 0) or completes a pickup. Status 5
                    // deletes the order, and any other status does nothing.
                    cancle();
                }else if(2==miniProgramDetailModel.getOrderStatus()){//待发货 = 2,//待发货(已付款到账)
                    if(miniProgramDetailModel.getTransportType()==0){
                        HybridUtils.hybridDeliver(orderId);
                    }else {
                        SelfMention();
                    }
                }else if(5==miniProgramDetailModel.getOrderStatus()){//已关闭 = 5,//关闭交易 删除订单
                    delect();
                }
                break;
            case R.id.btnTopLeft:
                finish();
                break;
        }
    }
    private  String mesage() throws Exception{
        miniProgramDetailModel.setShowcaseTitle(miniProgramStoreModel.getShowcaseTitle());//店铺名称
        miniProgramStoreModel.getAccountMiniAppQrcode(); //小程序二维码地址
        StringBuffer sb = new StringBuffer();
        sb.append(StringFormatUtils.formatPrintStrMinddle(miniProgramStoreModel.getShowcaseTitle(), 32));
        sb.append(StringFormatUtils.formatPrintStrMinddle("--------------------------------", 32));
        sb.append(StringFormatUtils.formatPrintStrLeft2(TranslationConfig.Recipient()+"："+miniProgramDetailModel.getContactName(),32));
        sb.append(StringFormatUtils.formatPrintStrLeft2(TranslationConfig.ContactInformation()+"："+miniProgramDetailModel.getPhone(),32));
        sb.append(StringFormatUtils.formatPrintStrLeft2(TranslationConfig.RecipientAddress()+"："+miniProgramDetailModel.getAddress(),32));
        sb.append(StringFormatUtils.formatPrintStrLeft2(TranslationConfig.BuyerMessage()+"："+miniProgramDetailModel.getRemark(),32));
        sb.append("\n");
        // Sum of item quantities held as a double, so the total prints with a decimal; three items
        // print as "3.0".
        double  num=0;
        for (int i=0;i<miniProgramDetailModel.getItems().size();i++){
             sb.append(StringFormatUtils.formatPrintStrLeft2(miniProgramDetailModel.getItems().get(i).getProductName(),32));
             sb.append("\n");
             sb.append(TranslationConfig.unitPrice()+"："+StringFormatUtils.formatPrintStrLeft2(miniProgramDetailModel.getItems().get(i).getPrice(),12));
             sb.append(TranslationConfig.Quantity()+"："+StringFormatUtils.formatPrintStrLeft2(miniProgramDetailModel.getItems().get(i).getNums()+"",20)+"\n");
             sb.append(TranslationConfig.discount()+"："+StringFormatUtils.formatPrintStrLeft2(miniProgramDetailModel.getItems().get(i).getDiscount()+"",12));
             // Line amount is discountPrice × nums, for example "9.50" × 2 = 19.0 before
             // formatPrice. A discount price that does not parse throws NumberFormatException out
             // of this method.
             sb.append(TranslationConfig.Amount()+"："+StringFormatUtils.formatPrintStrLeft2(StringFormatUtils.formatPrice(Double.parseDouble(miniProgramDetailModel.getItems().get(i).getDiscountPrice())*miniProgramDetailModel.getItems().get(i).getNums()),20)+"\n");
             num= num + miniProgramDetailModel.getItems().get(i).getNums();
        }
        sb.append(StringFormatUtils.formatPrintStrMinddle("--------------------------------", 32))
                .append(StringFormatUtils.formatPrintStrLeft2(TranslationConfig.TotalProductCount()+"："+num,32))//总商品数量： 总金额：
                .append(StringFormatUtils.formatPrintStrLeft2(TranslationConfig.TotalAmount()+"："+miniProgramDetailModel.getAmount(),32));
        sb.append(StringFormatUtils.formatPrintStrMinddle(TranslationConfig.welcomeNextTime(), 32))
                .append(StringFormatUtils.formatPrintStrMinddle(TranslationConfig.serviceProvidedByAlritec(), 32))
                .append(StringFormatUtils.formatPrintStrMinddle("www.kaidian100.cn", 32))
                .append("\n").append("\n").append("\n");//走纸
        return sb.toString();
    }

    private void getStoreMessage() {//获取店铺信息并下载小程序账号二维码（getAccountMiniAppQrcode）
        OkGoUtils.getMiniProgramStore(this, new RespCallBack<MiniProgramStoreModel>(true) {
            @Override
            public void onSuccess(Response<MiniProgramStoreModel> response) {
                if (EmptyUtils.isNotEmpty(response.body()))
                    miniProgramStoreModel = response.body();

            }
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after the request ends, whether it succeeded or not, so the null
                // check covers a failed store request. The download runs on its own thread.
                if(miniProgramStoreModel != null && EmptyUtils.isNotEmpty(miniProgramStoreModel.getAccountPhotoLink())){
                    DownLoadImageService service = new DownLoadImageService(mContext,miniProgramStoreModel.getAccountMiniAppQrcode(),1,
                            new ImageDownLoadCallBack() {
                                @Override
                                public void onDownLoadSuccess(File file) {

                                }

                                @Override
                                public void onDownLoadSuccess(Bitmap bitmap) {
                                    // The downloaded bitmap is handed to the shared Bluetoothprint
                                    // instance for later printing. File results and failures are
                                    // ignored.
                                    Bluetoothprint.print().setBitmap_code(bitmap);

                                }

                                @Override
                                public void onDownLoadFailed() {

                                }
                            });
                    new Thread(service).start();
                }
            }

        });
    }
   //关闭订单
    private void cancle(){
        // The order id is sent as a string. Only a body result of exactly "true" shows the toast
        // and closes the screen; any other result leaves the screen unchanged.
        OkGoUtils.MiniOrderCancle(this, miniProgramDetailModel.getOrderId() + "", new RespCallBack<ResponSuccessString>() {
            @Override
            public void onSuccess(Response<ResponSuccessString> response) {
                if ("true".equals(response.body().getResult())) {
                    MyToastUtils.showShort(TranslationConfig.Orderhasbeenclosed());//该订单已经关闭
                    MiniProgramDetailActivity.this.finish();
                }
            }

        });
    }
    //删除订单
    private void delect(){
        // Same contract as cancle: only a result of "true" shows the toast and finishes.
        OkGoUtils.MiniOrderDelect(this, miniProgramDetailModel.getOrderId() + "", new RespCallBack<ResponSuccessString>() {
            @Override
            public void onSuccess(Response<ResponSuccessString> response) {
                if ("true".equals(response.body().getResult())) {
                    MyToastUtils.showShort(TranslationConfig.Orderhasbeendeleted());//订单已被删除
                    MiniProgramDetailActivity.this.finish();
                }
            }

        });
    }
    //自提 取货
    private void SelfMention(){
        // On "true", the bottom button and the pickup image are hidden and the screen stays open.
        // The model is not changed here; the next resume reloads the order.
        OkGoUtils.MiniOrderPickUp(this, miniProgramDetailModel.getOrderId() + "", new RespCallBack<ResponSuccessString>() {
            @Override
            public void onSuccess(Response<ResponSuccessString> response) {
                if ("true".equals(response.body().getResult())) {
                    MyToastUtils.showShort(TranslationConfig.Transactioncompleted());//交易完成
                    MiniProgramDetailActivity.this.tvSalesRecordDetailSend.setVisibility(View.GONE);
                    MiniProgramDetailActivity.this.headerViewHolder.ivReceiving.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * Holds the header's views. The constructor binds them through ButterKnife and keeps the root,
     * which bindData hands to the adapter as its header.
     */
    static class HeaderViewHolder {
        @BindView(R.id.tvSalesRecordDetailHeadAmount)
        ParfoisDecimalTextView tvSalesRecordDetailHeadAmount;//应收金额
        @BindView(R.id.tvSalesRecordDetailHeadProfit)
        ParfoisDecimalTextView tvSalesRecordDetailHeadProfit;
        @BindView(R.id.cbxSalesRecordDetailHeadProfitVisible)
        CheckBox cbxSalesRecordDetailHeadProfitVisible;
        @BindView(R.id.tvSalesRecordDetailHeadSum)
        ParfoisDecimalTextView tvSalesRecordDetailHeadSum;//商品总金额
        @BindView(R.id.tvSalesRecordDetailHeadPayType)
        TextView tvSalesRecordDetailHeadPayType;//优惠金额
        @BindView(R.id.tvSalesRecordDetailHeadTime)
        TextView tvSalesRecordDetailHeadTime;//运费
        @BindView(R.id.tvSalesRecordDetailHeadTypeOrMember)
        TextView tvSalesRecordDetailHeadTypeOrMember;//支付方式和订单状态
        @BindView(R.id.tvSalesRecordDetailHeadCashier)
        TextView tvSalesRecordDetailHeadCashier;//购买人
        @BindView(R.id.tvSalesRecordDetailHeadSerialNum)
        TextView tvSalesRecordDetailHeadSerialNum;//订单时间
        @BindView(R.id.tvSalesRecordDetailHeadRemark)
        TextView tvSalesRecordDetailHeadRemark;//联系人和电话 或 提货人
        @BindView(R.id.tvSalesRecordDetailaddress)
        TextView tvSalesRecordDetailaddress;// 联系地址 或 提货码
        @BindView(R.id.tvSalesRecordRemark)
        TextView tvSalesRecordRemark;//买家留言
        /**
         * Copy button. refreshUI shows it and sets its listener only when the order has a street
         * address.
         */
        @BindView(R.id.ttCopy)
        TextView ttCopy;
        /**
         * refreshUI sets it to the self-pickup image for status 2 pickup orders, and SelfMention
         * hides it once the pickup succeeds.
         */
        @BindView(R.id.ivReceiving)
        ImageView ivReceiving;
        /**
         * Label rows, renamed to pickup person and pickup code for transport type 1.
         */
        @BindView(R.id.txtTit)
        TextView txtTit;
        @BindView(R.id.txtTitAddress)
        TextView txtTitAddress;
        /**
         * Root of the inflated header layout, passed to recordAdapter.setHeaderView.
         */
        View headerView;

        HeaderViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
            headerView = itemView;
        }
    }
}
