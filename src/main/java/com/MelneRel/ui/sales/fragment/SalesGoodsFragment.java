/*
 * A sales screen for picking goods: it shows a category list, an optional subcategory list and a
 * paged goods list loaded from the server. The search box is the single entry point for queries.
 * Typing, scanner broadcasts and EventBus events all write into it, and a text watcher debounces
 * them through the handler into getGoodsQuery. The +/- buttons and single-match searches change
 * quantities in the cart list taken from the fragment arguments. Each such change posts
 * SalesOrderActivity.NotifyDateSetChangeEvent. Scanner receivers are registered in onResume and
 * unregistered in onPause, under the same device checks.
 */
package com.MelneRel.ui.sales.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.common.AppConfig;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.goods.activity.GoodsAddActivity;
import com.MelneRel.five.main.goods.model.GoodsCategoryModel;
import com.MelneRel.ui.goods.model.GoodsDetailBean;
import com.MelneRel.ui.goods.model.GoodsSkuBean;
import com.MelneRel.ui.sales.activity.SalesDetailActivity;
import com.MelneRel.ui.sales.activity.SalesOrderActivity;
import com.MelneRel.ui.sales.adapter.SalesGoodsAdapter;
import com.MelneRel.ui.sales.adapter.SalesGoodsCategoryAdapter;
import com.MelneRel.ui.sales.adapter.SalesMinClassAdapter;
import com.MelneRel.ui.sales.model.BuyCartGoodsBean;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.widget.popup.GoodsSkusPopup;
import com.MelneRel.five.main.goods.model.ScannerInterface;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * Relies on BaseFragment for mRootView, mContext, mHandler and the handleMessage hook. Handler
 * message 10000 runs a debounced search and 10001 posts a delayed cart-change notice.
 */
public class SalesGoodsFragment extends BaseFragment {

    @BindView(R.id.etSalesGoodsSearch)
    EditText etSalesGoodsSearch;
    @BindView(R.id.ivSalesGoodsClear)
    ImageView ivSalesGoodsClear;
    @BindView(R.id.rvSalesGoodsCategory)
    RecyclerView rvSalesGoodsCategory;
    @BindView(R.id.rvSalesGoods)
    RecyclerView rvSalesGoods;
    @BindView(R.id.refreshSalesGoods)
    SmartRefreshLayout refreshSalesGoods;
    @BindView(R.id.llSalesGoodsEmpty)
    LinearLayout llSalesGoodsEmpty;
    @BindView(R.id.tvGoodsListTop)
    TextView tvGoodsListTop;
    @BindView(R.id.lvGoodsMinClassList)
    ListView lvGoodsMinClassList;

    private SalesGoodsCategoryAdapter categoryAdapter;
    /**
     * Index 0 is always the id-0 placeholder category, inserted both at setup and on every
     * category reload; getGoodsQuery sends no categoryId for it.
     */
    private List<GoodsCategoryModel> categoryList;
    private SalesGoodsAdapter goodsAdapter;
    private List<GoodsDetailBean> goodsList;
    /**
     * Cart entries read from the "BuyCartList" argument. The same list object is handed to
     * goodsAdapter and GoodsSkusPopup, and quantities are edited in place here.
     */
    private List<BuyCartGoodsBean> buyCartList;
    /**
     * One-based page number sent with each query. It is reset to 1 whenever the filter changes and
     * incremented only by load-more.
     */
    private int pageIndex;
    /**
     * Let a cached response be applied only once per fragment, so later cache replays don't add
     * rows in front of network results.
     */
    private boolean isInitCacheGetGoodsCategory = false, isInitCacheGetGoodsQuery = false;
    SalesMinClassAdapter minClassAdapter;
    /**
     * Replaced by a fresh empty list on category change or search reset. The subcategory lookup in
     * getGoodsQuery then throws and the subcategory filter is dropped.
     */
    List<GoodsCategoryModel> minClassList;
    ScannerInterface scanner;
    String code = "";
    /**
     * True only when the search was seeded from "bindGoodsName". It lets a single plain result go
     * into the cart even off a PDA, and is cleared after every query finishes.
     */
    boolean isTimeCard;

