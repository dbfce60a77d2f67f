/*
 * Scans a customer's payment code with a ZBar camera view, or takes a typed code, and submits it
 * to the payment backend for the current sale. It then opens a success screen or restarts itself
 * for a rescan. Scanned codes go from onScanQRCodeSuccess to sendPayMessage, and getJson then
 * branches on okVal and PayStatus: it records the sale through putMessage, polls through
 * ordContinure and getJsonContinue, or signals mHandler. Typed codes go through sendMoneyMessage,
 * which may hand off to sendMoney_next; that method re-queries every four seconds while the status
 * is pending. The Ailipay singleton supplies the sale id, subject, amounts and mode, and the
 * success paths clear it. mHandler's what codes 0, 2 and 3 stand for failure with rescan, success,
 * and paid but not recorded.
 */
package com.AlriTec.ailipay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.MelneRel.five.R;
import com.AlriTec.Capture.NewCaptureActivity;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.MelneRel.app.SuccessSalesActivity;
import com.AlriTec.util.HttpUrl;
import com.AlriTec.util.ShengYiHaoProgressDialog;
import com.AlriTec.util.Util;
import com.activity.HurryUpMoneyActivity;
import com.MelneRel.five.main.sales.activity.ReceivablesActivity;
import com.activity.SingleNodeActivity;
import com.com.AlriTec.Dev.Helper.Ailipay;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.ApplicationSystem;
import com.MelneRel.five.utils.EncryptLib;
import com.com.AlriTec.Dev.Helper.GuaDanDetail;
import com.MelneRel.five.utils.IntentFlage;
import com.com.AlriTec.Dev.Helper.NOGoodsSales;
import com.com.AlriTec.Dev.Helper.NOGoodsSales_SelectUser;
import com.MelneRel.five.main.sales.model.Sales;
import com.MelneRel.five.main.sales.model.SalesModelList;
import com.com.AlriTec.Dev.Helper.Sales_Tiaoma;
import com.com.AlriTec.Dev.Helper.WeixinPayObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the scanner's result delegate and as the single click listener; onClick dispatches on
 * the view id.
 */
