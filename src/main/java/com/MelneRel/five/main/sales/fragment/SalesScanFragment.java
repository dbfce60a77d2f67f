/*
 * Adds goods to the order cart by camera barcode scan or by typing a barcode. Whenever the
 * fragment is shown, the camera is started after a permission request. Each decoded or typed code
 * is sent to scanGoods, which fetches the product for the current member and merges it into the
 * shared buyCartList, or opens a SKU picker for products with several specifications. After each
 * lookup, the START_SPOT handler message restarts detection after a delay. Cart changes are posted
 * as "UpdateBuyCart" events. The list adapter is refreshed when this fragment's own MessageEvent
 * of that type arrives, and an "UpdateGoods" event changes the member id used for lookups.
 */
package com.MelneRel.five.main.sales.fragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sales.adapter.SalesScanAdapter;
import com.MelneRel.five.main.sales.model.SalesGoods;
import com.MelneRel.five.main.sales.widget.SalesSkuPopup_v2;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * 用于商品下单模块扫码录入
 */

public class SalesScanFragment extends BaseFragment {

    @BindView(R.id.zBarScan)
    QRCodeView zBarScan;
    @BindView(R.id.llInput)
    LinearLayout llInput;

    @BindView(R.id.ivScan)
    ImageView ivScan;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.etInput)
    EditText etInput;

    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;

    /**
     * The same list object backs scanAdapter, so changes made here appear after
     * notifyDataChangeShowEmptyOrList.
     */
    private List<SalesGoods> buyCartList;
    private SalesScanAdapter scanAdapter;

    /**
     * Created once in initVariables, recreated by every playBeep, and released in onDestroy.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Sent with every barcode lookup. It is null until an "UpdateGoods" event sets it.
     */
    private String memberId;

    /**
     * The message code for mHandlers, which restarts barcode detection after a delay.
     */
    private static final int START_SPOT = 10003;

    @Override
    public View onCreateView() {
        setRootView(R.layout.fm_sales_scan);
        ButterKnife.bind(this, mRootView);
        //注册事件
        EventBus.getDefault().register(this);
        initVariables();
        bindData();
        etInput.setHint(TranslationConfig.Enterbarcode());
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册事件
        EventBus.getDefault().unregister(this);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the transition to visible starts scanning. Hiding the fragment stops and destroys
        // the camera view.
        if (!hidden) {
            Map<DecodeHintType, Object> mHintMap = new HashMap<>();
            List<BarcodeFormat> mFormatList = new ArrayList<>();
            // 添加想要解码的格式
            mFormatList.add(BarcodeFormat.CODE_128);
            mFormatList.add(BarcodeFormat.CODE_39);
            mFormatList.add(BarcodeFormat.DATA_MATRIX);
            mFormatList.add(BarcodeFormat.QR_CODE);
            mHintMap.put(DecodeHintType.POSSIBLE_FORMATS, mFormatList);

            // Refreshes the list first, so changes made while the fragment was hidden are shown.
            notifyDataChangeShowEmptyOrList();

            // 关闭顶部
            EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("closeTop"));
            RuntimePermUtils.requestCameraPerm(mContext, new RuntimePermUtils.RuntimePermListener() {
                @Override
                public void onListener(boolean flag) {
                    if (!flag) {
                        MyToastUtils.showShort(TranslationConfig.Allowcamera());
                    } else {
                        zBarScan.startCamera();
                        zBarScan.startSpotAndShowRect();
                        // Also queues a detection restart 100 ms later, besides the immediate
                        // startSpotAndShowRect.
                        mHandlers.sendEmptyMessageDelayed(START_SPOT, 100);
                    }
                }
            });
            zBarScan.setDelegate(new QRCodeView.Delegate() {
                @Override
                public void onScanQRCodeSuccess(String result) {
                    Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                    if (vibrator != null) {
                        vibrator.vibrate(200);
                    }
                    //收到值就响
                    playBeep();
                    // A null result only queues a detection restart after 100 ms. For a non-null
                    // result, scanGoods queues the restart when its request finishes.
                    if (null != result) {
                        //按设置的位数截取条码
                        int num = SharedPrefsUtils.getNum();
                        // Cuts the code to the configured length, and only when that length is
                        // positive. This happens before the split on ';', so with a length of 5
                        // the code "AB;CD;EF" becomes "AB;CD" and two lookups are made.
                        if (num > 0) {
                            if (result.length() > SharedPrefsUtils.getNum()) {
                                result = result.substring(0, SharedPrefsUtils.getNum());
                            }
                        }

                        if (result.contains(";")) {
                            for (String item : result.split(";")) {
                                scanGoods(item);
                            }
                        } else {
                            scanGoods(result);
                        }
                    } else {
                        mHandlers.sendEmptyMessageDelayed(START_SPOT, 100);
                    }
                }

                @Override
                public void onScanQRCodeOpenCameraError() {
                }

                @Override
                public void onCameraAmbientBrightnessChanged(boolean isDark) {
                }
            });
        } else {
            if (EmptyUtils.isNotEmpty(zBarScan)) {
                zBarScan.stopCamera();
                zBarScan.onDestroy();
            }
        }
    }

    @Override
    protected void initVariables() {
        try {
            buyCartList = (List<SalesGoods>) getArguments().getSerializable("buyCartList");
        } catch (Exception e) {

        }
        // Created even when buyCartList is null, because the exception above is swallowed.
        scanAdapter = new SalesScanAdapter(buyCartList);
        mediaPlayer = MediaPlayer.create(mContext, R.raw.beep);
    }

    @Override
    protected void bindData() {

        rvGoods.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvGoods.setAdapter(scanAdapter);

        scanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int operateType = -1;
                // tempGoods is a copy of the clicked row whose number becomes the change to apply:
                // +1 for add, -1 for subtract, and 0 for opening details.
                SalesGoods tempGoods = new SalesGoods(buyCartList.get(position), null);
                switch (view.getId()) {
                    case R.id.ivItemAdd:
                        operateType = 1;
                        tempGoods.setNumber(1);
                        break;
                    case R.id.ivItemSubtract:
                        operateType = 0;
                        tempGoods.setNumber(-1);
                        break;
                    case R.id.ivArrow:
                    case R.id.rlDetail:
                        operateType = 2;
                        tempGoods.setNumber(0);
                        break;
                }
                // A matching row gets the change added, and is removed once its number reaches 0
                // or less. A row with number 1 is therefore deleted by one subtract.
                if (buyCartList.contains(tempGoods)) {
                    //contains 就是根据equals来判断是否包含该商品
                    SalesGoods cartGoods = buyCartList.get(buyCartList.indexOf(tempGoods));
                    cartGoods.setNumber(cartGoods.getNumber() + tempGoods.getNumber());
                    if (cartGoods.getNumber() <= 0) {
                        buyCartList.remove(cartGoods);
                    }
                } else {
                    buyCartList.add(tempGoods);
                }
                // buyCartList.get(position) still points at the clicked row here, because a change
                // of 0 never removes anything.
                if (operateType == 2) {
                    //显示单个商品详情
                    EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("SalesDetail", (BaseModel) buyCartList.get(position)));
                }
                EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("UpdateBuyCart"));
            }
        });
    }

    @OnClick({R.id.btnConfirm, R.id.ivScan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                String barcode = etInput.getText().toString();
                // The field is cleared after the lookup starts. Confirming an empty field sends an
                // empty barcode, which shows no "not found" toast.
                scanGoods(barcode);
                etInput.setText("");
                break;
            case R.id.ivScan:
                // Switches between the manual barcode input and the scan tip text, and swaps the
                // icon to show the other mode.
                if (llInput.getVisibility() == View.VISIBLE) {
                    llInput.setVisibility(View.GONE);
                    tvTips.setVisibility(View.VISIBLE);
                    ivScan.setImageResource(R.drawable.writing_android);
                } else {
                    llInput.setVisibility(View.VISIBLE);
                    tvTips.setVisibility(View.GONE);
                    ivScan.setImageResource(R.drawable.ic_scan_search);
                }

                break;
        }
    }


    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only START_SPOT is handled. Other message codes are ignored.
            switch (msg.what) {
                case START_SPOT:
                    zBarScan.startSpot();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void scanGoods(String barcode) {
        // Every completion path below, whether success, empty result, popup dismissal or error,
        // queues START_SPOT. Detection therefore resumes about one second after each lookup
        // instead of immediately.
        OkGoUtils.salesScanDetail(this, barcode, memberId, new ApiRespCallBack<ApiResp<SalesGoods>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<SalesGoods>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    SalesGoods goodsDetail = response.body().getData();
                    // Multi-specification products with exactly one SKU are added directly from
                    // that SKU. Those with zero or several SKUs open the SKU popup, which gets the
                    // cart list so it can add the chosen item.
                    if (goodsDetail.getIsExtend() == 1) {//如果为多规格商品
                        if (EmptyUtils.isNotEmpty(goodsDetail.getSkus()) && goodsDetail.getSkus().size() == 1) {
                            //通过扫码如果只有一个sku的多规格商品(一般不存在)
                            SalesGoods salesGoods = new SalesGoods(goodsDetail, goodsDetail.getSkus().get(0));

                            // An empty cart skips the search and adds the item straight away. An
                            // item that already exists only gets the new item's number added.
                            if (EmptyUtils.isNotEmpty(buyCartList) && buyCartList.contains(salesGoods)) {
                                //contains 就是根据equals来判断是否包含该商品
                                SalesGoods cartGoods = buyCartList.get(buyCartList.indexOf(salesGoods));
                                cartGoods.setNumber(cartGoods.getNumber() + salesGoods.getNumber());
                                if (cartGoods.getNumber() <= 0) {
                                    buyCartList.remove(cartGoods);
                                }
                            } else {
                                buyCartList.add(salesGoods);
                            }

                            EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("UpdateBuyCart"));
                            mHandlers.sendEmptyMessageDelayed(START_SPOT, 1000);//1秒
                        } else {
                            SalesSkuPopup_v2 skuPopup = new SalesSkuPopup_v2(mContext, goodsDetail, buyCartList);
                            skuPopup.setGoodsSkuList(response.body().getData().getSkus());
                            skuPopup.showPopupWindow();
                            skuPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    // For the popup case, detection resumes only after the popup
                                    // is dismissed, not when the response arrives.
                                    mHandlers.sendEmptyMessageDelayed(START_SPOT, 1000);//1秒
                                }
                            });
                        }

                    } else {//如果为单规格商品
                        SalesGoods salesGoods = new SalesGoods(goodsDetail, null);

                        if (EmptyUtils.isNotEmpty(buyCartList) && buyCartList.contains(salesGoods)) {
                            //contains 就是根据equals来判断是否包含该商品
                            SalesGoods cartGoods = buyCartList.get(buyCartList.indexOf(salesGoods));
                            cartGoods.setNumber(cartGoods.getNumber() + salesGoods.getNumber());
                            if (cartGoods.getNumber() <= 0) {
                                buyCartList.remove(cartGoods);
                            }
                        } else {
                            buyCartList.add(salesGoods);
                        }

                        EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("UpdateBuyCart"));
                        mHandlers.sendEmptyMessageDelayed(START_SPOT, 1000);//1秒
                    }
                } else {
                    //若直接回车，则不进行提示
                    if (EmptyUtils.isNotEmpty(barcode)) {
                        MyToastUtils.showShort(TranslationConfig.NoSuchProductPleaseAddInProductManagement());
                    }
                    mHandlers.sendEmptyMessageDelayed(START_SPOT, 1000);//1秒
                }
            }

            @Override
            public void onError(Response<ApiResp<SalesGoods>> response) {
                // Restarts detection after errors too, so a failed request does not leave the
                // scanner stopped.
                super.onError(response);
                mHandlers.sendEmptyMessageDelayed(START_SPOT, 1000);//1秒
            }
        });
    }

    /**
     * 扫码后响提示音
     */
    private void playBeep() {
        try {
            if (mediaPlayer != null) {
                // The old player is reset and released, and a freshly prepared player is
                // created before start. If creation returns null, start throws, the exception is
                // swallowed, and no beep plays.
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(mContext, R.raw.beep);
            }
            mediaPlayer.start();
        } catch (Exception e) {
        }
    }

    /**
     * Event carrying a type string and an optional member id. This fragment subscribes to this
     * class.
     */
    public static class MessageEvent {
        public String type;
        public String memberId;

        public MessageEvent(String event) {
            this.type = event;
        }

        public MessageEvent(String event, String memberId) {
            this.type = event;
            this.memberId = memberId;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.type.equals("UpdateBuyCart")) {
            notifyDataChangeShowEmptyOrList();
        } else if (event.type.equals("UpdateGoods")) {//更新会员
            memberId = event.memberId;
            // Runs a lookup with an empty barcode under the new member id. If the response has no
            // data, no toast is shown.
            scanGoods("");
        }
    }

    /**
     * A null or empty cart shows the empty view in place of the list.
     */
    private void notifyDataChangeShowEmptyOrList() {
        scanAdapter.notifyDataSetChanged();
        if (EmptyUtils.isNotEmpty(buyCartList)) {
            rvGoods.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            rvGoods.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onFragmentKeyEvent(KeyEvent event) {
        // Key events are not consumed here.
        return false;
    }
}
