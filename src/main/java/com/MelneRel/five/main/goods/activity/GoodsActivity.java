/*
 * Runs a goods list screen that searches, filters, pages and edits goods, and fills the list from
 * server queries. Typing, hardware scanner broadcasts and the camera scan result all write into
 * the search box, whose listener queues a delayed message; handleMessage then builds a fresh
 * filter and calls goodsFilter, which loads the list and the summary numbers. Quick-filter tags,
 * the filter popup and the category lists all change the shared type, selectedFilter, page and
 * class id fields, which paging and refresh read. Row edits made on detail screens come back
 * through the product_editting singleton in onResume and through EventBus events. Long-pressing a
 * row can pick or take photos, upload them and attach them to that row's goods.
 */
package com.MelneRel.five.main.goods.activity;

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
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.bridge.BridgeScript.HybridUtils;
import com.MelneRel.five.bridge.BridgeScript.NewMallObject;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.goods.adapter.GoodsAdapter;
import com.MelneRel.five.main.goods.adapter.GoodsClassAdapter;
import com.MelneRel.five.main.goods.adapter.GoodsClassMinAdapter;
import com.MelneRel.five.main.goods.adapter.GoodsSubAdapter;
import com.MelneRel.five.main.goods.model.AddSales;
import com.MelneRel.five.main.goods.model.GoodsCategoryBean;
import com.MelneRel.five.main.goods.model.GoodsFilterModel;
import com.MelneRel.five.main.goods.model.GoodsInfoByScanCodeBean;
import com.MelneRel.five.main.goods.model.GoodsInfoModel;
import com.MelneRel.five.main.goods.model.GoodsListBean;
import com.MelneRel.five.main.goods.model.GoodsSummaryBean;
import com.MelneRel.five.main.goods.model.GoodsTagBean;
import com.MelneRel.five.main.goods.model.ScannerInterface;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.MelneRel.five.main.goods.widget.FilterGoodsPopup;
import com.MelneRel.five.main.goods.widget.GoodsAddPop;
import com.MelneRel.five.main.goods.widget.GoodsInfoByScanCodeDialog;
import com.MelneRel.five.main.goods.widget.PopGoodsSub;
import com.MelneRel.five.main.main.model.AnalysisData;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespBeanCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.CloudUploadUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.utils.upload.UploadCompleteListener;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.ShengYiHaoBuyDialog;
import com.MelneRel.five.widget.TagHorizontalLayout;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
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

import razerdp.basepopup.BasePopupWindow;

/**
 * Screen for listing goods, which also acts as the TakePhoto result and permission listener so
 * photo capture and album picks report back here.
 */
