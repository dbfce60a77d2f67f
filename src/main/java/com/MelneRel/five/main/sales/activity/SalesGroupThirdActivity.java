/*
 * Takes a group payment passed in the launch extras, shows its amount and a channel title, and
 * scans a customer's payment code with the camera. A scan that returns text writes that text into
 * each third-party item of the payment, records the sale order, and starts a 60-second countdown
 * overlay. Only after the server returns an order number is the payment itself submitted. A
 * SUCCESS trade state opens the success screen with a summary, FAILED hides the overlay and
 * restarts recognition, and a countdown that runs out opens the failure screen.
 */
package com.MelneRel.five.main.sales.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.sales.model.BasicPayResp;
import com.MelneRel.five.main.sales.model.GroupPay;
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

/**
 * 扫一扫
 */
public class SalesGroupThirdActivity extends BaseActivity implements QRCodeView.Delegate {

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
    @BindView(R.id.image_code)
    ImageView imageCode;
    @BindView(R.id.txt_brand)
    BrandTextView txt_brand;

    /**
     * Sale recorded before payment; its member id and name are also copied into the success
     * summary.
     */
    private SalesRecordPost salesRecordPost;
    /**
     * Payment being built up: the scanned code is written into its third-party items and
     * recordOrder sets its order number before it is submitted.
     */
    private GroupPay groupPay;
    /**
     * Countdown created by addtimes after a scan; onStop cancels and clears it, and payment
     * failure or error cancels it.
     */
    private CountDownTimer timer;
    /**
     * Not read here; passed on unchanged to the success screen.
     */
    private String from;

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
        // Recognition is scheduled each time the activity becomes visible, so it resumes after
        // returning from another screen.
        startScan();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling here stops onFinish from opening the failure screen after this activity has
        // left the foreground.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        stopScan();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is stopped on pause as well as on stop.
        stopScan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the scanner's resources together with the activity.
        mQRCodeView.onDestroy();
    }

    @Override
    protected void initVariables() {
        try {
            // All three values come from getData(); an exception while reading them is swallowed,
            // and any field not yet read stays null.
            salesRecordPost = (SalesRecordPost) getData().getSerializable("salesRecordPost");
            groupPay= (GroupPay) getData().getSerializable("groupPay");
            from=getData().getString("from");
        } catch (Exception e) {

        }
    }

    @Override
    protected void bindData() {
        txtTitleName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText("移动收款");
        txtTitleRightName.setVisibility(View.GONE);
        // The payment's pt code picks the title; "101", "102" and "1204" each get their own text,
        // and any other code keeps the generic title set just above. With the literal on the left,
        // a null pt compares false instead of throwing.
        if("101".equals(groupPay.getPays().getPt())) {
            txtTopTitleCenterName.setText("支付宝收款");
        }
        else if("102".equals(groupPay.getPays().getPt())) {
            txtTopTitleCenterName.setText("微信收款");
        }
        else if("1204".equals(groupPay.getPays().getPt())) {
            txtTopTitleCenterName.setText("翼支付收款");
        }

        // The same amount is shown in two views, formatted with an empty prefix.
        txtMoney.setText(StringFormatUtils.formatPrice2("", groupPay.getPays().getPa()));
        txt_brand.setText(StringFormatUtils.formatPrice2("", groupPay.getPays().getPa()));

        // The delegate must be set before recognition starts so that results reach
        // onScanQRCodeSuccess.
        mQRCodeView.setDelegate(this);
        // Only a granted permission opens the camera and starts recognition, 10 ms later through
        // mHandlers; on denial a toast is the only effect and nothing is scanned.
        RuntimePermUtils.requestCameraPerm(mContext, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean authorization) {
                if (!authorization) {
                    MyToastUtils.showShort(TranslationConfig.Allowcamera());
                } else {
                    mQRCodeView.startCamera();
                    mQRCodeView.showScanRect();
                    mHandlers.sendEmptyMessageDelayed(START_SPOT, 10);
                }
            }
        });

        // A 600-pixel code image built from a fixed string; it does not depend on the payment.
        imageCode.setImageBitmap(StringFormatUtils.createImage("www.store.example", 600, mContext));

    }


    /**
     * The binding class routes clicks on all three views here.
     */
    @OnClick({R.id.btnTopLeft, R.id.btn_code, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.btn_code:
                MyToastUtils.showShort(TranslationConfig.Notavailableyet());
                break;
            case R.id.txtTitleRightName:
                // Pay type defaults to "8"; pt "101" gives "6" and "1204" gives "204", and every
                // other code, "102" included, keeps "8". Example: pt "1204" returns payType "204"
                // together with the payment's pa as payFee.
                String paytype="8";
                if(groupPay.getPays().getPt().equals("101")){
                    paytype="6";
                }
                else if("1204".equals(groupPay.getPays().getPt())){
                    paytype="204";
                }
                // The launching intent is reused as the result, so its original extras go back to
                // the caller along with payType and payFee.
                Intent intent = getIntent();
                intent.putExtra("payType",paytype);
                intent.putExtra("payFee",groupPay.getPays().getPa());
                setResult(RESULT_OK,intent);
                finish();
                break;

        }
    }

    private static final int START_SPOT = 10003;
    /**
     * START_SPOT messages start recognition with the scan frame shown; they are posted 10 ms after
     * the camera opens and 200 ms after a failed payment, so the cashier can scan again.
     */
    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == START_SPOT) {
                mQRCodeView.startSpotAndShowRect();// 显示扫描框，并开始识别
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // The sound plays on every result, including an empty one.
        Util.playvoice(mContext);
        if (EmptyUtils.isNotEmpty(result)) {
            // The camera stops before the requests go out, so no further results arrive while the
            // payment is in progress.
            stopScan();
            // Only items flagged as third party receive the scanned code; the auth of other items
            // is left as it was.
            for (int i = 0; i < groupPay.getPays().getPcb().getCbi().size(); i++) {
                if(groupPay.getPays().getPcb().getCbi().get(i).isThirdParty()) {
                    groupPay.getPays().getPcb().getCbi().get(i).setAuth(result);
                }
            }

            // The countdown starts at once, while the order and payment requests are still
            // pending.
            recordOrder();
            addtimes();
        }
    }

    /**
     * First network step. A body with data leads to createPay, after the returned order number is
     * set on groupPay. Otherwise the server message, if any, is shown as a toast, and the
     * countdown keeps running.
     */
    private void recordOrder() {
        OkGoUtils.recordOrder(this, salesRecordPost, new ApiRespCallBack<ApiResp<SalesRecordResp>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<SalesRecordResp>> response) {

                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    groupPay.setOrderNo(response.body().getData().getOrderNo());
                    createPay(groupPay);
                } else {
                    if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getMessage())) {
                        MyToastUtils.showShort(response.body().getMessage());
                    }
                }

            }
        });
    }

    /**
     * The parameter hides the field of the same name, but callers pass that same object, so both
     * names refer to one payment.
     */
    private void createPay(GroupPay groupPay) {
        OkGoUtils.createGroupPay(this, groupPay, new ApiRespCallBack<ApiResp<BasicPayResp>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<BasicPayResp>> response) {
                if (EmptyUtils.isNotEmpty(response.body())
                        && EmptyUtils.isNotEmpty(response.body().getData())) {
                    // Only SUCCESS and FAILED are handled. Any other trade state changes nothing,
                    // and the running countdown ends on the failure screen.
                    if ("SUCCESS".equals(response.body().getData()
                            .getTradeState())) {
                        Bundle mmap = new Bundle();
                        SuccessBean successBean = new SuccessBean();
                        successBean.setAmount(response.body().getData().getAmount());
                        // Member id and name go into the summary only when non-empty, so a sale
                        // without a member leaves them unset.
                        if (EmptyUtils.isNotEmpty(salesRecordPost.getMemberId())) {
                            successBean.setMemberId(salesRecordPost.getMemberId());
                        }
                        if (EmptyUtils.isNotEmpty(salesRecordPost.getMemberName())) {
                            successBean.setMemberName(salesRecordPost.getMemberName());
                        }

                        // One summary row per payment item, in list order, holding its pt as the
                        // type and its pa as the fee; two items give two rows.
                        List<SuccessBean.payments> paymentsBeanList = new ArrayList<>();
                        for (int i=0;i<groupPay.getPays().getPcb().getCbi().size();i++){
                            SuccessBean.payments payment = new SuccessBean.payments();
                            payment.setType(groupPay.getPays().getPcb().getCbi().get(i).getPt());
                            payment.setFee(groupPay.getPays().getPcb().getCbi().get(i).getPa());
                            paymentsBeanList.add(payment);
                        }
                        successBean.setPayments(paymentsBeanList);

                        successBean.setOrderNo(
                                response.body().getData().getOrderNo());
                        mmap.putSerializable("successBean", successBean);
                        mmap.putString("from",from);
                         intent2Activity(SalesSuccessActivity.class, mmap, true);
                    } else if ("FAILED".equals(response.body().getData()
                            .getTradeState())) {
                        // Falls back to a generic retry message when the server sends none.
                        if (EmptyUtils.isEmpty(response.body().getData().getMessage())) {
                            MyToastUtils.showShort(TranslationConfig.PayfailedRetryPlease());
                        } else {
                            MyToastUtils.showShort(response.body().getData().getMessage());
                        }
                        // Recognition restarts 200 ms later. The overlay is hidden by hand because
                        // CountDownTimer.cancel does not call onFinish.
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
                // A request error does the same cleanup as FAILED, then asks the cashier to scan
                // again.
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

    private void addtimes() {
        // Counts 60 seconds in one-second ticks. Every tick shows the overlay at alpha 120 out of
        // 255 and the whole seconds left, cut down by integer division, so 42500 ms shows "42 s".
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ViewBac.setVisibility(View.VISIBLE);
                ViewBac.getBackground().setAlpha(120);
                findViewById(R.id.Relaing).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.txtcountdown)).setText((millisUntilFinished / 1000) + " s");
            }

            @Override
            public void onFinish() {
                // On timeout the overlay and the loading dialog are hidden and the failure screen
                // opens with the current title as "from"; this activity stays open beneath it.
                ViewBac.setVisibility(View.GONE);
                findViewById(R.id.Relaing).setVisibility(View.GONE);
                DialogUtils.dismissLoading();

                Intent intent = new Intent();
                intent.putExtra("from", txtTopTitleCenterName.getText().toString());
                intent.setClass(mContext, SalesFailActivity.class);
                startActivity(intent);

            }

        }.start();
    }


    private void startScan() {
        // Any pending START_SPOT is removed before a new one is posted 300 ms out, so repeated
        // onStart calls leave only one message queued.
        mHandler.removeMessages(START_SPOT);
        mHandler.sendEmptyMessageDelayed(START_SPOT, 300);
    }

    private void stopScan() {
        // The camera stops but the scan frame stays on screen.
        mQRCodeView.stopCamera();
        mQRCodeView.showScanRect();
    }

}
