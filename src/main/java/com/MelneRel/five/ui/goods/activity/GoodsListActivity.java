/*
 * Shows the merchant's goods list with a search box, quick-filter tags, a filter popup and a
 * two-level category browser. Pages come from one of two requests: requestGoodsListInfo when
 * selectedFilter is null (tag or category browsing driven by type, page, maxClassId and
 * minClassId), or requestGoodsListFilter otherwise (search text or popup criteria, paged by the
 * filter model's own index). Both fill the shared goodsList behind goodsAdapter and ask for a
 * summary line first. Barcodes from a camera scan or from device broadcast receivers land in the
 * search box, where a 500 ms debounce runs a filter query. Long-pressing a goods row without an
 * image uploads chosen photos, and EventBus events patch or reload the list.
 */
package com.MelneRel.five.ui.goods.activity;

import com.MelneRel.five.main.goods.activity.SkuDetailActivity;

import com.MelneRel.five.main.goods.activity.GoodsDetailActivity;

import com.MelneRel.five.main.goods.activity.GoodsAddActivity;
import com.MelneRel.five.main.goods.activity.GoodsPrintActivity;
import com.MelneRel.five.main.goods.activity.SkuAddActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.hybrid.HybridUtils;
import com.MelneRel.five.network.OkGoUtils;
import com.MelneRel.five.network.RespBeanCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.networkapi.OkGoApiUtils;
import com.MelneRel.five.main.goods.adapter.GoodsAdapter;
import com.MelneRel.five.main.goods.adapter.GoodsClassAdapter;
import com.MelneRel.five.main.goods.adapter.GoodsClassMinAdapter;
import com.MelneRel.five.main.goods.model.GoodsCategoryBean;
import com.MelneRel.five.main.goods.model.GoodsFilterModel;
import com.MelneRel.five.main.goods.model.GoodsInfoByScanCodeBean;
import com.MelneRel.ui.goods.model.GoodsInfoModel;
import com.MelneRel.five.main.goods.model.GoodsListBean;
import com.MelneRel.ui.goods.model.GoodsSummaryBean;
import com.MelneRel.five.main.goods.model.GoodsTagBean;
import com.MelneRel.five.main.goods.widget.GoodsAddPop;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.UpyunUploadUtils;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.TagHorizontalLayout;
import com.MelneRel.five.main.goods.widget.GoodsInfoByScanCodeDialog;
import com.MelneRel.five.main.goods.widget.FilterGoodsPopup;
import com.AlriTec.Capture.T_codeActivity;
import com.MelneRel.five.main.goods.model.ScannerInterface;
import com.AlriTec.main.AnalysisData;
import com.AlriTec.util.ShengYiHaoBuyDialog;
import com.AlriTec.util.Util;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.com.AlriTec.BridgeScript.NewMallObject;
import com.com.AlriTec.Dev.Helper.AddSales;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.MelneRel.five.common.shareIns;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.analytics.MobclickAgent;
import com.upyun.library.listener.UpCompleteListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the photo library's result and permission interfaces, so photo results return to
 * takeSuccess, takeFail and takeCancel, and permission checks pass through invoke.
 */