public class GoodsActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Request code for the camera scan screen, checked in onActivityResult.
     */
    private static final int SCAN_CODE = 10001;

    @BindView(R.id.llGoodsListEasyFilter)
    TagHorizontalLayout llGoodsListEasyFilter;

    @BindView(R.id.rvSubCategory)
    RecyclerView rvSubCategory;

    @BindView(R.id.etGoodsListSearch)
    MyClearEditText etGoodsListSearch;
    @BindView(R.id.refreshGoodsList)
    SmartRefreshLayout refreshGoodsList;
    @BindView(R.id.lvGoodsMinClassList)
    ListView lvGoodsMinClassList;
    @BindView(R.id.lvGoodsList)
    AbsListView lvGoodsList;
    @BindView(R.id.llGoodsListEmpty)
    LinearLayout llGoodsListEmpty;
    @BindView(R.id.tvGoodsListFilter)
    TextView tvGoodsListFilter;
    @BindView(R.id.tvGoodsListTop)
    TextView tvGoodsListTop;
    @BindView(R.id.tvGoodsListSum)
    TextView tvGoodsListSum;
    @BindView(R.id.llanalysis)
    LinearLayout llanalysis;
    @BindView(R.id.lvGoodsMaxClassList)
    ListView lvGoodsMaxClassList;
    @BindView(R.id.rlGridView)
    RelativeLayout rlGridView;
    @BindView(R.id.ivGoodsListSearchScan)
    ImageView ivGoodsListSearchScan;
    @BindView(R.id.tvNumber)
    BrandTextView tvNumber;
    @BindView(R.id.tvQuantity)
    BrandTextView tvQuantity;
    @BindView(R.id.tvcost)
    BrandTextView tvcost;
    @BindView(R.id.tvprofit)
    BrandTextView tvprofit;
    @BindView(R.id.txt_type_name)
    TextView ttTypeName;
    @BindView(R.id.ttBuy)
    TextView ttBuy;
    @BindView(R.id.relative_type_name)
    RelativeLayout relativeTypeName;
    @BindView(R.id.ivGoodsLab)
    ImageView ivGoodsLab;
    @BindView(R.id.rela2)
    RelativeLayout rela2;
    @BindView(R.id.tv_Good_Select_All)
    TextView tv_Good_Select_All;
    @BindView(R.id.tvLabeling)
    Button tvLabeling;
    @BindView(R.id.tvShare)
    Button tvShare;
    @BindView(R.id.tv_Shop_Quantity)
    TextView tv_Shop_Quantity;
    @BindView(R.id.tv_Estrevenue)
    TextView tv_Estrevenue;
    @BindView(R.id.tv_All_Cost)
    TextView tv_All_Cost;
    @BindView(R.id.tv_Shop_Type)
    TextView tv_Shop_Type;
    @BindView(R.id.ivMore)
    ImageView ivMore;

    /**
     * Sub-category popup; only its dismiss listener is set here, to restore the down icon on
     * ivMore.
     */
    PopGoodsSub popSalesSubCategory;
    /**
     * Row index last matched in onResume; it keeps its old value when no row matches.
     */
    int position;
    ScannerInterface scanner;
    @BindView(R.id.ivGoodsListAdd)
    ImageView ivGoodsListAdd;


    /**
     * Advanced filter popup; its confirm callback replaces selectedFilter.
     */
    private FilterGoodsPopup filterPopup;
    private GoodsAddPop goodsAddPopup;
    /**
     * Quick-filter tags from the server, in the same order as the tag buttons, so a button
     * position indexes this list.
     */
    private List<GoodsTagBean.TagsBean> easyFilterList;
    /**
     * When null, paging goes through page and getGoodsList; otherwise its page index drives
     * goodsFilter.
     */
    private GoodsFilterModel selectedFilter;
    /**
     * List mode: 0 plain search, 1 category browsing, 2 to 4 quick tags with their own summary
     * lines, 5 filter with showcase items.
     */
    private int type;
    private List<GoodsListBean.GoodsItemsBean> goodsList;
    private GoodsAdapter goodsAdapter;
    private List<GoodsCategoryBean.ClassItemsBean> maxClassList;
    private GoodsClassAdapter maxClassAdapter;
    /**
     * Backs both minClassAdapter and goodsSubAdapter, so a change must notify both adapters.
     */
    private List<GoodsCategoryBean.ClassItemsBean> minClassList;
    private GoodsClassMinAdapter minClassAdapter;
    private GoodsSubAdapter goodsSubAdapter;
    /**
     * maxClassId 0 and minClassId -1 mean no class selected; see resetClassInfo.
     */
    private int page, maxClassId, minClassId;
    /**
     * Default summary text; showLayoutType uses it for every type other than 2, 3 and 4, so while
     * empty the summary view is hidden for them.
     */
    private String summaryStr = "";//商品列表摘要信息

    private boolean isScan = false;
    /**
     * Makes the filter request apply a cached response only once per screen instance.
     */
    private boolean isInitCacheGoodsFilter = false;
    private boolean isInitCacheGetGoodsList = false;
    String GoodsNum = "0";
    private boolean isScanCode = false;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    /**
     * Counts finished uploads, failed ones included, so the save step runs once all files have
     * reported back.
     */
    private int gPicUrlNum = 0;
    private List<String> gPicUrls;
    /**
     * Row whose photo is being added; it is read again only when the upload batch finishes, so it
     * must still point at the same row then.
     */
    private int addPicGoodsIndex = -1;//用于标记正在添加图片的商品索引

    private static final String SCAN_ACTION = "android.intent.ACTION_DECODE_DATA";
    private ScanManager mScanManager;
    private SoundPool soundpool = null;
    private int soundid;
    private String barcodeStr;

    /**
     * 广播接收器
     */
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            soundpool.play(soundid, 1, 1, 0, 0, (float) 1);
            // The barcode arrives as raw bytes plus a length extra; only the first length bytes
            // form the code.
            byte[] barcode = intent.getByteArrayExtra("barcode");
            int barocodelen = intent.getIntExtra("length", 0);
            barcodeStr = new String(barcode, 0, barocodelen);
            // A length of 0 yields an empty string and shows the decode-failed toast instead of
            // searching.
            if (barcodeStr.length() > 0) {
                if (barcodeStr != null && !barcodeStr.isEmpty()) {
                    etGoodsListSearch.setText(barcodeStr);
                }
            } else {
                MyToastUtils.showShort(TranslationConfig.Decodefailed() + "!");
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hands the saved state to the TakePhoto helper before the base class runs, matching
        // onSaveInstanceState.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_goods);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Views must be bound before initVariables, which sets up rvSubCategory and focuses the
        // search box.
        ButterKnife.bind(this, this);
        // Registers for the GoodsInfoModel and GoodsListNeedRefresh events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        if (AppConfig.isIdataPDA()) {
            initScanner();
        }
        initVariables();
        bindData();

    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            // product_editting holds the goods opened by intent2GoodsDetail; its mini-app flag is
            // copied back onto the matching row so the list shows edits made on the detail screen.
            if (EmptyUtils.isNotEmpty(product_editting.editting().getGid())) {
                for (int i = 0; i < goodsList.size(); i++) {
                    if (product_editting.editting().getGid().equals(String.valueOf(goodsList.get(i).getGoodsId()))) {
                        goodsList.get(i).setShowOnMiniApp(product_editting.editting().isShowOnMiniApp());
                        position = i;
                    }
                }
                // Redraws only that row instead of notifying the whole adapter; any exception in
                // this block, such as a missing id, is ignored.
                updateSingle(position);
            }
        } catch (Exception e) {
        }
        // Scanner receivers are registered on each resume and unregistered in onPause, so the two
        // calls stay paired.
        if (AppConfig.isIdataPDA()) {
            scanReceiver = new ScannerResultReceiver();
            IntentFilter filter = new IntentFilter(RES_ACTION);
            registerReceiver(scanReceiver, filter);
        }
        if (AppConfig.isUbxPDA()) {
            mScanManager = new ScanManager();
            mScanManager.openScanner();

            mScanManager.switchOutputMode(0);
            soundpool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 100);
            // Loads the beep sound that mScanReceiver plays on each scan.
            soundid = soundpool.load("/etc/Scan_new.ogg", 1);

            IntentFilter filter = new IntentFilter();
            int[] idbuf = new int[]{200000, 200002};
            // Asks the scanner for its configured broadcast action; if none comes back, the
            // default SCAN_ACTION is used.
            String[] value_buf = mScanManager.getParameterString(idbuf);
            if (value_buf != null && value_buf[0] != null && !value_buf[0].equals("")) {
                filter.addAction(value_buf[0]);
            } else {
                filter.addAction(SCAN_ACTION);
            }
            registerReceiver(mScanReceiver, filter);
        }
        init();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the receivers registered in onResume; the checks match onResume so each
        // unregister has a matching register.
        if (AppConfig.isIdataPDA()) {
            unregisterReceiver(scanReceiver);
        }
        if (AppConfig.isUbxPDA()) {
            if (mScanManager != null) {
                mScanManager.stopDecode();
            }
            unregisterReceiver(mScanReceiver);
        }
        destroymOrientation();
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
        // Adapters share the list objects created here, so later code changes these lists in place
        // instead of replacing them.
        filterPopup = new FilterGoodsPopup(mContext);
        goodsAddPopup = new GoodsAddPop(mContext);
        easyFilterList = new ArrayList<>();
        goodsList = new ArrayList<>();
        goodsAdapter = new GoodsAdapter(mContext, goodsList);
        maxClassList = new ArrayList<>();
        maxClassAdapter = new GoodsClassAdapter(mContext, (List) maxClassList);


        minClassList = new ArrayList<>();
        minClassAdapter = new GoodsClassMinAdapter(mContext, (List) minClassList);
        goodsSubAdapter = new GoodsSubAdapter(minClassList, 1);
        // Four columns, which is why more than four sub-classes show the ivMore expand icon.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        rvSubCategory.setLayoutManager(gridLayoutManager);
        rvSubCategory.setAdapter(goodsSubAdapter);
        type = 0;
        page = 1;
        resetClassInfo();
        // Starts with a filter on page 1 and an empty search, so the first refresh in bindData
        // goes through goodsFilter.
        selectedFilter = new GoodsFilterModel(1, "");
        etGoodsListSearch.requestFocus();

    }

    @Override
    protected void bindData() {

        etGoodsListSearch.setOnTextChangedListener(new MyClearEditText.OnTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The scan icon shows only while the search box is empty.
                ivGoodsListSearchScan.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
                // Debounces typing: each change cancels the pending search and posts a new one 500
                // ms later, so only the last keystroke in a burst runs a query.
                mHandler.removeMessages(10000);
                // Skips only an empty text with no edit at all; clearing "abc" gives before = 3,
                // so the search still reruns with an empty keyword.
                if (!StringUtils.isEmpty(s) || start != 0 || before != 0 || count != 0) {
                    mHandler.sendEmptyMessageDelayed(10000, 500);
                }
            }
        });

        llGoodsListEasyFilter.setOnItemClickListener(new TagHorizontalLayout.OnItemClickListener() {
            @Override
            public void onItemClick(RadioButton radioButton, boolean isChecked, int position, long id) {
                tvGoodsListFilter.setSelected(false);//重置筛选按钮状态
                // A quick tag replaces any advanced filter, so the filter button and popup are
                // reset first.
                filterPopup.recoverLayout();
                resetClassInfo();
                // A checked tag switches to tag mode with no selectedFilter and the tag's value as
                // type; unchecking falls back to a plain search on the current text.
                if (isChecked) {
                    selectedFilter = null;
                    type = easyFilterList.get(position).getValue();
                } else {
                    selectedFilter = new GoodsFilterModel(1, etGoodsListSearch.getText().toString());
                    type = 0;
                }

                // Category mode selects the first top-level class and waits for a class tap
                // instead of reloading the list now.
                if (type == 1 && EmptyUtils.isNotEmpty(maxClassList)) {
                    maxClassId = maxClassList.get(0).getClassId();
                    minClassId = -1;
                    tvGoodsListSum.setText("");
                    lvGoodsMaxClassList.setVisibility(View.VISIBLE);
                    rlGridView.setVisibility(View.VISIBLE);
                    // More than four sub-classes overflow the four-column grid, so the expand icon
                    // is shown.
                    if (minClassList.size() > 4) {
                        ivMore.setVisibility(View.VISIBLE);
                        if (popSalesSubCategory != null) {
                            popSalesSubCategory.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    ivMore.setImageResource(R.drawable.icon_down);
                                }
                            });
                        }

                    } else {
                        ivMore.setVisibility(View.GONE);
                    }
                    goodsSubAdapter.setIndex(0);
                    goodsSubAdapter.notifyDataSetChanged();
                } else {
                    dnRefreshGoodsList();
                }
            }
        });

        filterPopup.setOnClickListener(new FilterGoodsPopup.OnClickListener() {
            @Override
            public void onSureClick(GoodsFilterModel filterModel) {
                filterPopup.dismiss();
                tvGoodsListFilter.setSelected(true);//触发筛选按钮状态
                llGoodsListEasyFilter.clearCheck();
                // Type 5 marks a filter that has showcase items; any other confirmed filter is a
                // plain type 0 search.
                selectedFilter = filterModel;
                if (EmptyUtils.isNotEmpty(selectedFilter.getShowCaseItems())) {
                    type = 5;
                } else {
                    type = 0;
                }
                resetClassInfo();
                goodsFilter(true);
            }

            @Override
            public void onCancelClick() {
                filterPopup.dismiss();
            }
        });

        goodsAddPopup.setOnClickListener(new GoodsAddPop.OnClickListener() {
            @Override
            public void onGoodsAddClick() {
                // Adding goods needs this permission; without it a toast is shown and nothing
                // opens.
                if (!AppRunCache.containsPermissions("goods.goods-management.add")) {
                    MyToastUtils.showShort(TranslationConfig.Nopermission());
                    return;
                }
                // Clears any category chosen earlier so the add screen starts blank.
                classification_goods.money().setMaxId(null);
                classification_goods.money().setMaxName(null);
                classification_goods.money().setMinId(null);
                classification_goods.money().setMinName(null);
                Intent intent = new Intent();
                intent.putExtra("newsaleslist", "1");
                intent.putExtra("GoodsNum", GoodsNum);

                intent.setClass(mContext, GoodsAddActivity.class);
                startActivity(intent);
                goodsAddPopup.dismiss();
            }

            @Override
            public void onGoodsSkuAddClick() {
                // The multi-spec add screen opens only when the "7" entry is present in
                // AppRunCache; otherwise a toast says to enable it on PC, or, when the config
                // version is "1", the upgrade dialog from getDialog opens.
                if (AppRunCache.containsAppu("7")) {
                    if (!AppRunCache.containsPermissions("goods.goods-management.add")) {
                        MyToastUtils.showShort(TranslationConfig.Nopermission());
                        return;
                    }
                    classification_goods.money().setMaxId(null);
                    classification_goods.money().setMaxName(null);
                    classification_goods.money().setMinId(null);
                    classification_goods.money().setMinName(null);
                    Intent intent = new Intent();
                    intent.putExtra("newsaleslist", "1");
                    intent.putExtra("GoodsNum", GoodsNum);

                    intent.setClass(mContext, SkuAddActivity.class);
                    startActivity(intent);
                    goodsAddPopup.dismiss();
                } else {
                    if (AppConfig.isXinMa || AppConfig.isShanDe) {
                        MyToastUtils.showShort(TranslationConfig.EnableonPC());
                    } else {
                        String mub = shareIns.into().getConfigVersion();
                        if ("1".equals(mub)) {
                            getDialog();
                        } else {
                            MyToastUtils.showShort(TranslationConfig.EnableonPC());
                        }
                    }
                }
            }

            @Override
            public void onGoodsPhotoAddClick() {
            }
        });

        // Lets load-more fire even when the first page does not fill the screen.
        refreshGoodsList.setEnableLoadmoreWhenContentNotFull(true);
        refreshGoodsList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more advances whichever pager is active: page for tag mode, the filter's
                // page index otherwise.
                if (EmptyUtils.isEmpty(selectedFilter)) {
                    page++;
                    getGoodsList(false);
                } else {
                    selectedFilter.setPageIndex(selectedFilter.getPageIndex() + 1);
                    goodsFilter(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                dnRefreshGoodsList();
            }
        });
        lvGoodsMaxClassList.setAdapter(maxClassAdapter);
        lvGoodsMaxClassList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                maxClassAdapter.setIndex(position);
                page = 1;
                maxClassId = maxClassList.get(position).getClassId();
                minClassList.clear();
                // Rebuilds the sub-class list from the tapped class and appends the "no
                // subcategory" entry with id -1, so the list always has at least one item.
                minClassList.addAll(maxClassList.get(position).getSubClassItems());
                minClassList.add(getDefaultMinClassBean());

                rlGridView.setVisibility(View.VISIBLE);
                if (minClassList.size() > 4) {
                    ivMore.setVisibility(View.VISIBLE);
                    if (popSalesSubCategory != null) {
                        popSalesSubCategory.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                ivMore.setImageResource(R.drawable.icon_down);
                            }
                        });
                    }

                } else {
                    ivMore.setVisibility(View.GONE);
                }
                goodsSubAdapter.setIndex(0);
                goodsSubAdapter.notifyDataSetChanged();

                minClassAdapter.notifyDataSetChanged();
                // Size 1 means the class has no sub-classes of its own, so the goods load at once
                // with minClassId -1; otherwise only the summary numbers refresh.
                if (minClassList.size() == 1) {
                    minClassId = minClassList.get(0).getClassId();
                    getGoodsList(true);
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
                // Picking a sub-class loads its goods, hides the sub-class list and shows its name
                // in the header.
                minClassId = minClassList.get(position).getClassId();
                getGoodsList(true);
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
                addPicGoodsIndex = position;
                // Rows with isExtend 1 and rows that already have an image are not offered a quick
                // photo upload.
                if (goodsList.get(addPicGoodsIndex).getIsExtend() == 1) {//属性规格不快捷上传
                    MyToastUtils.showShort(TranslationConfig.Noquickupload());
                } else if (!StringUtils.isEmpty(goodsList.get(addPicGoodsIndex).getImage())) {//已有图片不快捷编辑
                    MyToastUtils.showShort(TranslationConfig.Noquickedit());
                } else {
                    showPicsChooseDialog();
                }
                return true;
            }
        });
        // The row's image button opens the detail screen when an image exists and the photo picker
        // when it does not.
        goodsAdapter.setUploadImageClickListener(new GoodsAdapter.UploadImageClickListener() {
            @Override
            public void onUploadImageClick(int position) {
                addPicGoodsIndex = position;
                if (!StringUtils.isEmpty(goodsList.get(addPicGoodsIndex).getImage())) {//已有图片查看详情
                    intent2GoodsDetail(position);
                } else {
                    showPicsChooseDialog();
                }
            }
        });
        // Tags load asynchronously; the list refresh runs at the same time and does not wait for
        // them.
        initClassListScroll();
        requestTagClassInfo();
        dnRefreshGoodsList();


        // The label-print icon is shown for these AppConfig flags or when the mall version is not
        // "1".
        if (AppConfig.isXinMa || AppConfig.isShanDe) {
            ivGoodsLab.setVisibility(View.VISIBLE);
        }

        String mub = AppRunCache.getOnMallVersionBean().getCurrentVersion();
        if (!"1".equals(mub)) {
            ivGoodsLab.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.ivGoodsListBack, R.id.ivGoodsListSearchScan, R.id.ivGoodsListAdd, R.id.tvGoodsClassManage,
            R.id.tvGoodsListFilter, R.id.tvGoodsListEmptyAdd, R.id.ivGoodsLab, R.id.relative_type_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivGoodsLab://标签打印
                // Label printing opens only when the "72" entry is present in AppRunCache;
                // otherwise an upgrade toast is shown.
                if (AppRunCache.containsAppu("72")) {
                    intent2Activity(GoodsPrintActivity.class);
                } else {
                    MyToastUtils.showShort(TranslationConfig.Upgraderequired());
                }
                break;
            case R.id.ivGoodsListBack:
                finish();
                break;
            case R.id.ivGoodsListSearchScan:
                intent2ActivityForResult(ScanActivity.class, SCAN_CODE, new Bundle());
                break;
            case R.id.ivGoodsListAdd:
            case R.id.tvGoodsListEmptyAdd:
                // For this one account ID the add button opens the plain add screen directly, with
                // the same permission check and reset as the popup path; everyone else gets the
                // add popup.
                if ("399113".equals(shareIns.nsPack.accID)) {
                    if (!AppRunCache.containsPermissions("goods.goods-management.add")) {
                        MyToastUtils.showShort(TranslationConfig.Nopermission());
                        return;
                    }
                    classification_goods.money().setMaxId(null);
                    classification_goods.money().setMaxName(null);
                    classification_goods.money().setMinId(null);
                    classification_goods.money().setMinName(null);
                    Intent intent = new Intent();
                    intent.putExtra("newsaleslist", "1");
                    intent.putExtra("GoodsNum", GoodsNum);

                    intent.setClass(mContext, GoodsAddActivity.class);
                    startActivity(intent);
                    goodsAddPopup.dismiss();
                } else {
                    goodsAddPopup.showPopupWindow();//添加商品
                }
                break;
            case R.id.relative_type_name:
                HybridUtils.hybridrenew(AnalysisData.get_instances().getBusId(), 1);
                break;
            case R.id.tvGoodsClassManage:
                intent2Activity(EditClassActivity.class);
                break;
            case R.id.tvGoodsListFilter:
                filterPopup.showPopupWindow(tvGoodsListFilter);
                break;
            default:
                break;
        }
    }

    private void intent2GoodsDetail(int position) {
        GoodsListBean.GoodsItemsBean goodsItemsBean = goodsList.get(position);
        // Stores the opened goods in the product_editting singleton; onResume reads the gid back
        // to update that row after the detail screen closes.
        product_editting.editting().setGid(String.valueOf(goodsItemsBean.getGoodsId()));
        product_editting.editting().setIsExtend(goodsItemsBean.getIsExtend());
        product_editting.editting().setGrId("0");
        product_editting.editting().setShowOnMiniApp(goodsItemsBean.isShowOnMiniApp());
        Intent i = new Intent();
        // Goods with isExtend 1 open the multi-spec detail screen, all others the plain one.
        if (goodsItemsBean.getIsExtend() == 1) {
            i.setClass(mContext, SkuDetailActivity.class);
            overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
        } else {
            i.setClass(mContext, GoodsDetailActivity.class);
            overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
        }
        startActivity(i);
    }

    /**
     * 重置分类信息
     */
    private void resetClassInfo() {
        // These values mean no class selected: -1 is also the id of the "no subcategory" entry
        // from getDefaultMinClassBean.
        maxClassId = 0;
        minClassId = -1;
    }

    /**
     * 子节点默认值
     */
    private GoodsCategoryBean.ClassItemsBean getDefaultMinClassBean() {
        return new GoodsCategoryBean.ClassItemsBean(-1, TranslationConfig.Nosubcategory(), null);
    }

    /**
     * 刷新商品列表
     */
    private void dnRefreshGoodsList() {
        // Restarts at page 1 with the active pager: tag mode without a filter uses page and
        // getGoodsList, otherwise the filter's page index and goodsFilter.
        if (EmptyUtils.isEmpty(selectedFilter)) {
            page = 1;
            getGoodsList(true);
        } else {
            selectedFilter.setPageIndex(1);
            goodsFilter(true);
        }
    }

    private void requestTagClassInfo() {
        OkGoUtils.goodsTag(this, new ApiRespCallBack<ApiResp<GoodsTagBean>>() {
            @Override
            protected void onStatesSuccess(ApiResp<GoodsTagBean> goodsTagBeanApiResp) {
                // Appends without clearing; this runs once from bindData. The tag button order
                // matches easyFilterList, which the tag click handler relies on.
                easyFilterList.addAll(goodsTagBeanApiResp.getData().getTags());
                llGoodsListEasyFilter.setTagData(getEasyFilterStringList(easyFilterList), 0);
            }
        });
    }

    private void getGoodsSummary() {
        // Summary numbers are fetched only for plain search and category modes, for the current
        // maxClassId.
        if (type != 0 && type != 1) {
            return;
        }
        OkGoUtils.goodsSummary(this, maxClassId, new ApiRespCallBack<ApiResp<GoodsSummaryBean>>() {
            @Override
            protected void onStatesSuccess(ApiResp<GoodsSummaryBean> goodsSummaryBeanApiResp) {
                GoodsSummaryBean goodsSummary = goodsSummaryBeanApiResp.getData();
                tvNumber.setText(goodsSummary.getGoodsNum() + "");
                tvQuantity.setText(StringFormatUtils.formatDouble(goodsSummary.getPlusGoodsNum()));
                // Cost and expected revenue show as "***" when the role is "0" and the
                // purchase-price view permission is missing.
                if (shareIns.into().getLgUserRole().equals("0") && !AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
                    tvcost.setText("***");
                    tvprofit.setText("***");
                } else {
                    tvcost.setText(StringFormatUtils.formatDouble4(goodsSummary.getPlusGoodsSum()));
                    tvprofit.setText(StringFormatUtils.formatDouble4(goodsSummary.getFutrueRevenue()));
                }
                llanalysis.setVisibility(View.VISIBLE);//设置商品信息可见
            }
        });
    }

    private void updateSingle(int position) {

        // Only visible rows have child views; a row off screen is skipped and gets redrawn
        // normally when scrolled into view.
        int first = lvGoodsList.getFirstVisiblePosition();
        int last = lvGoodsList.getLastVisiblePosition();
        if (position < first || position > last) {
            return;
        }

        // Child views are indexed from the first visible row: with first = 10, row 12 is child 2.
        View view = lvGoodsList.getChildAt(position - first);
        TextView online = view.findViewById(R.id.tvMiniShop);
        online.setText(goodsList.get(position).isShowOnMiniApp() ? TranslationConfig.Shown() : TranslationConfig.Hidden());
        online.setBackgroundResource(goodsList.get(position).isShowOnMiniApp() ? R.drawable.mini_shop_shown : R.drawable.mini_shop_not_shown);
    }

    /**
     * 筛选商品
     *
     * @param isRefresh 是否刷新
     */
    private void goodsFilter(boolean isRefresh) {
        // Summary, empty-state and focus are updated before the request; the list itself is filled
        // in the callbacks.
        getGoodsSummary();
        llGoodsListEmpty.setVisibility(View.GONE);
        if (isScan) {
            etGoodsListSearch.setText("");
        }
        etGoodsListSearch.requestFocus();

        OkGoUtils.goodsFilter(this, selectedFilter, new ApiRespCallBack<ApiResp<GoodsListBean>>(false) {
            @Override
            protected void onStatesSuccess(ApiResp<GoodsListBean> goodsListBeanApiResp) {
                // A refresh clears the rows and resets the layout for the current type; load-more
                // only appends.
                if (isRefresh) {
                    goodsList.clear();
                    showLayoutType(goodsListBeanApiResp.getData());
                }
                if (EmptyUtils.isNotEmpty(goodsListBeanApiResp.getData()) && EmptyUtils.isNotEmpty(goodsListBeanApiResp.getData().getItems())) {
                    goodsList.addAll(goodsListBeanApiResp.getData().getItems());
                }
                // When isScan is set and the list is still empty, the search is queued again after
                // 1 ms.
                if (!isScan || EmptyUtils.isNotEmpty(goodsList)) {
                    return;
                }

                mHandler.sendEmptyMessageDelayed(10000, 1);//重新查询
            }

            @Override
            protected void onStatesError(ApiResp<GoodsListBean> bean) {
                if (EmptyUtils.isNotEmpty(bean.getMessage())) {
                    MyToastUtils.showShort(bean.getMessage());
                }
            }

            @Override
            public void onCacheSuccess(Response<ApiResp<GoodsListBean>> response) {
                // Only the first cached response shown per screen instance is applied; later
                // cached responses are ignored and the network result replaces them.
                if (!isInitCacheGoodsFilter) {
                    onSuccess(response);
                    isInitCacheGoodsFilter = true;
                }
            }


            @Override
            public void onFinish() {
                // Runs after success and error alike, so the refresh or load-more spinner always
                // stops and the empty view matches the list.
                super.onFinish();
                goodsAdapter.notifyDataSetChanged();
                if (isRefresh) {
                    refreshGoodsList.finishRefresh();
                    lvGoodsList.smoothScrollToPosition(0);
                } else {
                    refreshGoodsList.finishLoadmore();
                }
                //扫码未查询到商品信息
                if (EmptyUtils.isEmpty(goodsList)) {
                    llGoodsListEmpty.setVisibility(View.VISIBLE);
                    lvGoodsList.setVisibility(View.GONE);
                    // A camera scan that matched no goods looks the code up instead; isScanCode is
                    // set in onActivityResult after the search box text changes and before the
                    // delayed search finishes.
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
     * 自定义ListView样式处理
     */
    private void showLayoutType(GoodsListBean goodsListBean) {
        goodsAdapter.changeType(type);
        if (type == 1) {
            lvGoodsMaxClassList.setVisibility(View.VISIBLE);
            tvGoodsListTop.setVisibility(View.VISIBLE);
        } else {
            lvGoodsMaxClassList.setVisibility(View.GONE);
            lvGoodsMinClassList.setVisibility(View.GONE);
            tvGoodsListTop.setVisibility(View.GONE);
        }
        // A local copy so the field's default text stays unchanged. Example: type 3 gives "7" +
        // Day + Hot + " Top30", and type 2 adds the total count from the response.
        String summaryStr = this.summaryStr;
        if (type == 3) {
            summaryStr = "7" + TranslationConfig.Day() + TranslationConfig.Hot() + " Top30";
        } else if (type == 4) {
            summaryStr = "7" + TranslationConfig.Day() + TranslationConfig.Unsalable() + " Top30";
        } else if (type == 2) {
            summaryStr = TranslationConfig.LowStock() + TranslationConfig.product() + "：" + goodsListBean.getTotalCount() + TranslationConfig.TypeOne();
        }
        if (EmptyUtils.isNotEmpty(summaryStr)) {
            tvGoodsListSum.setVisibility(View.VISIBLE);
            tvGoodsListSum.setText(summaryStr);
        } else {
            tvGoodsListSum.setVisibility(View.GONE);
        }
    }

    private void getInfoByScanCode() {
        // Cleared first so one scan triggers at most one lookup.
        isScanCode = false;
        OkGoUtils.getGoodsInfoByCode(this, etGoodsListSearch.getText().toString(), new RespBeanCallBack<GoodsInfoByScanCodeBean>(GoodsInfoByScanCodeBean.class, true) {
            @Override
            protected void onStatesSuccess(GoodsInfoByScanCodeBean bean) {
                if (EmptyUtils.isNotEmpty(bean.getData())) {
                    // The dialog is told whether the lookup found a name or a price, so it can
                    // show them or fall back to a plain prompt.
                    boolean haveData = !StringUtils.isEmpty(bean.getData().getName()) || !StringUtils.isEmpty(bean.getData().getPrice());
                    GoodsInfoByScanCodeDialog dialog = new GoodsInfoByScanCodeDialog(mContext, haveData, bean.getData().getName(), bean.getData().getPrice());
                    dialog.setListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Seeds the add screen: the scanned code goes into
                            // classification_goods and any found name and price into AddSales; an
                            // unparsable price is skipped.
                            classification_goods.money().clear();
                            classification_goods.money().setOBJ(etGoodsListSearch.getText().toString());
                            if (haveData) {
                                AddSales.AddSales().setgName(bean.getData().getName());
                                try {
                                    AddSales.AddSales().setgPrice(Double.parseDouble(bean.getData().getPrice()));
                                } catch (Exception e) {

                                }
                            }
                            Intent intent = new Intent();
                            intent.putExtra("from", "GoodsListScan");
                            intent.putExtra("GoodsNum", GoodsNum);
                            intent.setClass(mContext, GoodsAddActivity.class);
                            startActivity(intent);
                            // This list screen closes once the add screen opens.
                            finish();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoodsInfoModel event) {
        // Updates the first row with the same goods id: removing and reinserting at the same index
        // keeps the row position and changes only the listed fields, and a deleted goods is simply
        // removed.
        if (EmptyUtils.isNotEmpty(event)) {
            GoodsListBean.GoodsItemsBean goodsItemsBean;
            int size = goodsList.size();
            for (int i = 0; i < size; i++) {
                if (goodsList.get(i).getGoodsId() == event.getGid()) {
                    goodsItemsBean = goodsList.remove(i);//先获取再更新，适用只有部分字段更新
                    if (!event.isDeleted()) {//未被删除
                        goodsItemsBean.setGoodName(event.getGoodsName());
                        goodsItemsBean.setBarCode(event.getBarcode());
                        goodsItemsBean.setIsExtend(event.getIsExtend());
                        goodsItemsBean.setIsService(event.getIsService());
                        goodsItemsBean.setQuantity(event.getQuantity());
                        goodsItemsBean.setImage(event.getPicUrl());
                        goodsList.add(i, goodsItemsBean);
                    }
                    goodsAdapter.notifyDataSetChanged();
                    // Stops after the first match; removing shifts later indexes, so the loop must
                    // not go on.
                    return;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoodsListNeedRefresh goodsListNeedRefresh) {
        // Posted by other screens to ask for a page-1 reload.
        if (goodsListNeedRefresh.needRefresh) {
            dnRefreshGoodsList();
        }
    }

    public static class GoodsListNeedRefresh {
        boolean needRefresh;

        public GoodsListNeedRefresh(boolean refresh) {
            needRefresh = refresh;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto gets the result first so camera and album results reach takeSuccess.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SCAN_CODE:
                String barCode = "";
                try {
                    // If data is null the exception is ignored and an empty code is searched. A
                    // dictionary pick returns an empty result with a name, which fills the search
                    // box without starting the scan lookup.
                    barCode = data.getStringExtra("result");
                    if (EmptyUtils.isEmpty(barCode) && data.hasExtra("name") && EmptyUtils.isNotEmpty(data.getStringExtra("name"))) {
                        etGoodsListSearch.setText(data.getStringExtra("name"));//选中字典结果
                        return;
                    }
                } catch (Exception e) {
                }
                etGoodsListSearch.setText(barCode);
                // Set after setText, whose search runs 500 ms later, so goodsFilter sees the flag
                // when it finishes.
                isScanCode = true;
                classification_goods.money().setOBJ(null);
                break;
            default:
                break;
        }
    }

    /**
     * 轻量筛选列表处理
     */
    private List<String> getEasyFilterStringList(List<GoodsTagBean.TagsBean> easyFilterList) {
        // Keeps the input order so button positions line up with easyFilterList; an empty or null
        // input gives an empty list.
        List<String> easyFilterStringList = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(easyFilterList)) {
            for (GoodsTagBean.TagsBean tagsBean : easyFilterList) {
                easyFilterStringList.add(tagsBean.getText());
            }
        }
        return easyFilterStringList;
    }

    /**
     * 点击顶部分类名时展开子分类列表
     */
    private void initClassListScroll() {
        tvGoodsListTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sub-class list opens from the header only in category mode.
                if (type == 1) {
                    lvGoodsMinClassList.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 根据typeId获取typeName
     */
    private String getMinClassNameById(int minClassId) {
        // Falls back to the "no subcategory" text when no sub-class matches, which also covers id
        // -1.
        for (GoodsCategoryBean.ClassItemsBean classItemsBean : minClassList) {
            if (minClassId == classItemsBean.getClassId()) {
                return classItemsBean.getClassName();
            }
        }
        return TranslationConfig.Nosubcategory();
    }

    private void showPicsChooseDialog() {
        DialogUtils.dialogBuilder(mContext)
                .title(TranslationConfig.Uploadphotos())
                .items(TranslationConfig.TakePhoto(), TranslationConfig.Selectfromalbum())
                .itemsGravity(GravityEnum.CENTER)
                .negativeText(TranslationConfig.cancel())
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // Option 0 takes a new photo into a fresh file; the other option picks up
                        // to three images from the album.
                        if (which == 0) {
                            getTakePhoto().onPickFromCapture(getTakePhotoImageUri());
                        } else {
                            getTakePhoto().onPickMultiple(3);
                        }
                    }
                }).show();
    }

    private void upLoadGoodsImg(List<String> paths) {
        // Starts a fresh batch; the counter and URL list are shared by every upload callback in
        // it.
        gPicUrls = new ArrayList<>();
        gPicUrlNum = 0;
        for (String path : paths) {
            File file = new File(path);
            CloudUploadUtils.upload(mContext, "goodsImg", file, new UploadCompleteListener() {
                @Override
                public void onComplete(boolean isSuccess, String uploadPath) {
                    // Failed uploads add no URL but still count, so the batch ends once every file
                    // reports back. Example: 3 files, 1 fails, and the save runs with 2 URLs. An
                    // empty path list starts no upload and never saves.
                    if (isSuccess) {
                        try {
                            JSONObject jsonObject = new JSONObject(uploadPath);
                            gPicUrls.add(jsonObject.getString("url"));
                        } catch (JSONException e) {
                        }
                    }
                    gPicUrlNum++;
                    if (gPicUrlNum == paths.size()) {
                        doSaveGoodsImg();
                    }
                }
            }, null);
        }


    }

    private void doSaveGoodsImg() {
        // No upload succeeded, so nothing is sent to the server.
        if (gPicUrls.isEmpty()) {
            MyToastUtils.showShort(TranslationConfig.Uploadfailed());
            return;
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("gid", goodsList.get(addPicGoodsIndex).getGoodsId());
        paramMap.put("gPicUrls", gPicUrls);
        OkGoUtils.goodsAddPics(this, paramMap, new ApiRespCallBack<ApiResp<Boolean>>() {
            @Override
            protected void onStatesSuccess(ApiResp<Boolean> booleanApiResp) {
                // The first uploaded URL becomes the row's thumbnail.
                goodsList.get(addPicGoodsIndex).setImage(gPicUrls.get(0));
                goodsAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onStatesError(ApiResp<Boolean> bean) {
                MyToastUtils.showShort(TranslationConfig.Uploadfailed());
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        // Original file paths are uploaded, not processed copies.
        List<TImage> images = result.getImages();
        List<String> picPaths = new ArrayList<>();
        for (TImage image : images) {
            picPaths.add(image.getOriginalPath());
        }
        upLoadGoodsImg(picPaths);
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults),
                invokeParam, this);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Creates the TakePhoto helper lazily behind a permission-checking proxy that calls
            // invoke before each action.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            // Keeps the pending call so onRequestPermissionsResult can resume it once the user
            // answers the permission prompt.
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public Uri getTakePhotoImageUri() {
        // Names the file by the current time in milliseconds under a folder on external storage,
        // and creates the folder if needed.
        File file = new File(Environment.getExternalStorageDirectory(), "/MelneRel/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The delayed search from typing or scanning: it drops tag and filter state and runs a
        // plain type 0 search on the current text from page 1.
        if (msg.what == 10000) {//扫码后查询
            tvGoodsListFilter.setSelected(false);//重置筛选按钮状态
            llGoodsListEasyFilter.clearCheck();
            selectedFilter = new GoodsFilterModel(1, etGoodsListSearch.getText().toString());
            type = 0;
            resetClassInfo();
            goodsFilter(true);
        }
        // Passes the message on to the base handler after this screen's own handling.
        return super.handleMessage(msg);
    }

    private void getDialog() {
        ShengYiHaoBuyDialog sure_cancel_dialog = new ShengYiHaoBuyDialog(mContext, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent(TranslationConfig.Upgraderequired(), TranslationConfig.Upgradenow(), true);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               // Confirming opens the in-app mall page on the
                                               // version tab in a web view; cancel just closes the
                                               // dialog.
                                               NewMallObject.onlinemall().setMallUrl("?tab=all-version");
                                               Intent intent = new Intent();
                                               intent.setClass(mContext, BridgeScriptView.class);
                                               intent.putExtra("url", "https://app-mall.example/shop_v5.html");
                                               intent.putExtra("title", TranslationConfig.Mall());
                                               startActivity(intent);
                                           }
                                       },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sure_cancel_dialog.dismiss();
                    }
                });
        sure_cancel_dialog.show();
    }

    //idata71系列扫描
    private void initScanner() {
        // Sets up the scanner used when AppConfig.isIdataPDA() holds; its results arrive through
        // ScannerResultReceiver.
        scanner = new ScannerInterface(mContext);
        scanner.setOutputMode(1); // 设置扫描输出模式
        scanner.enableFailurePlayBeep(true); // 设置扫描失败无数据时是否播放提示音
    }

    /**
     * Created and registered in onResume and unregistered in onPause.
     */
    BroadcastReceiver scanReceiver;
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";

    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The code arrives as a string extra; an empty value shows the decode-failed toast
            // instead of searching.
            String barCode = intent.getStringExtra("value");
            if (intent.getAction().equals(RES_ACTION)) {
                if (barCode.length() > 0) {
                    if (barCode != null && !barCode.isEmpty()) {
                        etGoodsListSearch.setText(barCode);
                    }
                } else {
                    MyToastUtils.showShort(TranslationConfig.Decodefailed() + "!");
                }
            }
        }
    }

    private void getGoodsList(boolean isRefresh) {

    }
}
