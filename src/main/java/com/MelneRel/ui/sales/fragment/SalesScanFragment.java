/*
 * Runs a sales scanning screen. A barcode, from the camera scanner or typed by hand, is sent to
 * the server. The reply decides whether the goods go straight into the cart list, a SKU picker
 * opens, or a popup offers to create the goods. buyCartList comes from the fragment arguments and
 * backs the adapter, so each change mutates it and then posts NotifyDateSetChangeEvent; this
 * fragment receives that event itself and refreshes the list or the empty view. Most paths that
 * finish handling a code post START_SPOT with a 500 ms delay to resume recognition.
 */
package com.MelneRel.ui.sales.fragment;

import android.view.KeyEvent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.common.AppConfig;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.goods.activity.GoodsAddActivity;
import com.MelneRel.ui.goods.model.GoodsDetailBean;
import com.MelneRel.ui.goods.model.GoodsSkuBean;
import com.MelneRel.ui.sales.activity.SalesOrderActivity;
import com.MelneRel.ui.sales.adapter.SalesGoodsScanAdapter;
import com.MelneRel.ui.sales.model.BuyCartGoodsBean;
import com.MelneRel.ui.sales.model.GoodsBarcodeBean;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.RuntimePermUtils;
import com.MelneRel.widget.popup.GoodsInfoPopup;
import com.MelneRel.widget.popup.GoodsSkusPopup;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.com.AlriTec.Dev.Helper.AddSales;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class SalesScanFragment extends BaseFragment {
    @BindView(R.id.zBarSalesScan)
    QRCodeView zBarSalesScan;
    @BindView(R.id.ivSalesScanSwitchInput)
    ImageView ivSalesScanSwitchInput;
    @BindView(R.id.tvSalesScanTips)
    TextView tvSalesScanTips;
    @BindView(R.id.llSalesScanInput)
    LinearLayout llSalesScanInput;
    @BindView(R.id.etSalesScanInput)
    EditText etSalesScanInput;
    @BindView(R.id.rvSalesScanGoodsList)
    RecyclerView rvSalesScanGoodsList;
    @BindView(R.id.llSalesScanGoodsListEmpty)
    LinearLayout llSalesScanGoodsListEmpty;
    /**
     * The Message.what value the handler treats as "resume recognition"; any other value is
     * ignored.
     */
    private static final int START_SPOT = 10003;
    /**
     * Cart rows shared with the adapter; lookups use contains and indexOf, so rows are matched by
     * BuyCartGoodsBean.equals rather than by identity.
     */
    private List<BuyCartGoodsBean> buyCartList;
    private SalesGoodsScanAdapter goodsScanAdapter;
    /**
     * playBeep replaces this player on every scan, and onDestroy releases it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Set only when the lookup reports account-goods, then read by getGoodsSkus to find the SKU
     * whose barcode equals it.
     */
    private String searchKey;//识别的条码
    /**
     * Kept between SKU lookups; it holds the single SKU, or the last SKU whose barcode matched in
     * the latest reply.
     */
    private GoodsSkuBean goodsSkuBean;

    /**
     * Created without an explicit Looper, so it is bound to the Looper of the thread that builds
     * the fragment.
     */
    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case START_SPOT:
                    zBarSalesScan.startSpot();//开始识别
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public View onCreateView() {
        setRootView(R.layout.fm_sales_scan);
        ButterKnife.bind(this, mRootView);
        // Registered here and unregistered in onDestroy; onNotifyDateSetChangeEvent needs this
        // registration to receive the refresh posts.
        EventBus.getDefault().register(this);

        // initVariables must run before bindData, because bindData hands goodsScanAdapter to the
        // RecyclerView.
        initVariables();
        bindData();
        return mRootView;
    }

    @Override
    protected void initVariables() {
        try {
            // If getArguments() is null the call throws, the error is logged and finish is called,
            // but the statements below still run.
            buyCartList = (List<BuyCartGoodsBean>) getArguments().getSerializable("BuyCartList");
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

        goodsScanAdapter = new SalesGoodsScanAdapter(buyCartList);

        // Created here so the player exists for onDestroy even if no scan ever happens.
        mediaPlayer = MediaPlayer.create(mContext, R.raw.beep);
    }

    @Override
    protected void bindData() {
        zBarSalesScan.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(200);
                }
                playBeep();
                if (result != null) {

                    // When this AppConfig flag is set, a result with several codes joined by ';'
                    // is split and each part is looked up on its own; for example "A;B" gives two
                    // separate lookups.
                    if (AppConfig.isBankOfChina && result.contains(";")){

                        String[] codes = result.split(";");

                        for (String code:codes){

                            getGoodsInfoByQrCode(code);

                        }

                    }else {

                        getGoodsInfoByQrCode(result);

                    }

                } else {
                    // A null result starts no lookup, so recognition is resumed directly here.
                    mHandlers.sendEmptyMessageDelayed(START_SPOT, 500);
                }
            }

            @Override
            public void onScanQRCodeOpenCameraError() {

            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {

            }
        });

        rvSalesScanGoodsList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        rvSalesScanGoodsList.setAdapter(goodsScanAdapter);
        // Handles the +1 and -1 buttons on a row; any other child id returns before any change or
        // refresh.
        goodsScanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // event is the list entry itself, so the setQuantity calls below change the row
                // before the stock cap is applied.
                BuyCartGoodsBean event = buyCartList.get(position);
                switch (view.getId()) {
                    case R.id.ivItemGoodsSalesSubtract:// -1
                        event.setQuantity(event.getQuantity() - 1.0);
                        break;
                    case R.id.ivItemGoodsSalesAdd:// +1
                        event.setQuantity(event.getQuantity() + 1.0);
                        break;
                    default:
                        return;
                }

                // Caps the quantity at the goods' stock unless negative stock is allowed, then
                // drops the row at zero or less. For example, quantity 1 minus one gives 0 and the
                // row is removed; with stock 3, quantity 3 plus one gives 4, which is cut back to
                // 3.
                if (buyCartList.contains(event)) {
                    BuyCartGoodsBean bean = buyCartList.get(buyCartList.indexOf(event));

                    double quantity = event.getQuantity();
                    // 负库存
                    if (!bean.isAllowNegativeQuantity() && bean.getGoodsQuantity() < quantity) {
                        quantity = bean.getGoodsQuantity();
                    }
                    bean.setQuantity(quantity);

                    if (bean.getQuantity() <= 0) {
                        buyCartList.remove(bean);
                    }
                } else {
                    buyCartList.add(event);
                }
                // The fragment's own subscriber refreshes the adapter and the empty view in
                // response to this post.
                EventBus.getDefault().post(new SalesOrderActivity.NotifyDateSetChangeEvent(true));

            }
        });
    }

    /**
     * Asks the server about a scanned or typed barcode; the reply's from field decides between
     * adding the goods to the cart and offering to create them.
     */
    private void getGoodsInfoByQrCode(final String barcode) {
        OkGoUtils.getGoodsBarcode(this, barcode, new RespCallBack<GoodsBarcodeBean>(true) {
            @Override
            public void onSuccess(Response<GoodsBarcodeBean> response) {
                // An empty body adds nothing and only resumes recognition.
                if (EmptyUtils.isNotEmpty(response.body())) {

                    String from = response.body().getFrom();

                    GoodsDetailBean goodsBean = response.body().getItem();

                    // account-goods means the code matched existing goods; any other from value
                    // passes the reply's item and the barcode to showAddGoodsDialog.
                    if ("account-goods".equals(from)) {

                        searchKey = barcode;

                        // Goods with extended attributes are resolved to a SKU first; getGoodsSkus
                        // then updates the cart and resumes recognition.
                        if (goodsBean.isExtend()) {// 有多属性(选择属性)
                            getGoodsSkus(goodsBean);
                        } else {
                            // Builds a row with no SKU. If an equal row is already in the cart,
                            // its quantity grows by this row's quantity, capped at stock unless
                            // negative stock is allowed; otherwise the new row is appended.
                            BuyCartGoodsBean event = new BuyCartGoodsBean(goodsBean, null);
                            if (EmptyUtils.isNotEmpty(buyCartList) && buyCartList.contains(event)) {
                                BuyCartGoodsBean bean = buyCartList.get(buyCartList.indexOf(event));
                                double quantity = bean.getQuantity() + event.getQuantity();
                                // 负库存
                                if (!bean.isAllowNegativeQuantity() && bean.getGoodsQuantity() < quantity) {
                                    quantity = bean.getGoodsQuantity();
                                }
                                bean.setQuantity(quantity);

                                // Drops the row if the capped quantity is zero or less, for
                                // example when stock is 0 and negative stock is not allowed.
                                if (bean.getQuantity() <= 0) {
                                    buyCartList.remove(bean);
                                }
                            } else {
                                buyCartList.add(event);
                            }

                            EventBus.getDefault().post(new SalesOrderActivity.NotifyDateSetChangeEvent(true));

                            mHandlers.sendEmptyMessageDelayed(START_SPOT, 500);

                        }

                    } else {

                        showAddGoodsDialog(goodsBean, barcode);

                    }

                } else {

                    mHandlers.sendEmptyMessageDelayed(START_SPOT, 500);

                }

            }

            // A failed lookup still resumes recognition.
            @Override
            public void onError(Response<GoodsBarcodeBean> response) {
                super.onError(response);
                mHandlers.sendEmptyMessageDelayed(START_SPOT, 500);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Fetches the goods' SKUs and picks one automatically when the reply allows it; otherwise it
     * opens a picker.
     */
    private void getGoodsSkus(final GoodsDetailBean goods) {
        OkGoUtils.getGoodsSkus(this, goods.getGoodsId(), new RespCallBack<List<GoodsSkuBean>>(true) {
            @Override
            public void onSuccess(Response<List<GoodsSkuBean>> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    // 1-只有一个SKU，直接加入到购物车
                    // 2-有多个SKU，弹出【属性】列表，手动选择
                    // 3-多SKU有条码值，进入判断正确【属性】，如果【条码值】正确，再判断【属性】个数，1个则直接加到购物车，多个则手动选择

                    int matchCount = 0;
                    // A reply with a single SKU selects it even if its barcode differs from
                    // searchKey.
                    if (response.body().size() == 1) {
                        goodsSkuBean = response.body().get(0);
                    }

                    // 条码不为空
                    if (EmptyUtils.isNotEmpty(searchKey)) {
                        // Counts the SKUs whose barcode equals the scanned code and keeps the last
                        // match. For example, three SKUs where only the second matches give
                        // matchCount 1 and select that SKU, while two matches give 2 and fall
                        // through to the picker.
                        for (int i = 0; i < response.body().size(); i++) {
                            if (searchKey.equals(response.body().get(i).getSkuBarCode())) {
                                goodsSkuBean = response.body().get(i);
                                matchCount++;
                            }
                        }
                    }

                    // 只有一个SKU，或条码值只匹配一个SKU
                    if (matchCount == 1 || response.body().size() == 1) {

                        // The row pairs the goods with the chosen SKU; an equal row already in the
                        // cart is incremented instead of being added again.
                        BuyCartGoodsBean goodsBean = new BuyCartGoodsBean(goods, goodsSkuBean);
                        if (buyCartList.contains(goodsBean)) {
                            BuyCartGoodsBean thisGoodsBean = buyCartList.get(buyCartList.indexOf(goodsBean));
                            // An existing SKU row grows by 1 per scan, capped at stock unless
                            // negatives are allowed.
                            double quantity = thisGoodsBean.getQuantity() + 1;
                            if (!thisGoodsBean.isAllowNegativeQuantity() && thisGoodsBean.getGoodsQuantity() < quantity) {
                                quantity = thisGoodsBean.getGoodsQuantity();
                            }
                            thisGoodsBean.setQuantity(quantity);
                        } else {
                            buyCartList.add(goodsBean);
                        }
                        mHandlers.sendEmptyMessageDelayed(START_SPOT, 500);

                        EventBus.getDefault().post(new SalesOrderActivity.NotifyDateSetChangeEvent(true));

                    } else {// 有多个SKU但条码不唯一匹配，手动选择【属性】
                        // The popup is given the SKU list and the cart list; recognition resumes
                        // only when the popup is dismissed.
                        GoodsSkusPopup popup = new GoodsSkusPopup(mContext, goods, buyCartList);
                        popup.setGoodsSkuList(response.body());
                        popup.showPopupWindow();
                        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                mHandlers.sendEmptyMessageDelayed(START_SPOT, 500);
                            }
                        });
                    }

                }
            }

            @Override
            public void onError(Response<List<GoodsSkuBean>> response) {
                super.onError(response);
                mHandlers.sendEmptyMessageDelayed(START_SPOT, 500);
            }
        });
    }

    /**
     * Shows the looked-up goods with two buttons for adding them; however the popup closes,
     * recognition resumes on dismiss.
     */
    private void showAddGoodsDialog(final GoodsDetailBean bean, final String barcode) {

        final GoodsInfoPopup popup = new GoodsInfoPopup(mContext);

        popup.setGoodsDetailData(bean);

        popup.setOnClickListener(new GoodsInfoPopup.OnClickListener() {
            @Override
            public void onClickRight() {

                // Creates the goods on the server directly from the barcode, name and price that
                // the lookup returned.
                addGoodsSales(barcode, bean.getGoodsName(), bean.getGoodsPrice());

            }

            @Override
            public void onClickLeft() {

                // Clears the classification_goods holder and stores the barcode in it. When the
                // bean is present, AddSales also receives its name and price before
                // GoodsAddActivity opens with from=Capture.
                classification_goods.money().clear();

                classification_goods.money().setOBJ(barcode);

                if (EmptyUtils.isNotEmpty(bean)){

                    AddSales.AddSales().setgName(bean.getGoodsName());
                    AddSales.AddSales().setgPrice(bean.getGoodsPrice());

                }

                Intent intent = new Intent();

                intent.putExtra("from", "Capture");

                intent.setClass(mContext, GoodsAddActivity.class);

                startActivity(intent);

            }
        });

        popup.showPopupWindow();

        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mHandlers.sendEmptyMessageDelayed(START_SPOT, 500);
            }
        });

    }

    private void addGoodsSales(String barcode, final String goodsName, final double price) {
        // Stops recognition first so that no new scan is handled while the create request runs.
        zBarSalesScan.stopSpot();

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("barcode", barcode);
        paramsMap.put("goodsName", goodsName);
        paramsMap.put("price", price);

        OkGoUtils.salesGoodsAdd(this, paramsMap, new RespCallBack<GoodsDetailBean>(true) {
            @Override
            public void onSuccess(Response<GoodsDetailBean> response) {
                // The created goods are appended as a new row with no SKU.
                BuyCartGoodsBean goodsBean = new BuyCartGoodsBean(response.body(), null);
                buyCartList.add(goodsBean);

                EventBus.getDefault().post(new SalesOrderActivity.NotifyDateSetChangeEvent(true));
            }

            // onFinish runs after either success or error, so recognition resumes in both cases.
            @Override
            public void onFinish() {
                super.onFinish();

                mHandlers.sendEmptyMessageDelayed(START_SPOT, 500);
            }
        });

    }

    @OnClick({R.id.ivSalesScanSwitchInput, R.id.btnSalesScanInputSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivSalesScanSwitchInput:
                // Switches between the typed-barcode panel and the scanning tips, and swaps the
                // icon to match the panel now shown.
                if (llSalesScanInput.getVisibility() == View.VISIBLE) {
                    llSalesScanInput.setVisibility(View.GONE);

                    tvSalesScanTips.setVisibility(View.VISIBLE);
                    ivSalesScanSwitchInput.setImageResource(R.drawable.writing_android);
                } else {
                    llSalesScanInput.setVisibility(View.VISIBLE);

                    tvSalesScanTips.setVisibility(View.GONE);
                    ivSalesScanSwitchInput.setImageResource(R.drawable.ic_scan_search);
                }
                break;
            case R.id.btnSalesScanInputSure:
                // Submits the typed text as a barcode, even when it is empty, then clears the
                // field.
                getGoodsInfoByQrCode(etSalesScanInput.getText().toString());
                etSalesScanInput.setText("");
                break;
        }
    }

    /**
     * Releases the previous player and creates a new one for each beep; any failure is logged and
     * ignored, so scan handling still continues.
     */
    private void playBeep() {
        try {
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(mContext, R.raw.beep);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Resumes recognition 500 ms after the fragment becomes visible again.
        mHandlers.sendEmptyMessageDelayed(START_SPOT, 500);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The camera is started before the permission result and again once permission is granted;
        // a denial only shows a toast.
        zBarSalesScan.startCamera();
        zBarSalesScan.startSpotAndShowRect();

        // Refreshes the list and the empty view from the current cart on every start.
        notifyDataChangeShowEmptyOrList();

        RuntimePermUtils.requestCameraPerm(mContext, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean hasPerm) {
                if (hasPerm) {
                    zBarSalesScan.startCamera();
                    zBarSalesScan.showScanRect();

                    mHandlers.sendEmptyMessageDelayed(START_SPOT, 500);
                } else {
                    MyToastUtils.showShort("请允许相机权限");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Paired with startCamera in onStart.
        zBarSalesScan.stopCamera();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    /**
     * Runs on the main thread; a false flag leaves the list untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyDateSetChangeEvent(SalesOrderActivity.NotifyDateSetChangeEvent event) {
        if (event.notifyDateSetChange) {
            notifyDataChangeShowEmptyOrList();
        }
    }

    private void notifyDataChangeShowEmptyOrList() {
        // The adapter shares buyCartList, so this shows its current rows; an empty or null list
        // shows the empty view instead.
        goodsScanAdapter.notifyDataSetChanged();
        if (EmptyUtils.isNotEmpty(buyCartList)) {
            rvSalesScanGoodsList.setVisibility(View.VISIBLE);
            llSalesScanGoodsListEmpty.setVisibility(View.GONE);
        } else {
            rvSalesScanGoodsList.setVisibility(View.GONE);
            llSalesScanGoodsListEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the scanner and the beep player before unregistering from EventBus.
        zBarSalesScan.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }


    @Override
    public boolean onFragmentKeyEvent(KeyEvent event) {
        // Returns false so the fragment does not consume key events.
        return false;
    }
}
