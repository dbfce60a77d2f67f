/*
 * A sales barcode-scanning screen that adds goods to a cart list handed in through the fragment
 * arguments. A camera decode (analyzeCallback) or typed text (IME Done or the confirm button) runs
 * getGoodsInfoByQrCode. Depending on the server reply, that adds to or merges into buyCartList,
 * opens a SKU chooser through getGoodsSkus, or offers to add unknown goods through
 * showAddGoodsDialog. Every cart change posts NotifyDateSetChangeEvent, which this fragment also
 * receives to refresh its own list. Each lookup path ends by calling reStartCameraScan, whether it
 * succeeds, fails or its popup is dismissed, so the camera resumes after each scan.
 */
package com.MelneRel.five.ui.sales.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Message;
import android.os.Vibrator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.five.newnetwork.OkGoUtils;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.main.goods.activity.GoodsAddActivity;
import com.MelneRel.ui.goods.model.GoodsDetailBean;
import com.MelneRel.ui.goods.model.GoodsSkuBean;
import com.MelneRel.ui.sales.activity.SalesOrderActivity;
import com.MelneRel.ui.sales.adapter.SalesGoodsScanAdapter;
import com.MelneRel.ui.sales.model.BuyCartGoodsBean;
import com.MelneRel.five.ui.sales.model.GoodsBarcodeBean;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.MelneRel.widget.popup.GoodsInfoPopup;
import com.MelneRel.widget.popup.GoodsSkusPopup;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.com.AlriTec.Dev.Helper.AddSales;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.lzy.okgo.model.Response;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * 销售-扫码
 */

public class SalesScanNewFragment extends BaseFragment {
    /**
     * Filled by ButterKnife.bind in onCreateView; the generated binding also sends clicks on this
     * icon and on the confirm button to onViewClicked.
     */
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

    //选中的规格
    private GoodsSkuBean goodsSkuBean;
    //扫描的条码,用于匹配规格
    private String searchKey;

    //适配器
    private SalesGoodsScanAdapter goodsScanAdapter;
    /**
     * Changed in place by every add and quantity path; the adapter renders this same list object,
     * so notifyDataSetChanged alone shows the edits.
     */
    private List<BuyCartGoodsBean> buyCartList;//订单上面传递过来的集合

    //播放器
    private MediaPlayer mediaPlayer;
    //Fragment
    CaptureFragment captureFragment;

    @Override
    public View onCreateView() {
        setRootView(R.layout.fm_sales_scan_new);
        ButterKnife.bind(this, mRootView);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // initVariables must run before bindData, because bindData attaches goodsScanAdapter,
        // which is only created in initVariables.
        initVariables();
        bindData();
        return mRootView;
    }

    @Override
    protected void initVariables() {
        try {
            // A null arguments bundle throws here and leads to finish(); execution still goes on
            // to build the adapter below.
            buyCartList = (List<BuyCartGoodsBean>) getArguments().getSerializable("BuyCartList");
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
        goodsScanAdapter = new SalesGoodsScanAdapter(buyCartList);

        // Replaced on every beep by playBeep and released in onDestroy.
        mediaPlayer = MediaPlayer.create(mContext, R.raw.beep);
    }

    @Override
    protected void bindData() {
        //二维码Fragment
        captureFragment = new CaptureFragment();
        // Makes the capture fragment use the my_camera layout for its preview.
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);

        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.flSalesScan, captureFragment)
                .commit();
        // Schedules the first preview restart through the same delayed-message path used after
        // each scan.
        reStartCameraScan();

