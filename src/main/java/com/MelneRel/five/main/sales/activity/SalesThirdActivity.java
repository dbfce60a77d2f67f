/*
 * Runs the payment-collection screen. It reads a customer's payment code either from the ZBar
 * camera view or from a hardware scanner typing key events into the window. The code is then used
 * according to the caller's mode. In mode "4" the code goes straight back to the caller. Otherwise
 * it becomes the auth value on the BasicPay or RepayPost extra and is sent by recordOrder then
 * createPay, by createStorePay, or by basicRepay. Sending starts a 60-second countdown overlay
 * that opens SalesFailActivity unless a result or error stops it first.
 */
package com.MelneRel.five.main.sales.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.activity.MemberRepayActivity;
import com.MelneRel.five.main.member.model.RepayPost;
import com.MelneRel.five.main.member.model.RepayResp;
import com.MelneRel.five.main.sales.model.BasicPay;
import com.MelneRel.five.main.sales.model.BasicPayResp;
import com.MelneRel.five.main.sales.model.SalesRecordPost;
import com.MelneRel.five.main.sales.model.SalesRecordResp;
import com.MelneRel.five.main.sales.model.SuccessBean;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.BrandTextView;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

//扫一扫
public class SalesThirdActivity extends BaseActivity implements QRCodeView.Delegate {

