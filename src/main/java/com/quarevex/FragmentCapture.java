/*
 * Runs a point-of-sale scan screen: a ZBar camera read or a typed code starts a goods search over
 * HTTP, and each item found is merged into the shared cart list Sources, whose amount and item
 * count are recomputed and shown after every change. Products with IsExtend 1 take a second path:
 * getSources fetches their SKU list, mHandler opens a popup listing those SKUs, and closing it
 * through capture_cancle or parent makes showColorList replace the product's cart lines with one
 * line per SKU of positive quantity. Between screens the cart lives in the Sales_Tiaoma singleton:
 * onResume reads it back, and the sure_pay, btn_guandan and basket_rela handlers write it before
 * handing off. Recognition is stopped after each camera read and restarted with startSpotDelay by
 * the later result paths. Unknown codes open a dialog that can start AddGoodsActivity with the
 * code.
 */
package com.quarevex;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.MelneRel.five.R;
import com.AlriTec.adapter.CaptureAdapter;
import com.AlriTec.adapter.ColorCaptureAdapter;
import com.AlriTec.util.HttpUrl;
import com.AlriTec.util.NoGoodsDialog;
import com.AlriTec.util.STURL;
import com.AlriTec.util.SYHToast;
import com.activity.AddGoodsActivity;
import com.activity.BillingFragmentActivity;
import com.activity.SingleNodeActivity;
import com.MelneRel.five.widget.BrandTextView;
import com.com.AlriTec.Dev.Helper.ColorCaptureList;
import com.com.AlriTec.Dev.Helper.ColorSize;
import com.MelneRel.five.utils.EncryptLib;
import com.com.AlriTec.Dev.Helper.Sales_Tiaoma;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.common.shareIns;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the scanner's result delegate and as the click listener for all of its buttons;
 * onClick dispatches on view id.
 */
public class FragmentCapture extends Fragment implements QRCodeView.Delegate, View.OnClickListener {


    View view;
    Context context;
    /**
     * 扫一扫操作的列表
     */
    List<Map<String, String>> Sources;
    List<Map<String, String>> ColorSources;
    /**
     * Holds the base cart map of the multi-SKU product being looked up; showColorList copies its
     * first entry into each SKU line it builds.
     */
    List<Map<String, String>> ColorS;
    /**
     * Rebuilt by showColorList with one line per SKU whose quantity is above zero; these lines are
     * then appended to Sources.
     */
    List<Map<String, String>> CareSources;
    ListView listCapture;
    CaptureAdapter captureAdapter;

    // 金额
    Double price = 0.00;
    // 总计

    Double prices = 0.00;
    /**
     * Preferences file addShopList. Only its userName entry is read here, and an empty or missing
     * value means member discounts are not applied.
     */
    SharedPreferences settings;
    BrandTextView number_sales_money;
    TextView txt_number;
    Button sure_pay;
    Button btn_guandan;
    /**
     * SKU list of the product being looked up. getSources sets it to null when a request starts
     * and fills it on success, the Handler reads it to build the popup, and showColorList replaces
     * it with the list held by ColorCaptureList.
     */
    List<ColorSize> colorSizes_Souces;
    PopupWindow pop;
    ColorCaptureAdapter adapter;

    ListView list_capital_color;

    /**
     * Beep player; play replaces it on every call and onDestroy releases it.
     */
    MediaPlayer mp;
    private QRCodeView mQRCodeView;

    private String resultss;

