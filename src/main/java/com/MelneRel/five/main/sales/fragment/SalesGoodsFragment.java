/*
 * Drives the product-picking side of a sales order. It loads categories and paged goods through
 * OkGoUtils, lets the user add, remove or open items, and edits buyCartList in place, announcing
 * each cart change to the activity with an EventBus "UpdateBuyCart" message. Typing, key-wedge
 * keystrokes and three broadcast scanner paths all lead to searchGoods, most of them through the
 * debounced SEARCH_GOODS handler message, which picks a text or code search when there is input
 * and a category listing otherwise. The fields page, subCategory and CodeSearch carry state
 * between those calls, and goodsList is cleared and refilled in place for the adapter. Focus
 * changes on the search box animate the widths of the search row's three parts.
 */
package com.MelneRel.five.main.sales.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.activity.GoodsAarehousingActivity;
import com.MelneRel.five.main.goods.model.GoodsCategoryModel;
import com.MelneRel.five.main.goods.model.ScannerInterface;
import com.MelneRel.five.main.goods.model.addProducts;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sales.adapter.SalesCategoryAdapter;
import com.MelneRel.five.main.sales.adapter.SalesGoodsAdapter;
import com.MelneRel.five.main.sales.adapter.SalesSubCategoryAdapter;
import com.MelneRel.five.main.sales.model.SalesGoods;
import com.MelneRel.five.main.sales.model.SalesGoodsResp;
import com.MelneRel.five.main.sales.widget.PopSalesSubCategory;
import com.MelneRel.five.main.sales.widget.SalesSkuPopup_v2;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.HttpUrl;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.BottomSheetAddTempProduct;
import com.MelneRel.five.widget.MyTextWatcher;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.zxing.qrcode.encoder.QRCode;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * Must be attached to a SalesOrderActivity, because onAttach casts the host to that type and
 * registers this fragment as its key-event listener.
 */
public class SalesGoodsFragment extends BaseFragment {

    /**
     * Injected by ButterKnife.bind in onCreateView, so these are null before that call; the
     * focus-animation helpers check several of them for null for that reason.
     */
    @BindView(R.id.rlSearch) LinearLayout rlSearch;
    @BindView(R.id.ivScan) ImageView ivScan;
    @BindView(R.id.etSearch) EditText etSearch;
    @BindView(R.id.ivClear) ImageView ivClear;
    @BindView(R.id.tvEmptyAdd) TextView tvEmptyAdd;
    @BindView(R.id.tvTempProduct) TextView tvTempProduct;
    @BindView(R.id.rvCategory) RecyclerView rvCategory;
    @BindView(R.id.rvGoods) RecyclerView rvGoods;
    @BindView(R.id.llEmpty) LinearLayout llEmpty;
    @BindView(R.id.rvSubCategory) RecyclerView rvSubCategory;
    @BindView(R.id.ivMore) ImageView ivMore;
    @BindView(R.id.llViewMode) LinearLayout llViewMode;
    @BindView(R.id.llListMode) LinearLayout llListMode;
    @BindView(R.id.ivListMode) ImageView ivListMode;
    @BindView(R.id.ivViewMode) ImageView ivViewMode;
    @BindView(R.id.llTempProduct) LinearLayout llTempProduct;
    @BindView(R.id.refreshGoods) SmartRefreshLayout refreshGoods;
    @BindView(R.id.tv_Sales_NoMessage) TextView tv_Sales_NoMessage;
    @BindView(R.id.llSearchBox) LinearLayout llSearchBox;


    /**
     * Broadcast action watched by the receiver field; the scanned text arrives in the DATA string
     * extra.
     */
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private static final String DATA = "data";
    /**
     * Fallback action for the ScanManager receiver, used when the device reports no configured
     * action name.
     */
    private static final String SCAN_ACTION = "android.intent.ACTION_DECODE_DATA";
    /**
     * Only action filtered for ScannerResultReceiver; the code arrives in the "value" extra.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    /**
     * Handler message id for the debounced search; callers remove pending copies before sending,
     * so at most one search stays queued.
     */
    private static final int SEARCH_GOODS = 10000;
    /**
     * Layout weights of the search box: 1 normally and 1.9 while focused, so the box takes a
     * larger share of the row while the user types.
     */
    private static final float SEARCH_WEIGHT_NORMAL = 1f;
    private static final float SEARCH_WEIGHT_FOCUSED = 1.9f;
    /**
     * Horizontal padding in dp on each side of the temp-product label, and also the left margin of
     * the list-mode toggle while it is shown.
     */
    private static final int SEARCH_ACTION_SPACING_DP = 12;
    /**
     * Length of the focus animation in milliseconds.
     */
    private static final long SEARCH_ANIM_DURATION = 220;

    private SalesCategoryAdapter categoryAdapter;
    private SalesSubCategoryAdapter subCategoryAdapter;
    private SalesGoodsAdapter goodsAdapter;
    /**
     * Both lists begin with an id-0 "all" entry; getCategory rebuilds categoryList from the
     * server, while subcategoryList is rebuilt on each first-level click.
     */
    private List<GoodsCategoryModel> categoryList;
    private List<GoodsCategoryModel> subcategoryList;
    /**
     * Backing list of goodsAdapter; getGoods and searchGoods clear and refill it in place, so the
     * adapter keeps the same reference.
     */
    private List<SalesGoods> goodsList;
    /**
     * Cart read from the "buyCartList" argument; lines are matched with contains and indexOf, so
     * SalesGoods equality decides whether a tap merges into an existing line or adds a new one.
     */
    private List<SalesGoods> buyCartList;
    /**
     * Lets a cached category response fill the screen once; later cache callbacks are ignored so
     * they can't overwrite network data.
     */
    private boolean isInitCacheGetGoodsCategory = false;
    private boolean isInitCacheGetGoodsQuery = false;
    /**
     * Page number for getGoods, starting at 1; filter changes and pull-to-refresh reset it to 1
     * and only load-more increments it.
     */
    private int page;
    /**
     * Last focus state handed to updateSearchFocusedState; repeat requests for the same state are
     * ignored while no animation runs.
     */
    private boolean isSearchFocusedState = false;
    /**
     * False shows goods as a vertical list (adapter type 0), true as a two-column grid (type 1).
     */
    private boolean isLargeImageMode = false;
    /**
     * Running focus animation, or null when idle; it is cancelled before a new one starts and in
     * onDestroy.
     */
    private ValueAnimator searchFocusAnimator;
    /**
     * Member id sent with every goods, search and detail request; only the "UpdateGoods" and
     * "memberId" events set it, so it stays null until one arrives.
     */
    private String memberId;
    /**
     * Receives the last key-wedge input parsed as JSON; left unchanged when parsing fails.
     */
    private QRCode qrCodeBean;
    ScannerInterface scanner;//PDA的类型
    /**
     * Holds the ScannerResultReceiver made in each onResume so that onPause can unregister that
     * same instance.
     */
    BroadcastReceiver scanReceiver;