    @BindView(R.id.txt_money)
    BrandTextView txtMoney;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.ViewBac)
    View ViewBac;
    @BindView(R.id.zbarview)
    ZBarView mQRCodeView;
    /**
     * Last code read from the camera or scanner; postPay submits this field rather than its
     * argument, so it must be set before postPay runs.
     */
    String CodeSearch;
    @BindView(R.id.image_code)
    ImageView imageCode;
    /**
     * Countdown started by addtimes, or null once onStop has cancelled and cleared it.
     */
    private CountDownTimer timer;
    /**
     * Caller mode from the "from" extra: "4" returns the scanned code, "3" sends a stored-value
     * payment, and any other value records an order and then pays; it is also forwarded to
     * SalesSuccessActivity.
     */
    private String from;
    private SalesRecordPost salesRecordPost;
    private BasicPay basicPay;
    private RepayPost repayPost;
    @BindView(R.id.txt_brand)
    BrandTextView txt_brand;
    @BindView(R.id.rlInputCode)
    RelativeLayout rlInputCode;
    private final static int SEARCH_GOODS = 10000;
    private final static int START_SPOT = 10003;
    /**
     * Created on the main thread; START_SPOT makes the ZBar view begin decoding frames and draw
     * its scan frame, while SEARCH_GOODS is accepted but does nothing. Failure paths post
     * START_SPOT with a delay to resume scanning.
     */
    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SEARCH_GOODS:
                    break;
                case START_SPOT:
                    mQRCodeView.startSpotAndShowRect();
                    break;
            }
            super.handleMessage(msg);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sales_third);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Queued on every start so scanning resumes whenever the screen comes back to the
        // foreground.
        startScan();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling here keeps the countdown from opening SalesFailActivity while the screen is
        // hidden or after it finishes.
        if (timer != null) {
            timer.cancel();//倒计时停止
            timer = null;

        }
        stopScan();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopScan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mQRCodeView.onDestroy();
    }


    @Override
    protected void initVariables() {
        // All three extras are read in one try, so an exception on one leaves the later ones null;
        // later code checks each for emptiness before use.
        try {
            salesRecordPost = (SalesRecordPost) getData().getSerializable("salesRecordPost");
            basicPay = (BasicPay) getData().getSerializable("basicPay");
            //续费二维码标识
            repayPost = (RepayPost) getData().getSerializable("repayBean");
        } catch (Exception e) {

        }
        try {
            from = getData().getString("from");
        } catch (Exception e) {

        }
        // Pay type "107" switches to the manual-entry layout and hides the camera; any other type,
        // or no BasicPay at all, shows the camera. RepayPost does not affect the layout.
        if (EmptyUtils.isNotEmpty(basicPay)) {
            if ("107".equals(basicPay.getPays().getPt())) {
                mQRCodeView.setVisibility(View.GONE);
                rlInputCode.setVisibility(View.VISIBLE);
            } else {
                //扫码支付
                mQRCodeView.setVisibility(View.VISIBLE);
                rlInputCode.setVisibility(View.GONE);
            }
        } else {
            //扫码支付
            mQRCodeView.setVisibility(View.VISIBLE);
            rlInputCode.setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindData() {
        txtTitleName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText(TranslationConfig.Mobilepaymentreceived());
        txtTitleRightName.setVisibility(View.VISIBLE);
        txtTitleRightName.setText(TranslationConfig.Accountentryonly());
        // Pay types "101", "102" and "1204" each pick a matching title; others keep the generic
        // one. The repay block runs second, so its title and amount win when both extras are
        // present.
        if (EmptyUtils.isNotEmpty(basicPay)) {
            if ("101".equals(basicPay.getPays().getPt())) {
                txtTopTitleCenterName.setText(TranslationConfig.Alipaypaymentreceived());
            } else if ("102".equals(basicPay.getPays().getPt())) {
                txtTopTitleCenterName.setText(TranslationConfig.WeChatpaymentreceived());
            } else if ("1204".equals(basicPay.getPays().getPt())) {
                txtTopTitleCenterName.setText(TranslationConfig.Yipaypaymentreceived());
            }
            // Uses the guarded amount, so a missing pays object or amount shows zero instead of
            // throwing.
            txtMoney.setText(StringFormatUtils.formatPrice2("", getBasicPayDisplayAmount()));
            txt_brand.setText(StringFormatUtils.formatPrice2("", getBasicPayDisplayAmount()));
        }
        if (EmptyUtils.isNotEmpty(repayPost)) {
            if ("101".equals(repayPost.getPays().getPt())) {
                txtTopTitleCenterName.setText(TranslationConfig.Alipaypaymentreceived());
            } else if ("102".equals(repayPost.getPays().getPt())) {
                txtTopTitleCenterName.setText(TranslationConfig.WeChatpaymentreceived());
            } else if ("1204".equals(repayPost.getPays().getPt())) {
                txtTopTitleCenterName.setText(TranslationConfig.Yipaypaymentreceived());
            }
            txtMoney.setText(StringFormatUtils.formatPrice2("", repayPost.getPays().getPa()));
            txt_brand.setText(StringFormatUtils.formatPrice2("", repayPost.getPays().getPa()));
        }
        mQRCodeView.setDelegate(this);
        // Camera start waits for the permission answer; once granted, the camera and frame appear
        // and START_SPOT follows 10 ms later to begin decoding. If denied, only a toast is shown,
        // though a hardware scanner can still type a code.
        RuntimePermUtils.requestCameraPerm(mContext, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean is) {
                if (!is) {
                    MyToastUtils.showShort(TranslationConfig.Allowcamera());
                } else {
                    mQRCodeView.startCamera();
                    mQRCodeView.showScanRect();
                    mHandlers.sendEmptyMessageDelayed(START_SPOT, 10);
                }
            }
        });

        // Renders a fixed string to a bitmap via StringFormatUtils and shows it in imageCode.
        imageCode.setImageBitmap(StringFormatUtils.createImage("www.store-app.example", 600, mContext));
    }

    /**
     * 防止空指针
     */
    private double getBasicPayDisplayAmount() {
        // Returns 0.00 if the extra, its pays, or its amount is empty, otherwise the pays amount;
        // bindData and the record-only click both rely on this.
        if (EmptyUtils.isEmpty(basicPay) || EmptyUtils.isEmpty(basicPay.getPays()) || EmptyUtils.isEmpty(basicPay.getPays().getPa())) {
            return 0.00d;
        }
        return basicPay.getPays().getPa();
    }

    @OnClick({R.id.btn_code,R.id.btnTopLeft, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.btn_code:
                //二维码
                MyToastUtils.showShort(TranslationConfig.Notavailableyet());
                break;
            case R.id.txtTitleRightName:
                //记入
                if (EmptyUtils.isNotEmpty(basicPay)) {
                    // Record-only returns the payment to the caller without scanning: "101" maps
                    // to "6", "1204" to "204", and any other value to "8", e.g. pt "1204" gives
                    // payType "204".
                    String pt = "";
                    if (basicPay.getPays().getPt().equals("101")) {
                        //支付宝
                        pt = "6";
                    } else if ("1204".equals(basicPay.getPays().getPt())) {
                        //易支付
                        pt = "204";
                    } else {
                        //微信
                        pt = "8";
                    }
                    Intent intent = getIntent();
                    intent.putExtra("payType", pt);
                    intent.putExtra("payFee", getBasicPayDisplayAmount());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                if (EmptyUtils.isNotEmpty(repayPost)) {
                    String pt = "";
                    if (repayPost.getPays().getPt().equals("101")) {
                        //支付宝
                        pt = "6";
                    } else if ("1204".equals(repayPost.getPays().getPt())) {
                        //易支付
                        pt = "204";
                    } else {
                        //微信
                        pt = "8";
                    }
                    Intent intent = getIntent();
                    intent.putExtra("payType", pt);
                    intent.putExtra("payFee", repayPost.getPays().getPa());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        //扫描成功
        Util.playvoice(mContext);
        // The sound plays for every decode, but only a non-empty result stops the camera and
        // submits, so the camera stays off while the request is pending.
        if (EmptyUtils.isNotEmpty(result)) {
            stopScan();
            CodeSearch = result;
            postPay(result);
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    /**
     * 记录订单
     */
    private void recordOrder() {
        // Creates the sales order first because createPay needs the order number it returns;
        // postPay calls this only when basicPay is present.
        OkGoUtils.recordOrder(this, salesRecordPost, new ApiRespCallBack<ApiResp<SalesRecordResp>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<SalesRecordResp>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    // The new order number is copied onto basicPay before paying, tying the
                    // payment to this order.
                    basicPay.setOrderNo(response.body().getData().getOrderNo());
                    createPay(basicPay);
                } else {
                    // Without data, the server message is shown if there is one, and the countdown
                    // started by postPay keeps running.
                    if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getMessage())) {
                        MyToastUtils.showShort(response.body().getMessage());
                    }
                }
            }

        });
    }

    /**
     * （标准支付）支付统一下单
     */
    private void createPay(BasicPay basicPay) {
        OkGoUtils.createPay(this, basicPay, new ApiRespCallBack<ApiResp<BasicPayResp>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<BasicPayResp>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    // Only SUCCESS and FAILED are handled; any other trade state leaves the
                    // countdown running until its timeout opens SalesFailActivity.
                    if ("SUCCESS".equals(response.body().getData().getTradeState())) {
                        //支付成功
                        Bundle bundle = new Bundle();
                        SuccessBean successBean = new SuccessBean();
                        successBean.setAmount(response.body().getData().getAmount());
                        // salesRecordPost was sent by recordOrder on this path; member id and name
                        // are copied only when present.
                        if (EmptyUtils.isNotEmpty(salesRecordPost.getMemberId())) {
                            successBean.setMemberId(salesRecordPost.getMemberId());
                        }
                        if (EmptyUtils.isNotEmpty(salesRecordPost.getMemberName())) {
                            successBean.setMemberName(salesRecordPost.getMemberName());
                        }
                        // The success screen gets one payment entry whose type is the raw pay type
                        // code, not the record-only mapping.
                        List<SuccessBean.payments> list = new ArrayList<>();
                        SuccessBean.payments p = new SuccessBean.payments();
                        p.setType(basicPay.getPays().getPt());
                        list.add(p);
                        successBean.setPayments(list);
                        successBean.setOrderNo(response.body().getData().getOrderNo());
                        bundle.putSerializable("successBean", successBean);
                        bundle.putString("from", from);
                        intent2Activity(SalesSuccessActivity.class, bundle, true);
                        // Finishing lets onStop cancel the countdown so SalesFailActivity is not
                        // opened later.
                        finish();
                    } else if ("FAILED".equals(response.body().getData().getTradeState())) {
                        //支付失败
                        if (EmptyUtils.isEmpty(response.body().getData().getMessage())) {
                            MyToastUtils.showShort(TranslationConfig.PayfailedRetryPlease());
                        } else {
                            MyToastUtils.showShort(response.body().getData().getMessage());
                        }
                        // Decoding resumes 200 ms later so the customer can present a fresh code;
                        // the countdown is then stopped and its overlay (ViewBac and Relaing)
                        // hidden.
                        mHandlers.sendEmptyMessageDelayed(START_SPOT, 200);
                        if (timer != null) {
                            timer.cancel();
                        }
                        ViewBac.setVisibility(View.GONE);
                        findViewById(R.id.Relaing).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Response<ApiResp<BasicPayResp>> response) {
                super.onError(response);
                // A network or server error stops the countdown, hides the overlay and asks for a
                // rescan.
                if (timer != null) {
                    timer.cancel();
                }
                ViewBac.setVisibility(View.GONE);
                findViewById(R.id.Relaing).setVisibility(View.GONE);
                MyToastUtils.showShort(TranslationConfig.Pleasescanthecodeagain());
            }
        });
    }

    /**
     * 储值支付统一下单
     */
    private void createStorePay(BasicPay basicPay) {
        // Stored-value payment skips order recording and sends basicPay straight to the stored-pay
        // call; postPay uses it when from is "3".
        OkGoUtils.createStoredPay(this, basicPay, new ApiRespCallBack<ApiResp<BasicPayResp>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<BasicPayResp>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    if ("SUCCESS".equals(response.body().getData().getTradeState())) {
                        //支付成功
                        Intent intent = getIntent();
                        intent.putExtra("SUCCESS", response.body().getData().getTradeState());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if ("FAILED".equals(response.body().getData().getTradeState())) {
                        //支付失败
                        if (EmptyUtils.isEmpty(response.body().getData().getMessage())) {
                            MyToastUtils.showShort(TranslationConfig.PayfailedRetryPlease());
                        } else {
                            MyToastUtils.showShort(response.body().getData().getMessage());
                        }
                        mHandlers.sendEmptyMessageDelayed(START_SPOT, 200);
                        if (timer != null) {
                            timer.cancel();
                        }
                        ViewBac.setVisibility(View.GONE);
                        findViewById(R.id.Relaing).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Response<ApiResp<BasicPayResp>> response) {
                super.onError(response);
                if (timer != null) {
                    timer.cancel();
                }
                ViewBac.setVisibility(View.GONE);
                findViewById(R.id.Relaing).setVisibility(View.GONE);
                MyToastUtils.showShort(TranslationConfig.Pleasescanthecodeagain());
            }
        });
    }

    /**
     * 续费统一下单
     */
    private void basicRepay() {
        // Renewal payment for repayPost, whose auth postPay has just set.
        OkGoUtils.repay(mContext, repayPost, new ApiRespCallBack<ApiResp<RepayResp>>() {
            @Override
            public void onSuccess(Response<ApiResp<RepayResp>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    if ("SUCCESS".equals(response.body().getData().getTradeState())) {
                        //支付成功
                        MyToastUtils.showShort(TranslationConfig.Paid());
                        finish();
                        // Also closes MemberRepayActivity through its static instance, so that
                        // instance must still be set when success arrives.
                        MemberRepayActivity.instance.finish();
                    } else if ("FAILED".equals(response.body().getData().getTradeState())) {
                        //支付失败
                        if (EmptyUtils.isEmpty(response.body().getData().getMessage())) {
                            MyToastUtils.showShort(TranslationConfig.PayfailedRetryPlease());
                        } else {
                            MyToastUtils.showShort(response.body().getData().getMessage());
                        }
                        mHandlers.sendEmptyMessageDelayed(START_SPOT, 200);
                        if (timer != null) {
                            timer.cancel();
                        }
                        ViewBac.setVisibility(View.GONE);
                        findViewById(R.id.Relaing).setVisibility(View.GONE);
                    }
                } else {
                    // With no data, code and message are read from the body, so this branch
                    // expects a body to be present.
                    DialogUtils.showDialog(response.body().getCode(), response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<ApiResp<RepayResp>> response) {
                super.onError(response);
                if (timer != null) {
                    timer.cancel();
                }
                ViewBac.setVisibility(View.GONE);
                findViewById(R.id.Relaing).setVisibility(View.GONE);
                MyToastUtils.showShort(TranslationConfig.Pleasescanthecodeagain());
            }
        });
    }

    /**
     * 开启一分钟倒计时
     */
    private void addtimes() {
        // Runs 60,000 ms with a 1,000 ms tick; each tick shows the dimmed overlay and the whole
        // seconds left, e.g. 42,300 ms left shows "42 s".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //计时过程显示
                ViewBac.setVisibility(View.VISIBLE);
                // Alpha 120 out of 255 leaves the background a little under half opaque.
                ViewBac.getBackground().setAlpha(120);
                findViewById(R.id.Relaing).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.txtcountdown)).setText(millisUntilFinished / 1000 + " s");

            }

            @Override
            public void onFinish() {
                //计时完毕时触发
                ViewBac.setVisibility(View.GONE);
                findViewById(R.id.Relaing).setVisibility(View.GONE);
                DialogUtils.dismissLoading();
                Intent intent = new Intent();
                intent.putExtra("from", txtTopTitleCenterName.getText().toString());
                intent.setClass(mContext, SalesFailActivity.class);
                startActivity(intent);
            }
        };
        timer.start();
    }


    private void startScan() {
        // Any pending START_SPOT is removed before a new one is queued 300 ms out, so repeated
        // starts do not stack.
        mHandler.removeMessages(START_SPOT);
        mHandler.sendEmptyMessageDelayed(START_SPOT, 300);
    }

    private void stopScan() {

        // The camera stops but the scan frame is drawn again, so the layout keeps its frame.
        mQRCodeView.stopCamera();
        mQRCodeView.showScanRect();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        /**
         * 扫码枪输入：收到'回车'时立即处理已收到的字符串，
         * 否则在0.5秒内没有新的输入后再处理
         */
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        // Every key-down is consumed: its character, if any, goes into the buffer and the pending
        // flush is reset. Enter flushes now; other keys flush 500 ms after the last key, e.g.
        // "123" with no Enter is submitted half a second after the "3".
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            char pressedKey = (char) event.getUnicodeChar();
            if (pressedKey != 0) {
                mStringBufferResult.append(pressedKey);
            }
            mHandler.removeCallbacks(mScanningFishedRunnable);
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                mHandler.post(mScanningFishedRunnable);
            } else {
                mHandler.postDelayed(mScanningFishedRunnable, 500);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Characters typed by a hardware scanner, collected until the flush runnable runs.
     */
    private StringBuilder mStringBufferResult = new StringBuilder();

    private Runnable mScanningFishedRunnable = new Runnable() {
        @Override
        public void run() {
            //扫描完毕
            String scanCode = mStringBufferResult.toString();
            // Cleared before any check so a blank read cannot carry over into the next code.
            mStringBufferResult.setLength(0);
            // Whitespace-only input, such as a lone Enter, is dropped.
            if (EmptyUtils.isEmpty(replaceBlank(scanCode))) {
                return;
            }
            CodeSearch = replaceBlank(scanCode);
            postPay(CodeSearch);
        }
    };

    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // Removes every tab, CR, newline and other whitespace; the \s* branch also matches
            // empty spans, which are replaced with nothing. E.g. " 12 34\n" becomes "1234", and
            // null gives "".
            Pattern p = Pattern.compile("\t|\r|\n|\\s*");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    public void postPay(String s) {
        //获取扫码记账的扫码信息并返回
        if ("4".equals(from)) {
            // Mode "4" only hands the code back to the caller as "code" and starts no countdown.
            Intent intent = getIntent();
            intent.putExtra("code", CodeSearch);
            setResult(RESULT_OK, intent);
            finish();
        } else {

            // Each extra that is present gets the code as its auth value and is submitted, so with
            // both BasicPay and RepayPost present both requests go out.
            if (EmptyUtils.isNotEmpty(basicPay)) {
                basicPay.getPays().setAuth(CodeSearch);
                if ("3".equals(from)) {
                    //储值收款
                    createStorePay(basicPay);
                } else {
                    recordOrder();
                }
            }
            if (EmptyUtils.isNotEmpty(repayPost)) {
                repayPost.getPays().setAuth(CodeSearch);
                basicRepay();
            }
            // The countdown starts even when neither extra is present, in which case only its
            // timeout ends it.
            addtimes();
        }
    }
}