    LinearLayout ll_popup;
    String stringObj;
    ImageView image_left_icon;
    RelativeLayout basket_rela, real_edit_caputre;
    Button image_sure;
    EditText edit_input_code;
    /**
     * gid of the product whose SKUs are being chosen; showColorList uses it to find the cart lines
     * to replace.
     */
    String Gid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_capture, container, false);


        context = getActivity();

        mQRCodeView = (ZBarView) view.findViewById(R.id.zbarview);
        number_sales_money = (BrandTextView) view.findViewById(R.id.textView_calulator);
        txt_number = (TextView) view.findViewById(R.id.txt_number);
        sure_pay = (Button) view.findViewById(R.id.sure_pay);
        btn_guandan = (Button) view.findViewById(R.id.btn_guandan);
        basket_rela = (RelativeLayout) view.findViewById(R.id.basket_rela);
        image_left_icon = (ImageView) view.findViewById(R.id.image_left_icon);// 输入条码
        edit_input_code = (EditText) view.findViewById(R.id.edit_input_code);
        image_sure = (Button) view.findViewById(R.id.image_sure);
        listCapture = (ListView) view.findViewById(R.id.listCapture);
        real_edit_caputre = (RelativeLayout) view.findViewById(R.id.real_edit_caputre);

        // btn_guandan is shown only when shareIns reports 3; INVISIBLE keeps its space in the
        // layout.
        if (shareIns.into().getGuadan() == 3) {
            btn_guandan.setVisibility(View.VISIBLE);
        } else {
            btn_guandan.setVisibility(View.INVISIBLE);
        }

        sure_pay.setOnClickListener(this);

        mQRCodeView.setDelegate(this);
        // 点击事件
        btn_guandan.setOnClickListener(this);
        basket_rela.setOnClickListener(this);
        image_left_icon.setOnClickListener(this);
        image_sure.setOnClickListener(this);

        // 提示音初始化
        if (mp != null) {
            mp.release();
        }
        // Any player left from an earlier view is released first, because onCreateView can run
        // again for the same fragment instance.
        mp = MediaPlayer.create(context, R.raw.beep);
        settings = getActivity().getSharedPreferences("addShopList", Context.MODE_PRIVATE);


        return view;


    }

    /**
     * Formats a number without a fraction when it is whole: 3.0 gives "3" and 2.5 gives "2.5". The
     * test compares the value with its int truncation, so it assumes the value fits in an int.
     */
    private String getString(Double umn) {

        String string;
        int i = (int) (double) umn;

        if ((umn - i)==0.00){
            string =String.valueOf(i);
        }else {
            string =String.valueOf(umn);
        }

        return  string;

    }


    /**
     * Rebuilds the cart from Sales_Tiaoma on each resume, so lines saved before leaving for
     * another screen come back with their totals. The adapter is created anew here together with
     * its totals listener.
     */
    @Override
    public void onResume() {
        //还原之前数据
        if (Sales_Tiaoma.saomainto().getSources() != null) {

            Sources = Sales_Tiaoma.saomainto().getSources();

            // price_num sums the quantities and prices sums the discounted amounts. price is
            // overwritten for each line, so it ends holding the last line's amount.
            Double price_num = 0.00;
            prices = 0.00;
            for (int i = 0; i < Sources.size(); i++) {
                Double _gmoney = Double.parseDouble(Sources.get(i).get("gPrice"));
                Double gcont = Double.parseDouble(Sources.get(i).get("gDiscount"));
                Double number = Double.parseDouble(Sources.get(i).get("gNum"));
                // Discounts are on a scale of 10. With gPrice 25, gDiscount 8 and gNum 2 the line
                // costs 25 * 8 * 2 / 10 = 40, and a discount of 10 keeps the full price. A line
                // whose fields are not numeric throws NumberFormatException here.
                price = _gmoney * gcont * number / 10;
                prices = price + prices;  //每件商品价格之和

                Double numbersss = Double.parseDouble(Sources.get(i).get("gNum"));

                price_num=price_num+numbersss;
            }
            number_sales_money.setText("￥" + String.format("%.2f", prices));

            // The count badge is hidden when the total amount is exactly zero, so a cart whose
            // lines all cost nothing also hides its item count.
            if (prices==0.00){
                txt_number.setVisibility(View.GONE);
            }else {
                txt_number.setVisibility(View.VISIBLE);
                txt_number.setText(STURL.getString(price_num));
            }


            captureAdapter = new CaptureAdapter(context, Sources);
            listCapture.setAdapter(captureAdapter);

            // The adapter calls back after it changes a line. Totals are recomputed from Sources,
            // not from newSource, so the display only follows changes made to Sources itself.
            captureAdapter.setOnAdapterListener(new CaptureAdapter.AdapterListener() {
                @Override
                public void onListener(List<Map<String, String>> newSource) {
                    Double gum = 0.00;
                    prices = 0.00;
                    for (int l = 0; l < Sources.size(); l++) {
                        Double _gmoney = Double.parseDouble(Sources.get(l).get("gPrice"));
                        Double gcont = Double.parseDouble(Sources.get(l).get("gDiscount"));
                        Double number = Double.parseDouble(Sources.get(l).get("gNum"));

                        gum = gum + number;


                        price = _gmoney * gcont * number / 10;

                        prices = price + prices;  //每件商品价格之和


                    }
                    number_sales_money.setText("￥" + String.format("%.2f", prices));

                    if (prices==0.00){
                        txt_number.setVisibility(View.GONE);
                    }else {
                        txt_number.setVisibility(View.VISIBLE);
                        txt_number.setText(STURL.getString(gum));
                    }

                }
            });
        } else {
            // With no saved cart, an empty list is used and no adapter exists yet; loadSource's
            // onFinish or showColorList creates one once lines appear.
            Sources = new ArrayList<Map<String, String>>();
        }
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
        // 打开后置摄像头开始预览，但是并未开始识别
        mQRCodeView.startCamera();

        mQRCodeView.showScanRect();
        // Recognition starts 10 ms after the preview opens; later restarts use 200 or 500 ms.
        mQRCodeView.startSpotDelay(10);
    }

    @Override
    public void onStop() {
        // The camera is released here and in onPause, and onStart reopens it when the fragment
        // becomes visible again.
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mQRCodeView.onDestroy(); // 销毁二维码扫描控件
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }

    // 识别成功以后的震动
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    /**
     * Dispatches on view id. sure_pay, btn_guandan and basket_rela each copy Sources into
     * Sales_Tiaoma first, because the next screen and onResume read the cart from there. With an
     * empty cart, the first two show a toast and basket_rela does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sure_pay) {
            if (Sources != null && Sources.size() > 0) {

                Sales_Tiaoma.saomainto().setSources(Sources);

                Intent intent = new Intent();
                intent.setClass(getActivity(), SingleNodeActivity.class);
                startActivity(intent);
                // The host activity is finished after SingleNodeActivity starts, so going back
                // does not return to this scanner.
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.tranright, R.anim.tranleft);


            } else {
                Toast.makeText(getActivity(), "请选择商品", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.btn_guandan) {

            if (Sources != null && Sources.size() > 0) {

                Sales_Tiaoma.saomainto().setSources(Sources);

                // Assumes the host is BillingFragmentActivity; any other host throws
                // ClassCastException.
                BillingFragmentActivity pBillingFragmentActivity = (BillingFragmentActivity) getActivity();
                pBillingFragmentActivity.initViews();


            } else {
                Toast.makeText(getActivity(), "请选择商品", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.basket_rela) {             //右侧点击进入订单详情


            if (Sources != null && Sources.size() > 0) {

                Sales_Tiaoma.saomainto().setSources(Sources);
                BillingFragmentActivity activity = (BillingFragmentActivity) getActivity();
                activity.goOrderDetail();

            }
        } else if (v.getId() == R.id.image_left_icon) {     //左侧点击切换输入条码

            // Toggles between the typed-code panel and the txt_toast hint. Opening the panel
            // clears any earlier text.
            if (real_edit_caputre.getVisibility() == View.VISIBLE) {
                real_edit_caputre.setVisibility(View.GONE);
                view.findViewById(R.id.txt_toast).setVisibility(View.VISIBLE);
            } else {
                real_edit_caputre.setVisibility(View.VISIBLE);
                view.findViewById(R.id.txt_toast).setVisibility(View.GONE);

                edit_input_code.setText("");
            }

        } else if (v.getId() == R.id.image_sure) {
            // A non-empty typed code goes through the same search as a camera read, but
            // recognition is not stopped on this path.
            if (!edit_input_code.getText().toString().equals("") && edit_input_code.getText().toString() != null && edit_input_code.getText().toString() != null) {
                String result = edit_input_code.getText().toString();

                loadSource(result);

                resultss = result;
            } else {
                SYHToast.makeText(context, "商品条码不能为空哦！", 0).show();
            }
            // The field is cleared whether or not a search was sent.
            edit_input_code.setText("");

        }
    }

    // 识别成功以后铃声的播放
    private void play() {
        // Each beep releases the player and creates a fresh one. Failures are only logged, so a
        // missing sound never blocks handling the scan.
        try {
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(context, R.raw.beep);
            mp.start();
        } catch (Exception ex) {
            Log.e("exception", ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Runs for each camera read: vibrate, beep, then search. A null result still vibrates and
     * beeps but sends no search.
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        play();
        if (result != null) {


            loadSource(result);

            resultss = result;
            stringObj = result;
            // Recognition stays off until a result path restarts it: a merged single item after
            // 500 ms, or after 200 ms the not-found dialog's cancel, a SKU lookup that yields no
            // list, or closing the SKU popup.
            mQRCodeView.stopSpot();     //停止识别
        }

    }

    /**
     * Camera open errors are ignored.
     */
    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    /**
     * Searches goods by keyword through the goods endpoint and merges the first hit into the cart.
     * The callbacks touch views and Sources directly, so they rely on the library delivering them
     * on the main thread where the request was made.
     */
    private void loadSource(final String code) {

        RequestParams params = new RequestParams();
        params.put("method", "search");
        params.put("keyWord", code);


        AsyncHttpClient client = new AsyncHttpClient();
        // EncryptLib adds the request headers; getSources sets up its client the same way.
        EncryptLib.setHeader(client);
        client.get(HttpUrl.HttpUrl + "goods", params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {

            }

            // onFinish runs after both success and failure. It refreshes the existing adapter, or
            // creates one the first time the cart is non-empty, then reinstalls the totals
            // listener so that an adapter created here also updates the totals.
            @Override
            public void onFinish() {


                if (captureAdapter != null && Sources != null && Sources.size() > 0) {

                    //刷新页面
                    captureAdapter.notifyDataSetChanged();

                } else if (Sources != null && Sources.size() > 0) {
                    captureAdapter = new CaptureAdapter(context, Sources);

                    listCapture.setAdapter(captureAdapter);
                }
                if (captureAdapter != null) {
                    captureAdapter.setOnAdapterListener(new CaptureAdapter.AdapterListener() {
                        @Override
                        public void onListener(List<Map<String, String>> newSource) {
                            Double gum = 0.00;
                            prices = 0.00;
                            for (int l = 0; l < Sources.size(); l++) {
                                Double _gmoney = Double.parseDouble(Sources.get(l).get("gPrice"));
                                Double gcont = Double.parseDouble(Sources.get(l).get("gDiscount"));
                                Double number = Double.parseDouble(Sources.get(l).get("gNum"));

                                gum = gum + number;


                                price = _gmoney * gcont * number / 10;

                                prices = price + prices;  //每件商品价格之和


                            }
                            number_sales_money.setText("￥" + String.format("%.2f", prices));

                            if (prices==0.00){
                                txt_number.setVisibility(View.GONE);
                            }else {
                                txt_number.setVisibility(View.VISIBLE);
                                txt_number.setText(STURL.getString(gum));
                            }

                        }
                    });
                }

            }

            @Override
            public void onSuccess(String s) {

                try {
                    // A body that is the literal text null is treated as no answer.
                    if (s != null && !s.equals("null")) {
                        JSONObject jsonData = new JSONObject(s);
                        // Only Status 0 with ErrCode 0 counts as a hit. Status 0 with ErrCode 1
                        // and ErrMsg 没有数据 opens the not-found dialog; any other reply is ignored
                        // apart from the onFinish refresh.
                        if (jsonData.getInt("Status") == 0 && jsonData.getInt("ErrCode") == 0) {

                            if (!jsonData.getString("Data").equals("") || jsonData.getString("Data") != null) {

                                JSONArray Data = jsonData.getJSONArray("Data");

                                // Only the first match is used, even when the search returns
                                // several.
                                if (Data.length() != 0) {
                                    JSONObject objData;
                                    int dataSize = Data.length();
                                    objData = Data.getJSONObject(0);

                                        // Builds a cart line in which every value is a string.
                                        // gPrice, gDiscount and gNum feed the totals, number holds
                                        // stock from the server's gNum, gJson holds the whole
                                        // goods object, and SkuId 0 marks a line not tied to a
                                        // SKU.
                                        Map<String, String> hashObj = new HashMap<String, String>();
                                        hashObj.put("gName", objData.getString("gName"));
                                        hashObj.put("gPrice", objData.getString("gPrice"));//售价
                                        // A new line starts at quantity 1; later scans of the same
                                        // product increment the existing line instead of adding
                                        // another.
                                        hashObj.put("gNum", "1");
                                        hashObj.put("number", objData.getString("gNum"));   //库存量


                                        //会员折扣：如果一个人是会员用改会员的，否者用默认的
                                        if (Double.parseDouble(objData.getString("gDiscount")) < 0) {
                                            // For a negative server discount, the shareIns member
                                            // discount is used when a userName is stored and
                                            // shareIns holds a value; otherwise the line gets 10,
                                            // which leaves the price unchanged.
                                            hashObj.put("dis", "1");
                                            if (settings.getString("userName", "").equals("")) {
                                                hashObj.put("gDiscount", "10");
                                            } else {
                                                if (shareIns.into().getaDouble() == null) {
                                                    hashObj.put("gDiscount", "10");
                                                } else {
                                                    hashObj.put("gDiscount",String.valueOf(shareIns.into().getaDouble()));
                                                }
                                            }
                                        } else {
                                            hashObj.put("dis", "0");
                                            hashObj.put("gDiscount", objData.getString("gDiscount"));
                                        }

                                        hashObj.put("gJson", objData.toString());
                                        hashObj.put("gid", objData.getString("gid"));
                                        hashObj.put("gMaxName", objData.getString("gMaxName"));
                                        hashObj.put("gMinName", objData.getString("gMinName"));
                                        hashObj.put("gMaxID", objData.getString("gMaxID"));
                                        hashObj.put("gMinID", objData.getString("gMinID"));
                                        hashObj.put("isService", objData.getString("isService"));
                                        hashObj.put("Random", String.valueOf(Math.random() * 9000) + String.valueOf(Math.random() * 100));
                                        hashObj.put("add", "1");
                                        hashObj.put("PicUrl", objData.getString("gPicUrl"));
                                        hashObj.put("IsExtend", objData.getString("IsExtend"));
                                        hashObj.put("SkuId", "0");  //规格id
                                        hashObj.put("dis", "0");
                                        // Multi-SKU products start at quantity 0, so their base
                                        // line adds nothing to the totals; real quantities come
                                        // from the SKU popup.
                                        if (objData.getString("IsExtend").equals("1")) {
                                            hashObj.put("gNum", "0"); //可能为颜色分类，数量默认为0
                                        }

                                        //分离出有颜色分类和没有的来做处理，有的按颜色分类的逻辑来，没有的按原来的逻辑来，默认情况下颜色分类的数量默认为0，不会进行数量叠加

                                        //颜色分类逻辑处理,出现颜色分类的弹出选择列表
                                        if (objData.getString("IsExtend").equals("1")) {

                                            // Multi-SKU branch: the product is not added to
                                            // Sources here. ColorCaptureList is cleared, the SKU
                                            // list is requested and the base line is kept in
                                            // ColorS. The add runs right after the request is sent
                                            // and before its callbacks, so ColorS is filled by the
                                            // time showColorList copies it.
                                            ColorS = new ArrayList<Map<String, String>>();
                                            ColorCaptureList._instances().setMapList(null);
                                            Gid = objData.getString("gid");
                                            getSources(Gid);
                                            ColorS.add(hashObj);
                                        } else {

                                            // Single-item branch: an empty cart takes the new line
                                            // directly.
                                            if (Sources == null || Sources.size() < 1) {

                                                Sources.add(hashObj);

                                            } else {
                                                boolean check = false;
                                                for (int j = 0; j < Sources.size(); j++) {
                                                    // Matches by gid among lines with IsExtend 0 only,
                                                    // so a scan never increments a multi-SKU line.
                                                    if (Sources.get(j).get("gid").equals(objData.getString("gid")) && Sources.get(j).get("IsExtend").equals("0")) {
                                                        // The increment goes through Double, so a quantity
                                                        // of "1" becomes "2.0"; the totals parse either
                                                        // form.
                                                        Sources.get(j).put("gNum", String.valueOf(Double.parseDouble(Sources.get(j).get("gNum")) + 1));
                                                        check = true;
                                                        break;

                                                    }

                                                }


                                                if (check == false) {
                                                    Sources.add(hashObj);

                                                }

                                            }
                                            // Recomputes the amount and item count over the whole
                                            // cart after the merge.
                                            Double gum = 0.00;
                                            prices = 0.00;
                                            for (int l = 0; l < Sources.size(); l++) {
                                                Double _gmoney = Double.parseDouble(Sources.get(l).get("gPrice"));
                                                Double gcont = Double.parseDouble(Sources.get(l).get("gDiscount"));
                                                Double number = Double.parseDouble(Sources.get(l).get("gNum"));

                                                gum = gum + number;


                                                price = _gmoney * gcont * number / 10;

                                                prices = price + prices;  //每件商品价格之和


                                            }
                                            number_sales_money.setText("￥" + String.format("%.2f", prices));

                                            if (prices==0.00){
                                                txt_number.setVisibility(View.GONE);
                                            }else {
                                                txt_number.setVisibility(View.VISIBLE);
                                                txt_number.setText(STURL.getString(gum));
                                            }
                                            // Recognition resumes 500 ms after a single item is
                                            // merged.
                                            mQRCodeView.startSpotDelay(500);

                                        }

                                    }


                            }

                            if (jsonData.getString("Data") == null) {
                                mQRCodeView.startSpotDelay(200);
                            }

                        } else if (jsonData.getInt("Status") == 0 && jsonData.getInt("ErrCode") == 1 && jsonData.getString("ErrMsg").equals("没有数据")) {

                            showNogoods(code);

                        }


                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });


    }


    /**
     * Shows the not-found dialog. The first listener records the code in classification_goods,
     * opens AddGoodsActivity with from=Capture and OBJ=code, and finishes this screen; the second
     * closes the dialog and resumes recognition after 200 ms.
     */
    private void showNogoods(final String code) {
        final NoGoodsDialog noGoodsDialog = new NoGoodsDialog(getActivity(), R.style.CustomProgressDialog);
        noGoodsDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                classification_goods.money().setOBJ(code);

                Intent intent = new Intent();
                intent.putExtra("from", "Capture");
                intent.putExtra("OBJ", code);
                intent.setClass(getActivity(), AddGoodsActivity.class);
                startActivity(intent);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.tranright, R.anim.tranleft);


                noGoodsDialog.dismiss();


            }

        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noGoodsDialog.dismiss();
                mQRCodeView.startSpotDelay(200);
            }
        });
        noGoodsDialog.show();


    }

    @Override
    public void onPause() {
        mQRCodeView.stopCamera();
        super.onPause();
    }

    /**
     * Requests the SKU list for one gid. onStart clears the previous list, onSuccess rebuilds it
     * only for Status 0 and ErrCode 0, and onFinish either opens the popup through mHandler or
     * resumes recognition.
     */
    private void getSources(String gid) {
        AsyncHttpClient client = new AsyncHttpClient();
        EncryptLib.setHeader(client);
        client.get(HttpUrl.HttpUrl + "goods?method=skulist&keyword=" + gid, null, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                colorSizes_Souces = null;
            }

            @Override
            public void onFinish() {
                // The popup opens only once a SKU list exists. onFinish also runs after a failed
                // request, and the list is only built when Status and ErrCode are both 0; without
                // it no popup opens and recognition resumes.
                if (colorSizes_Souces != null) {
                    mHandler.sendEmptyMessage(1);
                } else {
                    mQRCodeView.startSpotDelay(200);
                }
            }

            @Override
            public void onSuccess(String s) {
                try {
                    // A body that is not a JSON object throws JSONException, which is only
                    // printed; the list then stays null and onFinish resumes recognition.
                    JSONObject jsonData = new JSONObject(s);
                    if (jsonData.getInt("Status") == 0 && jsonData.getInt("ErrCode") == 0) {
                        colorSizes_Souces = new ArrayList<ColorSize>();
                        JSONArray jsonArray = jsonData.getJSONArray("Data");
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            ColorSize colorSize = new ColorSize();
                            colorSize.setGsId(jsonObject.getString("gsId"));
                            // Same member-discount rule as loadSource: a negative gsDiscount
                            // becomes the shareIns value or 10.
                            if (Double.parseDouble(jsonObject.getString("gsDiscount")) < 0) {  //扫一扫商品的会员折扣
                                if (settings.getString("userName", "").equals("")) {
                                    colorSize.setGsDiscount(10.0);
                                } else {
                                    if (shareIns.into().getaDouble() == null) {
                                        colorSize.setGsDiscount(10.0);
                                    } else {
                                        colorSize.setGsDiscount(shareIns.into().getaDouble());
                                    }
                                }
                            } else {
                                colorSize.setGsDiscount(Double.parseDouble(jsonObject.getString("gsDiscount")));
                            }
                            colorSize.setGsPrice(Double.parseDouble(jsonObject.getString("gsPrice")));
                            JSONArray jsonArray1 = jsonObject.getJSONArray("Attributes");
                            for (int j = 0; j < jsonArray1.length(); j++) {
                                JSONObject kjson = jsonArray1.getJSONObject(j);
                                // titleName is reset for each attribute and setTitleName runs
                                // inside the loop, so the title kept comes from the last
                                // attribute. For attributes 颜色 then 尺码 it ends as 尺码; a last
                                // attribute of any other kind leaves it empty.
                                String titleName = "";
                                if (kjson.getString("gaName").equals("颜色")) {
                                    titleName = "颜色";
                                    colorSize.setGaNamecolor(kjson.getString("gaVName"));
                                    colorSize.setGrIdcolor(Integer.parseInt(kjson.getString("grId")));
                                } else if (kjson.getString("gaName").equals("尺码")) {
                                    titleName += "尺码";
                                    colorSize.setGaNamesize(kjson.getString("gaVName"));
                                    colorSize.setGrIdsize(Integer.parseInt(kjson.getString("grId")));
                                } else if (kjson.getString("gaName").equals("串号")) {
                                    titleName += "串号";
                                    colorSize.setGaNamesize(kjson.getString("gaVName"));
                                    colorSize.setGrIdsize(Integer.parseInt(kjson.getString("grId")));
                                }
                                colorSize.setTitleName(titleName);
                            }

                            colorSizes_Souces.add(colorSize);
                        }
                    } else if (jsonData.getInt("Status") == -1) {
                        // Both error branches show ErrMsg as a toast and leave the list null.
                        Toast.makeText(getActivity(), jsonData.getString("ErrMsg").toString(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), jsonData.getString("ErrMsg").toString(), Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        });


    }

    /**
     * Replaces the cart lines of product Gid with the chosen SKUs and recomputes the totals. It
     * runs from handler message 3 after the popup closes and expects ColorS to hold the product's
     * base line.
     */
    private void showColorList() {
        //已经加入的原总结果
        colorSizes_Souces = ColorCaptureList._instances().getMapList();

        ColorSources = new ArrayList<Map<String, String>>();
        CareSources = new ArrayList<Map<String, String>>();

        for (int j = 0; j < Sources.size(); j++) {

            if (Sources.get(j).get("gid").equals(Gid) && Sources.get(j).get("SkuId").equals("0")) {

                ColorSources.add(Sources.get(j));
                Log.e("[skuid]", Sources.get(j).toString());
            }
        }

        // colorSizes_Souces now comes from ColorCaptureList, which loadSource set to null before
        // the lookup. When it is null or empty, the product's existing lines are left as they are
        // and nothing is added.
        if (colorSizes_Souces != null && colorSizes_Souces.size() != 0) {
            // Every line with this gid is removed, including SKU lines from earlier choices, so
            // the new selection replaces them rather than adding to them.
            Iterator<Map<String, String>> iter = Sources.iterator();
            while (iter.hasNext()) {
                if (iter.next().get("gid").equals(Gid)) {
                    iter.remove();
                }

            }
            Log.e("[skuidcccc]", Sources.toString());

            for (int i = 0; i < colorSizes_Souces.size(); i++) {
                Log.e("[skuidcccc]", "2");
                // Only SKUs with a quantity above zero become lines; the quantity is parsed from
                // its string form.
                if (Double.parseDouble(colorSizes_Souces.get(i).getGsQuantity()) > 0) {
                    Map<String, String> map = new HashMap<String, String>();
                    // Each SKU line starts as a copy of the base line, so it keeps gid, gJson and
                    // the other product fields, then overrides name, SkuId, price, discount and
                    // quantity.
                    map.putAll(ColorS.get(0));
                    String name;
                    // The literal text null marks a missing attribute. For base name Tee with
                    // color Red and size L the line is named Tee/Red/L; with color null it is
                    // Tee/L.
                    if (colorSizes_Souces.get(i).getGaNamecolor().equals("null")) {
                        name = colorSizes_Souces.get(i).getGaNamesize();
                    } else if (colorSizes_Souces.get(i).getGaNamesize().equals("null")) {
                        name = colorSizes_Souces.get(i).getGaNamecolor();
                    } else {
                        name = colorSizes_Souces.get(i).getGaNamecolor() + "/" + colorSizes_Souces.get(i).getGaNamesize();
                    }

                    map.put("gName", map.get("gName") + "/" + name);
                    map.put("SkuId", colorSizes_Souces.get(i).getGsId());  //规格
                    map.put("gPrice", String.valueOf(colorSizes_Souces.get(i).getGsPrice()));  //售价
                    map.put("gDiscount", String.valueOf(colorSizes_Souces.get(i).getGsDiscount())); //折扣
                    map.put("gNum", colorSizes_Souces.get(i).getGsQuantity());     //数量

                    CareSources.add(map);
                }

            }


        }

        Double gum = 0.00;
        prices = 0.00;

        //加入选中的规格
        for (int i = 0; i < CareSources.size(); i++) {
            Sources.add(CareSources.get(i));
        }


        // An existing adapter is only refreshed and keeps its listener; a newly created one gets
        // the totals listener.
        if (captureAdapter != null) {

            captureAdapter.notifyDataSetChanged();
        } else {
            captureAdapter = new CaptureAdapter(context, Sources);
            listCapture.setAdapter(captureAdapter);

            captureAdapter.setOnAdapterListener(new CaptureAdapter.AdapterListener() {

                @Override
                public void onListener(List<Map<String, String>> newSource) {
                    Double gum = 0.00;

                    prices = 0.00;
                    for (int l = 0; l < Sources.size(); l++) {
                        Double _gmoney = Double.parseDouble(Sources.get(l).get("gPrice"));
                        Double gcont = Double.parseDouble(Sources.get(l).get("gDiscount"));
                        Double number = Double.parseDouble(Sources.get(l).get("gNum"));

                        gum = gum + number;


                        price = _gmoney * gcont * number / 10;

                        prices = price + prices;  //每件商品价格之和


                    }
                    number_sales_money.setText("￥" + String.format("%.2f", prices));

                    if (prices==0.00){
                        txt_number.setVisibility(View.GONE);
                    }else {
                        txt_number.setVisibility(View.VISIBLE);
                        txt_number.setText(STURL.getString(gum));
                    }
                }
            });
        }

        Log.e("[skuidcccc]", CareSources.toString());


        // Removes lines whose quantity is 0 and steps i back so the shifted next line is not
        // skipped. The removed line's values were read before removal and add zero to both totals.
        for (int i = 0; i < Sources.size(); i++) {
            Double _gmoney = Double.parseDouble(Sources.get(i).get("gPrice"));
            Double gcont = Double.parseDouble(Sources.get(i).get("gDiscount"));
            Double number = Double.parseDouble(Sources.get(i).get("gNum"));

            // 判断是否多个规格 能选0个的默认删除
            if (number.doubleValue() == 0) {
                Sources.remove(i);
                i--;
            }

            gum = gum + number;


            price = _gmoney * gcont * number / 10;

            prices = price + prices;  //每件商品价格之和


        }

        number_sales_money.setText("￥" + String.format("%.2f", prices));

        if (prices==0.00){
            txt_number.setVisibility(View.GONE);
        }else {
            txt_number.setVisibility(View.VISIBLE);
            txt_number.setText(STURL.getString(gum));
        }


    }


    /**
     * Builds the SKU popup and runs from handler message 1 just before showview. capture_cancle
     * and the parent area close it and send message 3, which merges the choice into the cart.
     */
    public void Init() {
        pop = new PopupWindow(getActivity());

        View view = getActivity().getLayoutInflater().inflate(R.layout.capture_color_size, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.lin_capture);
        TextView textView_type = (TextView) view.findViewById(R.id.textView_type);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so the focusable popup can be dismissed by outside touches
        // on older platform versions.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);


        list_capital_color = (ListView) view.findViewById(R.id.list_capital_color);
        // 弹出列表
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        if (colorSizes_Souces != null && colorSizes_Souces.size() > 0) {
            // The heading uses the first SKU's title, for example 选择尺码.
            textView_type.setText("选择" + colorSizes_Souces.get(0).getTitleName());
        }

        // Sent as a message rather than run directly, so quantities and the adapter are applied
        // after message 1 finishes and the popup is already showing.
        mHandler.sendEmptyMessage(2);   //显示已加入的

        // 取消
        RelativeLayout capture_cancle = (RelativeLayout) view.findViewById(R.id.capture_cancle);
        capture_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
                mHandler.sendEmptyMessage(3); //开启摄像头识别
            }
        });
        parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
                mHandler.sendEmptyMessage(3);
            }
        });


        // This close button dismisses and resumes scanning, unlike capture_cancle and parent,
        // which also merge the selection.
        TextView cancle = (TextView) view.findViewById(R.id.cancle);
        cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
                mQRCodeView.startSpotDelay(200);
            }
        });

    }

    public void flsh(List<Map<String, String>> Sources) {

    }


    /**
     * Sequences the popup: message 1 builds and shows it, 2 fills its list with the current cart
     * quantities, and 3 resumes recognition and merges the selection. All three read Sources and
     * colorSizes_Souces on the thread that created the Handler.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:

                    Init();
                    showview();

                    break;
                case 2:

                    // Copies each cart line's quantity onto the SKU with the same gsId, so
                    // reopening the popup shows earlier choices: a cart line with SkuId 17 and
                    // gNum 2 sets SKU 17 to 2. SKUs with no matching line keep whatever quantity
                    // they had.
                    for (int i = 0; i < Sources.size(); i++) {
                        for (int j = 0; j < colorSizes_Souces.size(); j++) {

                            if (Sources.get(i).get("SkuId").equals(colorSizes_Souces.get(j).getGsId())) {

                                colorSizes_Souces.get(j).setGsQuantity(Sources.get(i).get("gNum"));

                            }
                        }
                    }

                    adapter = new ColorCaptureAdapter(context, colorSizes_Souces);

                    list_capital_color.setAdapter(adapter);

                    break;
                case 3:
                    // The recognition restart is only scheduled, so the merge below runs first.
                    mQRCodeView.startSpotDelay(200);
                    showColorList();        //添加列表
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Animates the panel in and shows the popup at the bottom of this fragment's view.
     */
    private void showview() {
        ll_popup.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.activity_translate_in));
        pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

}
