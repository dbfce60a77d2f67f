/*
 * Shows the result screen after a finished sale. It reads a serialized SuccessBean from the launch
 * data and sums its payments into the shown total and a space-joined payment name. It then
 * switches the member panel between giving coupons and registering a member, based on the member
 * id. onCreate starts several network requests: print info, the coupon list, member consumption
 * and multiport print data. Their callbacks fill shared fields (printData, bmLogo, bmQR,
 * MachineData, Sources, jsonObject), which the print and click handlers read later. Receipts go
 * out through a Bluetooth SDK manager, through GpService ports that setBind opens by list index,
 * or through an AIDL printer on HuiFU builds.
 */
package com.AlriTec.MelneRel.app;

import com.MelneRel.five.main.main.activity.MainActivity;

import com.MelneRel.five.common.ApplicationHandle;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppConfig;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.network.OkGoUtils;
import com.MelneRel.network.RespBeanCallBack;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.all.activity.BluetoothPrintActDialog;
import com.MelneRel.ui.all.activity.ComplimentaryCouponsActivity;
import com.MelneRel.ui.all.activity.MemberAfterSalesActivity;
import com.MelneRel.five.main.sales.activity.ReceivablesActivity;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sales.model.SuccessBean;
import com.MelneRel.five.utils.BaiduTTSUtil;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.GsonUtils;
import com.MelneRel.five.utils.JfUtil;
import com.MelneRel.utils.MoneyUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.SharedPrefsUtils;
import com.MelneRel.five.utils.SoundUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.wifiprint.model.PrintDetailModel;
import com.MelneRel.wifiprint.model.PrintDetailModelList;
import com.MelneRel.wifiprint.model.PrintInfoModel;
import com.MelneRel.wifiprint.model.PrintMachineModel;
import com.MelneRel.wifiprint.model.PrintModel;
import com.MelneRel.wifiprint.model.SalePrintBean;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.adapter.SalesTimesAdapter;
import com.AlriTec.util.Util;
import com.MelneRel.five.main.weixinCard.PlayVideoActivity;
import com.MelneRel.five.main.weixinCard.WeixinCardActivity;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.selrelia.aidl.deviceService.AidlDeviceService;
import com.selrelia.aidl.printer.AidlPrinter;
import com.selrelia.aidl.printer.AidlPrinterListener;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.MyListView;
import com.MelneRel.five.main.sales.model.SalesModelList;
import com.com.AlriTec.Dev.Helper.Sales_Tiaoma;
import com.MelneRel.five.common.shareIns;
import com.example.lpc.bluetoothsdk.BluetoothSdkManager;
import com.example.lpc.bluetoothsdk.listener.BluetoothConnectListener;
import com.gprinter.command.GpCom;
import com.lzy.okgo.model.Response;
import com.rt.printerlibrary.bean.SerialPortConfigBean;
import com.rt.printerlibrary.connect.PrinterInterface;
import com.rt.printerlibrary.factory.connect.PIFactory;
import com.rt.printerlibrary.factory.connect.SerailPortFactory;
import com.rt.printerlibrary.printer.RTPrinter;
import com.umeng.analytics.MobclickAgent;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Depends on the inherited mHandler, mContext and getData(). Every clickable view registered in
 * onCreate reports to the single onClick below, which branches on the view id.
 */