        //列表初始化
        rvSalesScanGoodsList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));//设置线排列

        rvSalesScanGoodsList.setAdapter(goodsScanAdapter);
        // Handles the plus and minus buttons of each cart row; any other child view returns early,
        // so no refresh event is posted.
        goodsScanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes buyCartList directly because the adapter was built on that
                // same list.
                BuyCartGoodsBean event = buyCartList.get(position);
                switch (view.getId()) {
                    case R.id.ivItemGoodsSalesSubtract://减号
                        event.setQuantity(event.getQuantity() - 1);
                        break;
                    case R.id.ivItemGoodsSalesAdd://加号
                        event.setQuantity(event.getQuantity() + 1);
                        break;
                    default:
                        return;
                }

                // The stock clamp below caps the new quantity: with 5 in the cart, stock 5 and
                // negative stock not allowed, pressing plus gives 6, which is set back to 5.
                if (buyCartList.contains(event)) {//如果包含  则校正数量  ,反则添加
                    BuyCartGoodsBean bean = buyCartList.get(buyCartList.indexOf(event));
                    double quantity = event.getQuantity();

                    //如果不能负库存,并且事实库存小于购物车数量时
                    if (!bean.isAllowNegativeQuantity() && bean.getGoodsQuantity() < quantity) {
                        quantity = bean.getGoodsQuantity();
                    }
                    bean.setQuantity(quantity);

                    // Pressing minus at quantity 1 gives 0, so the row is removed from the cart.
                    if (bean.getQuantity() <= 0) {
                        buyCartList.remove(bean);
                    }
                } else {
                    buyCartList.add(event);
                }

                //订单页面刷新
                EventBus.getDefault().post(new SalesOrderActivity.NotifyDateSetChangeEvent(true));
            }
        });

        // Blank input is ignored; otherwise the text is looked up and the field is cleared for the
        // next code.
        etSalesScanInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!StringUtils.isTrimEmpty(etSalesScanInput.getText().toString())) {
                        getGoodsInfoByQrCode(etSalesScanInput.getText().toString());

                        etSalesScanInput.setText("");
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // for Done still runs.
                return false;
            }
        });
    }

    /**
     * Restarts the capture preview by posting the restart_preview message to the capture
     * fragment's handler after 500 ms. Any exception, such as a null handler, is caught and only
     * printed, so no restart happens in that case.
     */
    private void reStartCameraScan() {
        try {
            Message msg = Message.obtain();
            msg.what = R.id.restart_preview;
            captureFragment.getHandler().sendMessageDelayed(msg, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The child capture fragment is paused and destroyed explicitly together with this
        // fragment.
        captureFragment.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        captureFragment.onDestroy();
    }

    /**
     * Looks up a barcode on the server. An empty body or an error only restarts the camera. A from
     * value of account-goods means the goods are stocked: they are merged into the cart, or sent
     * to SKU selection when isExtend is set. Any other from value opens the add-goods dialog.
     */
    private void getGoodsInfoByQrCode(final String barcode) {
        OkGoUtils.getGoodsBarcode(this, barcode, new RespCallBack<GoodsBarcodeBean>(true) {
            @Override
            public void onSuccess(Response<GoodsBarcodeBean> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    String from = response.body().getFrom();
                    final GoodsDetailBean goodsBean = response.body().getItem();

                    //已存货
                    if ("account-goods".equals(from)) {
                        // Kept so that getGoodsSkus can match this barcode against each SKU's
                        // barcode.
                        searchKey = barcode;

                        //关联型商品,弹出来规格
                        if (goodsBean.isExtend()) {
                            // Return without restarting the camera here; getGoodsSkus restarts it
                            // when its request or popup ends.
                            getGoodsSkus(goodsBean);

                            return;
                        }

                        BuyCartGoodsBean event = new BuyCartGoodsBean(goodsBean, null);

                        // On a merge, the summed quantity is capped by stock unless negative stock
                        // is allowed. For example, 3 in the cart plus a bean carrying 1 gives 4;
                        // with stock 3 it stays 3. A result of 0 or less drops the entry.
                        if (buyCartList.contains(event)) {//如果包含  让之进行相加  ,反则添加
                            BuyCartGoodsBean thisGoodsBean = buyCartList.get(buyCartList.indexOf(event));
                            double quantity = thisGoodsBean.getQuantity() + event.getQuantity();

                            //如果不能负库存,并且事实库存小于购物车数量时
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

                        reStartCameraScan();
                    } else {
                        // The dialog's dismiss listener restarts the camera.
                        showAddGoodsDialog(goodsBean, barcode);
                    }

                } else reStartCameraScan();
            }

            @Override
            public void onError(Response<GoodsBarcodeBean> response) {
                super.onError(response);
                reStartCameraScan();
            }
        });
    }

    /**
     * Loads a goods item's SKUs. When exactly one SKU comes back, it is added directly: an
     * existing matching cart entry gets +1, otherwise a new entry starts at 1. An empty, null or
     * multi-SKU reply opens GoodsSkusPopup instead.
     */
    private void getGoodsSkus(final GoodsDetailBean goods) {
        OkGoUtils.getGoodsSkus(this, goods.getGoodsId(), new RespCallBack<List<GoodsSkuBean>>(true) {
            @Override
            public void onSuccess(Response<List<GoodsSkuBean>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && response.body().size() == 1) {
                    goodsSkuBean = response.body().get(0);

                    //当无条码检索时,当只有一个是添加,反则弹框出来.
                    {
                        // j counts the SKUs whose barcode equals searchKey; the last match found
                        // becomes goodsSkuBean.
                        int j = 0;
                        if (EmptyUtils.isNotEmpty(searchKey)) {
                            for (int i = 0; i < response.body().size(); i++) {
                                if (searchKey.equals(response.body().get(i).getSkuBarCode())) {
                                    goodsSkuBean = response.body().get(i);
                                    j++;
                                }
                            }
                        }

                        //无搜索 或者 有检索的,可查出来匹配,或者只有一个
                        if (j == 1 || response.body().size() == 1) {
                            // The entry is keyed on goods plus SKU, so the same goods under
                            // different SKUs stay as separate cart rows.
                            BuyCartGoodsBean goodsBean = new BuyCartGoodsBean(goods, goodsSkuBean);
                            if (buyCartList.contains(goodsBean)) {//如果包含  让之进行相加  ,反则添加
                                //包含
                                BuyCartGoodsBean thisGoodsBean = buyCartList.get(buyCartList.indexOf(goodsBean));
                                thisGoodsBean.setQuantity(thisGoodsBean.getQuantity() + 1);
                            } else {
                                goodsBean.setQuantity(1);
                                buyCartList.add(goodsBean);
                            }
                        }
                    }

                    reStartCameraScan();
                    EventBus.getDefault().post(new SalesOrderActivity.NotifyDateSetChangeEvent(true));
                } else {
                    // The popup is handed buyCartList itself along with the SKU list; the camera
                    // restarts only when it is dismissed.
                    final GoodsSkusPopup popup = new GoodsSkusPopup(mContext, goods, buyCartList);
                    popup.setGoodsSkuList(response.body());
                    popup.showPopupWindow();
                    popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            reStartCameraScan();
                        }
                    });
                }
            }

            @Override
            public void onError(Response<List<GoodsSkuBean>> response) {
                super.onError(response);
                reStartCameraScan();
            }
        });
    }

    //添加商品弹框
    private void showAddGoodsDialog(final GoodsDetailBean bean, final String barcode) {
        //如果未录入商品信息,弹框
        final GoodsInfoPopup popup = new GoodsInfoPopup(mContext);
        // The right button quick-adds the goods under the scanned barcode with the looked-up name
        // and price. The left button fills the static holders and opens GoodsAddActivity with
        // from=Capture.
        popup.setGoodsDetailData(bean);
        popup.setOnClickListener(new GoodsInfoPopup.OnClickListener() {
            @Override
            public void onClickRight() {//快速加入
                addGoodsSales(barcode, bean.getGoodsName(), bean.getGoodsPrice());
            }

            @Override
            public void onClickLeft() {//添加商品
                // The holder is cleared before the barcode is set, so values from an earlier add
                // do not carry over.
                classification_goods.money().clear();//添加商品静态常量加载清0
                classification_goods.money().setOBJ(barcode);//赋予商品对象
                //如果商品详情不为空,静态常量赋值,为空不进行赋值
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
        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                reStartCameraScan();
            }
        });
    }

    //快速添加未存货的商品
    private void addGoodsSales(String barcode, String goodsName, double price) {
        // The request sends barcode, goodsName and price as the keys.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("barcode", barcode);
        paramsMap.put("goodsName", goodsName);
        paramsMap.put("price", price);

        OkGoUtils.salesGoodsAdd(this, paramsMap, new RespCallBack<GoodsDetailBean>(true) {
            @Override
            public void onSuccess(Response<GoodsDetailBean> response) {
                // The goods returned by the server become a new cart entry with no SKU.
                buyCartList.add(new BuyCartGoodsBean(response.body(), null));

                EventBus.getDefault().post(new SalesOrderActivity.NotifyDateSetChangeEvent(true));
            }

            @Override
            public void onFinish() {
                // onFinish follows both success and failure, so the camera restarts either way.
                super.onFinish();

                reStartCameraScan();
            }
        });
    }

    @OnClick({R.id.ivSalesScanSwitchInput, R.id.btnSalesScanInputSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivSalesScanSwitchInput:
                // Toggles between the typed-input row and the scan tips; the icon switches to show
                // the other mode.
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
                // Sends the typed text directly and clears the field.
                getGoodsInfoByQrCode(etSalesScanInput.getText().toString());
                etSalesScanInput.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Runs when the capture fragment decodes a code: it vibrates for 200 ms, beeps, then looks up
     * the result. A null result only restarts the preview.
     */
    private CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200);
            }
            playBeep();

            if (result != null) getGoodsInfoByQrCode(result);
            else reStartCameraScan();
        }

        @Override
        public void onAnalyzeFailed() {

        }
    };

    //播放声音
    private void playBeep() {
        try {
            // Releases the current player and replaces it with a fresh one, so each scan beeps from
            // the start.
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(mContext, R.raw.beep);
            // Any exception from releasing, creating or starting the player is caught and printed,
            // so a failed beep does not stop the lookup that follows.
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //每次可见时刷新列表,并申请相机权限
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Refreshes the list each time the screen becomes visible, so cart changes made elsewhere
        // show up here.
        notifyDataChangeShowEmptyOrList();

        // When the camera permission is granted, the preview restarts; when denied, only a toast
        // is shown and the camera stays idle.
        RuntimePermUtils.requestCameraPerm(mContext, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean hasPerm) {
                if (!hasPerm) {
                    MyToastUtils.showShort("请允许相机权限");
                } else {
                    reStartCameraScan();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyDateSetChangeEvent(SalesOrderActivity.NotifyDateSetChangeEvent event) {
        // Only events whose flag is true cause a refresh; every post in this fragment passes true.
        if (event.notifyDateSetChange) notifyDataChangeShowEmptyOrList();
    }

    /**
     * Shows the list when the cart has items and the empty placeholder when it is null or empty.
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
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // After the release, the field is nulled so the player is not used again.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public boolean onFragmentKeyEvent(KeyEvent event) {
        // Returning false never consumes key events, so they pass on to default handling.
        return false;
    }
}