    /**
     * Popup listing the subcategories past the first four; it is only built when the clicked
     * first-level category yields more than four entries, the "all" entry included.
     */
    PopSalesSubCategory popSalesSubCategory;
    /**
     * CodeSearch holds a scanned code until searchGoods finishes; while set it stops typing from
     * queuing searches and takes priority over the box text. subCategory is the id picked in the
     * overflow popup, empty otherwise, and in getGoods it overrides the grid selection.
     */
    String CodeSearch, subCategory;

    @Override
    public View onCreateView() {
        setRootView(R.layout.fm_sales_goods_v2);
        ButterKnife.bind(this, mRootView);
        // Paired with the unregister in onDestroy; onMessageEvent receives the cart and member
        // updates.
        EventBus.getDefault().register(this);
        // Writes translated hints and labels, so it must run after ButterKnife.bind has filled the
        // view fields.
        en();
        // initVariables must come before bindData, because it creates the lists and adapters that
        // bindData attaches and adds listeners to.
        initVariables();
        bindData();
        // Giving the root view focus keeps etSearch from taking it at start, so the search row
        // begins in its unfocused layout.
        mRootView.setFocusable(true);
        mRootView.setFocusableInTouchMode(true);
        mRootView.requestFocus();
        // For any language other than "zh", the refresh header hides its last-update time and the
        // scan button gets a different icon.
        if(!HttpUrl.getLanague().equals("zh")){
            ClassicsHeader classicsHeader= (ClassicsHeader) findViewById( R.id.tv_classheader);
            classicsHeader.setEnableLastTime(false);
            ivScan.setImageResource(R.drawable.newcodem);
        }

        return mRootView;
    }

    /**
     * The temp-product label is a fixed string here; updateSearchFocusedState swaps it for a
     * shorter one while the search box has focus.
     */
    private void en() {
        etSearch.setHint(TranslationConfig.EnterNameBarcodePinyin());
        tv_Sales_NoMessage.setText(TranslationConfig.Noproductsaddedyet());
        tvEmptyAdd.setText(TranslationConfig.Addproduct());
        tvTempProduct.setText("+临时商品");
    }

