/*
 * Lets the user build a list of serial-numbered items for one product, either by scanning codes
 * with the camera or by typing them, and hands the list back through the shared SkuInstances
 * singleton. Each candidate serial is first sent to the server by checkSerial. Its callback posts
 * a message to mHandlers, which on the handler's thread adds the item (case 0 for scans, case 1
 * for typed input), rejects duplicates, or shows an error. The list lives in skuItemsList and
 * setSerial copies it into SkuInstances. The scan path passes its code to the handler through the
 * results field, and message 10003 resumes recognition after a scan result is handled.
 */
package com.MelneRel.five.main.goods.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.activity.GoodsInoutActivity;
import com.MelneRel.five.main.goods.activity.SkuAddActivity;
import com.MelneRel.five.main.goods.activity.SkuDetailAddSerialActivity;
import com.MelneRel.five.main.goods.adapter.SkuSerialAdapter;
import com.MelneRel.five.main.goods.model.SkuInstances;
import com.MelneRel.five.main.goods.model.SkuItems;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.MelneRel.five.widget.swipemenu.SwipeMenu;
import com.MelneRel.five.widget.swipemenu.SwipeMenuCreator;
import com.MelneRel.five.widget.swipemenu.SwipeMenuItem;
import com.MelneRel.five.widget.swipemenu.SwipeMenuListView;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//添加商品-序列号
public class SkuAddSerialFragment extends Fragment implements QRCodeView.Delegate, View.OnClickListener {
    @BindView(R.id.zbarview)
    ZBarView mQRCodeView;//扫描二维码
    private View view;
    /**
     * Same value as the message code that mHandlers treats as "resume recognition"; the handler
     * itself sends and matches the literal 10003.
     */
    private static final int START_SPOT = 10003;
    private Context context;
    @BindView(R.id.lvSerial)
    SwipeMenuListView lvSerial;//商品
    /**
     * Holds every serial added on this screen; init replaces it with the list returned by
     * SkuInstances when a previous session is restored.
     */
    private List<SkuItems> skuItemsList;//商品
    /**
     * Created in init only when a previous list is restored; otherwise it is first created when an
     * item is added, and it is rebuilt after each add.
     */
    private SkuSerialAdapter adapter;//商品
    @BindView(R.id.tvSerial)
    TextView tvSerial;//本单商品项数
    @BindView(R.id.etSerial)
    EditText etSerial;//序列号
    @BindView(R.id.btnAdd)
    Button btnAdd;//添加
    @BindView(R.id.btnSure)
    Button btnSure;//确认
    /**
     * play recreates this for every beep, and onDestroy releases it.
     */
    private MediaPlayer mp;//扫描提示音

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fm_add_sku_serial, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        init();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        mQRCodeView.startCamera();//打开摄像头开始预览，但是并未开始识别
        mQRCodeView.startSpotAndShowRect();//显示扫描框，并开始识别
    }

    @Override
    public void onStop() {
        mQRCodeView.stopCamera();//关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mQRCodeView.onDestroy();//销毁二维码扫描控件
        if (mp != null) {
            mp.release();
            mp = null;
        }
        super.onDestroy();
    }

    /**
     * Restores an earlier list when SkuInstances reports from == 1, which the confirm button sets.
     * It then wires the swipe-to-delete menu, the beep player, the scan delegate, the two buttons
     * and the camera permission request.
     */
    private void init() {
        //商品
        skuItemsList = new ArrayList<>();
        if (SkuInstances.instance().getFrom() == 1 && SkuInstances.instance().getObject() != null) {
            skuItemsList = SkuInstances.instance().getObject();
            adapter = new SkuSerialAdapter(context, skuItemsList);
            lvSerial.setAdapter(adapter);
            setSerial();
        }
        //左滑删除
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // 创建删除
                SwipeMenuItem deleteItem = new SwipeMenuItem(context);
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xff, 0x6a, 0x3c)));
                // 70 dp converted to pixels; on a screen with density 2.0 this gives 140 px.
                deleteItem.setWidth(dp2px(70));// 设置宽度
                deleteItem.setTitleSize(18);
                deleteItem.setTitle(TranslationConfig.delete());
                deleteItem.setTitleColor(Color.WHITE);
                // 添加到菜单
                menu.addMenuItem(deleteItem);
            }
        };
        lvSerial.setMenuCreator(creator);
        lvSerial.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Index 0 is the only menu item, the delete button added by the creator above;
                // setSerial then refreshes the count label.
                if (index == 0) {
                    skuItemsList.remove(position);
                    adapter.notifyDataSetChanged();
                    setSerial();
                }
                return false;
            }

        });
        if (mp != null) {
            mp.release();
        }
        mp = MediaPlayer.create(context, R.raw.beep);
        mQRCodeView.setDelegate(this);
        //监听
        btnAdd.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        //请求摄像头权限
        RuntimePermUtils.requestCameraPerm(context, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean yes) {
                if (!yes) {
                    MyToastUtils.showShort(TranslationConfig.Allowcamera());
                } else {
                    mQRCodeView.startCamera();//打开摄像头开始预览，但是并未开始识别
                    mQRCodeView.startSpotAndShowRect();//显示扫描框，并开始识别
                }
            }
        });
    }

    /**
     * Bound to the looper of the thread that constructs the fragment, so network callbacks post
     * here to touch views. Codes: 0 means a scanned serial passed the server check, 1 means a
     * typed serial passed, 3 means the serial was rejected or the request failed, and 10003
     * resumes recognition.
     */
    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://手动添加
                    // Reads the text field again at this point rather than reusing the string that
                    // was checked.
                    addSerial(etSerial.getText().toString());
                    break;
                case 0://扫描结果
                    // Adds the scanned code held in results unless an item with the same code is
                    // already listed; for example, scanning one code twice shows a toast on the
                    // second scan and leaves the list unchanged.
                    if (EmptyUtils.isNotEmpty(skuItemsList)) {
                        for (int i = 0; i < skuItemsList.size(); i++) {
                            if (skuItemsList.get(i).getImeiCode().equals(results)) {
                                // Recognition is resumed after 500 ms even when the code is
                                // rejected, so scanning can continue.
                                mHandlers.sendEmptyMessageDelayed(10003, 500);
                                MyToastUtils.showShort(TranslationConfig.Theserialnumberhasbeenadded());
                                return;
                            }
                        }
                        // New items take discount, price, cost price and barcode from the product
                        // stored in SkuInstances, with quantity fixed at 1; cost price is stored
                        // as a string.
                        SkuItems sku = new SkuItems();
                        sku.setGsDiscount(SkuInstances.instance().getGsDiscount());
                        sku.setGsQuantity(1.0);
                        sku.setGsPrice(SkuInstances.instance().getGsPrice());
                        sku.setGsCostPrice(SkuInstances.instance().getGsCostPrice() + "");
                        sku.setGsBarcode(SkuInstances.instance().getGsBarcode());
                        sku.setImeiCode(results);
                        skuItemsList.add(sku);
                    } else {
                        SkuItems sku = new SkuItems();
                        sku.setGsDiscount(SkuInstances.instance().getGsDiscount());
                        sku.setGsQuantity(1.0);
                        sku.setGsPrice(SkuInstances.instance().getGsPrice());
                        sku.setGsCostPrice(SkuInstances.instance().getGsCostPrice() + "");
                        sku.setGsBarcode(SkuInstances.instance().getGsBarcode());
                        sku.setImeiCode(results);
                        skuItemsList.add(sku);
                    }
                    setSerial();
                    // A fresh adapter is set each time, which also covers the case where init
                    // created none.
                    adapter = new SkuSerialAdapter(context, skuItemsList);
                    lvSerial.setAdapter(adapter);
                    mHandlers.sendEmptyMessageDelayed(10003, 500);
                    break;
                case 10003:
                    mQRCodeView.startSpot();
                    break;
                case 3://序列号已存在或请求异常
                    mHandlers.sendEmptyMessageDelayed(10003, 500);
                    MyToastUtils.showShort(TranslationConfig.Theserialnumberalreadyexists());
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAdd://添加
                String serial = etSerial.getText().toString();
                // Empty input is refused locally; anything else goes to the server check with id
                // 0, which routes success to handler case 1.
                if (serial != null && serial.length() > 0) {
                    checkSerial(serial, 0);
                } else {
                    MyToastUtils.showShort(TranslationConfig.Pleaseentertheproductserialnumber());
                }
                break;
            case R.id.btnSure://确认
                // Confirm does nothing when the list is empty. Otherwise it saves the list, sets
                // from to 1 so the next init restores it, closes the host activity and posts
                // clearSku to three activity event types.
                if (EmptyUtils.isNotEmpty(skuItemsList)) {
                    SkuInstances.instance().setObject(skuItemsList);
                    SkuInstances.instance().setFrom(1);
                    getActivity().finish();
                    EventBus.getDefault().post(new SkuAddActivity.MessageEvent("clearSku"));//添加单品
                    EventBus.getDefault().post(new SkuDetailAddSerialActivity.MessageEvent("clearSku"));//添加序列号
                    EventBus.getDefault().post(new GoodsInoutActivity.MessageEvent("clearSku"));//进销存
                }
                break;
        }
    }

    /**
     * Appends a typed serial using the same duplicate check and defaults as the scan path, then
     * clears the input and hides the soft keyboard.
     */
    private void addSerial(String serial) {
        if (EmptyUtils.isNotEmpty(skuItemsList)) {
            for (int i = 0; i < skuItemsList.size(); i++) {
                if (skuItemsList.get(i).getImeiCode().equals(serial)) {
                    mHandlers.sendEmptyMessageDelayed(10003, 500);
                    MyToastUtils.showShort(TranslationConfig.Theserialnumberhasbeenadded());
                    return;
                }
            }
            SkuItems sku = new SkuItems();
            sku.setGsDiscount(SkuInstances.instance().getGsDiscount());
            sku.setGsQuantity(1.0);
            sku.setGsPrice(SkuInstances.instance().getGsPrice());
            sku.setGsCostPrice(SkuInstances.instance().getGsCostPrice() + "");
            sku.setGsBarcode(SkuInstances.instance().getGsBarcode());
            sku.setImeiCode(serial);
            skuItemsList.add(sku);
        } else {
            SkuItems sku = new SkuItems();
            sku.setGsDiscount(SkuInstances.instance().getGsDiscount());
            sku.setGsQuantity(1.0);
            sku.setGsPrice(SkuInstances.instance().getGsPrice());
            sku.setGsCostPrice(SkuInstances.instance().getGsCostPrice() + "");
            sku.setGsBarcode(SkuInstances.instance().getGsBarcode());
            sku.setImeiCode(serial);
            skuItemsList.add(sku);
        }
        setSerial();
        adapter = new SkuSerialAdapter(context, skuItemsList);
        lvSerial.setAdapter(adapter);
        etSerial.setText("");
        // Hiding the keyboard is best effort: any exception here is swallowed, so the item still
        // stays added.
        try {
            View v = getActivity().getWindow().peekDecorView();
            if (null != v) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows the label as Add() + count + SerialNumber(); for example, three items give Add(), then
     * 3, then SerialNumber(). An empty list hides the label instead.
     */
    private void setSerial() {
        if (EmptyUtils.isNotEmpty(skuItemsList)) {
            SkuInstances.instance().setObject(skuItemsList);
            tvSerial.setVisibility(View.VISIBLE);
            tvSerial.setText(TranslationConfig.Add() + skuItemsList.size() + TranslationConfig.SerialNumber());
        } else {
            tvSerial.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the server whether serialNo is already in use; id 1 marks a scan and any other value
     * marks a typed entry.
     */
    private void checkSerial(String serialNo, int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("serialNo", serialNo);
        OkGoUtils.checkSerialno(this, map, new ApiRespCallBack<ApiResp<Boolean>>() {
            @Override
            public void onSuccess(Response<ApiResp<Boolean>> response) {
                super.onSuccess(response);
                // Only a non-null false answer lets the serial through; true, null data or a
                // failed request all end in case 3.
                if (EmptyUtils.isNotEmpty(response.body().getData()) && !response.body().getData()) {
                    if (id == 1) {//扫描
                        mHandlers.sendEmptyMessage(0);
                    } else {
                        mHandlers.sendEmptyMessage(1);//手动添加
                    }
                } else {
                    mHandlers.sendEmptyMessage(3);
                }
            }

            @Override
            public void onError(Response<ApiResp<Boolean>> response) {
                super.onError(response);
                mHandlers.sendEmptyMessage(3);
            }
        });
    }


    /**
     * Latest scanned code, set before the server check and read by handler case 0 when the answer
     * arrives.
     */
    private String results;

    /**
     * Vibration and beep happen for every scan, before the server check and even when the result
     * is null.
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        play();
        if (result != null) {
            results = result;
            checkSerial(results, 1);
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 200 ms.
        vibrator.vibrate(200);
    }

    //播放提示音
    private void play() {
        // Releases the previous player and creates a new one for each beep; any failure is
        // ignored.
        try {
            if (mp != null) {
                mp.release();//release方法釋放播放器資源
            }
            mp = MediaPlayer.create(context, R.raw.beep);
            mp.start();
        } catch (Exception e) {
        }
    }

    //滑动
    private int dp2px(int dp) {
        // Scales dp by the current display density.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

}
