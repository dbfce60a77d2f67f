/*
 * Runs a point-of-sale scan screen that looks up each barcode from the camera or the manual input
 * box on the server and adds it to the cart list that the recycler view shows. A known plain item
 * is merged into its matching cart line or appended as a new line. An item with variants first
 * fetches its SKUs, then either adds the one matching SKU or opens a picker popup. An unknown
 * barcode opens a popup offering to create the goods. Every cart change posts an EventBus event
 * that this fragment's own subscriber turns into a list refresh, and spotting is restarted with
 * startSpotDelay(500) once a lookup, popup or error finishes.
 */
package com.MelneRel.five.ui.sales.fragment;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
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

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.common.AppConfig;
import com.MelneRel.five.newnetwork.OkGoUtils;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.main.goods.activity.GoodsAddActivity;
import com.MelneRel.ui.goods.model.GoodsDetailBean;
import com.MelneRel.five.main.goods.model.GoodsSkuBean;
import com.MelneRel.ui.sales.activity.SalesOrderActivity;
import com.MelneRel.ui.sales.adapter.SalesGoodsScanAdapter;
import com.MelneRel.ui.sales.model.BuyCartGoodsBean;
import com.MelneRel.five.ui.sales.model.GoodsBarcodeBean;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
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
     * Cart lines read from the "BuyCartList" argument; the adapter renders this same list, and
     * every add, merge and removal here edits it in place.
     */
    private List<BuyCartGoodsBean> buyCartList;
    private SalesGoodsScanAdapter goodsScanAdapter;
    /**
     * Beep player, released and recreated by playBeep on each scan; onDestroy releases the last
     * one.
     */
    private MediaPlayer mediaPlayer;
    /**
     * SKU picked by the latest getGoodsSkus response; it is used only when exactly one SKU matched
     * or the response held a single SKU.
     */
    private GoodsSkuBean goodsSkuBean;
    /**
     * Barcode of the last lookup that resolved to account goods; getGoodsSkus compares it with
     * each SKU barcode.
     */
    private String searchKey;

    @Override
    public View onCreateView() {
        setRootView(R.layout.fm_sales_scan);
        ButterKnife.bind(this, mRootView);
        // Registered before any data is bound, so events posted by cart changes reach
        // onNotifyDateSetChangeEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initVariables();
        bindData();
        return mRootView;
    }

    @Override
    protected void initVariables() {
        try {
            // Unchecked cast of the serialized cart list; if reading it throws, the fragment is
            // finished.
            buyCartList = (List<BuyCartGoodsBean>) getArguments().getSerializable("BuyCartList");
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
        goodsScanAdapter = new SalesGoodsScanAdapter(buyCartList);
        mediaPlayer = MediaPlayer.create(mContext, R.raw.beep);
    }

    @Override
    protected void bindData() {
        /*二维码扫描监听事件*/
        zBarSalesScan.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(200);
                }
                playBeep();
                if (result != null) {
                    // With this configuration flag set, one code may hold several barcodes
                    // separated by semicolons, so "A;B" sends two independent lookups, first A and
                    // then B.
                    if (AppConfig.isBankOfChina && result.contains(";")) {
                        String[] sales = result.split(";");
                        for (String sale : sales) {
                            getGoodsInfoByQrCode(sale);
                        }
                    } else {
                        getGoodsInfoByQrCode(result);
                    }
                } else {
                    // A null result triggers no lookup, so spotting is restarted here instead.
                    zBarSalesScan.startSpotDelay(500);
                }
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {

            }

            @Override
            public void onScanQRCodeOpenCameraError() {

            }
        });

        rvSalesScanGoodsList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvSalesScanGoodsList.setAdapter(goodsScanAdapter);


        /*购物车商品监听*/
        goodsScanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                BuyCartGoodsBean goodsBean = buyCartList.get(position);
                switch (view.getId()) {
                    case R.id.ivItemGoodsSalesSubtract:
                        goodsBean.setQuantity(goodsBean.getQuantity() - 1);
                        break;
                    case R.id.ivItemGoodsSalesAdd:
                        goodsBean.setQuantity(goodsBean.getQuantity() + 1);
                        break;
                    default:
                        return;
                }

                // The new quantity is capped at the stock count unless the line allows negative
                // stock, and a line at zero or below is removed. For example, with stock 3 and
                // quantity 3, plus gives 4, which is capped back to 3; minus from 1 gives 0 and
                // removes the line.
                if (buyCartList.contains(goodsBean)) {
                    BuyCartGoodsBean thisGoodsBean = buyCartList.get(buyCartList.indexOf(goodsBean));
                    double quantity = goodsBean.getQuantity();
                    if (!thisGoodsBean.isAllowNegativeQuantity() && thisGoodsBean.getGoodsQuantity() < quantity) {
                        quantity = thisGoodsBean.getGoodsQuantity();
                    }
                    thisGoodsBean.setQuantity(quantity);
                    if (thisGoodsBean.getQuantity() <= 0) {
                        buyCartList.remove(thisGoodsBean);
                    }
                } else {
                    buyCartList.add(goodsBean);
                }
                // This fragment also receives the event, which refreshes the adapter and the empty
                // view.
                EventBus.getDefault().post(new SalesOrderActivity.NotifyDateSetChangeEvent(true));
            }
        });
    }

    /**
     * Sends one barcode to the server. A body whose from field is "account-goods" is goods already
     * known to the account; any other from value leads to the add-goods popup; an empty body or an
     * error only restarts spotting.
     */
    private void getGoodsInfoByQrCode(String barcode) {
        OkGoUtils.getGoodsBarcode(this, barcode, new RespCallBack<GoodsBarcodeBean>(true) {
            @Override
            public void onSuccess(Response<GoodsBarcodeBean> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    String from = response.body().getFrom();
                    GoodsDetailBean goodsBean = response.body().getItem();
                    if ("account-goods".equals(from)) {
                        searchKey = barcode;
                        // Goods with extended variants need a SKU before they can go into the
                        // cart.
                        if (goodsBean.isExtend()) {
                            getGoodsSkus(goodsBean);
                        } else {
                            BuyCartGoodsBean event = new BuyCartGoodsBean(goodsBean, null);
                            // BuyCartGoodsBean equality decides whether a line for the same goods
                            // exists. If one does, the new line's quantity is added to it, then
                            // the same stock cap and removal rule as the adapter listener apply.
                            if (EmptyUtils.isNotEmpty(buyCartList) && buyCartList.contains(event)) {
                                BuyCartGoodsBean thisGoodsBean = buyCartList.get(buyCartList.indexOf(event));
                                double quantity = thisGoodsBean.getQuantity() + event.getQuantity();
                                if (!thisGoodsBean.isAllowNegativeQuantity() && thisGoodsBean.getGoodsQuantity() < quantity) {
                                    quantity = thisGoodsBean.getGoodsQuantity();
                                }
                                thisGoodsBean.setQuantity(quantity);
                                if (thisGoodsBean.getQuantity() <= 0) {
                                    buyCartList.remove(thisGoodsBean);
                                }
                            } else {
                                buyCartList.add(event);
                            }
                            EventBus.getDefault().post(new SalesOrderActivity.NotifyDateSetChangeEvent(true));
                            zBarSalesScan.startSpotDelay(500);
                        }
                    } else {
                        showAddGoodsDialog(goodsBean, barcode);
                    }
                } else {
                    zBarSalesScan.startSpotDelay(500);
                }
            }

            @Override
            public void onError(Response<GoodsBarcodeBean> response) {
                super.onError(response);
                zBarSalesScan.startSpotDelay(500);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Fetches the SKUs of a variant goods item and decides whether one SKU can be added straight
     * to the cart or the user has to pick one.
     */
    private void getGoodsSkus(final GoodsDetailBean goods) {
        OkGoUtils.getGoodsSkus(this, goods.getGoodsId(), new RespCallBack<List<GoodsSkuBean>>(true) {
            @Override
            public void onSuccess(Response<List<GoodsSkuBean>> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {

                    int matchCount = 0;

                    /*防止 1.选项规格刚好第一个就是选中的情况
                           2.选项规格刚好有多个，搜索查询时刚好有编码一样的时候*/
                    if (response.body().size() == 1) {
                        goodsSkuBean = response.body().get(0);
                    }
                    // Counts SKUs whose barcode equals the scanned key. For example, three SKUs
                    // with one match give matchCount 1, and that SKU is added; zero or two matches
                    // leave the choice to the popup.
                    if (EmptyUtils.isNotEmpty(searchKey)) {
                        for (int i = 0; i < response.body().size(); i++) {
                            if (searchKey.equals(response.body().get(i).getSkuBarCode())) {
                                goodsSkuBean = response.body().get(i);
                                matchCount++;
                            }
                        }
                    }
                    // A response with a single SKU is added even when its barcode differs from the
                    // key.
                    if (matchCount == 1 || response.body().size() == 1) {
                        BuyCartGoodsBean goodsBean = new BuyCartGoodsBean(goods, goodsSkuBean);
                        if (buyCartList.contains(goodsBean)) {
                            // Unlike a plain scan, a repeat SKU scan adds exactly one unit and
                            // never removes the line.
                            BuyCartGoodsBean thisGoodsBean = buyCartList.get(buyCartList.indexOf(goodsBean));
                            // An existing line for the same goods and SKU gets one more unit,
                            // capped at stock unless negatives are allowed, instead of a duplicate line.
                            double quantity = thisGoodsBean.getQuantity() + 1;
                            if (!thisGoodsBean.isAllowNegativeQuantity() && thisGoodsBean.getGoodsQuantity() < quantity) {
                                quantity = thisGoodsBean.getGoodsQuantity();
                            }
                            thisGoodsBean.setQuantity(quantity);
                        } else {
                            buyCartList.add(goodsBean);
                        }
                        zBarSalesScan.startSpotDelay(500);
                        EventBus.getDefault().post(new SalesOrderActivity.NotifyDateSetChangeEvent(true));
                    } else {
                        // The popup gets the cart list and the full SKU list, and spotting resumes
                        // only when the popup is dismissed.
                        GoodsSkusPopup popup = new GoodsSkusPopup(mContext, goods, buyCartList);
                        popup.setGoodsSkuList(response.body());
                        popup.showPopupWindow();
                        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                zBarSalesScan.startSpotDelay(500);
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Response<List<GoodsSkuBean>> response) {
                super.onError(response);
                zBarSalesScan.startSpotDelay(500);
            }
        });
    }

    /**
     * Shows the details of goods not yet in the account. The right button creates the goods at
     * once through addGoodsSales; the left button opens the full add-goods screen.
     */
    private void showAddGoodsDialog(final GoodsDetailBean bean, final String barcode) {
        final GoodsInfoPopup popup = new GoodsInfoPopup(mContext);
        popup.setGoodsDetailData(bean);
        popup.setOnClickListener(new GoodsInfoPopup.OnClickListener() {
            @Override
            public void onClickRight() {
                addGoodsSales(barcode, bean.getGoodsName(), bean.getGoodsPrice());
            }

            @Override
            public void onClickLeft() {
                // The barcode, name and price reach GoodsAddActivity through the objects returned
                // by classification_goods.money() and AddSales.AddSales(), not through intent
                // extras; the barcode holder is cleared before the new value is set.
                classification_goods.money().clear();
                classification_goods.money().setOBJ(barcode);

                // 将商品名称和价格传至添加商品页面
                if (EmptyUtils.isNotEmpty(bean)) {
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
        // Spotting resumes once the popup is dismissed.
        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                zBarSalesScan.startSpotDelay(500);
            }
        });
    }

    /**
     * Stops spotting while the create request is running; onFinish restarts it after success or
     * failure. On success the created goods is appended as a new line with no SKU, with no merge
     * check.
     */
    private void addGoodsSales(String barcode, String goodsName, double price) {
        zBarSalesScan.stopSpot();
        //设置参数
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("barcode", barcode);
        paramsMap.put("goodsName", goodsName);
        paramsMap.put("price", price);
        OkGoUtils.salesGoodsAdd(this, paramsMap, new RespCallBack<GoodsDetailBean>(true) {
            @Override
            public void onSuccess(Response<GoodsDetailBean> response) {
                buyCartList.add(new BuyCartGoodsBean(response.body(), null));
                EventBus.getDefault().post(new SalesOrderActivity.NotifyDateSetChangeEvent(true));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                zBarSalesScan.startSpotDelay(500);
            }
        });
    }

    /**
     * The switch icon toggles between the manual input row and the scan tips and swaps its own
     * image; the confirm button sends the typed text to the same lookup that scans use.
     */
    @OnClick({R.id.ivSalesScanSwitchInput, R.id.btnSalesScanInputSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivSalesScanSwitchInput:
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
                getGoodsInfoByQrCode(etSalesScanInput.getText().toString());
                // The box is cleared right away, while the lookup still runs with the text read
                // before it.
                etSalesScanInput.setText("");
                break;
        }
    }

    /**
     * Releasing and recreating the player on every call makes each scan play the beep from the
     * start; any failure is only logged.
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
        // Restarts spotting each time the fragment becomes visible again.
        zBarSalesScan.startSpotDelay(500);
    }

    /**
     * Starts the camera at once, then again after the camera permission is granted, and refreshes
     * the list; onStop stops the camera.
     */
    @Override
    public void onStart() {
        super.onStart();
        zBarSalesScan.startCamera();
        zBarSalesScan.showScanRect();
        zBarSalesScan.startSpotDelay(500);
        notifyDataChangeShowEmptyOrList();
        //检查拍照权限
        RuntimePermUtils.requestCameraPerm(mContext, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean result) {
                if (!result) {
                    MyToastUtils.showShort("请允许相机权限");
                } else {
                    zBarSalesScan.startCamera();
                    zBarSalesScan.showScanRect();
                    zBarSalesScan.startSpotDelay(500);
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
        zBarSalesScan.stopCamera();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    /**
     * 通知购物车列表空视图改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyDateSetChangeEvent(SalesOrderActivity.NotifyDateSetChangeEvent event) {
        // Only events that carry the change flag trigger a refresh.
        if (event.notifyDateSetChange) {
            notifyDataChangeShowEmptyOrList();
        }
    }

    /**
     * Refreshes the adapter, then shows the list if the cart has lines and the empty placeholder
     * if it is null or empty.
     */
    private void notifyDataChangeShowEmptyOrList() {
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
        // Frees the scanner and the player before calling super, and the EventBus registration
        // made in onCreateView is removed last.
        zBarSalesScan.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