    /**
     * Cancels the focus animation and drops EventBus and the string-scanner receiver;
     * unregisterReceiver throws IllegalArgumentException for a receiver that isn't registered,
     * which the empty catch absorbs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (searchFocusAnimator != null) {
            searchFocusAnimator.cancel();
            searchFocusAnimator = null;
        }
        EventBus.getDefault().unregister(this);

        //商米 PDA
        if (AppConfig.isSunmiPDA()) {
            if (receiver != null) {
                try {
                    if (getContext() != null) {
                        getContext().getApplicationContext().unregisterReceiver(receiver);
                    }
                } catch (Exception e) {

                }
            }

        }
    }

    /**
     * Registers the scanner input path for the device type. The three checks are independent, so a
     * device matching more than one gets more than one receiver. The ScanManager and RES_ACTION
     * receivers are unregistered again in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();

        //商米 PDA 的逻辑
        if (AppConfig.isSunmiPDA()) {
            // Registered on the application context, so unregistering must use that same context.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_DATA_CODE_RECEIVED);

            getContext().getApplicationContext().registerReceiver(receiver, intentFilter);
        }

        //UBX 逻辑
        if (AppConfig.isUbxPDA()) {
            // Opens the scanner and loads the beep that mScanReceiver plays on each broadcast;
            // soundpool and soundid must be set before a scan arrives, since the receiver uses
            // them without a check.
            mScanManager = new ScanManager();
            mScanManager.openScanner();
            mScanManager.switchOutputMode(0);
            soundpool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 100);
            soundid = soundpool.load("/etc/Scan_new.ogg", 1);
            IntentFilter filter = new IntentFilter();
            // 广播动作名与数据标签的参数 id
            int[] idbuf = new int[]{200000, 200002};
            // Only the first returned value is used: when present it becomes the filter's action,
            // so the receiver matches whatever action the device is set to send; otherwise
            // SCAN_ACTION is used.
            String[] value_buf = mScanManager.getParameterString(idbuf);
            if (value_buf != null && value_buf[0] != null && !value_buf[0].equals("")) {
                filter.addAction(value_buf[0]);
            } else {
                filter.addAction(SCAN_ACTION);
            }
            getContext().getApplicationContext().registerReceiver(mScanReceiver, filter);
        }

        //iData 的逻辑
        if (AppConfig.isIdataPDA()) {
            // A new receiver instance on each resume; onPause unregisters it through this field,
            // so the two must stay in step.
            scanReceiver = new ScannerResultReceiver();
            IntentFilter filter = new IntentFilter(RES_ACTION);
            getContext().getApplicationContext().registerReceiver(scanReceiver, filter);
        }


    }

    /**
     * Collects key-wedge scanner input whenever the string-broadcast scanner is not in use. Each
     * key-down adds its character to a buffer, and mScanningFishedRunnable runs at once on ENTER
     * or after 500 ms with no key. Returning true consumes every key-down on this path.
     */
    @Override
    public boolean onFragmentKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && !AppConfig.isSunmiPDA()) {
            int keyCode = event.getKeyCode();
            // getUnicodeChar gives 0 for keys with no printable character, such as ENTER or shift,
            // so those never reach the buffer.
            char aChar = (char) event.getUnicodeChar();
            if (aChar != 0) {
                mStringBufferResult.append(aChar);
            }
            // Removing the pending run restarts the 500 ms window on every key, so a burst of keys
            // followed by a pause produces a single run with the whole code.
            mHandler.removeCallbacks(mScanningFishedRunnable);
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                mHandler.post(mScanningFishedRunnable);
            } else {
                mHandler.postDelayed(mScanningFishedRunnable, 500);
            }
            return true;
        }
        return false;
    }

    /**
     * Hiding closes the keyboard. Showing again redraws the list, since the adapter was given
     * buyCartList and the cart may have changed while this fragment was hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            try {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
            } catch (Exception e) {
            }
        } else {
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Undoes the two registrations made per resume; the string-scanner receiver stays registered
     * until onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();

        //UBX 停止扫描
        if (AppConfig.isUbxPDA()) {
            if (mScanManager != null) {
                mScanManager.stopDecode();
            }
            getContext().getApplicationContext().unregisterReceiver(mScanReceiver);
        }

        //iData 注销广播
        if (AppConfig.isIdataPDA()) {
            getContext().getApplicationContext().unregisterReceiver(scanReceiver);
        }
    }

    /**
     * Sound id returned by soundpool.load in onResume and played on each ScanManager broadcast.
     */
    private int soundid;
    private ScanManager mScanManager;
    /**
     * Last decoded ScanManager barcode after the length cap.
     */
    private String barcodeStr;

    /**
     * Host activity, stored by cast in onAttach.
     */
    SalesOrderActivity orderActivity;

    /**
     * Recovers the cart from the "buyCartList" argument. A missing bundle, a value that is not a
     * List, or any exception each give a fresh empty list, so buyCartList is never null after this
     * runs.
     */
    @Override
    protected void initVariables() {
        try {
            if (getArguments() != null) {
                Serializable obj = getArguments().getSerializable("buyCartList");
                if (obj instanceof List<?>) {
                    buyCartList = (List<SalesGoods>) obj;
                } else {
                    buyCartList = new ArrayList<>();
                }
            } else {
                buyCartList = new ArrayList<>();
            }
        } catch (Exception e) {
            buyCartList = new ArrayList<>();
        }

        // Placeholder "all" entries with id 0 let both adapters show something before getCategory
        // returns; "0" is also the default first-level id sent by getGoods.
        categoryList = new ArrayList<>();
        categoryList.add(new GoodsCategoryModel(0, TranslationConfig.All()));
        subcategoryList = new ArrayList<>();
        subcategoryList.add(new GoodsCategoryModel(0, TranslationConfig.All()));
        categoryAdapter = new SalesCategoryAdapter(categoryList);
        goodsList = new ArrayList<>();
        // The goods adapter receives goodsList to render and buyCartList as well.
        goodsAdapter = new SalesGoodsAdapter(goodsList, buyCartList);
        subCategoryAdapter = new SalesSubCategoryAdapter(subcategoryList);
        page = 1;
        // Checks etSearch because the view fields may be null; onCreateView calls this after
        // binding.
        if (etSearch != null) {
            etSearch.clearFocus();
        }

    }

    /**
     * Casts the host to SalesOrderActivity and has it forward key events here; that is how
     * onFragmentKeyEvent receives scanner keystrokes.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        orderActivity = (SalesOrderActivity) context;
        orderActivity.setFragmentKeyeventListener(this);
    }

    /**
     * Sets up layouts, focus handling and every list and refresh listener, then fetches categories
     * and calls autoRefresh, whose onRefresh makes the first getGoods(true, "") request.
     */
    @Override
    protected void bindData() {

        ivListMode.setImageResource(R.drawable.datupailie);

        // PDA devices scan through hardware, so the on-screen scan button is hidden.
        if (AppConfig.isPDA()) {
            ivScan.setVisibility(View.GONE);
        }

        rvCategory.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvCategory.setAdapter(categoryAdapter);
        rvGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvGoods.setAdapter(goodsAdapter);
        // Subcategories show in a 4-column grid; entries past the fourth are reached through
        // popSalesSubCategory.
        rvSubCategory.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvSubCategory.setAdapter(subCategoryAdapter);
        // Runs before layout, when llSearchBox has width 0, so the unfocused layout is applied at
        // once without animation.
        updateSearchFocusedState(false);
        bindSearchFocusRestorer();

        // Every focus change, whether from a tap or from clearSearchFocus, animates the search
        // row.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateSearchFocusedState(hasFocus);
            }
        });


        // 搜索框 互动逻辑
        etSearch.addTextChangedListener(new MyTextWatcher(etSearch, ivClear, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText("");
                getGoods(true, "");
            }

        }) {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                super.onTextChanged(charSequence, i, i1, i2);
                // Each non-empty change restarts a 500 ms timer, so typing a word sends one search
                // after the last letter. Nothing is queued while CodeSearch holds a scanned code,
                // and an emptied box queues nothing here either.
                if (EmptyUtils.isNotEmpty(charSequence) && charSequence.length() > 0) {
                    if (EmptyUtils.isEmpty(CodeSearch)) {
                        mHandler.removeMessages(SEARCH_GOODS);
                        mHandler.sendEmptyMessageDelayed(SEARCH_GOODS, 500);//延迟500毫秒
                    }
                }

            }
        });

        //回车事件和点击事件
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only closes the keyboard on ENTER; returning false lets the EditText handle the
                // key as usual, and the search itself comes from the text watcher.
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                }
                return false;
            }
        });

        //一级目录
        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Resets the subcategory filter to "all", rebuilds subcategoryList from the
                // clicked category's children and reloads page 1.
                clearSearchFocus();
                // Clears any popup pick so that getGoods reads the grid selection.
                subCategory = "";
                categoryAdapter.setIndex(position);
                subcategoryList.clear();
                subcategoryList.add(new GoodsCategoryModel(0, TranslationConfig.All()));
                if (EmptyUtils.isNotEmpty(categoryList.get(position).getChildren())) {
                    subcategoryList.addAll(categoryList.get(position).getChildren());
                }

                //显示gridView
                if (subcategoryList.size() > 4) {
                    ivMore.setVisibility(View.VISIBLE);
                    popSalesSubCategory = new PopSalesSubCategory(mContext, subcategoryList.subList(4, subcategoryList.size()));
                    popSalesSubCategory.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ivMore.setImageResource(R.drawable.icon_down);
                        }
                    });
                    // A popup pick removes the grid highlight (index -1), stores the id in
                    // subCategory so later refreshes keep that filter, and reloads page 1 with it.
                    popSalesSubCategory.setOnSettingListener(new PopSalesSubCategory.OnSettingListener() {
                        @Override
                        public void rush(GoodsCategoryModel item) {
                            subCategoryAdapter.setIndex(-1);
                            subCategoryAdapter.notifyDataSetChanged();
                            subCategory = item.getId() + "";
                            page = 1;
                            getGoods(true, item.getId() + "");
                        }
                    });
                } else {
                    ivMore.setVisibility(View.GONE);
                }

                // Index 0 is the "all" entry that was just added back.
                subCategoryAdapter.setIndex(0);
                subCategoryAdapter.notifyDataSetChanged();
                page = 1;
                getGoods(true, "");

            }
        });

        //二级目录
        subCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clearSearchFocus();
                subCategoryAdapter.setIndex(position);
                //通过请求区分二级目录。使用getGoods方法
                subCategory = "";
                page = 1;
                getGoods(true, "");
            }
        });

        // 下拉刷新与加载更多
        refreshGoods.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getGoods(true, "");
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent.
                page++;
                getGoods(false, "");
            }
        });

        //商品列表
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clearSearchFocus();
                if (goodsList.get(position).getIsExtend() != 1 && goodsList.get(position).getEtype() != 5) {
                    // A SalesGoods built from the list item serves as a lookup key; if the cart
                    // holds an equal line, that line and its quantity are sent instead.
                    SalesGoods goods = new SalesGoods(goodsList.get(position), null);
                    if (buyCartList.contains(goods)) {
                        goods = buyCartList.get(buyCartList.indexOf(goods));
                    }
                    EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("SalesDetail", goods));

                } else {
                    getSku(goodsList.get(position));
                }
            }
        });

        //商品在购物车中的数量、状态、是否是定制商品 更新逻辑
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clearSearchFocus();
                // Builds a copy of the tapped item; + and − give it a number of 1 or -1, which is
                // then added to the matching cart line.
                SalesGoods goods = new SalesGoods(goodsList.get(position), null);
                int type = -1;
                switch (view.getId()) {
                    case R.id.ivAdd:
                        type = 1;
                        goods.setNumber(1);
                        break;
                    case R.id.ivSubtract:
                        type = 0;
                        goods.setNumber(-1);
                        break;
                    case R.id.ivPicture:
                        type = 2;
                        break;
                }
                // The picture view posts the large image to the activity when the item has one.
                if (type == 2 && EmptyUtils.isNotEmpty(goodsList.get(position).getLargeIcon())) {
                    EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("UpdatePicture", goodsList.get(position).getLargeIcon()));
                } else {
                    // Example: with 2 in the cart, − leaves 1; with 1, − leaves 0 and the line is
                    // removed.
                    if (buyCartList.contains(goods)) {
                        SalesGoods goodsCart = buyCartList.get(buyCartList.indexOf(goods));
                        goodsCart.setNumber(goodsCart.getNumber() + goods.getNumber());
                        if (goodsCart.getNumber() <= 0) {
                            buyCartList.remove(goodsCart);
                        }
                    } else {
                        buyCartList.add(goods);
                    }
                    // Redraws the list here, then tells the activity the cart changed.
                    goodsAdapter.notifyDataSetChanged();

                    EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("UpdateBuyCart"));
                }

            }
        });


        // Categories load alongside the first goods page, which sends id "0" if categories have
        // not arrived yet.
        getCategory();
        refreshGoods.autoRefresh();
    }

    /**
     * Animates the search row between its two layouts: the search box weight moves between 1 and
     * 1.9, the temp-product button changes between the long and short label widths, and the
     * list-mode toggle shrinks to zero width and fades out, or the reverse. Before the first
     * layout (width 0) it applies the end state at once instead.
     */
    private void updateSearchFocusedState(boolean focused) {
        // The views are null before binding, and then there is nothing to change.
        if (llSearchBox == null || llTempProduct == null || tvTempProduct == null || llListMode == null) {
            return;
        }

        if (llSearchBox.getWidth() <= 0) {
            applySearchFocusedStateImmediately(focused);
            isSearchFocusedState = focused;
            return;
        }

        // A repeat request for the current state is ignored unless an animation is running, in
        // which case a new run toward the same target replaces it.
        if (isSearchFocusedState == focused && searchFocusAnimator == null) {
            return;
        }
        isSearchFocusedState = focused;

        // ValueAnimator.cancel also delivers onAnimationEnd, so the old run snaps to its own
        // target through finishSearchFocusAnimation before the start values below are read.
        if (searchFocusAnimator != null) {
            searchFocusAnimator.cancel();
        }

        LinearLayout.LayoutParams llSearchParams =
                (LinearLayout.LayoutParams) llSearchBox.getLayoutParams();
        LinearLayout.LayoutParams llTempParams =
                (LinearLayout.LayoutParams) llTempProduct.getLayoutParams();

        // A toggle that is not visible (GONE after a focused end) grows from width 0 instead of
        // from its old layout params.
        boolean needExpandListEntrance = llListMode.getVisibility() != View.VISIBLE;
        String targetText = focused ? "临时" : "+临时商品";
        final int textHorizontalPadding = dpToPx(SEARCH_ACTION_SPACING_DP);
        final int normalTempWidth = measureTempProductWidth("+临时商品", textHorizontalPadding);
        // The focused button is at least 58 dp wide, even when the short label plus padding
        // measures less.
        final int focusedTempWidth = Math.max(dpToPx(58), measureTempProductWidth("临时", textHorizontalPadding));

        final float startWeight = llSearchParams.weight;
        final float endWeight = focused ? SEARCH_WEIGHT_FOCUSED : SEARCH_WEIGHT_NORMAL;
        // Falls back to the measured normal width while the button has not been laid out.
        final int startTempWidth = llTempProduct.getWidth() > 0 ? llTempProduct.getWidth() : normalTempWidth;
        final int endTempWidth = focused ? focusedTempWidth : normalTempWidth;

        final int startPadding = llTempProduct.getPaddingLeft();
        final int endPadding = textHorizontalPadding;

        final float startListAlpha = llListMode.getAlpha();
        final float endListAlpha = focused ? 0f : 1f;
        // Example at density 2: unfocusing grows the toggle from 0 to 96 px wide and its left
        // margin from 0 to 24 px.
        final int startListWidth = needExpandListEntrance
                ? 0
                : (llListMode.getWidth() > 0 ? llListMode.getWidth() : dpToPx(48));
        final int endListWidth = focused ? 0 : dpToPx(48);
        final int startListMargin = needExpandListEntrance
                ? 0
                : ((LinearLayout.LayoutParams) llListMode.getLayoutParams()).leftMargin;
        final int endListMargin = focused ? 0 : dpToPx(12);

        // The label switches when the animation starts, so the new text shows while the width
        // changes.
        if (!targetText.contentEquals(tvTempProduct.getText())) {
            tvTempProduct.setText(targetText);
        }
        tvTempProduct.setAlpha(1f);

        // The toggle must be visible before it can be seen growing; on focus it only becomes GONE
        // in finishSearchFocusAnimation, after the fade.
        if (!focused) {
            llListMode.setVisibility(View.VISIBLE);
        }

        // Drives a progress value from 0 to 1; each frame recomputes every property with lerp from
        // the start and end values captured above.
        searchFocusAnimator = ValueAnimator.ofFloat(0f, 1f);
        searchFocusAnimator.setDuration(SEARCH_ANIM_DURATION);
        searchFocusAnimator.setInterpolator(new DecelerateInterpolator());
        searchFocusAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                // The search and temp params are captured once and changed on each frame;
                // setLayoutParams is what triggers the relayout.
                llSearchParams.weight = lerp(startWeight, endWeight, progress);
                llSearchBox.setLayoutParams(llSearchParams);

                // The temp button is kept at least 1 px wide on every frame.
                llTempParams.width = Math.max(1, Math.round(lerp(startTempWidth, endTempWidth, progress)));
                llTempProduct.setLayoutParams(llTempParams);
                int horizontalPadding = Math.round(lerp(startPadding, endPadding, progress));
                llTempProduct.setPadding(horizontalPadding, 0, horizontalPadding, 0);

                // The toggle's params are read again on each frame instead of being captured.
                LinearLayout.LayoutParams llListParams =
                        (LinearLayout.LayoutParams) llListMode.getLayoutParams();
                llListParams.width = Math.max(0, Math.round(lerp(startListWidth, endListWidth, progress)));
                llListParams.leftMargin = Math.max(0, Math.round(lerp(startListMargin, endListMargin, progress)));
                llListMode.setLayoutParams(llListParams);
                llListMode.setAlpha(lerp(startListAlpha, endListAlpha, progress));
            }
        });
        searchFocusAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finishSearchFocusAnimation(focused, normalTempWidth, focusedTempWidth);
            }

            // Clears only the field; the end callback that follows cancel writes the target
            // values.
            @Override
            public void onAnimationCancel(Animator animation) {
                searchFocusAnimator = null;
            }
        });
        searchFocusAnimator.start();
    }

    /**
     * Writes the exact target values, so rounding in the frame-by-frame lerp leaves no error, and
     * sets the final visibility. If the views are gone it only clears the animator. The search
     * weight is left as the last frame set it.
     */
    private void finishSearchFocusAnimation(boolean focused, int normalWidth, int focusedWidth) {
        if (llTempProduct == null || llListMode == null) {
            searchFocusAnimator = null;
            return;
        }

        LinearLayout.LayoutParams llTempParams =
                (LinearLayout.LayoutParams) llTempProduct.getLayoutParams();
        llTempParams.width = focused ? focusedWidth : normalWidth;
        int horizontalPadding = dpToPx(SEARCH_ACTION_SPACING_DP);
        llTempProduct.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        tvTempProduct.setText(focused ? "临时" : "+临时商品");
        tvTempProduct.setAlpha(1f);
        llTempProduct.setLayoutParams(llTempParams);

        LinearLayout.LayoutParams llListParams =
                (LinearLayout.LayoutParams) llListMode.getLayoutParams();
        llListParams.width = focused ? 0 : dpToPx(48);
        // The margin is SEARCH_ACTION_SPACING_DP, the same 12 dp the animation ends on.
        llListParams.leftMargin = focused ? 0 : dpToPx(SEARCH_ACTION_SPACING_DP);
        llListMode.setLayoutParams(llListParams);
        llListMode.setAlpha(focused ? 0f : 1f);
        llListMode.setVisibility(focused ? View.GONE : View.VISIBLE);

        searchFocusAnimator = null;
    }

    /**
     * Gives the same end state as finishSearchFocusAnimation, but computes the widths itself and
     * also sets the search weight; used when the row has not been laid out and there is nothing to
     * animate from.
     */
    private void applySearchFocusedStateImmediately(boolean focused) {
        LinearLayout.LayoutParams llSearchParams =
                (LinearLayout.LayoutParams) llSearchBox.getLayoutParams();
        llSearchParams.weight = focused ? SEARCH_WEIGHT_FOCUSED : SEARCH_WEIGHT_NORMAL;
        llSearchBox.setLayoutParams(llSearchParams);

        LinearLayout.LayoutParams llTempParams =
                (LinearLayout.LayoutParams) llTempProduct.getLayoutParams();
        llTempParams.width = focused
                ? Math.max(dpToPx(58), measureTempProductWidth("临时", dpToPx(SEARCH_ACTION_SPACING_DP)))
                : measureTempProductWidth("+临时商品", dpToPx(SEARCH_ACTION_SPACING_DP));
        llTempProduct.setLayoutParams(llTempParams);
        int horizontalPadding = dpToPx(SEARCH_ACTION_SPACING_DP);
        llTempProduct.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        tvTempProduct.setText(focused ? "临时" : "+临时商品");
        tvTempProduct.setAlpha(1f);

        LinearLayout.LayoutParams llListParams =
                (LinearLayout.LayoutParams) llListMode.getLayoutParams();
        llListParams.width = focused ? 0 : dpToPx(48);
        llListParams.leftMargin = focused ? 0 : dpToPx(SEARCH_ACTION_SPACING_DP);
        llListMode.setLayoutParams(llListParams);
        llListMode.setAlpha(focused ? 0f : 1f);
        llListMode.setVisibility(focused ? View.GONE : View.VISIBLE);
    }

    private int measureTempProductWidth(String text, int horizontalPadding) {
        if (tvTempProduct == null) {
            return 0;
        }
        // Text width in px rounded up, plus padding on both sides; for example, a label measuring
        // 40.3 px with 24 px padding gives 41 + 48 = 89. Returns 0 before binding.
        return (int) Math.ceil(tvTempProduct.getPaint().measureText(text)) + horizontalPadding * 2;
    }

    /**
     * A touch-down on the root or on any of the three lists drops search focus and the keyboard.
     */
    private void bindSearchFocusRestorer() {
        if (mRootView == null) {
            return;
        }

        // Returning false does not consume the touch, so it carries on to its normal handling.
        mRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        && etSearch != null
                        && etSearch.hasFocus()) {
                    clearSearchFocus();
                }
                return false;
            }
        });

        // One listener instance is shared by all three lists, since none of them keeps state in
        // it.
        View.OnTouchListener restoreOnTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        && etSearch != null
                        && etSearch.hasFocus()) {
                    clearSearchFocus();
                }
                return false;
            }
        };
        rvCategory.setOnTouchListener(restoreOnTouchListener);
        rvGoods.setOnTouchListener(restoreOnTouchListener);
        rvSubCategory.setOnTouchListener(restoreOnTouchListener);
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel; for example, 12 dp at density
     * 2.625 is 31.5, then 32.0, which gives 32 px.
     */
    private int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Acts only when the box has focus; clearing focus fires the focus listener, which animates
     * the row back to its normal layout.
     */
    private void clearSearchFocus() {
        if (etSearch != null && etSearch.hasFocus()) {
            etSearch.clearFocus();
            hideSoftInput();
        }
    }

    @OnClick({R.id.ivClear, R.id.ivScan, R.id.ivMore, R.id.llTempProduct, R.id.tvEmptyAdd, R.id.llListMode})
    public void onViewClicked(View view) {
        // Every button except clear and scan first drops search focus; those two act on the search
        // box itself.
        if (view.getId() != R.id.ivClear && view.getId() != R.id.ivScan) {
            clearSearchFocus();
        }
        switch (view.getId()) {
            case R.id.ivClear:
                // Calls getGoods in its non-refresh mode, which appends the current page instead
                // of replacing the list.
                getGoods(false, "");
                break;
            case R.id.ivScan://扫描 由不同個PDA來選則
                // The activity opens the scanner when it receives "openScan".
                EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("openScan"));
                break;
            case R.id.ivMore:
                // Shows the overflow subcategory popup and flips the arrow icon; the popup's
                // dismiss listener flips it back.
                popSalesSubCategory.showPopupWindow(R.id.rlGridView);
                ivMore.setImageResource(R.drawable.icon_top);
                break;
            case R.id.llListMode:
                // Switching mode changes both the adapter's item type and the layout manager, so
                // item views and their arrangement match.
                if (isLargeImageMode) {//点击列表模式
                    isLargeImageMode = false;
                    goodsAdapter.changeType(0);
                    rvGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    goodsAdapter.notifyDataSetChanged();
                    ivListMode.setImageResource(R.drawable.datupailie);
                } else {//点击大图模式
                    isLargeImageMode = true;
                    goodsAdapter.changeType(1);
                    rvGoods.setLayoutManager(new GridLayoutManager(mContext, 2));
                    goodsAdapter.notifyDataSetChanged();
                    ivListMode.setImageResource(R.drawable.selector_list_mode);
                }
                break;
            case R.id.tvEmptyAdd:
                // Bottom sheet with three actions: close, confirm, and opening
                // GoodsAarehousingActivity.
                BottomSheetAddTempProduct bottomSheet = new BottomSheetAddTempProduct(mContext) ;
                bottomSheet.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheet.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With the inventory box checked, the product is first created on the
                        // server and then added to the cart in getInfoByScanCode; otherwise it
                        // becomes a local custom-charge line only.
                        if (bottomSheet.isAddToInventoryChecked()) {

                            if(!EmptyUtils.isNotEmpty(bottomSheet.getGoodsName())){
                                MyToastUtils.showShort(TranslationConfig.Pleaseenterinventoryname());
                                return ;
                            }
                            //新增临时商品
                            addProducts products = new addProducts() ;
                            try {
                                // A price that does not parse as a double shows the exception text
                                // and leaves the sheet open.
                                products.setgPrice(Double.valueOf(bottomSheet.getPrice()));
                            } catch (Exception e) {
                                MyToastUtils.showShort(e.toString());
                                return ;
                            }
                            // Categories [0, 0] and type 1 are the values this request sends for a
                            // temporary product.
                            List<Integer> list = new ArrayList<>() ;
                            list.add(0) ;
                            list.add(0) ;
                            products.setCategorys(list);
                            products.setType(1);
                            products.setgName(bottomSheet.getGoodsName());
                            getInfoByScanCode(products);
                            bottomSheet.dismiss();
                        } else {
                            //自定义收款
                            try {
                                // A blank name gets the default label. A price that BigDecimal
                                // cannot parse throws into the catch, which shows a toast, and the
                                // cart event and dismiss still run afterwards.
                                SalesGoods goods = new SalesGoods() ;
                                goods.setName(EmptyUtils.isNotEmpty(bottomSheet.getGoodsName()) ? bottomSheet.getGoodsName() : "自定义收款");
                                goods.setPrice(StringFormatUtils.ItemOut(new BigDecimal(bottomSheet.getPrice())));
                                goods.setNumber(1);
                                goods.setIsPoints(1);
                                // An equal line already in the cart gets one more unit instead of
                                // a second line.
                                if (buyCartList.contains(goods)) {
                                    SalesGoods goods2 = buyCartList.get(buyCartList.indexOf(goods));
                                    goods2.setNumber(goods2.getNumber() + goods.getNumber());
                                } else {
                                    buyCartList.add(goods);
                                }
                            } catch (Exception e) {
                                MyToastUtils.showShort(e.toString());
                            }
                            EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("UpdateBuyCart"));
                            bottomSheet.dismiss();
                        }

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent2Activity(GoodsAarehousingActivity.class);
                    }
                }) ;

                bottomSheet.show();
                break;
            case R.id.llTempProduct:
                // Same flow as the empty-state button, built on its own sheet instance.
                BottomSheetAddTempProduct  bottomSheetTemp = new BottomSheetAddTempProduct(mContext) ;
                bottomSheetTemp.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetTemp.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bottomSheetTemp.isAddToInventoryChecked()) {

                            if(!EmptyUtils.isNotEmpty(bottomSheetTemp.getGoodsName())){
                                MyToastUtils.showShort(TranslationConfig.Pleaseenterinventoryname());
                                return ;
                            }
                            //新增临时商品
                            addProducts products = new addProducts() ;
                            try {
                                products.setgPrice(Double.valueOf(bottomSheetTemp.getPrice()));
                            } catch (Exception e) {
                                MyToastUtils.showShort(e.toString());
                                return ;
                            }
                            List<Integer> list = new ArrayList<>() ;
                            list.add(0) ;
                            list.add(0) ;
                            products.setCategorys(list);
                            products.setType(1);
                            products.setgName(bottomSheetTemp.getGoodsName());
                            getInfoByScanCode(products);
                            bottomSheetTemp.dismiss();
                        } else {
                            //自定义收款
                            try {
                                SalesGoods goods = new SalesGoods() ;
                                goods.setName(EmptyUtils.isNotEmpty(bottomSheetTemp.getGoodsName()) ? bottomSheetTemp.getGoodsName() : "自定义收款");
                                goods.setPrice(StringFormatUtils.ItemOut(new BigDecimal(bottomSheetTemp.getPrice())));
                                goods.setNumber(1);
                                goods.setIsPoints(1);
                                if (buyCartList.contains(goods)) {
                                    SalesGoods goods2 = buyCartList.get(buyCartList.indexOf(goods));
                                    goods2.setNumber(goods2.getNumber() + goods.getNumber());
                                } else {
                                    buyCartList.add(goods);
                                }
                            } catch (Exception e) {
                                MyToastUtils.showShort(e.toString());
                            }
                            EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("UpdateBuyCart"));
                            bottomSheetTemp.dismiss();
                        }

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent2Activity(GoodsAarehousingActivity.class);
                    }
                }) ;

                bottomSheetTemp.show();
                break;
        }
    }

    //一級目錄
    private void getCategory() {
        // Cached and network responses both go through onSuccess, the cached one only the first
        // time. The list is rebuilt as an id-0 "all products" entry followed by the server's
        // categories.
        OkGoUtils.getGoodsCategory(this, new ApiRespCallBack<ApiResp<List<GoodsCategoryModel>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<GoodsCategoryModel>>> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    categoryList.clear();
                    categoryList.add(new GoodsCategoryModel(0, TranslationConfig.allProducts()));
                    categoryList.addAll(response.body().getData());

                    if (!HttpUrl.getLanague().equals("zh")) {
                        for (int i = 0; i < categoryList.size(); i++) {
                            // For any language other than "zh", a category with this exact server
                            // name is renamed to the translated unclassified label.
                            if (categoryList.get(i).getName().equals("未分类商品")) {
                                categoryList.get(i).setName(TranslationConfig.unclassified());
                            }
                        }
                    }
                    categoryAdapter.notifyDataSetChanged();
                    subCategoryAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCacheSuccess(Response<ApiResp<List<GoodsCategoryModel>>> response) {
                // The first cached response fills the screen; later cache callbacks are ignored.
                if (!isInitCacheGetGoodsCategory) {
                    onSuccess(response);
                    isInitCacheGetGoodsCategory = true;
                }
            }
        });
    }


    //按当前选中的一级、二级目录获取商品；搜索框有内容时只结束刷新
    private void getGoods(boolean isRefresh, String categorys2) {
        // Any text in the box means the list shows search results, so the category request is
        // skipped and only the gesture is ended. Otherwise it requests 20 goods of the current
        // page; a refresh replaces goodsList and a load-more appends to it.
        if (EmptyUtils.isNotEmpty(etSearch.getText().toString().trim())) {
            if (isRefresh) {
                refreshGoods.finishRefresh();
            } else {
                refreshGoods.finishLoadmore();
            }
        } else {//通过获取上级目录的ID来查询商品
            String categorys = "0";
            if (EmptyUtils.isNotEmpty(categoryList)
                    && categoryAdapter != null) {
                int index = categoryAdapter.getIndex();
                if (index >= 0 && index < categoryList.size()) {
                    GoodsCategoryModel data = categoryList.get(index);
                    if (data != null) {
                        categorys = data.getId() + "" ;
                    }
                }
            }

            String categorys1 = "0";
            // The second-level id is chosen in order: the popup pick in subCategory, then the
            // grid's selected entry when categorys2 is empty, then categorys2. For example, with
            // subCategory "15" the request always uses 15, whatever categorys2 holds.
            if (EmptyUtils.isNotEmpty(subCategory)) {
                categorys1 = subCategory;
            } else if (EmptyUtils.isEmpty(categorys2)) {
                try {
                    if (EmptyUtils.isNotEmpty(subcategoryList)
                            && subCategoryAdapter != null) {
                        int index = subCategoryAdapter.getIndex();
                        if (index >= 0 && index < subcategoryList.size()) {
                            GoodsCategoryModel data = subcategoryList.get(index);
                            if (data != null && EmptyUtils.isNotEmpty(data.getId())) {
                                categorys1 = data.getId() + "";
                            }
                        }
                    }
                } catch (Exception e) {
                }

            } else {
                categorys1 = categorys2;
            }
            // The first-level id comes from the category adapter's selected index, and stays "0"
            // when that index is out of range.
            OkGoUtils.salesGoods(this, categorys, categorys1, memberId, page, 20, "", new ApiRespCallBack<ApiResp<SalesGoodsResp>>() {
                @Override
                public void onSuccess(Response<ApiResp<SalesGoodsResp>> response) {
                    // The list is cleared inside onSuccess, so a failed refresh keeps the old
                    // items.
                    if (isRefresh) {
                        goodsList.clear();
                    }
                    if (EmptyUtils.isNotEmpty(response.body())
                            && EmptyUtils.isNotEmpty(response.body().getData())) {
                        goodsList.addAll(response.body().getData().getItems());
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // onFinish runs after success or failure: it ends the gesture, shows either
                    // the list or the empty view depending on goodsList, and redraws.
                    if (isRefresh) {
                        refreshGoods.finishRefresh();
                    } else {
                        refreshGoods.finishLoadmore();
                    }
                    if (EmptyUtils.isNotEmpty(goodsList)) {
                        rvGoods.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.GONE);
                    } else {
                        rvGoods.setVisibility(View.GONE);
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                    goodsAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    //按扫码结果或搜索框内容搜索商品，结束后清空CodeSearch
    private void searchGoods() {
        // Sends CodeSearch when set, otherwise the trimmed box text. Results replace goodsList,
        // and when a scanned code matches exactly one product, that product is merged into the
        // cart and the change is announced.
        OkGoUtils.salesSearch(this, (EmptyUtils.isNotEmpty(CodeSearch) ? CodeSearch : etSearch.getText().toString().trim()), memberId, new ApiRespCallBack<ApiResp<List<SalesGoods>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<SalesGoods>>> response) {
                goodsList.clear();
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData()))
                    goodsList.addAll(response.body().getData());
                // Only scans add to the cart automatically: a typed search with one hit just lists
                // it, because CodeSearch is empty then.
                if (EmptyUtils.isNotEmpty(goodsList) && goodsList.size() == 1 && EmptyUtils.isNotEmpty(CodeSearch)) {
                    SalesGoods goods = new SalesGoods(goodsList.get(0), null);
                    if (buyCartList.contains(goods)) {
                        SalesGoods goods2 = buyCartList.get(buyCartList.indexOf(goods));
                        goods2.setNumber(goods2.getNumber() + goods.getNumber());
                        // A cart line whose number reaches zero or below is removed.
                        if (goods2.getNumber() <= 0) {
                            buyCartList.remove(goods2);
                        }
                    } else {
                        buyCartList.add(goods);
                    }
                    goodsAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("UpdateBuyCart"));

                    // In this branch CodeSearch is never empty, so the box is reset and focused
                    // only when it holds text.
                    if (EmptyUtils.isEmpty(CodeSearch) ||  EmptyUtils.isNotEmpty(etSearch.getText().toString())) {
                        etSearch.setText("");
                        etSearch.setClickable(true);
                        etSearch.setFocusable(true);
                        etSearch.requestFocus();
                    }

                }
            }

            @Override
            public void onError(Response<ApiResp<List<SalesGoods>>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (EmptyUtils.isNotEmpty(goodsList)) {
                    rvGoods.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                } else {
                    rvGoods.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                }
                // CodeSearch is cleared only here, after the request ends, so typing does not
                // queue searches until then.
                CodeSearch = "";
                goodsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads the item's detail, copies its etype onto the list item and opens the SKU popup with
     * buyCartList and the returned SKUs. The background dims to 0.5 while the popup is open and
     * goes back to 1 on dismiss.
     */
    private void getSku(SalesGoods goods) {
        OkGoUtils.salesGoodsDetail(this, goods.getGoodsId(), memberId, new ApiRespCallBack<ApiResp<SalesGoods>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<SalesGoods>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    goods.setEtype(response.body().getData().getEtype());
                    SalesSkuPopup_v2 popup_v = new SalesSkuPopup_v2(mContext, goods, buyCartList);
                    popup_v.setGoodsSkuList(response.body().getData().getSkus());

                    backgroundAlpha(0.5f);
                    popup_v.showPopupWindow();
                    popup_v.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            backgroundAlpha(1f);
                        }
                    });
                }
            }
        });
    }

    //刷新购物车的信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Delivered on the main thread. "UpdateGoods" and "memberId" both store the member id and
        // reload the list in refresh mode at the current page; "OpenSearch" does nothing.
        if (event.type.equals("UpdateBuyCart")) {
            goodsAdapter.notifyDataSetChanged();
        } else if (event.type.equals("UpdateGoods")) {
            memberId = event.memberId;
            getGoods(true, "");
        } else if (event.type.equals("memberId")) {
            memberId = event.memberId;
            getGoods(true, "");
        } else if (event.type.equals("OpenSearch")) {

        }

    }


    /**
     * An event type string with an optional member id; the one-argument constructor leaves
     * memberId null.
     */
    public static class MessageEvent {
        public String type;
        public String memberId;

        public MessageEvent(String type) {
            this.type = type;
        }

        public MessageEvent(String type, String memberId) {
            this.type = type;
            this.memberId = memberId;
        }
    }




    /**
     * Runs the debounced search: first-level selection goes back to index 0 and the page to 1,
     * then a search runs if the box or CodeSearch has content, otherwise the category listing
     * reloads.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case SEARCH_GOODS:
                categoryAdapter.setIndex(0);
                page = 1;
                if (EmptyUtils.isNotEmpty(etSearch.getText().toString().trim()) || EmptyUtils.isNotEmpty(CodeSearch)) {
                    searchGoods();
                } else {
                    getGoods(true, "");
                }
                break;
        }
        return super.handleMessage(message);
    }


    /**
     * Creates the product on the server. A non-empty returned id becomes the goods id of a new
     * cart line carrying the entered name, the price and number 1; the visible list then reloads
     * and the cart change is announced.
     */
    private void getInfoByScanCode(addProducts addGoods) {
        OkGoUtils.addProductsNew(this, addGoods, new ApiRespCallBack<ApiResp<String>>() {
            @Override
            public void onSuccess(Response<ApiResp<String>> response) {

                // An empty data string means the product was not created, and the server's code
                // and message are shown in a dialog.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort(TranslationConfig.Added());
                    super.onSuccess(response);

                    try {
                        SalesGoods goods = new SalesGoods() ;
                        goods.setName(addGoods.getgName());
                        // parseInt throws on a non-numeric id; the catch shows it as a toast, and
                        // the reload below still runs.
                        goods.setGoodsId(Integer.parseInt(response.body().getData()));
                        // The price goes through BigDecimal(double), so ItemOut receives the exact
                        // binary value of the double.
                        goods.setPrice(StringFormatUtils.ItemOut(new BigDecimal((double)addGoods.getgPrice())));
                        goods.setNumber(1);
                        goods.setIsPoints(1);
                        if (buyCartList.contains(goods)) {
                            SalesGoods goods2 = buyCartList.get(buyCartList.indexOf(goods));
                            goods2.setQuantity(goods2.getQuantity() + goods.getQuantity());
                            buyCartList.add(goods2);
                        } else {
                            buyCartList.add(goods);
                        }
                    } catch (Exception e) {
                        MyToastUtils.showShort(e.toString());
                    }

                    // Same reload choice as in handleMessage.
                    categoryAdapter.setIndex(0);
                    page = 1;
                    if (EmptyUtils.isNotEmpty(etSearch.getText().toString().trim()) ||  EmptyUtils.isNotEmpty(CodeSearch)) {
                        searchGoods();
                    } else {
                        getGoods(true, "");
                    }
                    EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("UpdateBuyCart"));
                } else {
                    DialogUtils.showDialog(response.body().getCode(), response.body().getMessage());
                }
            }

            // Shows the server message when the error body carries one.
            @Override
            public void onError(Response<ApiResp<String>> response) {
                super.onError(response);
                if (response.body() != null && EmptyUtils.isNotEmpty(response.body().getMessage())) {
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }
        });

    }

    /**
     * Linear interpolation; for example, lerp(1, 1.9, 0.5) = 1.45, the search weight at progress
     * 0.5 of a focus animation.
     */
    private float lerp(float start, float end, float fraction) {
        return start + (end - start) * fraction;
    }


    //    ================================================ 按键扫码 逻辑 ===============================================
    private StringBuilder mStringBufferResult = new StringBuilder();
    /**
     * Runs once key-wedge input is complete. It strips newlines into CodeSearch, queues an
     * immediate search, then tries to parse the raw text as JSON into qrCodeBean.
     */
    private Runnable mScanningFishedRunnable = new Runnable() {
        @Override
        public void run() {
            //获得是什么设备的扫描 内容是一致的处理
            String str = mStringBufferResult.toString();
            // A positive SharedPrefsUtils.getNum() caps the code length; with a cap of 13, a
            // 15-character input keeps its first 13 characters, and 0 means no cap.
            if (SharedPrefsUtils.getNum() > 0 && str.length() > SharedPrefsUtils.getNum()) {
                str = str.substring(0, SharedPrefsUtils.getNum());
            }
            CodeSearch = str.replace("\n", "");
            if (EmptyUtils.isNotEmpty(CodeSearch)) {
                mHandler.removeMessages(SEARCH_GOODS);
                // A delay of 0 still goes through the handler, so the search runs after this
                // runnable returns.
                mHandler.sendEmptyMessageDelayed(SEARCH_GOODS, 0);
            }
            if (!TextUtils.isEmpty(str)) {
                Gson gson = new Gson();
                try {
                    qrCodeBean = gson.fromJson(str, QRCode.class);
                } catch (JsonSyntaxException e) {
                } finally {
                    // Emptied in finally, so the next scan starts fresh even when the text is not
                    // JSON.
                    mStringBufferResult.setLength(0);
                }
            }
        }
    };

    /**
     * Created in onResume for the ScanManager path and played by mScanReceiver.
     */
    private SoundPool soundpool = null;
    //ubx 返回
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        // Plays the beep, then decodes the first length bytes of the "barcode" extra with the
        // platform default charset; a length of 0 shows a decode-failed toast.
        @Override
        public void onReceive(Context context, Intent intent) {
            soundpool.play(soundid, 1, 1, 0, 0, 1);
            byte[] buffer = intent.getByteArrayExtra("barcode");
            int length = intent.getIntExtra("length", 0);

            barcodeStr = new String(buffer, 0, length);
            if (barcodeStr.length() > 0) {
                if (barcodeStr != null && !barcodeStr.isEmpty()) {
                    if (SharedPrefsUtils.getNum() > 0 && barcodeStr.length() > SharedPrefsUtils.getNum()) {
                        barcodeStr = barcodeStr.substring(0, SharedPrefsUtils.getNum());
                    }
                    // The code goes into the search box, and searchGoods sends that text because
                    // CodeSearch is empty. setText also fires the text watcher, which queues a
                    // SEARCH_GOODS message 500 ms later.
                    etSearch.setText(barcodeStr);
                    searchGoods();
                }
            } else {
                MyToastUtils.showShort( TranslationConfig.Decodefailed()+ "!");
            }
        }
    };


    // 商米 PDA 扫码返回
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        // Ignores a missing or empty DATA extra, caps the length and passes the code to the
        // debounced search through CodeSearch, leaving the box text as it is.
        @Override
        public void onReceive(Context c, Intent intent) {
            String data = intent.getStringExtra(DATA);
            if (data == null || data.isEmpty()) {
                return;
            }
            String str = null;
            if (SharedPrefsUtils.getNum() > 0 && data.length() > SharedPrefsUtils.getNum()) {
                str = data.substring(0, SharedPrefsUtils.getNum());
            } else {
                str = data;
            }
            CodeSearch = str;
            mHandler.removeMessages(SEARCH_GOODS);
            mHandler.sendEmptyMessageDelayed(SEARCH_GOODS, 0);
        }
    };


    //iData 扫码返回
    private class ScannerResultReceiver extends BroadcastReceiver {
        /**
         * A non-empty "value" extra is capped and searched at once through CodeSearch; a missing
         * or empty one shows a decode-failed toast.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String result = intent.getStringExtra("value");
            if (intent.getAction().equals(RES_ACTION)) {
                if (result != null && result.length() > 0) {
                    if (result != null && !result.isEmpty()) {
                        if (SharedPrefsUtils.getNum() > 0 && result.length() > SharedPrefsUtils.getNum()) {
                            result = result.substring(0, SharedPrefsUtils.getNum());
                        }
                        CodeSearch = result;
                        searchGoods();
                    }
                } else {
                    MyToastUtils.showShort(TranslationConfig.Decodefailed() + "!");
                }

                return;
            }
        }
    }


}