public class AlipayActivity extends Activity implements QRCodeView.Delegate, View.OnClickListener {
    /**
     * The log tag is taken from NewCaptureActivity, so this screen's log lines appear under that
     * class's simple name.
     */
    private static final String TAG = NewCaptureActivity.class.getSimpleName();
    private QRCodeView mQRCodeView;
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;
    /**
     * True means the next tap on the flashlight icon turns the light on. It starts true, so the
     * first tap opens the flashlight.
     */
    private boolean isLightOpen = true;
    TextView txtTopTitleCenterName, view_cancle, txtTitleRightName;
    TextView txtTitleName, txt_rcode;
    LinearLayout btnTopLeft;
    RelativeLayout btn_code;
    /**
     * progressDialog belongs to the typed-code polling in sendMoney_next and is also dismissed on
     * back. progressDialogS covers the scanned-code session requests and is dismissed in their
     * failure branches and by mHandler.
     */
    ProgressDialog progressDialog, progressDialogS;
    Context context;
    Button btn_code_ali;
    EditText edit_code_ali;
    ImageView shanguangdeng_new;
    Button btn_sshou_ali;
    LinearLayout real_layoutu_ali;
    /**
     * Beep player; play() replaces it on every scan, and onDestroy releases whichever instance is
     * current.
     */
    MediaPlayer mp;
    TextView user_guide;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ailipay);
        Util.setWindowStatusBarColor(AlipayActivity.this, R.color.top_color);
        // Registers this screen in two application-wide activity lists so that other screens can
        // close it.
        PayApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        mQRCodeView = (ZBarView) findViewById(R.id.zbarview);
        mQRCodeView.setDelegate(this);
        mp = MediaPlayer.create(this, R.raw.beep);
        btn_code = (RelativeLayout) findViewById(R.id.btn_code);
        txt_rcode = (TextView) findViewById(R.id.txt_rcode);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        view_cancle = (TextView) findViewById(R.id.view_cancle);
        // Mode "6" and mode "8" each set their own title, code label and camera hint; any other
        // mode keeps the layout's default texts.
        if (Ailipay.ailipay().getFrom().equals("6")) {
            ((TextView) findViewById(R.id.txt_camera)).setText(" 将顾客支付宝“付款码”放入框内，即可收款");
            txtTopTitleCenterName.setText("支付宝收款");
            txt_rcode.setText("支付宝收款码");
        } else if (Ailipay.ailipay().getFrom().equals("8")) {
            txtTopTitleCenterName.setText("微信收款");
            txt_rcode.setText("微信收款码");
            ((TextView) findViewById(R.id.txt_camera)).setText(" 将顾客微信“付款码”放入框内，即可收款");
        }
        ((TextView) findViewById(R.id.txt_money)).setText(" ￥ " + Ailipay.ailipay().getMoney());
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        btnTopLeft.setVisibility(View.VISIBLE);
        // The "weixin" extra swaps the back button for the cancel view. sendPayMessage also checks
        // this extra to decide where its payment object comes from.
        if (getIntent().hasExtra("weixin")) {
            btnTopLeft.setVisibility(View.GONE);
            view_cancle.setVisibility(View.VISIBLE);
        }
        txtTitleRightName.setText("使用指南");
        txtTitleName.setText("返回");
        context = this;
        btn_code_ali = (Button) findViewById(R.id.btn_code_ali);
        edit_code_ali = (EditText) findViewById(R.id.edit_code_ali);
        shanguangdeng_new = (ImageView) findViewById(R.id.shanguangdeng_new_aili);
        real_layoutu_ali = (LinearLayout) findViewById(R.id.real_layoutu_ali);
        btn_sshou_ali = (Button) findViewById(R.id.btn_sshou_ali);
        user_guide = (TextView) findViewById(R.id.user_guide);
        // The alpha value 90 out of 255 leaves the receive-code button's background about 35%
        // opaque, so the camera shows through it.
        btn_code.getBackground().setAlpha(90);
        shanguangdeng_new.setOnClickListener(this);
        btn_sshou_ali.setOnClickListener(this);
        btn_code_ali.setOnClickListener(this);
        btnTopLeft.setOnClickListener(this);
        view_cancle.setOnClickListener(this);
        user_guide.setOnClickListener(this);
        btn_code.setOnClickListener(this);
        txtTitleRightName.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera is started in onStart and stopped in onStop, so it runs only while the screen
        // is visible. Decoding begins 10 ms after the scan frame is shown.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
        mQRCodeView.startSpotDelay(10);
    }

    @Override
    protected void onStop() {
        // Stops the camera before super.onStop so the device camera is released whenever the
        // screen leaves view.
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Frees the scanner view's resources and the last beep player; play() keeps mp pointing at
        // the most recent instance.
        mQRCodeView.onDestroy();
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }

    private void vibrate() {
        // vibrate(200) gives a 200 ms buzz to confirm a decoded code.
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    //扫码成功
    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i(TAG, "result:" + result);
        vibrate();
        play();
        // Decoding is stopped once the request has been sent. The failure branches of the session
        // callbacks call startSpot to resume scanning, and mHandler case 0 resumes it by opening a
        // fresh instance of this screen.
        mQRCodeView.startSpotDelay(500);
        // A null result sends nothing, but spotting is still stopped below.
        if (result != null) {
            sendPayMessage(result);
        }
        mQRCodeView.stopSpot();
    }


    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    private void play() {
        // Releases the previous player before creating a new one, so repeated scans do not pile up
        // MediaPlayer instances. Any exception is printed and swallowed so that a sound failure
        // cannot interrupt the payment flow.
        try {
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(this, R.raw.beep);
            mp.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 监听返回键的使用
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean code;
        // Handles only the first back key event (repeat count 0) and consumes it by returning
        // true. Held-key repeats and other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // Returns to ReceivablesActivity when the shared IntentFlage origin is "receivables",
            // and to SingleNodeActivity otherwise. The btnTopLeft click uses the same rule.
            if (IntentFlage._instances().getFrom().equals("receivables")) {
                startActivity(new Intent(
                        getApplicationContext(), ReceivablesActivity.class));
            } else {
                startActivity(new Intent(
                        getApplicationContext(), SingleNodeActivity.class));
            }
            finish();
            overridePendingTransition(R.anim.tranright, R.anim.tranleft);
            code = true;
            return code;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.shanguangdeng_new_aili) {
            // Flips the flag before switching the light, so the flag always names the action the
            // next tap will perform.
            if (isLightOpen) {
                isLightOpen = !isLightOpen;
                mQRCodeView.openFlashlight();
            } else {
                isLightOpen = !isLightOpen;
                mQRCodeView.closeFlashlight();
            }
        } else if (view.getId() == R.id.btn_code) {//收款码收款
            // Switches to the receive-code screen and finishes this one, so back from there does
            // not return to the scanner.
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), HurryUpMoneyActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.tranright, R.anim.tranleft);
        } else if (view.getId() == R.id.btn_sshou_ali) {//手输
            // Reveals the manual entry row and hides its own button, so the row can be opened only
            // once per screen instance.
            real_layoutu_ali.setVisibility(View.VISIBLE);
            btn_sshou_ali.setVisibility(View.GONE);
        } else if (view.getId() == R.id.btn_code_ali) {//确认 手输条码
            // An empty field shows a toast and sends nothing; any non-empty text goes to
            // sendMoneyMessage unchanged, spaces included.
            if (edit_code_ali.getText().toString().isEmpty()) {
                Toast.makeText(getApplicationContext(), "亲，条码不能为空哦 ！", Toast.LENGTH_SHORT).show();
            } else {
                sendMoneyMessage(edit_code_ali.getText().toString());
            }
        } else if (view.getId() == R.id.btnTopLeft) {// 返回键
            if (IntentFlage._instances().getFrom().equals("receivables")) {
                startActivity(new Intent(
                        getApplicationContext(), ReceivablesActivity.class));
            } else {
                startActivity(new Intent(
                        getApplicationContext(), SingleNodeActivity.class));
            }
            finish();
            overridePendingTransition(R.anim.tranright, R.anim.tranleft);
        } else if (view.getId() == R.id.view_cancle) {//返回收款按钮

            // Finishes this screen only, returning to whatever activity lies beneath it on the
            // back stack.
            finish();
            overridePendingTransition(R.anim.tranright, R.anim.tranleft);
        } else if (view.getId() == R.id.txtTitleRightName) {//使用指南 本地跳转
            // Opens the guide without finishing, so back from the guide returns to this scanner.
            startActivity(new Intent(getApplicationContext(), UseGuideActivity.class));
            overridePendingTransition(R.anim.tranright, R.anim.tranleft);
        }
    }

    private void sendMoneyMessage(String code) {
        // This local dialog is separate from the progressDialog field; this request's own onStart
        // and onFinish callbacks show and dismiss it.
        final ProgressDialog progressDialog = new ShengYiHaoProgressDialog(context,
                R.style.CustomProgressDialog);
        progressDialog.setMessage("数据加载中...");
        RequestParams params = new RequestParams();
        // Sends the sale id, subject, total and the typed code as Dynamicid. EncryptLib adds the
        // request headers before the post.
        params.put("SaleId", Ailipay.ailipay().getSaleId());
        params.put("Subject", Ailipay.ailipay().getSubject());
        params.put("TotalMoney", Ailipay.ailipay().getTotalMoney());
        params.put("Dynamicid", code);
        AsyncHttpClient client = new AsyncHttpClient();
        EncryptLib.setHeader(client);
        client.post(HttpUrl.HttpUrl + "Sales?alipay=create", params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        progressDialog.show();// 开始

                    }

                    @Override
                    public void onFinish() {
                        progressDialog.dismiss();// 完成后调用，失败，成功
                    }

                    @Override
                    public void onSuccess(String s) {

                        try {
                            JSONObject dataJson = new JSONObject(s);
                            int statusCode = dataJson.getInt("Status");
                            int errCode = dataJson.getInt("ErrCode");
                            // Acts only when Status and ErrCode are both 0. For any other pair
                            // nothing happens beyond onFinish closing the dialog, and the screen
                            // stays open.
                            if (statusCode == 0 && errCode == 0) {
                                JSONObject jsonObject = dataJson.getJSONObject("Data");
                                Boolean Status = jsonObject.getBoolean("QueryStatus");
                                if (Status == true) {
                                    int payStatus = jsonObject.getInt("PayStatus");
                                    // PayStatus 8 or 9 counts as paid, 4 or 5 as still pending and
                                    // handed to sendMoney_next for polling. Any other value, or a
                                    // false QueryStatus, sends message 0, which restarts the
                                    // screen for a rescan.
                                    if (payStatus == 8 || payStatus == 9) {
                                        //跳转出去
                                        Intent intent1 = new Intent();
                                        intent1.setClass(getApplicationContext(), SuccessSalesActivity.class);
                                        intent1.putExtra("money", Ailipay.ailipay()
                                                .getTotalMoney());
                                        intent1.putExtra("saleID", Ailipay.ailipay().getSaleId());
                                        intent1.putExtra("PayType", Ailipay.ailipay().getPayType());
                                        // Unlike the other success launches in this class, this
                                        // one also passes Money=true to SuccessSalesActivity.
                                        intent1.putExtra("Money", true);
                                        startActivity(intent1);
                                        // The Ailipay fields are cleared once the success screen
                                        // has been started, and the flag "1" marks the payment as
                                        // completed.
                                        Ailipay.ailipay().setFlage("1");
                                        Ailipay.ailipay().setTotalMoney(null);
                                        Ailipay.ailipay().setSubject(null);
                                        Ailipay.ailipay().setSaleId(null);
                                        finish();
                                        overridePendingTransition(R.anim.tranright, R.anim.tranleft);
                                    } else if (payStatus == 4 || payStatus == 5) {
                                        //  等待付款状态   还要进行一次查询
                                        sendMoney_next(jsonObject.getString("TradeNo"), jsonObject.getString("OrderNo"));
                                    } else if (payStatus == 2 || payStatus == 3) {
                                        mHandler.sendEmptyMessage(0);
                                    } else {
                                        mHandler.sendEmptyMessage(0);
                                    }
                                } else {
                                    mHandler.sendEmptyMessage(0);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    // 扫码支付（支付宝或微信）
    private void sendPayMessage(String code) {

        // The dialog is shown before the request. It stays up until a failure branch or mHandler
        // dismisses it, and is not closed on the success path that goes through putMessage.
        progressDialogS = new ShengYiHaoProgressDialog(context,
                R.style.CustomProgressDialog);
        progressDialogS.show();
        WeixinPayObject weiXinObject = new WeixinPayObject();

        // With the "weixin" extra, the prepared object from PushOrder is reused and only its auth
        // code is replaced. Otherwise a new object is filled from the Ailipay singleton and the
        // first sale in SalesModelList.
        if (getIntent().hasExtra("weixin")) {
            weiXinObject = PushOrder.instance().getWeixinPayObject();
            weiXinObject.setAuthCode(code);
        } else {
            // 设置上传input
            List<Sales> salesList = new ArrayList<Sales>();
            salesList = SalesModelList.salesModelList().getList();
            Sales salesModel = new Sales();
            // Requires the shared sales list to hold at least one entry. get(0) returns the list's
            // own element, so the pay type and blank password set below also change that shared
            // entry.
            salesModel = salesList.get(0);
            salesModel.setgPayType(Ailipay.ailipay().getFrom());
            salesModel.setUserPwd("");
            weiXinObject.setSaleOrderId(Ailipay.ailipay().getSaleId());
            weiXinObject.setSubject(Ailipay.ailipay().getSubject());
            weiXinObject.setTotalMoney(Ailipay.ailipay().getTotalMoney());
            weiXinObject.setAuthCode(code);
            weiXinObject.setSaleModel(salesModel);
        }
        String flage = "";
        // Mode "6" sends method=unified and mode "8" sends method=weixin; any other mode leaves
        // the method query empty.
        if (Ailipay.ailipay().getFrom().equals("6")) {
            flage = "unified";
        } else if (Ailipay.ailipay().getFrom().equals("8")) {
            flage = "weixin";
        }
        Session session = new Session(SessionUrl._HOST_ + "/api/paycenter",
                SessionMethod.Post)
                .addQuery("method", flage).setContent(weiXinObject);
                SessionHandleInterface<JSONObject> salesHandle = new SessionHandleInterface<JSONObject>() {
                    @Override
                    public void ReviceJSON(SessionResult<JSONObject> session) {
                        // A successful session passes the body to getJson. A failed one closes the
                        // dialog and resumes decoding so the cashier can scan again.
                        if (session.isSuccess == true) {
                            try {
                                getJson(session.JSON);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (progressDialogS != null) {
                                progressDialogS.dismiss();
                            }
                            mQRCodeView.startSpot();
                        }
                    }
                };
        session.send(salesHandle);
    }

    /**
     * Queries the order's status by order number. getJsonContinue calls this method again for
     * every undecided status, so polling runs request after request with no delay until a final
     * status arrives or a request fails.
     */
    private void ordContinure(String order) {
        Session session = new Session(SessionUrl._HOST_ + "/api/paycenter",
                SessionMethod.Get).addQuery("orderno", order);
        SessionHandleInterface<JSONObject> salesHandle = new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) {
                if (session.isSuccess == true) {
                    try {
                        getJsonContinue(session.JSON);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (progressDialogS != null) {
                        progressDialogS.dismiss();
                    }
                    mQRCodeView.startSpot();
                }
            }
        };
        session.send(salesHandle);
    }

    /**
     * PayStatus and OrderNo are read before okVal, so a response missing either key throws
     * JSONException even when okVal alone would decide the outcome.
     */
    private void getJson(JSONObject json) throws JSONException {
        String payStatus = json.getString("PayStatus");
        String OrderNo = json.getString("OrderNo");
        int okval = json.getInt("okVal");
        // okVal 201 means success and stores the returned saleID in Ailipay. okVal 202 means the
        // payment went through and the sale must still be recorded by putMessage. Any other okVal
        // falls back to PayStatus: "-10" fails with a rescan, and every other status starts
        // polling.
        if (okval == 201) {
            mHandler.sendEmptyMessage(2);
            Ailipay.ailipay().setSaleId(json.getString("saleID"));
        } else if (okval == 202) {
            putMessage(OrderNo);
        } else {
            if (payStatus.equals("-10")) {
                if (progressDialogS != null) {
                    progressDialogS.dismiss();
                }
                mHandler.sendEmptyMessage(0);
                mQRCodeView.startSpot();
            } else {
                ordContinure(OrderNo);
            }
        }
    }

    /**
     * PayStatus "-10" ends in failure (message 0) and "1" in success (message 2). Anything else,
     * for example "0", triggers another ordContinure round with the same order number.
     */
    private void getJsonContinue(JSONObject json) throws JSONException {
        String payStatus = json.getString("PayStatus");
        String OrderNo = json.getString("OrderNo");
        if (payStatus.equals("-10")) {
            if (progressDialogS != null) {
                progressDialogS.dismiss();
            }
            mHandler.sendEmptyMessage(0);
        } else if (payStatus.equals("1")) {
            mHandler.sendEmptyMessage(2);
        } else {
            ordContinure(OrderNo);
        }
    }

    //手机发条码 状态二次确认
    private void sendMoney_next(final String TradeNo, final String OrderNo) {
        AsyncHttpClient client = new AsyncHttpClient();
        EncryptLib.setHeader(client);
        // Order and trade numbers are appended to the query string as they are, without URL
        // encoding.
        String url = "Sales?method=alipay&orderNo=" + OrderNo
                + "&tradeNo=" + TradeNo;
        client.get(HttpUrl.HttpUrl + url, null,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        // Only the first call, while i is 0, creates the waiting dialog. Retries
                        // run with i set to 1, so they reuse the dialog already on screen instead
                        // of stacking a new one.
                        if (i == 0) {

                            progressDialog = ProgressDialog
                                    .show(AlipayActivity.this, null,
                                            "正在等待支付处理，请稍候...");
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Here the dialog is closed once payment is confirmed (i == 2); the
                        // failure paths close it themselves. On a pending status it stays up
                        // while the next retry is scheduled.
                        if (i == 2) {
                            progressDialog.dismiss();// 完成后调用，失败，成功
                        }

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject dataJson = new JSONObject(s);
                            int statusCode = dataJson.getInt("Status");
                            int errCode = dataJson.getInt("ErrCode");
                            if (statusCode == 0 && errCode == 0) {

                                JSONObject jsonObject = dataJson.getJSONObject("Data");
                                Boolean Status = jsonObject.getBoolean("QueryStatus");
                                if (Status == true) {
                                    int payStatus = jsonObject.getInt("PayStatus");
                                    // Paid: i becomes 2 so that onFinish closes the dialog. This
                                    // success launch passes only the money extra, then clears the
                                    // Ailipay fields the same way as the other success paths.
                                    if (payStatus == 8 || payStatus == 9) {
                                        //跳转出去
                                        i = 2;
                                        Intent intent1 = new Intent();
                                        intent1.setClass(getApplicationContext(), SuccessSalesActivity.class);
                                        intent1.putExtra("money", Ailipay.ailipay()
                                                .getTotalMoney());
                                        startActivity(intent1);
                                        Ailipay.ailipay().setFlage("1");
                                        Ailipay.ailipay().setTotalMoney(null);
                                        Ailipay.ailipay().setSubject(null);
                                        Ailipay.ailipay().setSaleId(null);
                                        finish();
                                        overridePendingTransition(R.anim.tranright, R.anim.tranleft);
                                    } else if (payStatus == 4 || payStatus == 5) {
                                        //  等待付款状态   4 秒后再查询一次
                                        Handler handler = new Handler();
                                        Runnable runnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                i = 1;
                                                sendMoney_next(TradeNo, OrderNo);
                                            }
                                        };
                                        handler.postDelayed(runnable, 4000);
                                    } else if (payStatus == 2 || payStatus == 3) {
                                        // PayStatus 2 or 3, a false QueryStatus and a non-zero
                                        // Status or ErrCode all go to Intentview and mark the flag
                                        // "2". Ailipay is a singleton, so setting the flag after
                                        // finish() still takes effect.
                                        Intentview();
                                        Ailipay.ailipay().setFlage("2");
                                    } else {
                                        // An unlisted PayStatus only closes the dialog and sets
                                        // the flag "2"; this screen stays open, with decoding
                                        // still stopped.
                                        if (progressDialog != null) {
                                            progressDialog.dismiss();
                                        }
                                        Ailipay.ailipay().setFlage("2");
                                    }
                                } else {
                                    Intentview();
                                    Ailipay.ailipay().setFlage("2");
                                }
                            } else {
                                Ailipay.ailipay().setFlage("2");
                                Intentview();
                                // The server's ErrMsg is shown as a toast through the application
                                // context, so it stays visible after this screen has been
                                // finished.
                                String error = dataJson.getString("ErrMsg");
                                Toast.makeText(getApplicationContext(), error,
                                        Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Opens SuccessSalesActivity with the money, saleID and PayType extras after calling
     * ApplicationSystem's exit. Unlike mHandler case 2 it leaves the Ailipay amounts and sale id
     * in place; its callers set the flag afterwards.
     */
    private void Intentview() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Intent intent1 = new Intent();
        intent1.setClass(getApplicationContext(), SuccessSalesActivity.class);
        intent1.putExtra("money", Ailipay.ailipay()
                .getTotalMoney());
        intent1.putExtra("saleID", Ailipay.ailipay().getSaleId());
        intent1.putExtra("PayType", Ailipay.ailipay().getPayType());
        ApplicationSystem.getInstance().exit();
        startActivity(intent1);
        finish();
        overridePendingTransition(R.anim.tranright, R.anim.tranleft);
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may touch views whichever thread sends the message.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // 支付失败，重新扫描
                case 0:
                    if (progressDialogS != null) {
                        progressDialogS.dismiss();
                    }
                    // Starts a fresh instance of this screen, with the same extras, for a rescan.
                    // This instance is finished here.
                    Intent inten = new Intent();
                    inten.setClass(AlipayActivity.this, AlipayActivity.class);
                    inten.putExtras(getIntent());
                    startActivity(inten);
                    finish();
                    // The toast uses the application context, so it is still shown after finish().
                    Toast.makeText(getApplicationContext(), "支付失败，请重新扫描",
                            Toast.LENGTH_SHORT).show();
                    break;
                // 支付成功
                case 2:
                    if (progressDialogS != null) {
                        progressDialogS.dismiss();
                    }
                    Intent intent1 = new Intent();
                    intent1.setClass(getApplicationContext(), SuccessSalesActivity.class);
                    intent1.putExtra("money", Ailipay.ailipay()
                            .getTotalMoney());
                    intent1.putExtra("saleID", Ailipay.ailipay().getSaleId());
                    intent1.putExtra("PayType", Ailipay.ailipay().getPayType());
                    startActivity(intent1);
                    // Besides clearing the Ailipay fields, success resets the shared order state
                    // (GuaDanDetail id, Sales_Tiaoma sources, NOGoodsSales_SelectUser list and
                    // money, NOGoodsSales list) so the next sale starts empty.
                    Ailipay.ailipay().setFlage("1");
                    Ailipay.ailipay().setTotalMoney(null);
                    Ailipay.ailipay().setSubject(null);
                    Ailipay.ailipay().setSaleId(null);
                    ApplicationSystem.getInstance().exit();
                    if(GuaDanDetail.GuaDanDetail().getId()!=null){
                        GuaDanDetail.GuaDanDetail().setId(null);
                    }
                    Sales_Tiaoma.saomainto().setSources(null);
                    NOGoodsSales_SelectUser.SelectUser().setList(null);
                    NOGoodsSales_SelectUser.SelectUser().setMoney(null);
                    NOGoodsSales.noGoodsSales().setSoList(null);
                    finish();
                    overridePendingTransition(R.anim.tranright, R.anim.tranleft);
                    break;
                // 支付成功但记录失败
                case 3:
                    // Payment went through but putMessage could not record it; only a toast is
                    // shown and this screen stays open.
                    Toast.makeText(getApplicationContext(), "支付成功，记录失败，请重新选择支付方式",
                            Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Polling stage for sendMoney_next: 0 before the first query, 1 during retries, 2 once the
     * payment is confirmed. A screen reopened by message 0 is a new instance, so it starts again
     * at 0.
     */
    int i = 0;

    /**
     * Records the paid sale, using the first entry of the shared sales list as the body. The pay
     * type is always "8" here, whatever the screen's mode, and the backend order number is
     * attached.
     */
    public void putMessage(String ordNumber) {
        List<Sales> salesList = new ArrayList<Sales>();
        salesList = SalesModelList.salesModelList().getList();
        Sales salesModel = new Sales();
        salesModel = salesList.get(0);
        salesModel.setgPayType("8");
        salesModel.setUserPwd("");
        salesModel.setOrderNo(ordNumber);
        String url;
        // When the shared IntentFlage flag is "nogoods" the sale goes to sales/nogoods; for any
        // other value it goes to sales.
        if (IntentFlage._instances().getFlage().equals("nogoods")) {
            url = HttpUrl.HttpUrl+"sales/nogoods";
        }else{
            url = HttpUrl.HttpUrl+"sales";
        }
        Session session = new Session(url,
                SessionMethod.Post).setContent(salesModel);
        SessionHandleInterface salesHandle = new SessionHandleInterface() {
            @Override
            public void ReviceJSON(SessionResult session) {
                // Sends message 2 (success) when the sale is recorded and 3 (paid, but not
                // recorded) otherwise.
                if (session.isSuccess) {
                    mHandler.sendEmptyMessage(2);
                } else {
                    mHandler.sendEmptyMessage(3);
                }
            }
        };
        session.send(salesHandle);
    }
}
