/*
 * Shows the result screen after a sale completes: it reads the order summary (SuccessBean) and the
 * origin code from the launch extras, then displays the amount, the payment breakdown and member
 * details, and announces the payment by speech. Follow-up actions go through two popups:
 * SuccessPop offers coupon or member recording, receipt printing, performance attribution and
 * service records, and SalesOperatorPopup feeds operator ids into shopDetail. When
 * AppConfig.isShanDe is set, onCreate builds a PrinterImpl and fetches print data that can be
 * printed directly, and onResume/onPause bind and unbind the device service. Otherwise printing
 * goes through BluetoothReceiptActivity. Member figures arrive asynchronously and are drawn in
 * handleMessage when message 2 is posted.
 */
package com.MelneRel.five.main.sales.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.model.MemberDetail;
import com.MelneRel.five.main.query.activity.BluetoothReceiptActivity;
import com.MelneRel.five.main.sales.model.OperatorBean;
import com.MelneRel.five.main.sales.model.SalesModelList;
import com.MelneRel.five.main.sales.model.SuccessBean;
import com.MelneRel.five.main.sales.widget.IDeviceView;
import com.MelneRel.five.main.sales.widget.PrinterImpl;
import com.MelneRel.five.main.sales.widget.SalesOperatorPopup;
import com.MelneRel.five.main.sales.widget.SuccessPop;
import com.MelneRel.five.main.serviceRecord.activity.ServiceRecordActivity;
import com.MelneRel.five.main.weixinCard.PlayVideoActivity;
import com.MelneRel.five.main.weixinCard.WeixinCardActivity;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.HttpUrl;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.MelneRel.five.utils.SoundUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.BrandTextView;
import com.blankj.utilcode.util.EmptyUtils;
import com.example.lpc.bluetoothsdk.PrintData;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

/**
 * Passed as both constructor arguments of PrinterImpl; the two IDeviceView callbacks at the end of
 * the class do nothing.
 */