    private SoundPool soundpool = null;
    private int soundid;
    private String barcodeStr;
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";

    /**
     * Views must be bound before initVariables touches the search box. The EventBus registration
     * here is paired with the unregister in onDestroy.
     */
    @Override
    public View onCreateView() {
        setRootView(R.layout.fm_sales_goods);
        ButterKnife.bind(this, mRootView);
        if (AppConfig.isIdataPDA())
            initScanner();
        EventBus.getDefault().register(this);
        initVariables();
        bindData();
        return mRootView;
    }

    @Override
    protected void initVariables() {
        // Any failure while reading arguments is printed and skipped, and the rest of the setup
        // still runs.
        try {
            buyCartList = (List<BuyCartGoodsBean>) getArguments().getSerializable("BuyCartList");
            // "code" wins over "bindGoodsName", and a bindGoodsName holding the literal text
            // "null" is ignored.
            if (EmptyUtils.isNotEmpty(getArguments().getString("code"))) {
                code = getArguments().getString("code");
            } else if (EmptyUtils.isNotEmpty(getArguments().getString("bindGoodsName")) && !"null".equals(getArguments().getString("bindGoodsName"))) {
                code = getArguments().getString("bindGoodsName");
                isTimeCard = true;
            }
            // The text watcher is attached later in bindData, so this text does not trigger a
            // debounced search. The first getGoodsQuery at the end of bindData picks it up as the
            // keyword.
            etSalesGoodsSearch.setText(code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        categoryList = new ArrayList<>();
        categoryList.add(new GoodsCategoryModel(0, "全部商品"));
        categoryAdapter = new SalesGoodsCategoryAdapter(categoryList);
        goodsList = new ArrayList<>();
        // The adapter gets both the goods list and the cart list. It is redrawn with
        // notifyDataSetChanged after either one changes.
        goodsAdapter = new SalesGoodsAdapter(goodsList, buyCartList);
        pageIndex = 1;
        etSalesGoodsSearch.requestFocus();

    }

    @Override
    protected void bindData() {
        etSalesGoodsSearch.addTextChangedListener(new MyTextWatcher(etSalesGoodsSearch, ivSalesGoodsClear) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // debounce the search query while typing
                mHandler.removeMessages(10000);
                // Each change cancels the pending 10000 and reposts it 300 ms later, so typing
                // "ab" quickly yields one query. An all-zero change on an empty field is skipped.
                // That is the call a category click makes when it clears an already-empty box, and
                // skipping it keeps that click from scheduling a search that resets the category
                // to index 0.
                if (!(StringUtils.isEmpty(s) && start == 0 && before == 0 && count == 0))
                    mHandler.sendEmptyMessageDelayed(10000, 300);
            }
        });
        etSalesGoodsSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter only hides the keyboard, because searching is driven by the text watcher.
                // Returning false lets the key still reach the EditText.
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(etSalesGoodsSearch.getWindowToken(), 0);
                    } catch (Exception e) {

                    }
                }
                return false;
            }
        });

        rvSalesGoodsCategory.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvSalesGoodsCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tvGoodsListTop.setVisibility(View.GONE);
                etSalesGoodsSearch.setText("");
                categoryAdapter.setIndex(position);
                pageIndex = 1;
                minClassList = new ArrayList<GoodsCategoryModel>();
                // With two or more subcategories, the list is shown and the query waits for a
                // subcategory pick. With zero or one, the whole category is loaded at once, and
                // the empty minClassList leaves no subcategory filter.
                if (EmptyUtils.isNotEmpty(categoryList.get(position).getChildren()) && categoryList.get(position).getChildren().size() > 1) {
                    // The adapter is built on the same list instance before addAll, so it sees the
                    // added children.
                    minClassAdapter = new SalesMinClassAdapter(mContext, minClassList);
                    minClassList.addAll(categoryList.get(position).getChildren());
                    lvGoodsMinClassList.setAdapter(minClassAdapter);
                    lvGoodsMinClassList.setVisibility(View.VISIBLE);
                } else {
                    getGoodsQuery(true);
                    lvGoodsMinClassList.setVisibility(View.GONE);
                }
            }
        });
        lvGoodsMinClassList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The chosen subcategory name goes in the header, and tapping the header reopens
                // the list (see initClassListScroll).
                tvGoodsListTop.setVisibility(View.VISIBLE);
                tvGoodsListTop.setText(minClassList.get(i).getName());
                lvGoodsMinClassList.setVisibility(View.GONE);
                minClassAdapter.setIndex(i);
                pageIndex = 1;
                getGoodsQuery(true);
            }
        });
        // Refresh restarts at page 1 and replaces the list; load-more asks for the next page and
        // appends.
        refreshSalesGoods.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                getGoodsQuery(true);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageIndex++;
                getGoodsQuery(false);
            }
        });
        rvSalesGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvSalesGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Goods with isExtend open the SKU popup, because the empty keyword always leads
                // to the popup. Other goods open the detail screen with the existing cart entry,
                // matched by BuyCartGoodsBean equality, so it shows the current quantity.
                if (goodsList.get(position).isExtend()) {
                    getGoodsSkus(goodsList.get(position), "");
                } else {
                    Bundle bundle = new Bundle();
                    BuyCartGoodsBean createBean = new BuyCartGoodsBean(goodsList.get(position), null);
                    if (buyCartList.contains(createBean))
                        createBean = buyCartList.get(buyCartList.indexOf(createBean));
                    bundle.putSerializable("BuyCartGoodsBean", createBean);
                    intent2Activity(SalesDetailActivity.class, bundle);
                }

            }
        });
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The fresh bean serves both as the lookup key in the cart and as the quantity
                // delta, +1 or -1.
                BuyCartGoodsBean event = new BuyCartGoodsBean(goodsList.get(position), null);
                switch (view.getId()) {
                    case R.id.ivItemGoodsSalesSubtract:
                        event.setQuantity(-1f);
                        break;
                    case R.id.ivItemGoodsSalesAdd:
                        event.setQuantity(1f);
                        break;
                    default:
                        return;
                }
                if (buyCartList.contains(event)) {
                    BuyCartGoodsBean bean = buyCartList.get(buyCartList.indexOf(event));
                    // The new quantity is capped at stock unless negatives are allowed. Example:
                    // cart 3, stock 3, add gives 4, which is over stock, so it stays 3.
                    // Subtracting from 1 gives 0, and the entry is removed. Goods not yet in the
                    // cart are added as the delta bean itself.
                    double quantity = bean.getQuantity() + event.getQuantity();
                    if (bean.isAllowNegativeQuantity() || bean.getGoodsQuantity() >= quantity)
                        bean.setQuantity(quantity);
                    else
                        bean.setQuantity(bean.getGoodsQuantity());
                    if (bean.getQuantity() <= 0) {
                        buyCartList.remove(bean);
                    }
                } else
                    buyCartList.add(event);
                goodsAdapter.notifyDataSetChanged();
                // Tells the order screen that the cart changed.
                EventBus.getDefault().post(new SalesOrderActivity.NotifyDateSetChangeEvent(true));
            }
        });
        // Loads categories and the first page, which uses any keyword set from the arguments.
        getGoodsCategory();
        getGoodsQuery(true);
        initClassListScroll();

    }

    /**
     * The empty-state button opens goods creation with extra "newsaleslist" set to "1".
     */
    @OnClick({R.id.btnSalesGoodsEmptyAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSalesGoodsEmptyAdd:
                Intent intent = new Intent();
                intent.putExtra("newsaleslist", "1");
                intent.setClass(mContext, GoodsAddActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Lets the collapsed subcategory header reopen the subcategory list.
     */
    private void initClassListScroll() {
        tvGoodsListTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lvGoodsMinClassList.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Example parameters: page 1, empty keyword, category id 15 and subcategory id 7 give
     * {pageSize:20, pageIndex:1, categoryId:15, subcategoryId:7}. Zero ids and an empty keyword
     * are left out.
     */
    private void getGoodsQuery(final boolean isRefresh) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageSize", 20);
        paramsMap.put("pageIndex", pageIndex);
        String keyword = etSalesGoodsSearch.getText().toString();
        if (!StringUtils.isEmpty(keyword))
            paramsMap.put("keyword", keyword);
        etSalesGoodsSearch.requestFocus();
        int categoryId = categoryList.get(categoryAdapter.getIndex()).getId();
        if (categoryId != 0)
            paramsMap.put("categoryId", categoryId);
        // minClassList or minClassAdapter may be null before any subcategory list is built, or the
        // list may be empty after a reset. Any such failure leaves 0, which means no subcategory
        // filter.
        int SubcategoryId = 0;
        try {
            SubcategoryId = minClassList.get(minClassAdapter.getIndex()).getId();
        } catch (Exception e) {

        }
        if (SubcategoryId != 0)
            paramsMap.put("subcategoryId", SubcategoryId);

        OkGoUtils.getGoodsQuery(this, paramsMap, new RespCallBack<List<GoodsDetailBean>>() {

            @Override
            public void onSuccess(Response<List<GoodsDetailBean>> response) {
                // A refresh replaces the rows; load-more appends the page.
                if (isRefresh)
                    goodsList.clear();
                goodsList.addAll(response.body());
            }

            @Override
            public void onCacheSuccess(Response<List<GoodsDetailBean>> response) {
                // Only the first cached reply is applied; after that, cached data is ignored in
                // favour of network results.
                if (!isInitCacheGetGoodsQuery) {
                    onSuccess(response);
                    isInitCacheGetGoodsQuery = true;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (isRefresh)
                    refreshSalesGoods.finishRefresh();
                else
                    refreshSalesGoods.finishLoadmore();
                if (EmptyUtils.isNotEmpty(goodsList)) {
                    rvSalesGoods.setVisibility(View.VISIBLE);
                    llSalesGoodsEmpty.setVisibility(View.GONE);
                    try {
                        // Auto-add happens only for exactly one plain result on a PDA or from a
                        // time card. A single isExtend result on a PDA clears the box and fetches
                        // its SKUs with the captured keyword, so a barcode matching exactly one
                        // SKU is added directly.
                        if (goodsList.size() != 1 || (!AppConfig.isPDA() && !isTimeCard) || goodsList.get(0).isExtend()) {
                        if (goodsList.size() == 1 && AppConfig.isPDA() && goodsList.get(0).isExtend()) {
                            etSalesGoodsSearch.setText("");
                            etSalesGoodsSearch.requestFocus();
                            getGoodsSkus(goodsList.get(0), keyword);
                        }
                    } else {
                        // a single plain match from a scan or time card goes straight into the cart
                        BuyCartGoodsBean event = new BuyCartGoodsBean(goodsList.get(0), null);
                        // Example: a scan finds one goods already in the cart with quantity 2 and
                        // stock 10, and it becomes 3. The same cap and removal rules as the +/-
                        // buttons apply.
                        event.setQuantity(1f);
                        if (buyCartList.contains(event)) {
                            BuyCartGoodsBean bean = buyCartList.get(buyCartList.indexOf(event));
                            double quantity = bean.getQuantity() + event.getQuantity();
                            if (bean.isAllowNegativeQuantity() || bean.getGoodsQuantity() >= quantity)
                                bean.setQuantity(quantity);
                            else
                                bean.setQuantity(bean.getGoodsQuantity());
                            if (bean.getQuantity() <= 0)
                                buyCartList.remove(bean);
                        } else
                            buyCartList.add(event);
                        // The cart notice is delayed by 100 ms through message 10001. Clearing the
                        // box then schedules a fresh query of all goods after 300 ms.
                        mHandler.sendEmptyMessageDelayed(10001, 100);
                        etSalesGoodsSearch.setText("");
                        etSalesGoodsSearch.requestFocus();
                        MyToastUtils.showShort("已成功加入购物车！");
                    }
                }catch (Exception e) {

                    }
                } else {
                    rvSalesGoods.setVisibility(View.GONE);
                    llSalesGoodsEmpty.setVisibility(View.VISIBLE);
                }
                // The time-card flag applies to one query only.
                isTimeCard = false;
                goodsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Categories are replaced only when the reply is non-empty, with the placeholder put back at
     * index 0. An empty reply keeps the current list.
     */
    private void getGoodsCategory() {
        OkGoUtils.getGoodsCategory(this, new RespCallBack<List<GoodsCategoryModel>>() {

            @Override
            public void onSuccess(Response<List<GoodsCategoryModel>> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    categoryList.clear();
                    categoryList.add(new GoodsCategoryModel(0, "全部商品"));
                    categoryList.addAll(response.body());
                    categoryAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCacheSuccess(Response<List<GoodsCategoryModel>> response) {
                if (!isInitCacheGetGoodsCategory) {
                    onSuccess(response);
                    isInitCacheGetGoodsCategory = true;
                }
            }
        });
    }

    /**
     * With a keyword, it counts SKUs whose barcode equals it, and event holds the last match.
     * Exactly one match is merged into the cart; zero or several open the popup. Without a
     * keyword, the popup always opens.
     */
    private void getGoodsSkus(final GoodsDetailBean goods, final String keyword) {
        OkGoUtils.getGoodsSkus(this, goods.getGoodsId(), new RespCallBack<List<GoodsSkuBean>>(true) {

            BuyCartGoodsBean event;

            @Override
            public void onSuccess(Response<List<GoodsSkuBean>> response) {
                try {
                    if (EmptyUtils.isNotEmpty(response.body()) && response.body().size() > 0) {
                        if (EmptyUtils.isNotEmpty(keyword)) {
                            int i = 0, k = 0;

                            // count the skus whose barcode matches the scanned keyword
                            while (i < response.body().size()) {
                                if (keyword.equals(response.body().get(i).getSkuBarCode())) {
                                    event = new BuyCartGoodsBean(goods, response.body().get(i));
                                    k++;
                                }
                                i++;
                            }

                            if (k == 1) {
                                // Merges with the same cap and removal rules as the +/- buttons; a
                                // SKU not yet in the cart is added as is.
                                if (EmptyUtils.isNotEmpty(event) && buyCartList.contains(event)) {
                                    BuyCartGoodsBean bean = buyCartList.get(buyCartList.indexOf(event));
                                    double quantity = bean.getQuantity() + event.getQuantity();
                                    if (bean.isAllowNegativeQuantity() || bean.getGoodsQuantity() >= quantity)
                                        bean.setQuantity(quantity);
                                    else
                                        bean.setQuantity(bean.getGoodsQuantity());
                                    if (bean.getQuantity() <= 0)
                                        buyCartList.remove(bean);
                                } else
                                    buyCartList.add(event);
                                mHandler.sendEmptyMessageDelayed(10001, 100);
                                MyToastUtils.showShort("已成功加入购物车！");
                            } else {
                                GoodsSkusPopup popup = new GoodsSkusPopup(mContext, goods, buyCartList);
                                popup.setGoodsSkuList(response.body());
                                popup.showPopupWindow();
                            }

                        } else {
                            GoodsSkusPopup popup = new GoodsSkusPopup(mContext, goods, buyCartList);
                            popup.setGoodsSkuList(response.body());
                            popup.showPopupWindow();
                        }
                    }
                }catch (Exception e){

                }
            }
        });
    }

    /**
     * 10000 resets the category, subcategory and page, then queries with the current search text.
     * 10001 posts the cart-change notice.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 10000:
                categoryAdapter.setIndex(0);
                minClassList = new ArrayList<GoodsCategoryModel>();
                lvGoodsMinClassList.setVisibility(View.GONE);
                tvGoodsListTop.setVisibility(View.GONE);
                pageIndex = 1;
                getGoodsQuery(true);
                break;
            case 10001:
                EventBus.getDefault().post(new SalesOrderActivity.NotifyDateSetChangeEvent(true));
                break;
        }
        return super.handleMessage(msg);
    }

    /**
     * The scanner call uses the same device check as initScanner, since scanner exists only on
     * that device.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (AppConfig.isIdataPDA())
            scanner.resultScan();
    }

    /**
     * Reacts only to type "codeSales". Setting the text goes through the watcher, so a debounced
     * search follows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyDateSetChangeEvent event) {
        if ("codeSales".equals(event.type)) {
            etSalesGoodsSearch.setText(event.code);
        }
    }

    /**
     * Created once per view on the iData device; the mode and beep settings are passed to
     * ScannerInterface as is.
     */
    private void initScanner() {
        scanner = new ScannerInterface(mContext);
        scanner.setOutputMode(1);
        scanner.enableFailurePlayBeep(true);
    }

    BroadcastReceiver scanReceiver;

    /**
     * Receivers are registered on each resume and unregistered in onPause under the same device
     * checks. Android throws if an unregistered receiver is removed, so the checks must stay
     * matched.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppConfig.isIdataPDA()) {
            scanReceiver = new ScannerResultReceiver();
            IntentFilter intentFilter = new IntentFilter(RES_ACTION);
            mContext.registerReceiver(scanReceiver, intentFilter);
        }
        if (AppConfig.isUbxPDA()) {
            mScanManager = new ScanManager();
            mScanManager.openScanner();

            mScanManager.switchOutputMode(0);
            // The sound loaded here is played by mScanReceiver on every decode broadcast.
            soundpool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 100);
            soundid = soundpool.load("/etc/Scan_new.ogg", 1);
            IntentFilter filter = new IntentFilter();
            // use the scanner's configured broadcast action, falling back to the default one
            int[] idbuf = new int[]{200000, 200002};
            String[] value_buf = mScanManager.getParameterString(idbuf);
            // A missing or empty configured action falls back to SCAN_ACTION.
            if (value_buf != null && value_buf[0] != null && !value_buf[0].equals("")) {
                filter.addAction(value_buf[0]);
            } else {
                filter.addAction(SCAN_ACTION);
            }
            mContext.registerReceiver(mScanReceiver, filter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (AppConfig.isIdataPDA())
            mContext.unregisterReceiver(scanReceiver);
        if (AppConfig.isUbxPDA()) {
            if (mScanManager != null) {
                // Decoding is stopped only if a ScanManager was created.
                mScanManager.stopDecode();
            }
            mContext.unregisterReceiver(mScanReceiver);
        }
    }

    /**
     * Hides the keyboard when the fragment is hidden, so it does not stay over the next screen.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            try {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSalesGoodsSearch.getWindowToken(), 0);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Redraws rows when the fragment shows again, so cart quantities changed elsewhere appear.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the "value" extra. A non-empty code goes into the search box, which triggers a search;
     * a missing or empty one shows a failure toast.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra("value");
            if (intent.getAction().equals(RES_ACTION)) {
                if (code != null && code.length() > 0) {
                    if (code != null && !code.isEmpty()) {
                        etSalesGoodsSearch.setText(code);
                    }
                } else {
                    MyToastUtils.showShort("解码失败!");
                }
            }
        }
    }

    private static final String SCAN_ACTION = "android.intent.ACTION_DECODE_DATA";
    private ScanManager mScanManager;
    /**
     * Plays the scan sound first, then decodes the first "length" bytes with the default charset.
     * Example: length 13 with a 20-byte buffer uses bytes 0 to 12. A missing buffer or an
     * out-of-range length becomes an empty string and a failure toast.
     */
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            soundpool.play(soundid, 1, 1, 0, 0, 1);
            byte[] barcode = intent.getByteArrayExtra("barcode");
            int barcodelen = intent.getIntExtra("length", 0);
            if (barcode == null || barcodelen < 0 || barcodelen > barcode.length) {
                barcodeStr = "";
            } else {
                barcodeStr = new String(barcode, 0, barcodelen);
            }
            if (barcodeStr.length() > 0) {
                if (barcodeStr != null && !barcodeStr.isEmpty()) {
                    etSalesGoodsSearch.setText(barcodeStr);
                }
            } else {
                MyToastUtils.showShort("解码失败!");
            }
        }

    };

    /**
     * Event read by onEvent; only type "codeSales" is handled, and code is written into the search
     * box.
     */
    public static class NotifyDateSetChangeEvent {
        public NotifyDateSetChangeEvent(String type, String code) {
            this.code = code;
            this.type = type;
        }

        public String code;
        public String type;
    }


    /**
     * Key events are never consumed here.
     */
    @Override
    public boolean onFragmentKeyEvent(KeyEvent event) {
        return false;
    }
}
