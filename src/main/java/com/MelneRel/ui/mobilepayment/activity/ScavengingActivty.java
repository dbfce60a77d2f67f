/*
 * Takes a payment either by scanning the payer's code or by showing a code, polls the server for
 * the trade result and returns it to the caller through setResult. onCreate reads a PaymentBean,
 * then bindData sets titles, asks for camera permission and wires the two slide pages: page one
 * scans, and any other page requests a native order and shows its code. A scanned code posts the
 * payment and starts a 60-second countdown overlay. Each server reply goes through sendMsg2Poll,
 * and handleMessage then finishes, resets to scanning, or queries again.
 */
package com.MelneRel.ui.mobilepayment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.all.activity.FailReceActivity;
import com.MelneRel.ui.mobilepayment.model.PaymentBean;
import com.MelneRel.ui.mobilepayment.model.ScavengRespBean;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.RuntimePermUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.widget.verticalslide.VerticalSlide;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.widget.BrandTextView;
import com.lzy.okgo.model.Response;

public class ScavengingActivty extends BaseActivity implements QRCodeView.Delegate {

    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtTitleCentImage)
    ImageView txtTitleCentImage;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.btn_scan)
    RelativeLayout btnScan;
    @BindView(R.id.btn_code)
    RelativeLayout btnCode;
    @BindView(R.id.image_code)
    ImageView imageCode;
    @BindView(R.id.txt_money)
    BrandTextView txtMoney;
    @BindView(R.id.zbarview)
    ZBarView zbarview;
    @BindView(R.id.txt_camera)
    TextView txtCamera;
    @BindView(R.id.user_guide)
    TextView userGuide;
    @BindView(R.id.vsScanSlide)
    VerticalSlide vsScanSlide;
    @BindView(R.id.image_submenu)
    ImageView imageSubmenu;
    @BindView(R.id.txt_brand)
    BrandTextView txt_brand;
    @BindView(R.id.ViewBac)
    View ViewBac;

    @BindView(R.id.txtcountdown)
    TextView txtcountdown;
    @BindView(R.id.txt_rcode)
    TextView txtRcode;
    @BindView(R.id.Relaing)
    RelativeLayout Relaing;

    /**
     * Message code for mHandlers that restarts ZBarView spotting; it is sent after a short delay
     * (10, 200, 300 or 500 ms) after the camera starts, after a failure or a null scan, and on
     * return to page one.
     */
    private static final int START_SPOT = 10003;

    /**
     * Payment to collect, read in initVariables; later steps read it, so bindData runs only when
     * it is present.
     */
    PaymentBean paymentBean;

    /**
     * Countdown shown while a scanned payment is pending; it stays null until the first scan and
     * is cancelled on a post error, on FAILED and in onPause.
     */
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scavenging_activity);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        ButterKnife.bind(this);
        initVariables();
        // initVariables has already called finish() when the bean is missing, but finish does not
        // end onCreate, so this return keeps bindData from using a null bean.
        if (EmptyUtils.isEmpty(paymentBean)) {
            return;
        }
        bindData();
    }

    @Override
    protected void initVariables() {
        try {
            // A failed read or cast is only logged; the emptiness check below handles both that
            // case and a missing key.
            paymentBean = (PaymentBean) getData().getSerializable("PaymentBean");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (EmptyUtils.isEmpty(paymentBean)) {
            MyToastUtils.showShort("支付信息获取失败");
            finish();
        }
    }

    @Override
    protected void bindData() {
        txtTitleName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText("移动收款");
        txtTitleRightName.setVisibility(View.VISIBLE);
        txtTitleRightName.setText("仅记账");

        // Type codes 101, 102 and 1204 each replace the default title, and any other code keeps
        // the generic one. The title later becomes the "from" extra for FailReceActivity.
        if ("101".equals(paymentBean.getPaymentType())) {
            txtTopTitleCenterName.setText("支付宝收款");
        } else if ("102".equals(paymentBean.getPaymentType())) {
            txtTopTitleCenterName.setText("微信收款");
        } else if ("1204".equals(paymentBean.getPaymentType())) {
            txtTopTitleCenterName.setText("翼支付收款");
        }

        txtMoney.setText(StringFormatUtils.formatPrice2("", paymentBean.getAmount()));
        txt_brand.setText(StringFormatUtils.formatPrice2("", paymentBean.getAmount()));
        zbarview.setDelegate(this);
        // The camera starts only when permission is granted; without it the activity stays open
        // with a toast and no scanner.
        RuntimePermUtils.requestCameraPerm(mContext, new RuntimePermUtils.RuntimePermListener() {

            @Override
            public void onListener(boolean hasPerm) {
                if (!hasPerm) {
                    MyToastUtils.showShort("请允许相机权限");
                } else {
                    zbarview.startCamera();
                    zbarview.showScanRect();
                    mHandlers.sendEmptyMessageDelayed(START_SPOT, 10);
                }
            }
        });

        // Initial code image; orderNative overwrites it with the returned code URL at the same
        // size of 600.
        imageCode.setImageBitmap(StringFormatUtils.createImage("www.shop.example", 600, mContext));
        vsScanSlide.setOnShowNextPageListener(new VerticalSlide.OnShowPageChangedListener() {
            @Override
            public void onShowPageChanged(PageIndex pageIndex) {
                // Page one is the scanner, so returning to it restarts spotting. Any other page
                // stops spotting and requests a new native order, so each switch to the code page
                // sends a fresh request.
                if (pageIndex == PageIndex.ONE) {
                    mHandlers.sendEmptyMessageDelayed(START_SPOT, 300);
                } else {
                    zbarview.stopSpot();
                    orderNative(paymentBean);
                }
            }
        });
    }

    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case START_SPOT:
                    zbarview.startSpot();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @OnClick({R.id.btn_scan, R.id.btn_code, R.id.btnTopLeft, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft: //返回
                finish();
                break;
            case R.id.btn_scan: //扫一扫
                vsScanSlide.goPageOne();
                break;
            case R.id.btn_code: //二维码
                vsScanSlide.goPageTwo();
                break;
            // Record-only button: it returns RESULT_OK with state false and posts no payment. Type
            // 101 maps to 6, 1204 maps to 204, and every other type maps to 8.
            case R.id.txtTitleRightName:
                String payID;
                if (paymentBean.getPaymentType().equals("101")) {
                    payID = "6";
                } else if ("1204".equals(paymentBean.getPaymentType())) {
                    payID = "204";
                } else {
                    payID = "8";
                }
                onScanFinish(payID, false);
                break;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the camera each time the activity becomes visible, pairing with stopCamera in
        // onStop.
        zbarview.startCamera();
        zbarview.showScanRect();
        mHandlers.sendEmptyMessageDelayed(START_SPOT, 10);
    }

    @Override
    protected void onStop() {
        zbarview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        zbarview.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Util.playvoice(mContext);
        // A null result resumes spotting after 500 ms. A real code becomes the auth code, is
        // posted, and starts the 60-second overlay. Spotting stops in both branches, so no further
        // codes are decoded while the post is in flight.
        if (result == null) {
            mHandlers.sendEmptyMessageDelayed(START_SPOT, 500);
        } else {
            paymentBean.setAuthCode(result);
            upcode(paymentBean);
            addtimes();

        }
        zbarview.stopSpot();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    private void addtimes() {
        // Runs 60000 ms with 1000 ms ticks. Each tick shows the dimmed overlay (alpha 120 of 255)
        // and the whole seconds left, so 59999 ms left shows "59 s". If nothing cancels the timer
        // first, onFinish hides the overlay and opens FailReceActivity.
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                ViewBac.setVisibility(View.VISIBLE);
                ViewBac.getBackground().setAlpha(120);
                findViewById(R.id.Relaing).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.txtcountdown)).setText(millisUntilFinished / 1000 + " s");
            }

            @Override
            public void onFinish() {
                ViewBac.setVisibility(View.GONE);
                findViewById(R.id.Relaing).setVisibility(View.GONE);
                DialogUtils.dismissLoading();
                Intent intent = new Intent();
                intent.putExtra("from", txtTopTitleCenterName.getText().toString());
                intent.setClass(mContext, FailReceActivity.class);
                startActivity(intent);
            }
        }.start();

    }

    private void upcode(final PaymentBean money) {
        // The reply to the posted payment enters the poll. On error, scanning resumes after 200
        // ms, the countdown is cancelled and the overlay is hidden so the user can scan again.
        OkGoUtils.postPayment(this, money, new RespCallBack<ScavengRespBean>(false) {
            @Override
            public void onSuccess(Response<ScavengRespBean> response) {
                sendMsg2Poll(response.body());
            }

            @Override
            public void onError(Response<ScavengRespBean> response) {
                super.onError(response);
                mHandlers.sendEmptyMessageDelayed(START_SPOT, 200);
                if (timer != null) {
                    timer.cancel();
                }
                ViewBac.setVisibility(View.GONE);
                findViewById(R.id.Relaing).setVisibility(View.GONE);
                MyToastUtils.showShort("请重新扫码");
            }
        });
    }

    /**
     * Re-queries an order by its number; each successful reply feeds sendMsg2Poll again, which
     * forms a one-second polling loop while the state stays UNDETERMINED.
     */
    private void orderQuery(String orderNo) {
        OkGoUtils.orderQuery(this, orderNo, new RespCallBack<ScavengRespBean>(false) {
            @Override
            public void onSuccess(Response<ScavengRespBean> response) {
                sendMsg2Poll(response.body());
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private void orderNative(PaymentBean paymentBean) {
        OkGoUtils.orderNative(this, paymentBean, new RespCallBack<ScavengRespBean>(false) {
            @Override
            public void onSuccess(Response<ScavengRespBean> response) {
                // The returned code URL replaces the shown image only when it is non-empty; the
                // reply is polled either way.
                if (EmptyUtils.isNotEmpty(response.body().getCodeUrl())) {
                    imageCode.setImageBitmap(StringFormatUtils.createImage(response.body().getCodeUrl(), 600, mContext));
                }
                sendMsg2Poll(response.body());


            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }


    /**
     * Writes payType, payFee and state into the activity's own launch intent and returns it with
     * RESULT_OK; state is true only for a SUCCESS reply.
     */
    private void onScanFinish(String paymentType, boolean isPay) {
        Intent mIntent = getIntent();
        mIntent.putExtra("payType", paymentType);
        mIntent.putExtra("payFee", paymentBean.getAmount());
        mIntent.putExtra("state", isPay);
        setResult(RESULT_OK, mIntent);
        finish();
    }

    private void sendMsg2Poll(ScavengRespBean bean) {
        // Clearing pending what-0 messages keeps at most one poll queued, so a newer reply
        // replaces an older one; the new message is handled one second later.
        mHandler.removeMessages(0);
        final Message msg = Message.obtain();
        msg.what = 0;
        msg.obj = bean;
        mHandler.sendMessageDelayed(msg, 1000);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {

            // SUCCESS finishes with the payment type from the reply. FAILED resets to scanning, as
            // a post error does. UNDETERMINED queries again only while the code page is shown or
            // the overlay is visible. Any other state ends polling, and exceptions are only
            // logged.
            case 0:
                try {
                    ScavengRespBean respBean = (ScavengRespBean) msg.obj;
                    if (respBean.getTradeState().equals("SUCCESS")) {
                        onScanFinish("" + respBean.getPaymentType(), true);
                    } else if (respBean.getTradeState().equals("FAILED")) {
                        mHandlers.sendEmptyMessageDelayed(START_SPOT, 200);
                        if (timer != null) {
                            timer.cancel();
                        }
                        ViewBac.setVisibility(View.GONE);
                        findViewById(R.id.Relaing).setVisibility(View.GONE);
                    } else if (respBean.getTradeState().equals("UNDETERMINED")) {
                        if (!vsScanSlide.isCurrentPageOne() || findViewById(R.id.Relaing).getVisibility() == View.VISIBLE) {
                            orderQuery(respBean.getOrderNo());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        return super.handleMessage(msg);
    }


    @Override
    public void onPause() {
        // Cancelling here means onFinish never fires, so leaving the screen does not open
        // FailReceActivity; nothing restarts the timer on resume.
        if (timer != null) {
            timer.cancel();
        }

        super.onPause();
    }


}