public class SalesSuccessActivity extends BaseActivity implements IDeviceView {
    @BindView(R.id.tvMemberName)
    TextView tvMemberName;
    @BindView(R.id.tvMemberConsume)
    TextView tvMemberConsume;
    @BindView(R.id.tvAmount)
    ParfoisDecimalTextView tvAmount;
    @BindView(R.id.tvPayType)
    BrandTextView tvPayType;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.rlMemberHistory)
    RelativeLayout rlMemberHistory;
    @BindView(R.id.ivSaveMember)
    ImageView ivSaveMember;
    @BindView(R.id.btnSaveMember)
    TextView btnSaveMember;
    @BindView(R.id.tv_sales_success_reload)
    TextView tv_sales_success_reload;
    @BindView(R.id.tv_sales_success_contiun)
    TextView tv_sales_success_contiun;
    @BindView(R.id.btn_continue)
    Button btn_continue;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    /**
     * More-actions popup built in bindData from successBean; btn_continue opens it and dims the
     * window to 0.5.
     */
    SuccessPop successPop;
    /**
     * Holds either one label plus the success text or a multi-line list of payments; bindData also
     * reuses it as the start of the spoken announcement.
     */
    private String paymentType;//支付方式
    /**
     * Read from the "successBean" extra; bindData and every click path dereference it, so the
     * extra must be present.
     */
    private SuccessBean successBean;
    /**
     * "0" sends the user back to ReceivablesActivity and "1" to SalesOrderActivity; any other
     * value, including null, only finishes this screen.
     */
    private String from;
    /**
     * Filled by getMemberConsumer with the sales-detail response.
     */
    private JSONObject jsonObject = null;
    /**
     * Set by getMemberDetail just before it posts message 2; handleMessage reads it for that
     * message.
     */
    private MemberDetail member;
    PrinterImpl printer;
    /**
     * Receipt payload from getPrintOrder. It stays null until that request succeeds, and while it
     * is empty the print actions open BluetoothReceiptActivity instead.
     */
    PrintData printData;
    /**
     * Ids of the operators chosen in operatorPop; rebuilt on each selection and sent as
     * "saleppls".
     */
    private List<Integer> operatorIdList;
    private SalesOperatorPopup operatorPop;
    private List<OperatorBean> operatorList;
    /**
     * The "addShopList" preferences file, cleared on every path that leaves this screen backwards.
     */
    private SharedPreferences sharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sales_success);
        // Views must be bound before en() and bindData set their text, and initVariables must run
        // before bindData because bindData dereferences successBean and sharedPreferences.
        ButterKnife.bind(this);
        AllApplication.getInstance().addActivity(this);
        Util.setWindowStatusBarColor(this, R.color.white);
        SoundUtils.initTTS(this);
        en();
        initVariables();
        bindData();
        if (AppConfig.isShanDe) {
            // The printer is created before getPrintOrder because that request's callback may
            // print as soon as data arrives.
            printer = new PrinterImpl(this, this);
            //交易成功获取打印订单数据
            if (EmptyUtils.isNotEmpty(successBean)) {
                getPrintOrder(successBean.getOrderNo());
            }
        }
    }

    private void en() {
        // Action labels come from TranslationConfig, so they follow the app language instead of
        // the layout text.
        tv_sales_success_reload.setText(TranslationConfig.Rescan());
        tv_sales_success_contiun.setText(TranslationConfig.Continue());
        btn_continue.setText(TranslationConfig.Moreactions());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppConfig.isShanDe) {
            // Binding here and unbinding in onPause keeps the device service attached only while
            // the screen is in the foreground.
            bindDeviceService();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (AppConfig.isShanDe) {
            // Undoes the bindDeviceService call made in onResume.
            unbindDeviceService();
        }
    }

    //销毁关闭语音提醒
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pausing is scheduled 10000 ms (10 s) after destruction, so the payment announcement
        // started in bindData can keep playing; nothing is scheduled when sound is turned off.
        if (!SharedPrefsUtils.getSoundClose()) {
            // 1s=1000ms
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    SoundUtils.pause();
                }
            }, 10000);
        }
    }
    @Override
    public void onBackPressedSupport(){
        // Leaves the same way as btnTopLeft and btn_salelist: clear the preferences, reopen the
        // origin screen, then finish. The catch falls back to SalesOrderActivity if navigation
        // throws.
        sharedPreferences.edit().clear().apply();
        try {
            if ("0".equals(from)) {
                intent3Activity(ReceivablesActivity.class, true);
            } else if ("1".equals(from)) {
                intent3Activity(SalesOrderActivity.class, true);
            }
        } catch (Exception e) {
            intent3Activity(SalesOrderActivity.class, true);
        }
        finish();
    }
    @Override
    protected void initVariables() {
        // Reading the extras inside try leaves from and successBean null when the bundle is
        // missing, instead of failing at this point.
        try {
            from = getData().getString("from");
            successBean = (SuccessBean) getData().getSerializable("successBean");
        } catch (Exception e) {

        }
        // Clears the shared sales model's order list and item list so the finished order does not
        // carry into the next sale.
        SalesModelList.salesModelList().setOrderList(null);
        SalesModelList.salesModelList().setList(null);
        sharedPreferences = getSharedPreferences("addShopList", MODE_PRIVATE);
    }

    @Override
    protected void bindData() {
        txtTitleRightName.setText(TranslationConfig.printReceipt());
        txtTopTitleCenterName.setText(TranslationConfig.Paymentstatus());
        btnTopLeftImg.setImageResource(R.drawable.icon_black_right);
        txtTopTitleCenterName.setTextColor(Color.rgb(48, 46, 55));
        rlTop.setBackgroundColor(getResources().getColor(R.color.white));
        tvAmount.setText(StringFormatUtils.formatPrice(successBean.getAmount()));
        // Both popups restore full window alpha on dismiss, undoing the 0.5 dim applied when they
        // open.
        operatorPop = new SalesOperatorPopup(mContext,true);
        operatorPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        operatorPop.setOnSettingListener(new SalesOperatorPopup.OnSettingListener() {
            @Override
            public void onOperatorSelect(List<OperatorBean> operatorList) {
                // Clearing first makes a new selection replace the previous one instead of
                // appending. operatorIdList is created further down in this method, but before any
                // selection can arrive.
                if (EmptyUtils.isNotEmpty(operatorIdList)) {
                    operatorIdList.clear();
                }
                for (int i = 0; i < operatorList.size(); i++) {
                    operatorIdList.add(operatorList.get(i).getId());
                }
                // Request body is the order number plus the chosen ids; for example, picking
                // operators with ids 4 and 9 sends saleppls [4, 9].
                Map<String, Object> params = new HashMap<>();
                params.put("orderNo",successBean.getOrderNo());
                params.put("saleppls",operatorIdList);
                shopDetail(params);
                operatorPop.dismiss();
            }

        });
        operatorIdList = new ArrayList<>();
        operatorList = new ArrayList<>();
        successPop = new SuccessPop(mContext,successBean);
        successPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        successPop.setOnSettingListener(new SuccessPop.OnSettingListener() {
            @Override
            public void rush() {
                // A member gets the coupon screen. A non-member is sent to be recorded as a
                // member, with the order number passed as both saleId and orderid.
                if (EmptyUtils.isNotEmpty(successBean.getMemberId())){
                    Intent intent = new Intent();
                    intent.putExtra("memberId", successBean.getMemberId());
                    intent.putExtra("memberName", successBean.getMemberName());
                    intent.setClass(getApplicationContext(), SalesCouponActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("saleId", successBean.getOrderNo());
                    intent.putExtra("orderid", successBean.getOrderNo());
                    intent.setClass(getApplicationContext(), SalesMemberActivity.class);
                    startActivity(intent);
                }
            }
        });
        successPop.setOnPrintListener(new SuccessPop.OnPrintListener() {
            @Override
            public void renewCard() {
                // Prints directly only under isShanDe once print data has arrived; otherwise the
                // receipt screen is opened with orderNo.
                if (AppConfig.isShanDe && EmptyUtils.isNotEmpty(printData)) {
                    printer.printSomething(printData);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("orderNo", successBean.getOrderNo());
                    intent2Activity(BluetoothReceiptActivity.class, bundle);
                }
            }
        });
        successPop.setOnPerforDistributionLe(new SuccessPop.OnPerforDistributionLe() {
            @Override
            public void pdist() {
                // Passes operatorList to the operator popup, dims the window and closes
                // successPop; the popup's selection callback then submits through shopDetail.
                operatorPop.getSalesOperators(operatorList);
                backgroundAlpha(0.5f);
                successPop.dismiss();
            }
        });
        successPop.setOnListenerService(new SuccessPop.OnListenerService() {
            @Override
            public void service() {
                // Opens the service record screen for this order and member; memberId may be empty
                // for a non-member sale.
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderNo", successBean.getOrderNo());
                bundle.putSerializable("memberId", successBean.getMemberId());
                intent2Activity(ServiceRecordActivity.class, bundle);
            }
        });
        // Copies the payments list, so getPayments must not return null.
        List<SuccessBean.payments> sl = new ArrayList<>();
        sl.addAll(successBean.getPayments());
        // One payment gives, in Chinese locale, its label then " · " then the success text; for
        // example, type 3 shows its stored-value label · success text. Other locales keep only " ·
        // " plus the text.
        if (sl.size() == 1) {
            paymentType = ("zh".equals(HttpUrl.getLanague())?getPaymentName(String.valueOf(sl.get(0).getType())): "")
                    + " · "+ TranslationConfig.paymentSuccessful();
        } else {
            // Several payments give one "label: fee" line per payment, each ending in a newline.
            // An empty list leaves paymentType as an empty string.
            paymentType = "";
            for (int i = 0; i < sl.size(); i++) {
                paymentType = paymentType + getPaymentName(String.valueOf(sl.get(i).getType())) +": "+StringFormatUtils.formatPrice(sl.get(i).getFee())+ "\n";
            }
        }
        tvPayType.setText(paymentType);
        //关闭票券
        if (EmptyUtils.isNotEmpty(successBean.getTicketId())) {
            Map<String, String> params = new HashMap<>();
            params.put("ticketid", successBean.getTicketId());
            OkGoUtils.ticketDelete(this, params, new RespCallBack<ApiResp>() {

                @Override
                public void onSuccess(Response<ApiResp> response) {

                }
            });
        }
        // An empty memberId also decides the text of btnSaveMember, which the llSaveMember click
        // later compares to pick its target screen.
        if (EmptyUtils.isEmpty(successBean.getMemberId())) {//0--非会员
            btnSaveMember.setText(TranslationConfig.Recordmember());
            ivSaveMember.setImageResource(R.drawable.input_member);
            rlMemberHistory.setVisibility(View.GONE);
        } else {//1--会员
            btnSaveMember.setText(TranslationConfig.Complimentarycoupon());
            ivSaveMember.setImageResource(R.drawable.new_coupon);
            rlMemberHistory.setVisibility(View.VISIBLE);
            // Member figures load asynchronously and are drawn later in handleMessage.
            getMemberDetail(successBean.getMemberId());
        }
        try {
            // Vibrates for 400 ms on a separate thread; any exception raised while starting it is
            // swallowed.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    vibrator.vibrate(400);
                }
            }).start();
        } catch (Exception e) {
        }
        // Speech runs only in Chinese locale with sound enabled: paymentType, then the formatted
        // amount, then the currency character.
        if ("zh".equals(HttpUrl.getLanague())) {
            if (!SharedPrefsUtils.getSoundClose()) {
                SoundUtils.speakText(paymentType + StringFormatUtils.formatDouble(successBean.getAmount()) + "元");
            }
        }
        //开启蓝牙自动打印时跳转打印回单
        if (SharedPrefsUtils.getprintblue() && EmptyUtils.isNotEmpty(successBean.getOrderNo()) && !AppConfig.isShanDe)
            if (AppRunCache.containsAppu("91")) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderNo", successBean.getOrderNo());
                intent2Activity(BluetoothReceiptActivity.class, bundle);
            }
    }

    @OnClick({R.id.btnTopLeft, R.id.llSaveMember, R.id.txtTitleRightName, R.id.llSendCard,R.id.btn_continue,R.id.btn_salelist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                // btnTopLeft and btn_salelist repeat the exit logic of onBackPressedSupport, so a
                // change to one should be made to all three.
                sharedPreferences.edit().clear().apply();
                try {
                    if ("0".equals(from)) {
                        intent3Activity(ReceivablesActivity.class, true);
                    } else if ("1".equals(from)) {
                        intent3Activity(SalesOrderActivity.class, true);
                    }
                } catch (Exception e) {
                    intent3Activity(SalesOrderActivity.class, true);
                }
                finish();
                break;
            case R.id.btn_continue:
                // Shows the more-actions popup; its dismiss listener undoes the dimming.
                successPop.showPopupWindow();
                backgroundAlpha(0.5f);
                break;
            case R.id.btn_salelist:
                sharedPreferences.edit().clear().apply();
                try {
                    if ("0".equals(from)) {
                        intent3Activity(ReceivablesActivity.class, true);
                    } else if ("1".equals(from)) {
                        intent3Activity(SalesOrderActivity.class, true);
                    }
                } catch (Exception e) {
                    intent3Activity(SalesOrderActivity.class, true);
                }
                finish();
                break;
            case R.id.txtTitleRightName:

                // Same print decision as the popup's renewCard: print directly only with loaded
                // print data under isShanDe.
                if (AppConfig.isShanDe && EmptyUtils.isNotEmpty(printData)) {
                    printer.printSomething(printData);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("orderNo", successBean.getOrderNo());
                    intent2Activity(BluetoothReceiptActivity.class, bundle);
                }
                break;
            case R.id.llSaveMember:
                // Chooses by the button's current text, which bindData set from the member state;
                // the coupon text leads straight to SalesCouponActivity.
                if (btnSaveMember.getText().equals(TranslationConfig.Complimentarycoupon())) {
                    Intent intent = new Intent();
                    intent.putExtra("memberId", successBean.getMemberId());
                    intent.putExtra("memberName", successBean.getMemberName());
                    intent.setClass(getApplicationContext(), SalesCouponActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent();
                    // Compares against the AppRunCache lookup for "Recordmember"; if neither text
                    // matches, the coupon screen opens.
                    if (btnSaveMember.getText().equals(AppRunCache.toValue("Recordmember", "录为会员"))) {
                        intent.putExtra("saleId", successBean.getOrderNo());
                        intent.putExtra("orderid", successBean.getOrderNo());
                        intent.setClass(getApplicationContext(), SalesMemberActivity.class);
                    } else {
                        intent.putExtra("memberId", successBean.getMemberId());
                        intent.putExtra("memberName", successBean.getMemberName());
                        intent.setClass(getApplicationContext(), SalesCouponActivity.class);
                    }
                    startActivity(intent);
                }
                break;
            case R.id.llSendCard:
                Intent intent = new Intent();
                // With app code "35" present, the card screen also needs the
                // "marketing.wx-member-cards" permission, or a toast appears and nothing opens.
                // Without the code, PlayVideoActivity opens.
                if (AppRunCache.containsAppu("35")){
                    if (AppRunCache.containsPermissions("marketing.wx-member-cards")){
                        intent.putExtra("succesSales", true);
                        intent.setClass(mContext, WeixinCardActivity.class);
                    }else {
                        MyToastUtils.showShort(TranslationConfig.Nopermission());
                        return;
                    }
                }else {
                    intent.setClass(mContext, PlayVideoActivity.class);
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * Maps a payment type code, given as a string, to a fixed label; codes 101 and 102 read their
     * labels from string resources. Any unlisted code, for example "17", returns an empty string.
     */
    private String getPaymentName(String paymentType) {
        String payName = "";
        switch (paymentType) {
            case "1":
                payName = "现金";
                break;
            case "2":
                payName = "银行卡";
                break;
            case "3":
                payName = "储值";
                break;
            case "4":
                payName = "计次";
                break;
            case "5":
                payName = "欠款";
                break;
            case "6":
                payName = "支付宝记账";
                break;
            case "7":
                payName = "支付宝";
                break;
            case "8":
                payName = "微信记账";
                break;
            case "9":
                payName = "京东支付";
                break;
            case "10":
                payName = "百度钱包";
                break;
            case "11":
                payName = "医保卡";
                break;
            case "12":
                payName = "团购";
                break;
            case "13":
                payName = "美团";
                break;
            case "14":
                payName = "饿了么";
                break;
            case "15":
                payName = "代金券";
                break;
			case "16":
                payName = "大众点评";
                break;
            case "101":
                payName = getString(R.string.Return_Alipay);
                break;
            case "102":
                payName = getString(R.string.Return_PayWechat);
                break;
            case "103":
                payName = "银联二维码";
                break;
            case "104":
                payName = "POS机刷卡";
                break;
            case "201":
                payName = "收款码绑定";
                break;
            case "204":
                payName = "翼支付记账";
                break;
			 case "1204":
                payName = "翼支付";
                break;
        }
        return payName;
    }

    private void getMemberConsumer(String id) {
        // Requests the sales detail for id; on success it stores the JSON and posts message 2. A
        // failed request is ignored.
        new Session(SessionUrl.Sales.sales_detail).addQuery("id", id).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> sessionResult) {
                if (sessionResult.isSuccess) {
                    jsonObject = sessionResult.JSON;
                    mHandler.sendEmptyMessage(2);
                }
            }
        });
    }

    private void getMemberDetail(String memberId) {
        // Cached responses are ignored. Only a live response with non-empty data sets member and
        // posts message 2, so the UI update runs in handleMessage.
        OkGoUtils.getMemberDetail(this, memberId,  new ApiRespCallBack<ApiResp<MemberDetail>>(true) {
            @Override
            public void onCacheSuccess(Response<ApiResp<MemberDetail>> response) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<ApiResp<MemberDetail>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    member = response.body().getData();
                    mHandler.sendEmptyMessage(2);
                }
            }
        });
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every message, handled or not, is still passed on to super.handleMessage.
        if (!Thread.currentThread().isInterrupted()) {
            switch (msg.what) {
                case 2:
                    // The cumulative sales money, debt and stored money are formatted up front,
                    // though only one of the last two is shown.
                    String moneys = StringFormatUtils.formatDouble2(member.getMemberSalesMoney());
                    String total = member.getMemberSalesTimes()+"";
                        String recharge = StringFormatUtils.formatDouble2(member.getMemberDebt());
                        String  debit = StringFormatUtils.formatDouble2(member.getMemberStoreMoney());

                    rlMemberHistory.setVisibility(View.VISIBLE);
                    tvMemberName.setText(successBean.getMemberName());
                    // Builds the consumption line from the visit count and cumulative spend; for
                    // example, 5 visits and 300 give visit 5 with ¥ followed by the formatted 300.
                    tvMemberConsume.setText("第" + total + "次消费，累计消费¥" + moneys);
                    // The balance row appears only for a single payment: code "3" shows the
                    // stored-money balance and "5" shows the debt. Mixed payments give an empty
                    // code and leave the row unchanged.
                    String payCode = successBean.getPayments().size() == 1 ? String.valueOf(successBean.getPayments().get(0).getType()) : "";
                    if ("3".equals(payCode)) {
                        findViewById(R.id.rela_sales).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.project_name)).setText(TranslationConfig.storedValueBalance());
                        ((TextView) findViewById(R.id.txt_right_money)).setText("¥" + debit);
                    } else if ("5".equals(payCode)) {
                        findViewById(R.id.rela_sales).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.project_name)).setText(TranslationConfig.Unpaidamount());
                        ((TextView) findViewById(R.id.txt_right_money)).setText("¥" + recharge);
                    }
                    break;
            }
        }
        return super.handleMessage(msg);
    }

    //获取打印数据
    private void getPrintOrder(String orderNo) {
        // Asks for the order's print data in JSON form.
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("format", "json");
        OkGoUtils.getPrintOrder(this, params, new ApiRespCallBack<ApiResp<PrintData>>() {
            @Override
            public void onSuccess(Response<ApiResp<PrintData>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    printData = response.body().getData();

                    // Prints immediately when automatic Bluetooth printing is on. This relies on
                    // printer, which onCreate builds before sending this request.
                    if (EmptyUtils.isNotEmpty(printData) && SharedPrefsUtils.getprintblue()) {
                        printer.printSomething(printData);
                    }
                }
            }
        });
    }
    //销售完成之后业绩归属
    public void shopDetail(Object params){
        // Submits the operator attribution for the order; the success toast shows only when the
        // response carries non-empty data.
        OkGoUtils.PerDistriution(this,params, new RespCallBack<ApiResp<String>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<String>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())){
                    MyToastUtils.showShort(TranslationConfig.PerformanceDistributionSuccessful());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

        });
    }
    /**
     * Printer messages sent through this callback are not displayed.
     */
    @Override
    public void toast(String msg) {

    }

    /**
     * Device info sent through this callback is discarded.
     */
    @Override
    public void displayInfo(String info) {

    }

}