public class SuccessSalesActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Preferences file "addShopList". intent() clears it whenever the screen is left by back, the
     * title back button or continue.
     */
    SharedPreferences sharedPreferences;
    BrandTextView real_money_ailipay, text_sales_ture;
    ImageView image_success_sales;
    Button select_add_member, btn_continue, btn_salelist;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;

    Context context;
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    EditText select_addmember_name, select_addmember_phone;
    /**
     * Last member-detail response. getMemberConsumer stores it just before sending handler message
     * 2, and handleMessage reads it. It stays null until that request succeeds.
     */
    JSONObject jsonObject = null;
    /**
     * Deserialized from the "successbody" extra. getPrintInfo, checkPrintstate, getMemberConsumer
     * and the member and print clicks all read the sale or member id from it, so it must be
     * present before they run.
     */
    SuccessBean successBean;
    /**
     * Coupon entries as maps with keys "Id" and "CouponType". It is null until getcouponlist
     * succeeds. The coupon click treats null and empty the same way: both show a "no coupons"
     * toast.
     */
    List<Map<String, String>> Sources;
    @BindView(R.id.ivSaveMember)
    ImageView ivSaveMember;
    @BindView(R.id.btnSaveMember)
    TextView btnSaveMember;
    @BindView(R.id.llSaveMember)
    RelativeLayout llSaveMember;
    @BindView(R.id.llSendCard)
    RelativeLayout llSendCard;
    @BindView(R.id.linearPayType)
    LinearLayout linearPayType;
    @BindView(R.id.linear_saleshandle)
    LinearLayout linear_saleshandle;
    /**
     * Built in onCreate by prefixing each payment name with a space. For example, a single
     * stored-value payment gives " 储值". It feeds the title label and the spoken text, and
     * JsonObjectHandle compares it after trimming.
     */
    String PayName;
    @BindView(R.id.relaSalesHistory)
    RelativeLayout relaSalesHistory;
    @BindView(R.id.rela_success)
    RelativeLayout rela_success;

    /**
     * Sum of all payment fees. It is shown through formatPrice2 and spoken as a Chinese amount at
     * the end of onCreate.
     */
    Double moneyall;
    SharedPreferences caShare;
    private AidlDeviceService deviceService;
    /**
     * Rebuilt from deviceService on every HuiFU print click. It is then passed through
     * StringFormatUtils.printer before startPrinter is called.
     */
    private AidlPrinter printerModule;
    Intent intent;
    SpeechSynthesizer mSpeechSynthesizer;
    /**
     * Shared printer taken from ApplicationHandle in onCreate. connectSerialPort attaches a serial
     * interface to it.
     */
    private RTPrinter rtPrinter = null;
    /**
     * Set once the Bluetooth connect callback fires. After that, the title print button prints
     * straight through the manager instead of opening BluetoothPrintActDialog.
     */
    boolean isConnect;
    /**
     * While this is false, a HuiFU print click only shows the "printer initialising" toast.
     */
    boolean isBoothPrintFinish;
    /**
     * Set when the multiport print request started by checkPrintstate finishes. The HuiFU print
     * click waits for it when saved printers exist and isCheckPrint is on.
     */
    boolean isWifiPrint;
    /**
     * True only when the saved print-size preference is non-empty and true. On non-SUNMI devices
     * it makes printTest pass false as the second argument of formatPrintInfoStrNew.
     */
    private boolean isPrintSize;
    /**
     * Filled asynchronously in getPrintInfo by Glide downloads or CodeUtils. printTest and the
     * dialog bundle use them as they are, so either may still be null at print time. Nothing waits
     * for the logo download.
     */
    private Bitmap bmQR, bmLogo;
    RelativeLayout relative_type_name, retail_relative;
    TextView txt_type_name;
    ImageView image_type_name;
    /**
     * Created in onCreate, before onStart runs setupService on it. onDestroy calls stopService.
     * connDevice requires the service to be available and running before it connects.
     */
    private BluetoothSdkManager manager;
    /**
     * Snapshot of the bonded Bluetooth devices, taken each time printMe runs.
     */
    private List<BluetoothDevice> connDeviceList;
    /**
     * Receipt data from the salePrint response. It is set only when the response has data with a
     * non-empty mobile template, and stays null otherwise.
     */
    private PrintInfoModel printData;
    /**
     * Per-printer print details appended from getmultiportprint. printArabicReceiptClicked()
     * matches them to saved printers by printer key, and the print dialog receives the whole list.
     */
    List<PrintDetailModel> MachineData = new ArrayList<>();

    /**
     * Only message 2 is handled; it renders the member details held in jsonObject. The work is
     * skipped if the handling thread is interrupted, and super.handleMessage is called in every
     * case.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (!Thread.currentThread().isInterrupted()) {
            switch (msg.what) {
                case 2:
                    JsonObjectHandle(jsonObject);
                    break;
            }
        }
        return super.handleMessage(msg);
    }

    /**
     * Sets up views and listeners, then starts each side task in its own try block: payment
     * summary and speech, print info, GpService ports, Bluetooth enabling, multiport print check
     * and the spoken amount. A failure in one block does not stop the blocks after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.success_sales_new);
        ButterKnife.bind(this);
        // The application-wide RT printer is reused here rather than created per screen.
        rtPrinter = ApplicationHandle.getInstance().getRtPrinter();
        AllApplication.getInstance().addActivity(this);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        context = this;
        retail_relative = (RelativeLayout) findViewById(R.id.retail_relative);
        text_sales_ture = (BrandTextView) findViewById(R.id.text_sales_ture);
        relative_type_name = (RelativeLayout) findViewById(R.id.relative_type_name);
        txt_type_name = (TextView) findViewById(R.id.txt_type_name);
        image_type_name = (ImageView) findViewById(R.id.image_type_name);
        btn_continue = (Button) findViewById(R.id.btn_continue);
        relative_type_name.setOnClickListener(this);
        // The mobile receivables entry is shown only if the state type is not 4, none of the
        // listed device or channel flags is set, and neither of the two packages is installed.
        // Otherwise it is hidden.
        if (shareIns.into().getStateType() != 4 && !AppConfig.isChinaUms && !AppConfig.isSunmiP1 && !AppConfig.isiPaynow
                && !AppConfig.isWangpos && !AppConfig.isHuiFU && !AppConfig.isBankOfChina &&
                !JfUtil.isAppInstallen(context, AppConfig.sftPackage) && !JfUtil.isAppInstallen(context, AppConfig.SunMiPack)) {
            relative_type_name.setVisibility(View.VISIBLE);
        } else {
            relative_type_name.setVisibility(View.GONE);
        }
        // Any exception while reading the device model is ignored, and the success panel then
        // simply stays visible.
        try {
            if ("WPOS-MINI".equals(DeviceUtils.getModel())) {
                rela_success.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        caShare = getSharedPreferences("TIME", MODE_PRIVATE);
        // The cart singletons are emptied here so the next sale starts with no orders or items.
        SalesModelList.salesModelList().setOrderList(null);
        SalesModelList.salesModelList().setList(null);
        intent = getIntent();
        real_money_ailipay = (BrandTextView) findViewById(R.id.real_money_ailipay);
        image_success_sales = (ImageView) findViewById(R.id.image_success_sales);
        text_sales_ture = (BrandTextView) findViewById(R.id.text_sales_ture);
        select_addmember_name = (EditText) findViewById(R.id.select_addmember_name);
        select_addmember_phone = (EditText) findViewById(R.id.select_addmember_phone);
        select_add_member = (Button) findViewById(R.id.select_add_member);
        btn_continue = (Button) findViewById(R.id.btn_continue);
        btn_salelist = (Button) findViewById(R.id.btn_salelist);
        btn_continue.setOnClickListener(this);
        btn_salelist.setOnClickListener(this);
        // The barcode scan sources are cleared for the same reason.
        Sales_Tiaoma.saomainto().setSources(null);
        sharedPreferences = getSharedPreferences("addShopList", MODE_PRIVATE);
        // This try covers everything from reading successBean to starting speech. An exception
        // here, such as a missing extra or a non-numeric payment type, silently skips the rest of
        // this block, including the click listeners set below.
        try {
            successBean = (SuccessBean) getData().getSerializable("successbody");
            // A member counts as present only if the id is non-empty and is neither the literal
            // "null" nor "0". With id "0" the panel shows the register-as-member option and hides
            // the sales history.
            if (!EmptyUtils.isEmpty(successBean.getMemberId()) && !successBean.getMemberId().equals("null") && !successBean.getMemberId().equals("0")) {
                ivSaveMember.setImageResource(R.drawable.new_coupon);
                linearPayType.setVisibility(View.VISIBLE);
                btnSaveMember.setText("赠送优惠券");
                relaSalesHistory.setVisibility(View.VISIBLE);
                // The member statistics arrive later through jsonObject and handler message 2.
                getMemberConsumer(successBean.getMemberId());
            } else {
                btnSaveMember.setText("录为会员");
                ivSaveMember.setImageResource(R.drawable.input_member);
                linearPayType.setVisibility(View.VISIBLE);
                relaSalesHistory.setVisibility(View.GONE);
            }
            List<SuccessBean.payments> listPay = new ArrayList<>();
            listPay.addAll(successBean.getPayments());
            moneyall = (double) 0;
            PayName = "";
            int PayType = 0;
            // Example: payments (fee 30, type "1") and (fee 20.5, type "3") give moneyall 50.5,
            // PayName " <cash string> 储值" and PayType 3. PayType keeps only the last payment's
            // type.
            for (int i = 0; i < listPay.size(); i++) {
                moneyall += listPay.get(i).getFee();
                PayName += " " + getPayMentName(String.valueOf(listPay.get(i).getType()));
                PayType = Integer.parseInt(listPay.get(i).getType());
            }
            text_sales_ture.setText(PayName + getResources().getString(R.string.Sales_success_bill));
            real_money_ailipay.setText(StringFormatUtils.formatPrice2(moneyall));
            txtTitleRightName.setText(getResources().getString(R.string.Sales_success_print));
            txtTopTitleCenterName.setText(getResources().getString(R.string.Sales_success_title));
            txtTitleName.setText("");
            select_add_member.setOnClickListener(this);
            llSaveMember.setOnClickListener(this);
            llSendCard.setOnClickListener(this);
            txtTitleRightName.setOnClickListener(this);
            btnTopLeft.setOnClickListener(this);
            // Without the coupon permission Sources stays null. In the coupon-giving mode, the
            // panel click then only reports that there are no coupons.
            if (AppRunCache.containsPermissions("marketing.coupons")) {
                getcouponlist();
            }

            // The vibration runs on its own thread so it does not hold up the rest of onCreate.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    vibrate();
                }
            }).start();

            // Copied into a final local so the anonymous Runnable can capture it.
            final int finalPayType = PayType;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Speech runs only when the last payment type is 101, 102 or 1204, which
                    // getPayMentName maps to Return_Alipay, Return_PayWechat and 翼支付. After a 200
                    // ms pause, the Baidu synthesizer is configured in MIX mode and speaks PayName
                    // followed by "收款成功". It is kept in the field so onPause can release it.
                    if (finalPayType == 101 || finalPayType == 102 || finalPayType == 1204) {
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // 获取单例对象
                        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
                        mSpeechSynthesizer.setContext(context);
                        mSpeechSynthesizer.setApiKey(BaiduTTSUtil.appKey, BaiduTTSUtil.secretKey);
                        mSpeechSynthesizer.setAppId(BaiduTTSUtil.appId);
                        mSpeechSynthesizer.auth(TtsMode.MIX);
                        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
                        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME, "9");
                        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_PITCH, "6");
                        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_NETWORK);
                        mSpeechSynthesizer.initTts(TtsMode.MIX);
                        mSpeechSynthesizer.setStereoVolume(1, 1);
                        mSpeechSynthesizer.speak(PayName + "收款成功");
                    }
                }
            }).start();
        } catch (Exception e) {

        }
        // Print info gets its own try, so a failure here still lets setBind open the GpService
        // ports.
        try {
            getPrintInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setBind();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // When the Bluetooth-print preference is false, this tries to switch Bluetooth on. If
        // Bluetooth is unsupported, it only shows a toast. Exceptions are swallowed.
        try {
            manager = new BluetoothSdkManager(mContext);
            if (!SharedPrefsUtils.getprintblue()) {
                if (!manager.isBluetoothSupported()) {
                    ToastUtils.showShort("蓝牙开启失败");
                } else if (!manager.isBluetoothEnabled()) {
                    ToastUtils.showShort("正在开启蓝牙");
                    manager.getBluetoothAdapter().enable();
                }
            }
        } catch (Exception e) {

        }
        // The multiport print request is sent only when the check-print flag is on.
        if (AppRunCache.isCheckPrint) {
            checkPrintstate();
        }
        if (EmptyUtils.isNotEmpty(SharedPrefsUtils.getprintSize()) && SharedPrefsUtils.getprintSize()) {
            isPrintSize = true;
        }
        // The amount is spoken through SoundUtils unless sound is turned off. For example, 50.5 is
        // formatted and converted by MoneyUtils.toChinese before playback.
        if (!SharedPrefsUtils.getSoundClose()) {
            SoundUtils.playMoneyClick(mContext, MoneyUtils.toChinese(StringFormatUtils.formatDouble(moneyall)));
        }
    }

    /**
     * Takes the bonded devices, registers a connect listener and, 1000 ms later on mHandler,
     * connects to a matching device. On connect it marks isConnect and prints through Bluetooth.
     * If printData exists, it also sends the receipt to every GpService port.
     */
    private void printMe() {
        connDeviceList = new ArrayList<>();
        connDeviceList.addAll(manager.getBluetoothAdapter().getBondedDevices());
        manager.setBluetoothConnectListener(new BluetoothConnectListener() {
            @Override
            public void onBTDeviceConnected(String address, String name) {
                if (address.equals("00:11:22:33:44:55")) {
                }
                isConnect = true;
                printTest();
                if (EmptyUtils.isNotEmpty(printData)) {
                    printArabicReceiptClicked(printData);
                }
            }

            @Override
            public void onBTDeviceDisconnected() {

            }

            @Override
            public void onBTDeviceConnectFailed() {

            }
        });
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String lastAddress = SharedPrefsUtils.getLastConnBTDeviceAddress();
                // The saved last address is tried first. When no address is saved, a fixed default
                // address is used instead. Each match calls connDevice inside its own try, so one
                // failing device does not stop the loop.
                for (BluetoothDevice d : connDeviceList) {
                    if (d.getAddress().equals(lastAddress)) {
                        try {
                            connDevice(d);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (lastAddress.equals("") && d.getAddress().equals("00:11:22:33:44:55")) {
                        try {
                            connDevice(d);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }, 1000);
    }


    /**
     * Connects only when the manager's service is available and running, and then saves the
     * address so the next printMe picks the same device. Otherwise it prints at once through
     * printTest. Exceptions are only logged.
     */
    private void connDevice(BluetoothDevice device) {
        try {
            if ((manager != null) && (manager.isServiceAvailable()) && (manager.isServiceRunning())) {
                manager.connect(device);
                // Saving the address here is what lets printMe prefer this device next time.
                SharedPrefsUtils.setLastConnBTDeviceAddress(device.getAddress());
            } else {
                printTest();
            }
        } catch (Exception e) {
            Log.e("++++++++++++++", e.toString());
        }
    }

    /**
     * The Bluetooth service is set up in onStart, which follows onCreate, so the manager already
     * exists on the first start.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (manager != null) {
            manager.setupService();
        }
    }

    /**
     * Stops the Bluetooth service. If sound is on, it posts SoundUtils.pause 10 seconds later
     * rather than pausing now, so the spoken amount is not cut off when the screen closes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (manager != null) {
            manager.stopService();
        }
        if (!SharedPrefsUtils.getSoundClose()) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SoundUtils.pause();
                }
            }, 10000);
        }
    }

    /**
     * Builds the Bluetooth print job in order: the logo if loaded, the formatted receipt text, the
     * QR bitmap if loaded, then ten " \n" lines for paper feed. SUNMI devices always pass true to
     * the formatter; other devices pass the inverse of isPrintSize.
     */
    public void printTest() {
        List<Object> objList = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(bmLogo)) {
            objList.add(bmLogo);
        }
        if ("SUNMI".equals(AppRunCache.deviceManufacturer)) {
            objList.add(StringFormatUtils.formatPrintInfoStrNew(printData, true));
        } else if (isPrintSize) {
            objList.add(StringFormatUtils.formatPrintInfoStrNew(printData, false));
        } else {
            objList.add(StringFormatUtils.formatPrintInfoStrNew(printData, true));
        }
        if (EmptyUtils.isNotEmpty(bmQR)) {
            objList.add(bmQR);
        }
        objList.add(" \n");
        objList.add(" \n");
        objList.add(" \n");
        objList.add(" \n");
        objList.add(" \n");
        objList.add(" \n");
        objList.add(" \n");
        objList.add(" \n");
        objList.add(" \n");
        objList.add(" \n");
        manager.printAll(objList);
    }

    /**
     * Opens one GpService port per saved printer. The list index is used as the port id, with
     * spaces removed from the IP. printArabicReceiptClicked later sends to the same indices, so
     * both depend on getPrint returning printers in the same order.
     */
    public void setBind() throws RemoteException {
        List<PrintMachineModel> list = SharedPrefsUtils.getPrint();
        if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                int rel = ApplicationHandle.getInstance().mGpService.openPort(i, list.get(i).getType(), list.get(i).getIp().replace(" ", ""), list.get(i).getPort());
                GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rel];
            }
        }
    }

    /**
     * Vibrates for 400 ms; onCreate calls it on a worker thread.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(400);
    }

    /**
     * Requests print data for the sale. Without data or a mobile template, it shows a toast and
     * leaves printData null. Otherwise it stores printData, starts the logo download without
     * waiting for it, and picks the QR source before calling printSales.
     */
    private void getPrintInfo() throws Exception {
        OkGoUtils.salePrint(this, successBean.getSaleId(), new RespBeanCallBack<SalePrintBean>(SalePrintBean.class, true) {
            @Override
            protected void onStatesSuccess(SalePrintBean result) {
                if (EmptyUtils.isNotEmpty(result.getData()) && EmptyUtils.isNotEmpty(result.getData().getMobileTemplate())) {
                    printData = result.getData();
                    if (EmptyUtils.isNotEmpty(result.getData().getPrintQrCode())) {
                        try {
                            // The QR settings are converted to a JSONObject through Gson. Missing
                            // keys read as "" or 0, so a missing PrintType falls through to
                            // printing without a QR image.
                            JSONObject printBm = new JSONObject(GsonUtils.toJson(result.getData().getPrintQrCode()));
                            String logoCode = printBm.optString("CustomLogoCode");
                            String qrCode = printBm.optString("CustomQrCode");
                            int printType = printBm.optInt("PrintType");
                            GlideUtils.loadImageBitmap(mContext, StringFormatUtils.formatImageUrlSmall(logoCode), new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    bmLogo = resource;
                                }
                            });
                            // Priority order: a Bank of China build with a ticket URL gets a
                            // 370x370 QR of that URL. Type 1 gets a 200x200 QR encoded from
                            // CustomQrCode. Type 2 downloads CustomQrCode as an image and prints
                            // once it arrives.
                            if (AppConfig.isBankOfChina && EmptyUtils.isNotEmpty(AppRunCache.TicktUrl)) {
                                Log.e("=============", AppRunCache.TicktUrl);
                                bmQR = CodeUtils.createImage(AppRunCache.TicktUrl, 370, 370, null);
                                printSales();
                            } else if (printType == 1) {
                                bmQR = CodeUtils.createImage(qrCode, 200, 200, null);
                                printSales();
                            } else if (printType == 2) {
                                if (EmptyUtils.isNotEmpty(qrCode)) {
                                    GlideUtils.loadImageBitmap(mContext, StringFormatUtils.formatImageUrlSmall(qrCode), new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                            bmQR = resource;
                                            printSales();
                                        }
                                    });
                                } else {
                                    printSales();
                                }
                            } else {
                                printSales();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        printSales();
                    }
                } else {
                    MyToastUtils.showShort("该模版不支持手机打印");
                }
            }
        });
    }

    /**
     * Auto-prints through printMe only if the desk config enables cart auto-print or the
     * Bluetooth-print preference is false. For example, auto-print off with the preference true
     * prints nothing until the user taps print.
     */
    public void printSales() {
        if (AppRunCache.getDeskConfigModel().getData().isSaleCartAutoPrint() || !SharedPrefsUtils.getprintblue()) {
            printMe();
        }
    }

    @Override
    public void onClick(View view) {
        // HuiFU builds print through the AIDL printer and the GpService ports, then return before
        // the Bluetooth branch.
        if (view.getId() == R.id.txtTitleRightName) {//打印
            if (AppConfig.isHuiFU) {
                List<PrintMachineModel> machineModels = SharedPrefsUtils.getPrint();
                // Waits while isBoothPrintFinish is false. It also waits while check-print is on,
                // printers are saved and the multiport data has not yet arrived.
                if (!isBoothPrintFinish || (AppRunCache.isCheckPrint && EmptyUtils.isNotEmpty(machineModels) && machineModels.size() > 0 && !isWifiPrint)) {
                    MyToastUtils.showShort("打印机初始化中，请稍候");
                } else {
                    try {
                        printerModule = AidlPrinter.Stub.asInterface(deviceService.getPrinter());
                        printerModule = StringFormatUtils.printer(context, printerModule);
                        printerModule.startPrinter(new AidlPrinterListener.Stub() {
                            @Override
                            public void onError(int i, String s) throws RemoteException {
                            }

                            @Override
                            public void onFinish() throws RemoteException {
                                // After the AIDL job finishes, the paper is advanced by 3.
                                printerModule.paperSkip(3);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Kept in a separate try, so an AIDL failure still sends the per-printer data
                    // to the GpService ports.
                    try {
                        printArabicReceiptClicked();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            // A connected Bluetooth printer prints at once. Otherwise the print dialog is opened
            // with MachineData, printData and the bitmaps, which may be null. Without a template,
            // only a toast asking for one is shown.
            if (isConnect) {
                printTest();
            } else {
                if (EmptyUtils.isNotEmpty(printData) && EmptyUtils.isNotEmpty(printData.getMobileTemplate())) {
                    PrintDetailModelList printDetailModelList = new PrintDetailModelList();
                    printDetailModelList.setPrintDetailModel(MachineData);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("MachineData", printDetailModelList);
                    bundle.putSerializable("PrintData", printData);
                    bundle.putParcelable("Logo", bmLogo);
                    bundle.putParcelable("QRCode", bmQR);
                    intent2Activity(BluetoothPrintActDialog.class, bundle);
                } else {
                    MyToastUtils.showShort("请先设置小票模版");
                }
            }
        } else if (view.getId() == R.id.btn_continue) {
            intent();
        } else if (view.getId() == R.id.btn_salelist) {
            // Goes to MainActivity with the sales flag. This exit does not pass through intent(),
            // so the addShopList preferences are left as they are.
            Intent intent = new Intent();
            intent.putExtra("sales", true);
            intent.setClass(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            finish();
        } else if (view.getId() == R.id.btnTopLeft) {//返回
            intent();
        } else if (view.getId() == R.id.llSaveMember) {//录入为会员或赠送优惠券
            // The label text set in onCreate doubles as the mode flag. Coupon mode with no loaded
            // coupons stops here with a toast.
            if (btnSaveMember.getText().equals("赠送优惠券") && (Sources == null || Sources.size() < 1)) {
                MyToastUtils.showShort("没有可用的优惠券");
            } else {
                Intent intent = new Intent();
                // Registration passes the sale id, while coupon giving passes the member id and
                // name.
                if (btnSaveMember.getText().equals("录为会员")) {
                    intent.putExtra("saleId", successBean.getSaleId());
                    intent.setClass(getApplicationContext(), MemberAfterSalesActivity.class);
                } else {
                    intent.putExtra("memberId", successBean.getMemberId());
                    intent.putExtra("memberName", successBean.getMemberName());
                    intent.setClass(getApplicationContext(), ComplimentaryCouponsActivity.class);
                }
                startActivity(intent);
            }
        } else if (view.getId() == R.id.llSendCard) {//微信送卡
            Intent intent = new Intent();
            // The value 35 selects the card-configuration screen, which also needs the member-card
            // permission. Any other value plays the video. Both paths finish this screen.
            if (shareIns.into().getWeiXinCard() == 35) {
                MobclickAgent.onEvent(context, "wechat_configure");
                if (!AppRunCache.containsPermissions("marketing.wx-member-cards")) {
                    MyToastUtils.showShort("您暂无此项操作的权限！");
                    return;
                }
                intent.putExtra("succesSales", true);
                intent.setClass(context, WeixinCardActivity.class);
            } else {
                MobclickAgent.onEvent(context, "wechatcard_video");
                intent.setClass(context, PlayVideoActivity.class);
            }
            context.startActivity(intent);
            finish();
        } else if (view.getId() == R.id.relative_type_name) {
            // The same hybrid page URL is passed as both the "share" and "url" extras.
            String url = AppConfig.BasePath.hybird_host + "/#/acquire-intro/progress";
            Intent intent = new Intent();
            MobclickAgent.onEvent(context.getApplicationContext(), "mobReceivables");
            intent.setClass(context, BridgeScriptView.class);
            intent.putExtra("share", url);
            intent.putExtra("url", url);
            intent.putExtra("title", "移动收款");
            startActivity(intent);
        }
    }

    /**
     * System back leaves through intent() as well, so the cart preferences are cleared.
     */
    @Override
    public void onBackPressedSupport() {
        intent();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * The synthesizer is released and cleared before super.onPause, so a later pause does not
     * release it twice.
     */
    @Override
    public void onPause() {
        if (mSpeechSynthesizer != null) {
            mSpeechSynthesizer.release();
            mSpeechSynthesizer = null;
        }
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * Loads the first page of coupons. On success it rebuilds Sources and stores CouponDesc under
     * the key "CouponType". A failed request leaves Sources unchanged. A missing key throws,
     * leaving only the entries read before it.
     */
    private void getcouponlist() {

        Session session = new Session(AppConfig.BasePath.webapi_host + "v1/mobile/member/getcouponlist?page=1", SessionMethod.Get);
        session.send(new SessionHandleInterface<JSONArray>() {
            @Override
            public void ReviceJSON(SessionResult<JSONArray> session) throws JSONException {
                if (session.isSuccess) {
                    JSONArray jsonArray = session.JSON;
                    int length = jsonArray.length();
                    Sources = new ArrayList<>();
                    for (int i = 0; i < length; i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        Map<String, String> hashObj = new HashMap<>();
                        hashObj.put("Id", jsonObject1.getString("Id"));
                        hashObj.put("CouponType", jsonObject1.getString("CouponDesc"));
                        Sources.add(hashObj);
                    }
                }
            }
        });
    }

    /**
     * Clears the cart preferences, then goes to SalesOrderActivity if the "from" extra is
     * non-empty, or to ReceivablesActivity otherwise. Any exception while reading the extras also
     * leads to SalesOrderActivity. The screen always finishes afterwards.
     */
    private void intent() {
        sharedPreferences.edit().clear().apply();
        try {
            if (EmptyUtils.isNotEmpty(getData().getString("from"))) {
                intent3Activity(SalesOrderActivity.class, true);
            } else {
                intent2Activity(ReceivablesActivity.class, true);
            }
        } catch (Exception e) {
            intent3Activity(SalesOrderActivity.class, true);
        }
        finish();
    }

    /**
     * Fetches sales details using the member id as the "id" query. On success it stores the JSON
     * and sends message 2, so the views are updated in handleMessage. A failed request changes
     * nothing.
     */
    private void getMemberConsumer(String uid) {
        Session session = new Session(SessionUrl.Sales.sales_detail).addQuery("id", uid);
        session.send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) {
                if (session.isSuccess) {
                    jsonObject = session.JSON;
                    mHandler.sendEmptyMessage(2);
                }
            }
        });
    }

    /**
     * Reads all four numbers first, so if any key is missing the exception skips every view update
     * below. Which extra section appears depends on an exact match of the trimmed PayName.
     */
    private void JsonObjectHandle(JSONObject jsonObject) {
        try {
            String allBuyMoney = jsonObject.getString("BuyMoney");
            String BuyTimes = jsonObject.getString("BuyTimes");
            String UnpaidMoney = jsonObject.getString("UnpaidMoney");
            String StoreMoney = jsonObject.getString("StoreMoney");
            findViewById(R.id.relaSalesHistory).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.MemberName)).setText(successBean.getMemberName());
            ((TextView) findViewById(R.id.member_consumption)).setText("第" + BuyTimes + "次消费，累计消费¥" + allBuyMoney + "元");
            // Example: a single stored-value payment gives " 储值", which trims to a match and shows
            // StoreMoney. Cash plus stored value gives a two-word name that matches none of the
            // cases, so no extra section appears.
            if (PayName.trim().equals("储值")) {
                findViewById(R.id.rela_sales).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.project_name)).setText("储值余额");
                ((TextView) findViewById(R.id.txt_right_money)).setText("¥" + StoreMoney);
            } else if (PayName.trim().equals("计次")) {
                // Each entry of the count-card array becomes a map with StId, CardName and
                // StoreTimes for SalesTimesAdapter. A missing key throws and aborts the list.
                JSONArray jsonArray = jsonObject.getJSONArray("Data");
                List<Map<String, String>> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("StId", jsonObject1.getString("StId"));
                    hashMap.put("CardName", jsonObject1.getString("CardName"));
                    hashMap.put("StoreTimes", jsonObject1.getString("StoreTimes"));
                    list.add(hashMap);
                }
                findViewById(R.id.times_sales).setVisibility(View.VISIBLE);
                MyListView list_times_sales = (MyListView) findViewById(R.id.list_times_sales);
                SalesTimesAdapter adapter = new SalesTimesAdapter(context, list);
                list_times_sales.setAdapter(adapter);
            } else if (PayName.trim().equals("欠款")) {
                findViewById(R.id.rela_sales).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.project_name)).setText("未付款金额");
                ((TextView) findViewById(R.id.txt_right_money)).setText("¥" + UnpaidMoney);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays a raw sound through MediaPlayer.create. If creation fails and returns null, the
     * exception is caught and printed.
     */
    private void play() {
        try {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.alipay);
            mp.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as play, but with the pay_su raw resource.
     */
    private void playSuccess() {
        try {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.pay_su);
            mp.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a payment type code to its display name. Some names come from string resources and the
     * rest are literals. An unknown code returns "", which leaves only the separating space in
     * PayName. For example, "5" returns 欠款 and "1204" returns 翼支付.
     */
    private String getPayMentName(String payID) {
        String payName = "";

        switch (payID) {

            case "1": {
                payName = getString(R.string.Return_cash);
                break;
            }
            case "2": {
                payName = getString(R.string.Return_PayCard);
                break;
            }
            case "3": {
                payName = "储值";
                break;
            }
            case "4": {
                payName = "计次";
                break;
            }
            case "5": {
                payName = "欠款";
                break;
            }
            case "6": {
                payName = "支付宝记账";
                break;
            }
            case "7": {
                payName = "支付宝";
                break;
            }
            case "8": {
                payName = "微信记账";
                break;
            }
            case "9": {
                payName = "京东支付";
                break;
            }
            case "10": {
                payName = "百度钱包";
                break;
            }
            case "11": {
                payName = "医保卡";
                break;
            }
            case "12": {
                payName = "团购";
                break;
            }
            case "13": {
                payName = "美团";
                break;
            }
            case "14": {
                payName = "饿了么";
                break;
            }
            case "15": {//代金券
                payName = "代金券";
                break;
            }
            case "16": {//大众点评
                payName = "大众点评";
                break;
            }
            case "101": {
                payName = getString(R.string.Return_Alipay);
                break;
            }
            case "102": {
                payName = getString(R.string.Return_PayWechat);
                break;
            }
            case "103": {
                payName = "银联二维码";
                break;
            }
            case "1204": {
                payName = "翼支付";
                break;
            }
            case "204": {
                payName = "翼支付记账";
                break;
            }
        }

        return payName;
    }

    /**
     * The switch is on a constant, so the serial-port connection with the default config is the
     * path taken.
     */
    private void doConnect() {
        SerialPortConfigBean configObj = new SerialPortConfigBean().getDefaultConfig();
        switch (5) {
            case 5:
                connectSerialPort(configObj);
                break;
            default:

        }
    }

    /**
     * Builds a serial-port PrinterInterface, applies the config and attaches it to the shared
     * rtPrinter before connecting. Any exception, including a missing rtPrinter, is only printed.
     */
    private void connectSerialPort(SerialPortConfigBean serialPortConfigBean) {
        PIFactory piFactory = new SerailPortFactory();
        PrinterInterface printerInterface = piFactory.create();
        printerInterface.setConfigObject(serialPortConfigBean);
        try {
            rtPrinter.setPrinterInterface(printerInterface);
            rtPrinter.connect(serialPortConfigBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the sale id, parsed as a long, together with the ids of all saved printers. The
     * response is added to MachineData. With no saved printers no request is made, and isWifiPrint
     * stays false.
     */
    public void checkPrintstate() {
        List<PrintMachineModel> machineModels = SharedPrefsUtils.getPrint();
        List<String> stringList = new ArrayList<>();
        PrintModel printModel = new PrintModel();
        printModel.setSaleid(Long.parseLong(successBean.getSaleId()));
        if (EmptyUtils.isNotEmpty(machineModels) && machineModels.size() > 0) {
            for (int i = 0; i < machineModels.size(); i++) {
                stringList.add(String.valueOf(machineModels.get(i).getId()));
            }
            printModel.setTemplateId(stringList);
            com.MelneRel.newnetwork.OkGoUtils.getmultiportprint(this, printModel, new RespCallBack<List<PrintDetailModel>>(true) {
                @Override
                public void onSuccess(Response<List<PrintDetailModel>> response) {
                    if (EmptyUtils.isNotEmpty(response.body())) {
                        MachineData.addAll(response.body());
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    isWifiPrint = true;
                    printMe();
                }
            });
        }
    }

    /**
     * Sends each MachineData entry to the port of the saved printer whose id equals the entry's
     * printer key. For example, saved printers [A, B] and two entries keyed B send twice to port
     * 1. The return codes are converted but not reported.
     */
    public void printArabicReceiptClicked() {
        List<PrintMachineModel> machineModel = SharedPrefsUtils.getPrint();
        if (EmptyUtils.isNotEmpty(machineModel) && machineModel.size() > 0) {
            for (int j = 0; j < machineModel.size(); j++) {
                for (int i = 0; i < MachineData.size(); i++) {
                    if (MachineData.get(i).getPrinterKey().equals(machineModel.get(j).getId())) {
                        try {
                            int rs = ApplicationHandle.getInstance().mGpService.sendEscCommand(j, StringFormatUtils.printwifi(context, MachineData.get(i)));
                            GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rs];
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }


    /**
     * Sends the same receipt to every saved port index. It shows a "printer disconnected" toast
     * for each port that does not return SUCCESS.
     */
    public void printArabicReceiptClicked(PrintInfoModel printData) {
        List<PrintMachineModel> machineModel = SharedPrefsUtils.getPrint();
        if (EmptyUtils.isNotEmpty(machineModel) && machineModel.size() > 0) {
            for (int j = 0; j < machineModel.size(); j++) {
                try {
                    int rs = ApplicationHandle.getInstance().mGpService.sendEscCommand(j, StringFormatUtils.printwifi(mContext, printData));
                    GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rs];
                    if (r != GpCom.ERROR_CODE.SUCCESS) {
                        MyToastUtils.showShort("打印机已经断开请连接");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