public class GoodsListActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.etGoodsListSearch)
    MyClearEditText etGoodsListSearch;
    @BindView(R.id.ivGoodsListSearchScan)
    ImageView ivGoodsListSearchScan;
    @BindView(R.id.llGoodsListEasyFilter)
    TagHorizontalLayout llGoodsListEasyFilter;
    @BindView(R.id.tvGoodsListFilter)
    TextView tvGoodsListFilter;
    @BindView(R.id.tvGoodsListSum)
    TextView tvGoodsListSum;
    @BindView(R.id.tvGoodsListTop)
    TextView tvGoodsListTop;
    @BindView(R.id.lvGoodsMaxClassList)
    ListView lvGoodsMaxClassList;
    @BindView(R.id.lvGoodsMinClassList)
    ListView lvGoodsMinClassList;
    @BindView(R.id.lvGoodsList)
    ListView lvGoodsList;
    @BindView(R.id.refreshGoodsList)
    SmartRefreshLayout refreshGoodsList;
    @BindView(R.id.llGoodsListEmpty)
    LinearLayout llGoodsListEmpty;
    @BindView(R.id.ivGoodsListAdd)
    ImageView ivGoodsListAdd;
    @BindView(R.id.ttBuy)
    TextView ttBuy;
    @BindView(R.id.ivGoodsLab)
    ImageView ivGoodsLab;
    @BindView(R.id.rela2)
    RelativeLayout rela2;
    @BindView(R.id.txt_type_name)
    TextView ttTypeName;
    @BindView(R.id.relative_type_name)
    RelativeLayout relativeTypeName;


    /**
     * Last summary built by getGoodsSummary; showLayoutType displays it for every type except 2, 3
     * and 4.
     */
    private String summaryStr = "";
    private boolean isScan = false;
    /**
     * Lets requestGoodsListFilter accept a cached response only once for the life of this
     * activity.
     */
    private boolean isInitCacheGoodsFilter = false;
    private FilterGoodsPopup filterPopup;
    private GoodsAddPop goodsAddPopup;
    private List<GoodsTagBean.TagsBean> easyFilterList;
    private List<GoodsListBean.GoodsItemsBean> goodsList;
    private GoodsAdapter goodsAdapter;
    private List<GoodsCategoryBean.ClassItemsBean> maxClassList;
    private GoodsClassAdapter maxClassAdapter;
    private List<GoodsCategoryBean.ClassItemsBean> minClassList;
    private GoodsClassMinAdapter minClassAdapter;
    /**
     * List mode sent to the browse request and the adapter. 0 is all goods and 1 is category
     * browsing; 5 is set when the popup filter has showcase items. Other values come from the
     * tapped tag's getValue, and showLayoutType gives 2, 3 and 4 their own summary text.
     */
    private int type;
    /**
     * 1-based page for the browse request. It is reset to 1 on refresh and on a major-class tap,
     * and increased on load-more.
     */
    private int page;
    /**
     * 0 means no major class is selected. Together with minClassId -1, it means no category
     * restriction (see resetClassInfo).
     */
    private int maxClassId;
    private int minClassId;
    /**
     * Null selects the browse request; non-null selects the filter request and carries its own
     * page index and search text.
     */
    private GoodsFilterModel selectedFilter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Lets the photo helper restore its state from the bundle; onSaveInstanceState stores that
        // state on the way out.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_goods_list);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        // The scanner for this device type is created once here and released in onDestroy; its
        // result receiver is registered on each resume.
        if (AppConfig.isIdataPDA()) {
            initScanner();
        }
        // Registered here and unregistered in onDestroy, so both onMessageEvent handlers also
        // receive events while the screen is paused.
        EventBus.getDefault().register(this);
        initVariables();
        // initVariables must run first, because bindData attaches listeners to the adapters and
        // popups created there and immediately starts the requests that fill them.
        bindData();
    }

    /**
     * Goods count from the latest summary, kept as text and passed to the add screens as
     * "GoodsNum". It stays "0" until a summary arrives.
     */
    String GoodsNum = "0";

    @Override
    public void onResume() {
        super.onResume();
        try {
            // intent2GoodsDetail left the opened goods id in product_editting. On return, the row
            // with that id takes the possibly changed mini-app flag, and only its on-screen view
            // is repainted. position keeps the last matching index.
            if (EmptyUtils.isNotEmpty(product_editting.editting().getGid())) {
                for (int i = 0; i < goodsList.size(); i++) {
                    if (product_editting.editting().getGid().equals(String.valueOf(goodsList.get(i).getGoodsId()))) {
                        goodsList.get(i).setShowOnMiniApp(product_editting.editting().isShowOnMiniApp());
                        position = i;
                    }
                }
                updateSingle(position);
            }
        } catch (Exception e) {

        }
        // Registered on every resume and unregistered in onPause, so scans reach this screen only
        // while it is in the foreground.
        if (AppConfig.isIdataPDA()) {
            scanReceiver = new ScannerResultReceiver();
            IntentFilter intentFilter = new IntentFilter(RES_ACTION);
            registerReceiver(scanReceiver, intentFilter);
        }
        if (AppConfig.isUbxPDA()) {
            mScanManager = new ScanManager();
            mScanManager.openScanner();
            // Opens the device scanner in output mode 0, so results arrive as broadcasts handled
            // by mScanReceiver.
            mScanManager.switchOutputMode(0);
            // A one-stream SoundPool plays the scan beep in mScanReceiver; soundid is the handle
            // that load returns.
            soundpool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 100);
            soundid = soundpool.load("/etc/Scan_new.ogg", 1);
            IntentFilter filter = new IntentFilter();
            // Reads two scanner parameters by id. The first value, when present and non-empty, is
            // the broadcast action to listen for; otherwise SCAN_ACTION is used.
            int[] idbuf = new int[]{200000, 200002};
            String[] value_buf = mScanManager.getParameterString(idbuf);
            if (value_buf != null && value_buf[0] != null && !value_buf[0].equals("")) {
                filter.addAction(value_buf[0]);
            } else {
                filter.addAction(SCAN_ACTION);
            }
            registerReceiver(mScanReceiver, filter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume for the same device type. stopDecode halts any decode in progress
        // before the receiver is removed.
        if (AppConfig.isIdataPDA()) {
            unregisterReceiver(scanReceiver);
        }
        if (AppConfig.isUbxPDA()) {
            if (null != mScanManager) {
                mScanManager.stopDecode();
            }
            unregisterReceiver(mScanReceiver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (AppConfig.isIdataPDA()) {
            scanner.resultScan();
        }
    }

    @Override
    protected void initVariables() {
        // Each list is created once and handed to its adapter. Later code must change these lists
        // in place (clear, addAll, add) and not replace them, or the adapters would stop seeing
        // updates.
        filterPopup = new FilterGoodsPopup(mContext);
        goodsAddPopup = new GoodsAddPop(mContext);
        easyFilterList = new ArrayList<>();
        goodsList = new ArrayList<>();
        goodsAdapter = new GoodsAdapter(mContext, goodsList);
        maxClassList = new ArrayList<>();
        maxClassAdapter = new GoodsClassAdapter(mContext, maxClassList);
        minClassList = new ArrayList<>();
        minClassAdapter = new GoodsClassMinAdapter(mContext, minClassList);
        type = 0;
        page = 1;
        // Leaves maxClassId at 0 and minClassId at -1, so the first browse or summary request
        // covers all classes.
        resetClassInfo();
        // Starts with a filter model on page 1 with empty text, so the first load from bindData
        // goes through the filter request, not the browse request.
        selectedFilter = new GoodsFilterModel(1, "");
        etGoodsListSearch.requestFocus();
    }

    @Override
    protected void bindData() {
        // Debounced search. Each text change cancels any pending message 10000 and posts a new one
        // 500 ms later, and handleMessage turns it into a filter query. Quickly typing "abc" posts
        // three times, but only the last post fires.
        etGoodsListSearch.setOnTextChangedListener(new MyClearEditText.OnTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivGoodsListSearchScan.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
                mHandler.removeMessages(10000);
                // Skips the change event whose text is empty and whose start, before and count are
                // all 0, so that event alone starts no query.
                if (!(StringUtils.isEmpty(s) && start == 0 && before == 0 && count == 0)) {
                    mHandler.sendEmptyMessageDelayed(10000, 500);
                }
            }
        });
        // Tapping a quick tag clears the popup filter state and the class selection. Checking a
        // tag switches to browse mode (selectedFilter null) with the tag's value as type.
        // Unchecking it returns to a filter query over the current search text with type 0.
        llGoodsListEasyFilter.setOnItemClickListener(new TagHorizontalLayout.OnItemClickListener() {
            @Override
            public void onItemClick(RadioButton view, boolean isChecked, int position, long id) {
                tvGoodsListFilter.setSelected(false);
                filterPopup.recoverLayout();
                resetClassInfo();
                if (isChecked) {
                    selectedFilter = null;
                    // Tag positions match easyFilterList indexes, because getEasyFilterStringList
                    // builds the tag labels in the same order.
                    type = easyFilterList.get(position).getValue();
                } else {
                    selectedFilter = new GoodsFilterModel(1, etGoodsListSearch.getText().toString());
                    type = 0;
                }
                // Category mode with categories loaded selects the first major class and rebuilds
                // the minor list from its subclasses plus the -1 "no minor class" entry. If that
                // class has no subclasses, the list holds only that entry, so id -1 is used at
                // once and goods load without showing the minor list. Otherwise goods wait for a
                // minor-class tap.
                if (type == 1 && EmptyUtils.isNotEmpty(maxClassList)) {
                    maxClassId = maxClassList.get(0).getClassId();
                    minClassId = -1;
                    maxClassAdapter.setIndex(0);
                    minClassList.clear();
                    minClassList.addAll(maxClassList.get(0).getSubClassItems());
                    minClassList.add(getDefaultMinClassBean());
                    minClassAdapter.notifyDataSetChanged();
                    // Clearing the text lets the hint set by getGoodsSummary for "all classes"
                    // show through until a new summary arrives.
                    tvGoodsListSum.setText("");
                    lvGoodsMaxClassList.setVisibility(View.VISIBLE);
                    lvGoodsMinClassList.setVisibility(View.VISIBLE);
                    if (minClassList.size() == 1) {
                        minClassId = minClassList.get(0).getClassId();
                        requestGoodsListInfo(true);
                        lvGoodsMinClassList.setVisibility(View.GONE);
                        tvGoodsListTop.setText(getMinClassNameById(minClassId));
                        // Clearing after starting the request still happens before the
                        // asynchronous response is applied, so stale rows vanish immediately and
                        // the response fills an empty list.
                        goodsList.clear();
                        goodsAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Any other type, or category mode before the categories have loaded, reloads
                    // page 1 from whichever request selectedFilter selects.
                    dnRefreshGoodsList();
                }
            }
        });
        filterPopup.setOnClickListener(new FilterGoodsPopup.OnClickListener() {
            @Override
            public void onSureClick(GoodsFilterModel goodsFilter) {
                filterPopup.dismiss();
                tvGoodsListFilter.setSelected(true);
                llGoodsListEasyFilter.clearCheck();
                selectedFilter = goodsFilter;
                if (EmptyUtils.isNotEmpty(selectedFilter.getShowCaseItems())) {
                    type = 5;
                } else {
                    type = 0;
                }
                resetClassInfo();
                requestGoodsListFilter(true);
            }

            @Override
            public void onCancelClick() {
                filterPopup.dismiss();
            }
        });
        goodsAddPopup.setOnClickListener(new GoodsAddPop.OnClickListener() {
            @Override
            public void onGoodsAddClick() {
                // Adding needs the add permission. The shared classification holder's class fields
                // are cleared so the add screen opens without a preset category.
                if (!AppRunCache.containsPermissions("goods.goods-management.add")) {
                    MyToastUtils.showShort("暂无此项操作的权限");
                } else {
                    classification_goods.money().setMaxId(null);
                    classification_goods.money().setMaxName(null);
                    classification_goods.money().setMinId(null);
                    classification_goods.money().setMinName(null);
                    MobclickAgent.onEvent(mContext, "sales_list_addgoods");
                    Intent passd = new Intent();
                    passd.putExtra("newsaleslist", "1");
                    passd.putExtra("GoodsNum", GoodsNum);
                    passd.setClass(mContext, GoodsAddActivity.class);
                    startActivity(passd);
                    goodsAddPopup.dismiss();
                }
            }

            @Override
            public void onGoodsSkuAddClick() {
                // When shareIns reports both getExtend and getStringCode as 0, the SKU add screen
                // is not opened. Config version "1" gets the upgrade dialog, and any other version
                // gets a toast. Otherwise this follows the same permission path as plain add, but
                // opens SkuAddActivity.
                if (shareIns.into().getExtend() == 0 && shareIns.into().getStringCode() == 0) {
                    if ("1".equals(shareIns.into().getConfigVersion())) {
                        getDialog();
                    } else {
                        MyToastUtils.showShort("请到电脑端开启自定义属性功能");
                    }
                } else {
                    if (!AppRunCache.containsPermissions("goods.goods-management.add")) {
                        MyToastUtils.showShort("暂无此项操作的权限");
                    } else {
                        classification_goods.money().setMaxId(null);
                        classification_goods.money().setMaxName(null);
                        classification_goods.money().setMinId(null);
                        classification_goods.money().setMinName(null);
                        MobclickAgent.onEvent(mContext, "sales_list_addgoods");
                        Intent passd = new Intent();
                        passd.putExtra("newsaleslist", "1");
                        passd.putExtra("GoodsNum", GoodsNum);
                        passd.setClass(mContext, SkuAddActivity.class);
                        startActivity(passd);
                        goodsAddPopup.dismiss();
                    }
                }
            }
        });
        // Allows load-more even when the first page does not fill the screen, so a short page can
        // still be extended.
        refreshGoodsList.setEnableLoadmoreWhenContentNotFull(true);
        refreshGoodsList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more advances the active request's page: page in browse mode, or the filter
                // model's index otherwise. isRefresh false makes the response append instead of
                // replace.
                if (EmptyUtils.isEmpty(selectedFilter)) {
                    page++;
                    requestGoodsListInfo(false);
                } else {
                    selectedFilter.setPageIndex(selectedFilter.getPageIndex() + 1);
                    requestGoodsListFilter(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                dnRefreshGoodsList();
            }
        });
        lvGoodsMaxClassList.setAdapter(maxClassAdapter);
        lvGoodsMaxClassList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A major-class tap resets page to 1 and rebuilds the minor list from that class's
                // subclasses plus the -1 entry. For example, a class with subclasses A and B gives
                // three rows, and the user must pick one before goods load. With no subclasses,
                // goods load at once under id -1. Otherwise only the summary is refreshed for the
                // new maxClassId.
                maxClassAdapter.setIndex(position);
                page = 1;
                maxClassId = maxClassList.get(position).getClassId();
                minClassList.clear();
                minClassList.addAll(maxClassList.get(position).getSubClassItems());
                minClassList.add(getDefaultMinClassBean());
                minClassAdapter.notifyDataSetChanged();
                lvGoodsMinClassList.setVisibility(View.VISIBLE);
                if (minClassList.size() == 1) {
                    minClassId = minClassList.get(0).getClassId();
                    requestGoodsListInfo(true);
                    lvGoodsMinClassList.setVisibility(View.GONE);
                    tvGoodsListTop.setText(getMinClassNameById(minClassId));
                    goodsList.clear();
                    goodsAdapter.notifyDataSetChanged();
                } else {
                    getGoodsSummary();
                }
            }
        });
        lvGoodsMinClassList.setAdapter(minClassAdapter);
        lvGoodsMinClassList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A minor-class tap loads goods for that class under the current maxClassId, hides
                // the minor list and shows the chosen name in the top bar; tapping the top bar
                // reopens the list (initClassListScroll).
                minClassId = minClassList.get(position).getClassId();
                requestGoodsListInfo(true);
                lvGoodsMinClassList.setVisibility(View.GONE);
                tvGoodsListTop.setText(getMinClassNameById(minClassId));
                goodsList.clear();
                goodsAdapter.notifyDataSetChanged();
            }
        });
        lvGoodsList.setAdapter(goodsAdapter);
        lvGoodsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent2GoodsDetail(position);
            }
        });
        lvGoodsList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Long-press is a quick photo upload. The index is stored for doSaveGoodsImg;
                // extended-attribute goods (isExtend 1) and goods that already have an image only
                // get a toast. Returning true consumes the press, so the item click does not also
                // open the detail screen.
                addPicGoodsIndex = position;
                if (goodsList.get(addPicGoodsIndex).getIsExtend() == 1) {
                    MyToastUtils.showShort("拓展属性商品暂不支持快捷传图");
                } else if (!StringUtils.isEmpty(goodsList.get(addPicGoodsIndex).getImage())) {
                    MyToastUtils.showShort("暂不支持快捷修改商品图片");
                }else {
                    showPicsChooseDialog();
                }
                return true;
            }
        });
        goodsAdapter.setUploadImageClickListener(new GoodsAdapter.UploadImageClickListener() {
            @Override
            public void onUploadImageClick(int position) {
                // The row's upload icon opens the detail screen for goods that already have an
                // image, and starts photo selection for the rest.
                addPicGoodsIndex = position;
                if (!StringUtils.isEmpty(goodsList.get(addPicGoodsIndex).getImage())) {
                    intent2GoodsDetail(position);
                } else {
                    showPicsChooseDialog();
                }
            }
        });
        // Tags and categories load asynchronously alongside the first list load. The category
        // click handlers depend on maxClassList being filled by then.
        initClassListScroll();
        requestTagClassInfo();
        dnRefreshGoodsList();

        // The print icon is shown unless the current mall version is "1".
        if(!"1".equals(AppRunCache.getOnMallVersionBean().getCurrentVersion())){
            ivGoodsLab.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ivGoodsListBack, R.id.ivGoodsListSearchScan, R.id.tvGoodsListFilter,
            R.id.tvGoodsListEmptyAdd, R.id.ivGoodsListAdd, R.id.ivGoodsLab, R.id.relative_type_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivGoodsListBack: // 返回
                finish();
                break;
            case R.id.ivGoodsListSearchScan: // 扫码
                // 11001 is the request code onActivityResult checks to read the scanned text.
                intent2ActivityForResult(T_codeActivity.class, 11001, new Bundle());
                break;
            case R.id.tvGoodsListFilter: // 筛选
                filterPopup.showPopupWindow(tvGoodsListFilter);
                break;
            case R.id.tvGoodsListEmptyAdd: // 添加商品
                goodsAddPopup.showPopupWindow();
                break;
            case R.id.ivGoodsListAdd:
                goodsAddPopup.showPopupWindow();
                break;
            case R.id.ivGoodsLab:
                intent2Activity(GoodsPrintActivity.class);
                break;
            case R.id.relative_type_name:
                // Opens the hybrid renewal page for the current business id.
                HybridUtils.hybridrenew(AnalysisData.get_instances().getBusId());
                break;
        }
    }

    // 跳转到商品详情
    private void intent2GoodsDetail(int position) {
        MobclickAgent.onEvent(mContext, "touch_goodsDetail");
        // Stores the tapped goods' id, extend flag and mini-app flag in the shared
        // product_editting holder; onResume later reads it back to update this row. isExtend 1
        // opens the SKU detail screen, and any other value opens the plain detail screen.
        GoodsListBean.GoodsItemsBean bean = goodsList.get(position);
        product_editting.editting().setGid(String.valueOf(bean.getGoodsId()));
        product_editting.editting().setIsExtend(bean.getIsExtend());
        product_editting.editting().setGrId("0");
        product_editting.editting().setShowOnMiniApp(bean.isShowOnMiniApp());
        Intent intent = new Intent();
        if (bean.getIsExtend() == 1) {
            intent.setClass(mContext, SkuDetailActivity.class);
            overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
        } else {
            intent.setClass(mContext, GoodsDetailActivity.class);
            overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
        }
        startActivity(intent);
    }

    /**
     * 重置大小分类的ID
     */
    private void resetClassInfo() {
        maxClassId = 0;
        minClassId = -1;
    }

    /**
     * Appended last to every minor list, so each major class offers a "no minor class" row whose
     * id -1 equals the value resetClassInfo uses for no minor class.
     */
    @NonNull
    private GoodsCategoryBean.ClassItemsBean getDefaultMinClassBean() {
        return new GoodsCategoryBean.ClassItemsBean(-1, "无小分类", null);
    }

    /**
     * 刷新商品列表（根据是否有筛选条件 加载不同接口数据）
     */
    private void dnRefreshGoodsList() {
        // Both branches restart at page 1 with isRefresh true, so a successful response replaces
        // the rows instead of appending.
        if (EmptyUtils.isEmpty(selectedFilter)) {
            page = 1;
            requestGoodsListInfo(true);
        } else {
            selectedFilter.setPageIndex(1);
            requestGoodsListFilter(true);
        }
    }

    /**
     * 获取快捷筛选标签 & 大小分类列表
     */
    private void requestTagClassInfo() {
        OkGoApiUtils.goodsTag(this, new ApiRespCallBack<ApiResp<GoodsTagBean>>() {
            @Override
            protected void onStatesSuccess(ApiResp<GoodsTagBean> result) {
                // Tags are appended in response order, which keeps easyFilterList indexes aligned
                // with the tag buttons. The popup receives the whole tag bean.
                easyFilterList.addAll(result.getData().getTags());
                llGoodsListEasyFilter.setTagData(getEasyFilterStringList(easyFilterList));
                filterPopup.setData(result.getData());
            }
        });
        OkGoApiUtils.goodsCategory(this, new ApiRespCallBack<ApiResp<GoodsCategoryBean>>() {
            @Override
            protected void onStatesSuccess(ApiResp<GoodsCategoryBean> result) {
                // Fills the major list and preloads the minor list with the first class's
                // subclasses. When there are no categories, the minor list holds only the -1
                // entry.
                maxClassList.addAll(result.getData().getItems());
                maxClassAdapter.notifyDataSetChanged();
                if (EmptyUtils.isNotEmpty(result.getData().getItems())) {
                    minClassList.addAll(result.getData().getItems().get(0).getSubClassItems());

                }
                minClassList.add(getDefaultMinClassBean());
                minClassAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取商品列表塞选后的汇总信息
     */
    private void getGoodsSummary() {
        // Only types 0 and 1 request a summary; other types keep the text set by showLayoutType.
        // The summary is scoped to maxClassId, and 0 means all classes.
        if (type == 0 || type == 1) { // 所有/按分类
            OkGoApiUtils.goodsSummary(this, maxClassId, new ApiRespCallBack<ApiResp<GoodsSummaryBean>>() {
                @Override
                protected void onStatesSuccess(ApiResp<GoodsSummaryBean> result) {
                    GoodsSummaryBean bean = result.getData();
                    // Role "2" without the purchase-price permission sees the kind count and
                    // quantity only. Everyone else also sees the total positive cost formatted by
                    // formatPrice2.
                    if (shareIns.into().getLgUserRole().equals("2")
                            && !AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
                        summaryStr = "共" + bean.getGoodsNum() + "种商品，" + StringFormatUtils.formatDouble(bean.getPlusGoodsNum()) + "件";
                    } else {
                        summaryStr = "共" + bean.getGoodsNum() + "种商品，"
                                + StringFormatUtils.formatDouble(bean.getPlusGoodsNum()) + "件，"
                                + "总正成本" + StringFormatUtils.formatPrice2(bean.getPlusGoodsSum());
                    }
                    GoodsNum = bean.getGoodsNum() + "";
                    // With no major class selected, the text is also stored as the hint, so it
                    // shows again when the text is later cleared.
                    if (maxClassId == 0) {
                        tvGoodsListSum.setHint(summaryStr);
                    }
                    tvGoodsListSum.setText(summaryStr);
                    tvGoodsListSum.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Index of the row last matched in onResume; it keeps its value between resumes.
     */
    int position;

    private void updateSingle(int position) {
        // Repaints only the affected on-screen row instead of notifying the adapter. getChildAt
        // needs an index relative to the first visible row: with the first visible row at 5 and
        // position 7, the child is 2. Off-screen rows pick up the flag when the adapter next binds
        // them.
        int start = lvGoodsList.getFirstVisiblePosition();
        // 获取最后一个可见的位置
        int end = lvGoodsList.getLastVisiblePosition();

        // 判断要更新的position在不在显示的范围内
        if (position >= start && position <= end) {
            // 根据要更新的position获取convertview
            View convertview = lvGoodsList.getChildAt(position - start);
            TextView told = convertview.findViewById(R.id.tvMiniShop);
            told.setText(goodsList.get(position).isShowOnMiniApp() ? "已展示" : "未展示");
            told.setBackgroundResource(goodsList.get(position).isShowOnMiniApp() ? R.drawable.mini_shop_shown : R.drawable.mini_shop_not_shown);
        }
    }

    /**
     * 拉取商品列表数据
     */
    private void requestGoodsListInfo(final boolean isRefresh) {
        // The summary request runs alongside the list request. On a refresh, rows are cleared only
        // on success, so a failed refresh keeps the old rows.
        getGoodsSummary();
        llGoodsListEmpty.setVisibility(View.GONE);
        OkGoApiUtils.goodsList(this, type, page, maxClassId, minClassId,
                new ApiRespCallBack<ApiResp<GoodsListBean>>() {
                    @Override
                    protected void onStatesSuccess(ApiResp<GoodsListBean> result) {
                        if (isRefresh) {
                            goodsList.clear();
                            showLayoutType(result.getData());
                        }
                        if (EmptyUtils.isNotEmpty(result.getData()) && EmptyUtils.isNotEmpty(result.getData().getItems())) {
                            goodsList.addAll(result.getData().getItems());
                        }
                    }

                    @Override
                    protected void onStatesError(ApiResp<GoodsListBean> result) {
                        MyToastUtils.showShort("获取商品列表失败");
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success or error: notifies the adapter, ends the matching
                        // refresh or load-more spinner, scrolls to the top on refresh, and swaps
                        // in the empty view when no rows remain.
                        super.onFinish();
                        goodsAdapter.notifyDataSetChanged();
                        if (isRefresh) {
                            refreshGoodsList.finishRefresh();
                            lvGoodsList.smoothScrollToPosition(0);
                        } else {
                            refreshGoodsList.finishLoadmore();
                        }
                        if (EmptyUtils.isEmpty(goodsList)) {
                            llGoodsListEmpty.setVisibility(View.VISIBLE);
                            lvGoodsList.setVisibility(View.GONE);
                        } else {
                            llGoodsListEmpty.setVisibility(View.GONE);
                            lvGoodsList.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 拉取过滤后的商品列表数据
     */
    private void requestGoodsListFilter(final boolean isRefresh) {
        getGoodsSummary();
        llGoodsListEmpty.setVisibility(View.GONE);
        if (isScan) {
            etGoodsListSearch.setText("");
        }
        // Keeps focus in the search box, so further typing or scanner input goes there after each
        // query.
        etGoodsListSearch.requestFocus();
        OkGoApiUtils.goodsFilter(this, selectedFilter, new ApiRespCallBack<ApiResp<GoodsListBean>>() {
            @Override
            protected void onStatesSuccess(ApiResp<GoodsListBean> result) {
                if (isRefresh) {
                    goodsList.clear();
                    showLayoutType(result.getData());
                }
                if (EmptyUtils.isNotEmpty(result.getData()) && EmptyUtils.isNotEmpty(result.getData().getItems())) {
                    goodsList.addAll(result.getData().getItems());
                }
                if (isScan && EmptyUtils.isEmpty(goodsList)) {
                    mHandler.sendEmptyMessageDelayed(10000, 1);
                }
            }

            @Override
            protected void onStatesError(ApiResp<GoodsListBean> result) {
                MyToastUtils.showShort("获取商品列表失败");
            }

            @Override
            public void onCacheSuccess(Response<ApiResp<GoodsListBean>> response) {
                // The first cached response for this activity is passed to onSuccess; later cached
                // deliveries are ignored, so they cannot add rows on top of the network result.
                if (!isInitCacheGoodsFilter) {
                    onSuccess(response);
                    isInitCacheGoodsFilter = true;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                goodsAdapter.notifyDataSetChanged();
                if (isRefresh) {
                    refreshGoodsList.finishRefresh();
                    lvGoodsList.smoothScrollToPosition(0);
                } else {
                    refreshGoodsList.finishLoadmore();
                }
                if (EmptyUtils.isEmpty(goodsList)) {
                    llGoodsListEmpty.setVisibility(View.VISIBLE);
                    lvGoodsList.setVisibility(View.GONE);
                    // An empty result after a camera scan (isScanCode set in onActivityResult)
                    // looks up the barcode to offer new-goods entry. getInfoByScanCode clears the
                    // flag, so this happens once per scan.
                    if (isScanCode) {
                        getInfoByScanCode();
                    }
                } else {
                    llGoodsListEmpty.setVisibility(View.GONE);
                    lvGoodsList.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 根据列表类型更新界面及汇总文字
     */
    private void showLayoutType(GoodsListBean bean) {
        // The adapter switches its row layout by type, and the class lists appear only in type 1.
        // Types 2, 3 and 4 get their own text, type 2 with the response's total count; every other
        // type uses summaryStr.
        goodsAdapter.changeType(type);
        if (type == 1) {
            lvGoodsMaxClassList.setVisibility(View.VISIBLE);
            tvGoodsListTop.setVisibility(View.VISIBLE);
        } else {
            lvGoodsMaxClassList.setVisibility(View.GONE);
            lvGoodsMinClassList.setVisibility(View.GONE);
            tvGoodsListTop.setVisibility(View.GONE);
        }
        String desc = summaryStr;
        if (type == 3) {
            desc = "7天热销 Top30";
        } else if (type == 4) {
            desc = "7天滞销 Top30";
        } else if (type == 2) {
            desc = "即将售罄商品：" + bean.getTotalCount() + "种";
        }
        tvGoodsListSum.setText(desc);
    }

    /**
     * 新品录入获取品名和售价
     */
    private void getInfoByScanCode() {
        // Looks up the current search text as a barcode. hasInfo is true when either the name or
        // the price is non-empty. Confirming stores the barcode in the classification holder and,
        // when there is info, the name and parsed price in AddSales; an unparsable price is logged
        // and the price is left unset. It then opens the add screen and closes this one.
        isScanCode = false;
        OkGoUtils.getGoodsInfoByCode(this, etGoodsListSearch.getText().toString(), new RespBeanCallBack<GoodsInfoByScanCodeBean>(GoodsInfoByScanCodeBean.class, true) {
            @Override
            protected void onStatesSuccess(final GoodsInfoByScanCodeBean result) {
                if (EmptyUtils.isNotEmpty(result.getData())) {
                    final boolean hasInfo = StringUtils.isEmpty(result.getData().getName())
                            && StringUtils.isEmpty(result.getData().getPrice()) ? false : true;
                    GoodsInfoByScanCodeDialog dialog = new GoodsInfoByScanCodeDialog(mContext, hasInfo,
                            result.getData().getName(), result.getData().getPrice());
                    dialog.setListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            classification_goods.money().clear();
                            classification_goods.money().setOBJ(etGoodsListSearch.getText().toString());
                            if (hasInfo) {
                                AddSales.AddSales().setgName(result.getData().getName());
                                try {
                                    AddSales.AddSales().setgPrice(Double.parseDouble(result.getData().getPrice()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            Intent passd = new Intent();
                            passd.putExtra("from", "GoodsListScan");
                            passd.putExtra("GoodsNum", GoodsNum);
                            passd.setClass(mContext, GoodsAddActivity.class);
                            startActivity(passd);
                            finish();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    /**
     * 接收商品信息变更事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoodsInfoModel event) {
        // Finds the first row with the event's goods id. Removing it and reinserting the updated
        // bean at the same index keeps the order; a deleted goods stays removed. The break right
        // after the change keeps the loop from reading past the shortened list.
        if (EmptyUtils.isNotEmpty(event)) {
            int max = goodsList.size();
            for (int i = 0; i < max; i++) {
                GoodsListBean.GoodsItemsBean bean = goodsList.get(i);
                if (bean.getGoodsId() == event.getGid()) {
                    GoodsListBean.GoodsItemsBean lastBean = goodsList.remove(i);
                    if (!event.isDeleted()) {
                        lastBean.setGoodName(event.getGoodsName());
                        lastBean.setBarCode(event.getBarcode());
                        lastBean.setIsExtend(event.getIsExtend());
                        lastBean.setPrice(event.getPrice());
                        lastBean.setIsService(event.getIsService());
                        lastBean.setMaxClassId(event.getMaxClassId());
                        lastBean.setMinClassId(event.getMinClassId());
                        lastBean.setQuantity(event.getQuantity());
                        lastBean.setImage(event.getPicUrl());
                        goodsList.add(i, lastBean);
                    }
                    goodsAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * 接收通用事件，控制商品列表刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoodsListNeedRefresh event) {
        // A refresh event with needRefresh false does nothing.
        if (event.needRefresh) {
            dnRefreshGoodsList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed to the photo helper first, so capture and gallery results reach
        // takeSuccess.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11001) {
            String scanCode = "";
            try {
                // A missing data intent throws here and leaves scanCode empty.
                scanCode = data.getStringExtra("result");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Setting the text starts the 500 ms debounced search. isScanCode is set within that
            // delay, so an empty result triggers the barcode lookup.
            etGoodsListSearch.setText(scanCode);
            isScanCode = true;
            classification_goods.money().setOBJ(null);
        }
    }

    /**
     * Extracts the tag labels in list order; a null or empty list gives an empty result.
     */
    private List<String> getEasyFilterStringList(List<GoodsTagBean.TagsBean> easyFilterList) {
        List<String> list = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(easyFilterList)) {
            for (GoodsTagBean.TagsBean bean : easyFilterList) {
                list.add(bean.getText());
            }
        }
        return list;
    }

    private void initClassListScroll() {
        tvGoodsListTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top bar reopens the minor-class list only in category mode.
                if (type == 1) {
                    lvGoodsMinClassList.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Searches the current minor list. When no entry matches, it returns the same label as the
     * default -1 entry.
     */
    private String getMinClassNameById(int minClassId) {
        for (GoodsCategoryBean.ClassItemsBean bean : minClassList) {
            if (minClassId == bean.getClassId()) {
                return bean.getClassName();
            }
        }
        return "无小分类";
    }

    /**
     * ---------------------弹出上传商品照片布局------------------------
     */
    private void showPicsChooseDialog() {
        // "Capture" writes to a new file from getTakePhotoImageUri, and the gallery option allows
        // up to 3 images. Either result goes through takeSuccess to the upload.
        DialogUtils.dialogBuilder(mContext).title("上传商品照片")
                .items("拍照", "从相册中选取").itemsGravity(GravityEnum.CENTER).negativeText("取消")
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        if (position == 0) { // 拍照
                            getTakePhoto().onPickFromCapture(getTakePhotoImageUri());
                        } else { // 从相册中挑选
                            getTakePhoto().onPickMultiple(3);
                        }
                    }
                }).show();
    }

    /**
     * Completion count for the current batch in upLoadGoodsImg, reset at the start of each batch.
     */
    private int gPicUrlNum = 0;
    /**
     * Row index the uploaded photos belong to, set by a long-press or the upload icon; -1 until
     * then.
     */
    private int addPicGoodsIndex = -1;

    /**
     * Each file is uploaded separately. gPicUrlNum counts every completion, failed ones included,
     * so doSaveGoodsImg runs once after the last callback if any upload succeeded. Only successful
     * URLs are collected. An empty list starts no upload and never saves.
     */
    private void upLoadGoodsImg(List<String> list) {
        gPicUrls = new ArrayList<>();
        gPicUrlNum = 0;
        for (String s : list) {
            File file = new File(s);
            UpyunUploadUtils.upload("goodsImg", file, new UpCompleteListener() {
                @Override
                public void onComplete(boolean isSuccess, String result) {
                    LogUtils.e("UpyunUploadUtils", isSuccess + ":" + result);
                    if (isSuccess) {
                        try {
                            // Reads the "url" field of the upload response. A success without a
                            // parsable url still counts as completed but adds nothing.
                            gPicUrls.add(new JSONObject(result).getString("url"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    gPicUrlNum++;
                    // For example, with 3 files of which 1 fails, the third callback saves the 2
                    // collected URLs.
                    if (gPicUrlNum == list.size()) {
                        if (gPicUrls.isEmpty()) {
                            MyToastUtils.showShort("图片上传失败，请重试");
                        } else {
                            doSaveGoodsImg();
                        }
                    }
                }
            }, null);
        }
    }

    private List<String> gPicUrls;

    private void doSaveGoodsImg() {
        Map<String, Object> map = new HashMap<>();
        // Reads addPicGoodsIndex both when sending and on success, so the row at that index must
        // still be the same goods when the response arrives.
        map.put("gid", goodsList.get(addPicGoodsIndex).getGoodsId());
        map.put("gPicUrls", gPicUrls);
        OkGoApiUtils.goodsAddPics(this, map, new ApiRespCallBack<ApiResp<Boolean>>() {
            @Override
            protected void onStatesSuccess(ApiResp<Boolean> result) {
                // On success the first uploaded URL becomes the row's image; the detail screen
                // handles later changes.
                goodsList.get(addPicGoodsIndex).setImage(gPicUrls.get(0));
                goodsAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onStatesError(ApiResp<Boolean> result) {
                MyToastUtils.showShort("图片上传失败，请重试");
            }
        });
    }

    /**
     * ------------实现多图片/拍摄照片上传功能------------
     */

    private InvokeParam invokeParam;
    private TakePhoto takePhoto;

    @Override
    public void takeSuccess(TResult result) {
        // Collects the original paths of all returned images, in order, and passes them to
        // upLoadGoodsImg.
        List<String> list = new ArrayList<>();
        for (TImage img : result.getImages()) {
            LogUtils.i("TakePhoto", "takeSuccess：" + img.getOriginalPath());
            list.add(img.getOriginalPath());
        }
        upLoadGoodsImg(list);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        LogUtils.i("TakePhoto", "takeFail:" + msg);
    }

    @Override
    public void takeCancel() {
        LogUtils.i("TakePhoto", getResources().getString(R.string.msg_operation_canceled));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the permission result to the photo library, so an action paused in invoke can
        // resume or fail.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    public TakePhoto getTakePhoto() {
        // Created lazily and reused by onCreate, onActivityResult and onSaveInstanceState. The
        // invocation-handler proxy sends each photo call through invoke for a permission check
        // first.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission request is pending. invokeParam is kept so
        // onRequestPermissionsResult can finish that call.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public Uri getTakePhotoImageUri() {
        // A timestamp name gives each capture a new file under the app folder in external storage;
        // the folder is created if missing.
        File file = new File(Environment.getExternalStorageDirectory(),
                "/MelneRel/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    /**
     * ------------------------实现串口扫码功能------------------------
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only RES_ACTION broadcasts are handled. A non-empty "value" goes into the search
            // box, which starts the debounced search; an empty value shows a decode-failure toast.
            String code = intent.getStringExtra("value");
            if (intent.getAction().equals(RES_ACTION)) {
                if (code.length() > 0) {
                    if (null != code && !code.isEmpty()) {
                        etGoodsListSearch.setText(code);
                    }
                } else {
                    MyToastUtils.showShort("解码失败!");
                }
            }

        }

    }

    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    ScannerInterface scanner;

    private void initScanner() {
        // Output mode 1 and a failure beep; onDestroy releases the scanner through resultScan.
        scanner = new ScannerInterface(mContext);
        scanner.setOutputMode(1);
        scanner.enableFailurePlayBeep(true);
    }

    BroadcastReceiver scanReceiver;

    /**
     * ------------------------UBX 设备扫码及提示音----------------------
     */
    private ScanManager mScanManager;
    private SoundPool soundpool = null;
    private int soundid;
    private String barcodeStr;

    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The beep plays for every broadcast. Then "length" bytes of "barcode" are decoded
            // with the platform charset; a missing length gives 0 and so the decode-failure toast.
            soundpool.play(soundid, 1, 1, 0, 0, 1);
            byte[] barcode = intent.getByteArrayExtra("barcode");
            int barcodelen = intent.getIntExtra("length", 0);

            barcodeStr = new String(barcode, 0, barcodelen);
            if (barcodeStr.length() > 0) {
                if (null != barcodeStr && !barcodeStr.isEmpty()) {
                    etGoodsListSearch.setText(barcodeStr);
                }
            } else {
                MyToastUtils.showShort("解码失败!");
            }
        }
    };
    private static final String SCAN_ACTION = "android.intent.ACTION_DECODE_DATA";
    private boolean isScanCode = false;

    @Override
    public boolean handleMessage(Message msg) {
        // Message 10000 comes from the search debounce. It clears the popup and tag selection,
        // builds a page-1 filter from the current text with type 0 and no class, and reloads. The
        // message then still goes to the base handler.
        switch (msg.what) {
            case 10000:
                tvGoodsListFilter.setSelected(false);
                llGoodsListEasyFilter.clearCheck();
                selectedFilter = new GoodsFilterModel(1, etGoodsListSearch.getText().toString());
                type = 0;
                resetClassInfo();
                requestGoodsListFilter(true);
                break;
        }
        return super.handleMessage(msg);
    }

    private void getDialog() {
        // Upgrade prompt. Confirming sets the mall tab path and opens the bridge web view on the
        // mall page; the second listener only closes the dialog.
        ShengYiHaoBuyDialog sure_cancel_dialog = new ShengYiHaoBuyDialog(mContext, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("当前版本不支持该功能，请先升级", "立即升级", true);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewMallObject.onlinemall().setMallUrl("?tab=all-version");
                Intent t = new Intent();
                MobclickAgent.onEvent(mContext, "main_renew");
                t.setClass(mContext, BridgeScriptView.class);
                t.putExtra("url", "https://mall.example/shop_v5.html");
                t.putExtra("title", "商城");
                startActivity(t);
            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    /**
     * Event posted through EventBus to ask an open list to reload; it is handled by onMessageEvent
     * while this activity is registered.
     */
    public static class GoodsListNeedRefresh {

        boolean needRefresh;

        public GoodsListNeedRefresh(boolean needRefresh) {
            this.needRefresh = needRefresh;
        }
    }
}
