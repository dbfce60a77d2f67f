/*
 * Drives a payment-collection screen: on start it asks HurryPaymentPresenter for a payment code,
 * shows the returned URL as a 600 by 600 QR image, and then polls the order until it is paid,
 * expired or the screen is finishing. Presenter callbacks (MoveT, successpoling, successSaels)
 * store their JSON in fields and post a message to mHandler, whose cases chain the steps: code
 * shown, then poll, then on PayStatus "1" report the sale and open SuccessSalesActivity. Whether
 * Ailipay's from value is "6" chooses getcode, QrcodeUrl and putSalesAli over putMessage, CodeUrl
 * and putsales at each of these steps. A digit keypad edits an amount string kept both in s and in
 * the text view, capped at 999999 with at most two decimals.
 */
package com.activity;

import com.MelneRel.five.main.sales.activity.ReceivablesActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.v4.util.LruCache;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.MelneRel.five.R;
import com.AlriTec.MelneRel.app.SuccessSalesActivity;
import com.AlriTec.ailipay.AlipayActivity;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.ShengYiHaoProgressDialog;
import com.AlriTec.util.Util;
import com.com.AlriTec.Dev.Helper.Ailipay;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.ApplicationSystem;
import com.MelneRel.five.widget.BrandTextView;
import com.com.AlriTec.Dev.Helper.GuaDanDetail;
import com.MelneRel.five.utils.IntentFlage;
import com.com.AlriTec.Dev.Helper.NOGoodsSales;
import com.com.AlriTec.Dev.Helper.NOGoodsSales_SelectUser;
import com.com.AlriTec.Dev.Helper.Sales_Tiaoma;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.renrofen.HurryPaymentPresenter;
import com.view.HurryPaymentView;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class HurryUpMoneyActivity extends BaseActivity_v2 implements HurryPaymentView {
    Context context;
    HurryPaymentPresenter paymentPresenter;
    ImageView imageView;
    Button btnPoint, button0, button1, button2, button3, button4, button5, button6, button7, button8, button9, sure;
    BrandTextView text;
    ImageView clear;
    RelativeLayout btn_scan;
    /**
     * Last JSON passed to MoveT; case 0 of mHandler reads the code URL and OrderNo from it.
     */
    JSONObject url;
    TextView txtTitleName, txtTopTitleCenterName, txtTitleRightName;
    View view_back;
    /**
     * Working copy of the typed amount, shared by the keypad listener and the clear branch; the
     * listener reloads it from text on every press, so it stays null until the first keypad press.
     */
    String s;
    ShengYiHaoProgressDialog progressDialog;
    /**
     * Side length in pixels of the square QR bitmap built by createImage.
     */
    private int heigh = 600;
    /**
     * Last JSON passed to successpoling; case 1 of mHandler reads PayStatus and OrderNo from it.
     */
    JSONObject orderObject;
    Toast toast;
    LinearLayout btnTopLeft, linear_code;
    TranslateAnimation mShowAction, ShowBig;
    RelativeLayout rela_hurry;
    BrandTextView txt_brand;

    @Override
    public void initWidget() {
        // The layout must be set before init looks up views, and the presenter must exist before
        // init, because init asks it for a code at once.
        setContentView(R.layout.hurry_up_activity);
        context = this;
        Util.setWindowStatusBarColor(this, R.color.top_color);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        paymentPresenter = new HurryPaymentPresenter(this);
        init();
    }


    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.btnTopLeft) {
            alert();
        } else if (v.getId() == R.id.txtTitleRightName) {
            //显示输入界面
            if (linear_code.getVisibility() != View.VISIBLE) {
                linear_code.setVisibility(View.VISIBLE);
                view_back.setVisibility(View.VISIBLE);
                view_back.getBackground().setAlpha(150);// 0~255透明度值 ，0为完全透明，255为不透明
                linear_code.startAnimation(mShowAction);
            }
        } else if (v.getId() == R.id.view_back) {
            // Tapping the dimmed backdrop closes the keypad panel with the slide-down animation.
            linear_code.setVisibility(View.GONE);
            view_back.setVisibility(View.GONE);
            linear_code.startAnimation(ShowBig);
            // Only an amount that is non-empty and not the literal "null" is shown, reformatted to
            // two decimals, e.g. "12.5" appears as "12.50" and "0." as "0.00".
            boolean tfff = text.getText().toString() != null
                    & !text.getText().toString().equals("null") & !text.getText().toString().equals("");
            if (tfff == true) {
                rela_hurry.setVisibility(View.VISIBLE);
                txt_brand.setText(String.format("%.2f", Double.parseDouble(text
                        .getText().toString())));
            }

        } else if (v.getId() == R.id.clear) {
            // s is null before the first keypad press, so its length counts as 0 and nothing is
            // removed; with one character the field is emptied, otherwise the last character is
            // dropped, e.g. "12.3" becomes "12.".
            int bbb = s == null ? 0 : s.length();
            if (bbb > 1) {
                s = s.substring(0, s.length() - 1);
                text.setText(s);
            } else if (bbb == 1) {
                s = "";
                text.setText(s);
            }
        } else if (v.getId() == R.id.sure) {
            // Same amount check as the backdrop branch, but here the panel closes only when an
            // amount was entered.
            boolean tfff = text.getText().toString() != null
                    & !text.getText().toString().equals("null") & !text.getText().toString().equals("");
            if (tfff == true) {
                rela_hurry.setVisibility(View.VISIBLE);
                txt_brand.setText(String.format("%.2f", Double.parseDouble(text
                        .getText().toString())));
                view_back.setVisibility(View.GONE);
                linear_code.setVisibility(View.GONE);
                linear_code.startAnimation(ShowBig);
            }
        } else if (v.getId() == R.id.btn_scan) {
            // Finishing here also stops further polls of a pending order, because case 1 of
            // mHandler only polls again while isFinishing is false.
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(),
                    AlipayActivity.class);
            startActivity(intent);
            this.finish();
            overridePendingTransition(R.anim.tranright,
                    R.anim.tranleft);
        }
    }

    private void init() {
        rela_hurry = (RelativeLayout) findViewById(R.id.rela_hurry);
        txt_brand = (BrandTextView) findViewById(R.id.txt_brand);
        sure = (Button) findViewById(R.id.sure);

        // mShowAction slides a view up from one own height below into place; ShowBig moves it from
        // place down by its own height; both run 400 ms.
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        mShowAction.setDuration(400);
        ShowBig = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        ShowBig.setDuration(400);

        // The font is loaded from assets once and given to the ten digit buttons; the point button
        // keeps its own face.
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/OpenSans_Regular.ttf");

        imageView = (ImageView) findViewById(R.id.image_code);

        linear_code = (LinearLayout) findViewById(R.id.linear_code);
        view_back = findViewById(R.id.view_back);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);

        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);

        btn_scan = (RelativeLayout) findViewById(R.id.btn_scan);
        btn_scan.getBackground().setAlpha(90);// 0~255透明度值 ，0为完全透明，255为不透明

        button1 = (Button) findViewById(R.id.btn1);
        button2 = (Button) findViewById(R.id.btn2);
        button3 = (Button) findViewById(R.id.btn3);
        button4 = (Button) findViewById(R.id.btn4);
        button5 = (Button) findViewById(R.id.btn5);
        button6 = (Button) findViewById(R.id.btn6);
        button7 = (Button) findViewById(R.id.btn7);
        button8 = (Button) findViewById(R.id.btn8);
        button9 = (Button) findViewById(R.id.btn9);
        button0 = (Button) findViewById(R.id.btn0);
        btnPoint = (Button) findViewById(R.id.btnPoint);
        clear = (ImageView) findViewById(R.id.clear);
        text = (BrandTextView) findViewById(R.id.textView_rapid_anote);

        button0.setTypeface(typeface);
        button1.setTypeface(typeface);
        button2.setTypeface(typeface);
        button3.setTypeface(typeface);
        button4.setTypeface(typeface);
        button5.setTypeface(typeface);
        button6.setTypeface(typeface);
        button7.setTypeface(typeface);
        button8.setTypeface(typeface);
        button9.setTypeface(typeface);
        txtTopTitleCenterName.setText("收款");
        txtTitleName.setText("返回");
        txtTitleRightName.setText("设置金额");
        txtTitleRightName.setVisibility(View.GONE);

        click();
        // The same from test later picks the JSON key in case 0 and the sale call in case 1.
        if (Ailipay.ailipay().getFrom().equals("6")) {
            paymentPresenter.getcode();
        } else {
            paymentPresenter.putMessage();
        }

        // This dialog stays up until case 0 of mHandler or endDialog dismisses it.
        progressDialog = new ShengYiHaoProgressDialog(context,
                R.style.CustomProgressDialog);
        progressDialog.setMessage("");
        progressDialog.show();

        // The total comes from the shared Ailipay holder and must parse as a number, or
        // parseDouble throws here.
        txt_brand.setText(String.format("%.2f", Double.parseDouble(Ailipay.ailipay().getTotalMoney())));
    }

    /**
     * Digits and the point share lisenter, which edits the amount; the other controls use the
     * activity itself as listener.
     */
    private void click() {
        button0.setOnClickListener(lisenter);
        button1.setOnClickListener(lisenter);
        button2.setOnClickListener(lisenter);
        button3.setOnClickListener(lisenter);
        button4.setOnClickListener(lisenter);
        button5.setOnClickListener(lisenter);
        button6.setOnClickListener(lisenter);
        button7.setOnClickListener(lisenter);
        button8.setOnClickListener(lisenter);
        button9.setOnClickListener(lisenter);
        btnPoint.setOnClickListener(lisenter);

        btn_scan.setOnClickListener(this);
        clear.setOnClickListener(this);
        sure.setOnClickListener(this);
        btnTopLeft.setOnClickListener(this);
        txtTitleRightName.setOnClickListener(this);
        view_back.setOnClickListener(this);
    }

    /**
     * One-shot flag: on screens opened with the NoteDetail extra, the first keypad press clears
     * whatever the field already shows, then flage becomes 1 so later presses append.
     */
    int flage = 0;
    View.OnClickListener lisenter = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (getIntent().hasExtra("NoteDetail")) {
                if (flage == 0) {
                    text.setText("");
                    flage = 1;
                }
            }
            text.setVisibility(View.VISIBLE);
            s = text.getText().toString();
            Button btn = (Button) v;
            btn.getText().toString();

            if (btn.getId() == R.id.btn0 || btn.getId() == R.id.btn1
                    || btn.getId() == R.id.btn2 || btn.getId() == R.id.btn3
                    || btn.getId() == R.id.btn4 || btn.getId() == R.id.btn5
                    || btn.getId() == R.id.btn6 || btn.getId() == R.id.btn7
                    || btn.getId() == R.id.btn8 || btn.getId() == R.id.btn9
                    || btn.getId() == R.id.btnPoint) {

                // Each accepted key gives a 100 ms vibration.
                Vibrator myVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                getSystemService(Context.VIBRATOR_SERVICE);

                myVibrator.vibrate(100);
                if (btn.getId() == R.id.btnPoint) {
                    // Point key: a field of "0" or "00" is treated as empty, an empty field
                    // becomes "0." ("" + "0" + "."), and a second point is ignored because only a
                    // string without "." gets one appended.
                    if (s.equals("0") || s.equals("00")) {
                        s = "";
                    }
                    if (s == null || s.equals("")) {
                        s = s + "0" + btn.getText();
                    } else if (!s.contains(".")) {
                        s = s + btn.getText();
                    }

                } else {
                    // Digit key: a field that is empty or exactly "0" is replaced by the digit,
                    // except that 0 or 00 gives "0.0", so pressing 0 then 5 yields "0.05";
                    // otherwise the digit is appended.
                    if (!s.equals("0") && !s.equals("")) {
                        s = s + btn.getText();
                    } else if (btn.getText().equals("0") || btn.getText().equals("00")) {
                        s = "0.0";
                    } else {
                        s = btn.getText().toString();
                    }
                }
                // 当输入金额超过999999时，去掉最后输入的一位
                if (!s.equals("")
                        && Double.parseDouble(s) > 999999) {
                    text.setText(s.substring(0, s.length() - 1));
                    s = text.getText().toString();
                    // The toast is shown only while the field is null; the next overflow cancels
                    // it and clears the field, so the warning appears on every second overflow.
                    if (toast == null) {
                        toast = Toast.makeText(getApplicationContext(), "超过最大金额", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } else {
                        toast.cancel();
                        toast = null;
                    }
                } else if (s.toString().contains(".")) {
                    // More than two digits after the point are cut to two: "12.345" has 6 - 1 - 2
                    // = 3, so it becomes substring(0, 5), which is "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().substring(0,
                                s.toString().indexOf(".") + 3);
                        text.setText(s);
                    }else {
                        text.setText(s);
                    }
                }else {
                    text.setText(s);
                }
                // Every path writes the field again here, so after an accepted key the view always
                // equals s.
                text.setText(s);
            }

        }
    };


    /**
     * Created in a field initializer, this Handler binds to the looper of the thread that
     * constructs the activity, the main thread, so presenter callbacks reach the views through it.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                // Case 0: the code reply is in url; the dialog is closed, the QR is drawn, and
                // polling starts for the reply's OrderNo.
                case 0:
                    try {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        String url1;
                        if (Ailipay.ailipay().getFrom().equals("6")) {
                            url1 = url.getString("QrcodeUrl");
                        } else {
                            url1 = url.getString("CodeUrl");
                        }
                        createImage(url1);
                        paymentPresenter.putpoling(url.getString("OrderNo"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case 1:
                    try {
                        String number = orderObject.getString("PayStatus");
                        String OrderNo = orderObject.getString("OrderNo");
                        // PayStatus "-10" restarts with a fresh code through case 3, "1" means
                        // paid and reports the sale, and any other value polls once more unless
                        // the activity is finishing, so each successpoling reply triggers at most
                        // one further poll.
                        if (number.equals("-10")) {
                            mHandler.sendEmptyMessage(3);
                        } else if (number.equals("1")) {   // 支付成功
                            if (Ailipay.ailipay().getFrom().equals("6")) {
                                paymentPresenter.putSalesAli(OrderNo);
                            } else {
                                paymentPresenter.putsales(OrderNo);
                            }
                        } else {
                            if (!isFinishing()) {
                                paymentPresenter.putpoling(OrderNo);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Case 3 requests a new code the same way init does and tells the user to scan
                // again.
                case 3:
                    if (Ailipay.ailipay().getFrom().equals("6")) {
                        paymentPresenter.getcode();
                    } else {
                        paymentPresenter.putMessage();
                    }
                    Toast.makeText(getApplicationContext(), "请重新扫描",
                            Toast.LENGTH_SHORT).show();
                    break;
                // Case 4, after the sale is reported: the amount, sale id, pay type and source are
                // put into the intent before the Ailipay fields are cleared below, so this order
                // must stay.
                case 4:
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(),
                            SuccessSalesActivity.class);
                    intent.putExtra("money", Ailipay.ailipay().getTotalMoney());
                    intent.putExtra("saleID", Ailipay.ailipay().getSaleId());
                    intent.putExtra("PayType", Ailipay.ailipay().getPayType());
                    intent.putExtra("type", Ailipay.ailipay().getFrom());
                    intent.putExtra("Money", true);
                    startActivity(intent);
                    // The shared singletons are reset so the next sale starts empty, and
                    // ApplicationSystem's exit is called before this activity finishes.
                    Ailipay.ailipay().setFlage("1");
                    Ailipay.ailipay().setTotalMoney(null);
                    Ailipay.ailipay().setSubject(null);
                    Ailipay.ailipay().setSaleId(null);
                    ApplicationSystem.getInstance().exit();
                    if (GuaDanDetail.GuaDanDetail().getId() != null) {
                        GuaDanDetail.GuaDanDetail().setId(null);
                    }
                    Sales_Tiaoma.saomainto().setSources(null);
                    NOGoodsSales_SelectUser.SelectUser().setList(null);
                    NOGoodsSales_SelectUser.SelectUser().setMoney(null);
                    NOGoodsSales.noGoodsSales().setSoList(null);
                    finish();
                    overridePendingTransition(R.anim.tranright, R.anim.tranleft);
                    break;
                default:
                    break;


            }
            super.handleMessage(message);
        }
    };

    /**
     * Encodes s as a heigh by heigh QR matrix with UTF-8 as the character set, turns each module
     * into an opaque pixel, black when set and white otherwise, and shows the ARGB_8888 bitmap in
     * imageView; on WriterException the trace is printed and the image is left unchanged.
     */
    private void createImage(String s) {
        try {
            QRCodeWriter writer = new QRCodeWriter();

            String text = s;// 二维码内容

            writer.encode(text, BarcodeFormat.QR_CODE, heigh, heigh);

            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix bitMatrix = new QRCodeWriter().encode(text,
                    BarcodeFormat.QR_CODE, heigh, heigh, hints);

            // Pixels are stored row by row at index y * heigh + x, so with heigh 600 the module at
            // x = 5, y = 2 lands at 1205.
            int[] pixels = new int[heigh * heigh];
            for (int y = 0; y < heigh; y++) {
                for (int x = 0; x < heigh; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * heigh + x] = 0xff000000;
                    } else {
                        pixels[y * heigh + x] = 0xffffffff;
                    }

                }
            }
            BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.ic_launcher);
            Bitmap logoBitmap = BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.ic_launcher);
            ThumbnailUtils.extractThumbnail(logoBitmap, 100, 100);
            Bitmap bitmap = Bitmap.createBitmap(heigh, heigh, Bitmap.Config.ARGB_8888);
            // A stride of heigh matches that row-major layout, one row per 600 ints.
            bitmap.setPixels(pixels, 0, heigh, 0, 0, heigh, heigh);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);
            imageView.setImageBitmap(bitmap);

        } catch (WriterException e) {

            e.printStackTrace();
        }
    }

    private final int maxMemory = (int) (Runtime.getRuntime().maxMemory());
    /**
     * The cache holds a fifth of the heap limit the runtime reports, in kilobytes like sizeOf.
     */
    private final int cacheSize = maxMemory / 1024 / 5;
    private LruCache<String, Bitmap> mLruCache = new LruCache<String, Bitmap>(
            cacheSize) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getRowBytes() * value.getHeight() / 1024;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of Back (repeat count 0) opens the confirm dialog and is consumed;
        // auto-repeat events get the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            alert();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void MoveT(JSONObject jsonObject) {
        // The payload is stored in the field before the message is posted, so the handler always
        // reads this reply's data.
        url = jsonObject;
        mHandler.sendEmptyMessage(0);
    }

    @Override
    public void successpoling(JSONObject jsonObject) {
        // Same pattern as MoveT: case 1 reads the status from orderObject.
        orderObject = jsonObject;
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void successSaels() {
        // Only posts; case 4 does the navigation and the reset of shared state.
        mHandler.sendEmptyMessage(4);
    }

    @Override
    public void startDialog() {
        // Each call builds a new dialog and replaces the field, so endDialog dismisses only the
        // latest one.
        progressDialog = new ShengYiHaoProgressDialog(context,
                R.style.CustomProgressDialog);
        progressDialog.setMessage("");
        progressDialog.show();
    }

    @Override
    public void endDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void alert() {
        // The dialog warns that leaving may make the collection fail; the first button just closes
        // it, the second leaves the screen.
        final Sure_cancel_MyDialog dialog = new Sure_cancel_MyDialog(HurryUpMoneyActivity.this, R.style.CustomProgressDialog);
        dialog.setcontent("", "确定返回？\n退出后，可能导致收款失败哦！", "取消", "返回", true);
        dialog.setListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent singleIntent = new Intent();
                // The target depends on IntentFlage's from value: "receivables" goes to
                // ReceivablesActivity, anything else to SingleNodeActivity.
                if (IntentFlage._instances().getFrom().equals("receivables")) {
                    singleIntent.setClass(getApplicationContext(), ReceivablesActivity.class);
                } else {
                    singleIntent.setClass(getApplicationContext(), SingleNodeActivity.class);
                }
                startActivity(singleIntent);
                HurryUpMoneyActivity.this.finish();
                HurryUpMoneyActivity.this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
