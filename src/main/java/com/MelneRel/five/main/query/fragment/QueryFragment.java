/*
 * Shows a paged list of sales orders for a chosen date range, with a summary bar, and runs
 * per-order actions such as printing, refund, repayment, remarks and deletion. All list requests
 * go through getQueryList, which fills the shared queryListPost from the date range, the search
 * box, the page counter and filterModel. It then sends the list and summary requests in parallel.
 * Those requests are started by lifecycle callbacks, pull-to-refresh, load-more, date buttons, the
 * filter popup, a debounced search handler, activity results and a RefundComplete event. Order
 * actions come from the adapter callbacks and the more-menu popup. They are routed by operate
 * type, and by an operate's description when it reads as a repayment or a return. Most actions
 * either open another activity or call the server and reload page 1 on success.
 */
package com.MelneRel.five.main.query.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.five.bridge.BridgeScript.HybridUtils;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.activity.ScanActivity;
import com.MelneRel.five.main.main.model.ResponSuccess;
import com.MelneRel.five.main.member.activity.MemberRepayActivity;
import com.MelneRel.five.main.member.activity.MemberRepayListActivity;
import com.MelneRel.five.main.member.model.ConditionModel;
import com.MelneRel.five.main.member.model.FilterCommon;
import com.MelneRel.five.main.member.model.FilterCommonModel;
import com.MelneRel.five.main.query.activity.BluetoothReceiptActivity;
import com.MelneRel.five.main.query.activity.QueryDetailActivity;
import com.MelneRel.five.main.query.activity.QueryRefundActivity;
import com.MelneRel.five.main.query.adapter.QueryAdapter;
import com.MelneRel.five.main.query.model.ItemsBeanX;
import com.MelneRel.five.main.query.model.OnLineSearchModel;
import com.MelneRel.five.main.query.model.QueryDetailResp;
import com.MelneRel.five.main.query.model.QueryListPost;
import com.MelneRel.five.main.query.model.QueryListResp;
import com.MelneRel.five.main.query.model.QuerySummary;
import com.MelneRel.five.main.query.model.WifiModel;
import com.MelneRel.five.main.query.popwindow.PopOnlineOrder;
import com.MelneRel.five.main.query.popwindow.SalesOrderMoreMenuPopup;
import com.MelneRel.five.main.sales.activity.EditTextAreaActivity;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.serviceRecord.activity.ServiceRecordActivity;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.HttpUrl;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.printbluetooh.BluetoothActivity;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.InputDiscountDialog;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.widget.PopScanMenuUtil;
import com.MelneRel.five.widget.Sure_cancel_MyDialog;
import com.MelneRel.five.widget.popup.DateBetweenPopup;
import com.MelneRel.five.widget.popup.FilterCommonPopup;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lpc.bluetoothsdk.PrintData;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class QueryFragment extends BaseFragment {

    @BindView(R.id.tvSalesListSetting)
    TextView tvSalesListSetting;
    @BindView(R.id.rbDateSelectToday)
    RadioButton radioButton;
    @BindView(R.id.rbDateSelectYesterday)
    RadioButton rbDateSelectYesterday;
    @BindView(R.id.rbDateSelectMonth)
    RadioButton rbDateSelectMonth;
    @BindView(R.id.tvCustom)
    TextView tvCustom;
    @BindView(R.id.tvSalesListDate)
    TextView tvQueryDate;
    @BindView(R.id.tvSalesListScreening)
    TextView tvSalesListScreening;
    @BindView(R.id.refreshQueryList)
    SmartRefreshLayout refreshQueryList;
    @BindView(R.id.llRelative)
    LinearLayout llRelative;
    @BindView(R.id.llSalesListEmpty)
    LinearLayout llQueryListEmpty;
    @BindView(R.id.rvQueryList)
    RecyclerView rvQueryList;
    @BindView(R.id.tvTotalAmounts)
    BrandTextView tvTotalAmounts;
    @BindView(R.id.tvTotalRetn)
    BrandTextView tvTotalRetn;
    @BindView(R.id.tvTotalCnt)
    BrandTextView tvTotalCnt;
    @BindView(R.id.etSalesListSearch)
    EditText etQuerySearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.cbProfitVisible)
    CheckBox cbProfitVisible;
    @BindView(R.id.ivGoodsListSearchScan)
    ImageView ivGoodsListSearchScan;
    @BindView(R.id.btnSalesListEmptyAdd)
    TextView btnSalesListEmptyAdd;
    @BindView(R.id.tv_No_Any_Sale)
    TextView tv_No_Any_Sale;

    /**
     * Request codes for startActivityForResult. Two other codes are used as literals: 1001 for the
     * order detail screen and 102 for the remark editor. SEARCH_QUERY is a Handler message id, not
     * a request code.
     */
    private static final int SCAN_CODE = 10001;
    private static final int SCAN_CODE_REDEEM = 10003;
    private static final int SEARCH_QUERY = 10002;

    /**
     * The adapter is built around queryList itself. Code here changes queryList in place (clear
     * and add) and then calls notifyDataSetChanged, so the list must never be replaced with a new
     * object.
     */
    private QueryAdapter queryAdapter;
    private List<ItemsBeanX> queryList;
    /**
     * A 1-based page index. Refresh paths set it to 1, load-more adds one, and getQueryList copies
     * it into queryListPost.
     */
    private int page;
    /**
     * Holds the last summary response. The profit checkbox reads getProfitSum from here, so
     * toggling the box shows the totals from the most recent load.
     */
    QuerySummary querySummary;
    private FilterCommonPopup filterPopup;
    /**
     * The single request body shared by every list and summary call. Fields such as the date
     * range, domain, displayKey, payType and isMember keep their values between loads unless a
     * later step overwrites them.
     */
    private QueryListPost queryListPost;
    private FilterCommonModel filterModel;
    /**
     * Set after the first cached list response has been applied. Later cache hits are ignored, so
     * only one cached result ever reaches the screen.
     */
    private boolean isInitCacheGetQueryList = false;
    private Bitmap bmLogo, bmQR;
    private QueryDetailResp queryDetail;
    /**
     * The search type sent to the server. getQueryList sets it to 5 for a scan search, and a
     * non-search load resets it to 2 in its onFinish. While it is 5, onResume skips its automatic
     * reload. The next non-search load still sends 5 before the reset happens.
     */
    int tpye = 2;
    /**
     * Created lazily and reused. showPopupWindow replaces its listeners each time so they capture
     * the order that was just tapped.
     */
    SalesOrderMoreMenuPopup salesOrderMoreMenuPopup;
    private boolean keepMoreMenuBackground; // 为 true 时关闭更多菜单不恢复背景透明度
    /**
     * The order number held while the remark editor (request 102) is open. onActivityResult passes
     * it to PostEditRemark, so only the most recent edit target is kept.
     */
    String OrderId;
    /**
     * Set when returning from the detail screen so onResume can skip its reload. getQueryList
     * clears it at the end of every call.
     */
    boolean isReturn;
    String TAG = "PRINTCAC";
    /**
     * The filter groups given to filterPopup. getQueryCategory rebuilds them, and their values are
     * the filter keys that getQueryList reads: "9", "2", "1" and "10".
     */
    List<FilterCommon.MaxFilterBean> maxFilterBeans = new ArrayList<>();
    @BindView(R.id.txtleftRetn)
    TextView txtleftRetn;
    @BindView(R.id.txtleftCnt)
    TextView txtleftCnt;
    @BindView(R.id.txtleftSales)
    TextView txtleftSales;

    @Override
    public View onCreateView() {
        // Views must be bound before initVariables and bindData run, because both use the injected
        // fields. initVariables creates queryAdapter and filterPopup, and bindData attaches
        // listeners to them, so these two calls must stay in this order.
        this.setRootView(R.layout.fm_query);
        ButterKnife.bind(this, mRootView);
        // Registers for MessageEvent. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initVariables();
        bindData();
        // For any language other than "zh", hides the last-updated time on the pull-to-refresh
        // header.
        if (!HttpUrl.getLanague().equals("zh")) {
            ClassicsHeader viewById = (ClassicsHeader) findViewById(R.id.tv_classheader);
            viewById.setEnableLastTime(false);
        }


        return mRootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView. Without it the bus would keep a reference to
        // this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible, it goes back to page 1 and reloads both the
        // filter categories and the list.
        if (!hidden) {
            setWindow();
            page = 1;
            getQueryCategory();
            getQueryList(true, false);
        }
    }

    @Override
    public void onResume() {
         // Labels are reapplied on every resume, so a language change made elsewhere shows up when
         // the user returns.
         en();
        super.onResume();
        // Skips the reload when coming back from the detail screen (isReturn) or while a scan
        // search is in effect (tpye 5). In both cases the flag is then cleared so the next resume
        // reloads.
        if (!isReturn && tpye != 5) {
            getQueryCategory();
            getQueryList(true, false);
        }
        isReturn = false;
    }

    /**
     * Sets every static label and hint from TranslationConfig. Most labels used here follow the
     * current language; the "yesterday" title passed by the date button is a fixed literal.
     */
    public void en() {

        etQuerySearch.setHint(TranslationConfig.EnterNameOrbarcode());
        tvSalesListSetting.setText(TranslationConfig.settings());
        radioButton.setText(TranslationConfig.today_Two());

        rbDateSelectYesterday.setText(TranslationConfig.Yesterday());
        rbDateSelectMonth.setText(TranslationConfig.Thismonth());

        tvSalesListScreening.setText(TranslationConfig.filter());
        txtleftRetn.setText(TranslationConfig.refundAmount());
        txtleftCnt.setText(TranslationConfig.Grossprofit());

        tvCustom.setText(TranslationConfig.Customize());
        tv_No_Any_Sale.setText(TranslationConfig.nosalesrecordatall());
        btnSalesListEmptyAdd.setText(TranslationConfig.Gotobillandcollect());



    }

    /**
     * Does nothing if the view has not been created. Otherwise it focuses the search box after a
     * 120 ms delay, puts the cursor at the end (text "abc" gives selection 3) and asks the input
     * method to show the keyboard implicitly.
     */
    public void focusSearchInput() {
        if (mRootView == null || etQuerySearch == null) return;
        mRootView.postDelayed(() -> {
            etQuerySearch.requestFocus();
            etQuerySearch.setSelection(etQuerySearch.getText().length());
            InputMethodManager imm = (InputMethodManager) etQuerySearch.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(etQuerySearch, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 120);
    }

    @Override
    protected void initVariables() {
        // When the AppRunCache.isSunmiService flag is set, the sales settings entry is hidden.
        if(AppRunCache.isSunmiService){
            tvSalesListSetting.setVisibility(View.GONE);
        }
        querySummary = new QuerySummary();
        queryListPost = new QueryListPost();
        // The defaults before any filter is chosen: domain 2 and today's range, from 00:00:00 to
        // 23:59:59.
        queryListPost.setDomain(2);
        queryListPost.setStartTime(DateUtils.getCurrentDateString("yyyy-MM-dd 00:00:00"));
        queryListPost.setEndTime(DateUtils.getCurrentDateString("yyyy-MM-dd 23:59:59"));
        queryList = new ArrayList<>();
        queryAdapter = new QueryAdapter(queryList);
        filterPopup = new FilterCommonPopup(mContext, 1);
        filterModel = new FilterCommonModel();
        page = 1;
        // Adapter row actions. The print button goes to prints, which checks print scope 1. Type
        // 102 in callBack instead checks scope 2 and falls back to the Bluetooth screen.
        queryAdapter.setCallbackListener(new QueryAdapter.callBackClick() {
            @Override
            public void print(ItemsBeanX item) {
                Log.i(TAG, "print:----- ");
                prints(item);
            }

            @Override
            public void openMore(ItemsBeanX item) {
                showPopupWindow(item);
            }

            @Override
            public void refund(ItemsBeanX item) {
                getQueryDetail(item.getOrderNo());
            }



            @Override
            public void openDetail(ItemsBeanX item) {
                openQueryDetail(item);
            }



            @Override
            public void callBackCopy(ItemsBeanX.shipmentsModel.addressModel data01) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies name, phone and the address on three lines. Province, city, county and
                // street are joined without any separator between them.
                cm.setText(data01.getName() + "\n" + data01.getPhone() + "\n" + data01.getProvince() + data01.getCity() + data01.getCounty() + data01.getAddress());
                MyToastUtils.showShort(TranslationConfig.Copysuccessful());
            }

            @Override
            public void callBack(int type, String remark, ItemsBeanX item) {
                // The operate whose type matches is checked by its description first. A repayment
                // or return description wins over the numeric switch below, so one type code can
                // take different paths for different orders.
                ItemsBeanX.Operates operate = findOperate(item, type);
                if (isRepayOperate(operate)) {
                    handleRepayClick(item);
                    return;
                }
                if (isReturnExchangeOperate(operate)) {
                    handleRefundClick(item);
                    return;
                }
                switch (type) {
                    case 102:
                        // Asks the server for the printer setup. Server printing is used only when
                        // the first printer's scope contains 2; otherwise the order is passed to
                        // BluetoothActivity as "ItemModel".
                        OkGoUtils.wifiPrint(this, new ApiRespCallBack<ApiResp<WifiModel>>(true) {
                            @Override
                            public void onSuccess(Response<ApiResp<WifiModel>> response) {
                                // Any exception here, such as a null item list or a null print
                                // scope, is swallowed, and in that case neither print path runs.
                                try{
                                    // 1. 如果连接了打印机，打印小票
                                    if (EmptyUtils.isNotEmpty(response.body().getData())
                                            && response.body().getData().getItems().size() > 0
                                            && response.body().getData().getItems().get(0).getPrintScope().contains(2)) {
                                        getPrintOrder(item);
                                    } else {
                                        // 2. 默认打开蓝牙打印
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("ItemModel", item);
                                        intent2Activity(BluetoothActivity.class, bundle);
                                    }
                                }catch (Exception e){}

                            }
                        });
                        break;
                    case 105:
                    case 106:
                        // Types 105 and 106 share the same popup, which receives the type. The
                        // screen stays dimmed to 0.5 until the popup is dismissed.
                        PopOnlineOrder popOnlineOrder = new PopOnlineOrder(mContext, item.getOrderNo(), type);
                        popOnlineOrder.showPopupWindow();
                        backgroundAlpha(0.5f);
                        popOnlineOrder.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                backgroundAlpha(1f);
                            }
                        });
                        popOnlineOrder.setOnSettingListener(new PopOnlineOrder.OnSettingListener() {
                            @Override
                            public void rush(boolean isOption) {
                                popOnlineOrder.dismiss();
                                getQueryList(true, false);
                            }
                        });
                        break;
                    case 107:
                        handleRefundClick(item);
                        break;
                    case 108:
                        // The order number is kept in OrderId because the editor result comes back
                        // later in onActivityResult under request 102. The current remark is the
                        // starting text, with a limit of 100 characters.
                        OrderId = item.getOrderNo();
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("editType", 1);
                        bundle2.putInt("editMaxLength", 100);
                        bundle2.putString("editStr", remark);
                        bundle2.putString("editHintStr", "");
                        intent2ActivityForResult(EditTextAreaActivity.class, 102, bundle2);
                        break;
                    case 109:
                        surePost(item.getOrderNo(), 2);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Shows a confirm dialog. Label 1 shows the refund text and calls PostCancle; any other label
     * shows the delete text and calls PostDetelete. Both callers here pass 2. The dialog is
     * dismissed after the call starts, not after it finishes.
     */
    public void surePost(String orderNo, int label) {
        Sure_cancel_MyDialog infoDialog = new Sure_cancel_MyDialog(mContext, R.style.CustomProgressDialog);
        infoDialog.setcontent("", 1 == label ? TranslationConfig.Confirmtoproceedwiththerefund() : TranslationConfig.delete(), true);
        infoDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (1 == label) {
                    PostCancle(orderNo);
                } else {
                    PostDetelete(orderNo);
                }
                infoDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infoDialog.dismiss();
            }
        });
        infoDialog.show();

    }

    /**
     * Sends the order number and, when the response has non-null data, shows a toast and reloads
     * page 1. An empty response does nothing.
     */
    private void PostCancle(String orderNo) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);

        OkGoUtils.getQueryOnlineCancle(this, map, new ApiRespCallBack<ApiResp<Object>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {

                    MyToastUtils.showShort(TranslationConfig.Orderrefundedsuccessfully());
                    getQueryList(true, false);
                    Log.e("====================1", "4");
                }
            }
        });

    }


    /**
     * Works like PostCancle but calls the delete endpoint and shows the deleted toast before
     * reloading.
     */
    private void PostDetelete(String orderNo) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);

        OkGoUtils.getQueryOnlineDelete(this, map, new ApiRespCallBack<ApiResp<Object>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort(TranslationConfig.Orderdeletedsuccessfully());
                    getQueryList(true, false);
                    Log.e("====================1", "5");
                }
            }
        });

    }

    @Override
    protected void bindData() {
        etQuerySearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search on the keyboard uses the same 500 ms debounce as typing. Returning false
                // lets the editor carry on with its default action handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mHandler.removeMessages(SEARCH_QUERY);
                    mHandler.sendEmptyMessageDelayed(SEARCH_QUERY, 500);
                }
                return false;
            }
        });
        etQuerySearch.addTextChangedListener(new MyTextWatcher(etQuerySearch, ivClear) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Each change removes the pending search message and queues a new one. When typing
                // "abc" quickly, only one load runs, 500 ms after the last key.
                mHandler.removeMessages(SEARCH_QUERY);
                mHandler.sendEmptyMessageDelayed(SEARCH_QUERY, 500);
            }
        });
        rvQueryList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvQueryList.setAdapter(queryAdapter);
        queryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are read from queryList, which is the same list the adapter shows, so the
                // position maps directly to an order.
                ItemsBeanX itemsBean = queryList.get(position);
                openQueryDetail(itemsBean);
            }
        });
        // Refresh replaces the list from page 1. Load-more moves the page forward, and because
        // isLoadRefresh is false the list is not cleared, so the new rows are appended.
        refreshQueryList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getQueryList(true, false);
                Log.e("====================1", "6");
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getQueryList(false, false);
                Log.e("====================1", "7");
            }
        });
        filterPopup.setOnClickListener(new FilterCommonPopup.OnClickListener() {
            @Override
            public void onSureClick(FilterCommonModel model) {
                // Clears the payment type and member filters before the new selection is applied.
                // Any key missing from the new selection is therefore no longer sent.
                if (EmptyUtils.isNotEmpty(queryListPost)) {
                    queryListPost.setPayType("");
                    queryListPost.setIsMember("");
                }
                filterPopup.dismiss();
                // The filter button is highlighted only while at least one filter item is
                // selected.
                tvSalesListScreening.setSelected(EmptyUtils.isNotEmpty(model.getFilterItems()));
                filterModel.setFilterItems(model.getFilterItems());

                getQueryList(true, false);
                Log.e("====================1", "8");
            }

            @Override
            public void onCancelClick() {
                filterPopup.dismiss();
            }

            @Override
            public void onSureClick(ConditionModel models) {

            }
        });
        // Profit appears only while the box is checked, a profit sum exists and the user holds the
        // sales-amount permission. Each summary load masks it again as "***".
        cbProfitVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = ((CheckBox) v).isChecked();
                if (isChecked) {
                    if (EmptyUtils.isNotEmpty(querySummary.getProfitSum()) && AppRunCache.containsPermissions("sale-queries.sales.view.sales-amount")) {
                        try {
                            tvTotalCnt.setText("");
                            // The profit text is built by formatting the number, adding the
                            // currency format and then resizing the text. Any exception on the way
                            // is ignored, which leaves the field empty.
                            tvTotalCnt.append(StringFormatUtils.changTVsize(StringFormatUtils.currencyFormat(StringFormatUtils.formatPrice(querySummary.getProfitSum()))));
                        } catch (Exception e) {
                        }

                    } else {
                        tvTotalCnt.setText("***");
                    }
                } else {
                    tvTotalCnt.setText("***");
                }
            }
        });
        // The first load is requested as soon as the listeners are attached.
        getQueryList(true, false);
        Log.e("====================1", "9");
        // Loads a bold font from assets and applies it to the three summary figures.
        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/wechatsansstd-bold.ttf");
        tvTotalAmounts.setTypeface(typeFace);
        tvTotalRetn.setTypeface(typeFace);
        tvTotalCnt.setTypeface(typeFace);
    }

    /**
     * Nothing happens for a null item or an empty order number. The detail screen uses request
     * 1001, and a result code of 1001 from it triggers a reload.
     */
    private void openQueryDetail(ItemsBeanX itemsBean) {
        if (EmptyUtils.isEmpty(itemsBean) || EmptyUtils.isEmpty(itemsBean.getOrderNo())) {
            return;
        }
        final Bundle bundle = new Bundle();
        bundle.putString("orderNo", itemsBean.getOrderNo());
        intent2ActivityForResult(QueryDetailActivity.class, 1001, bundle);
    }

    @OnClick({R.id.rbDateSelectToday, R.id.rbDateSelectYesterday, R.id.rbDateSelectMonth, R.id.tvCustom,
            R.id.tvSalesListSetting, R.id.tvSalesListScreening, R.id.ivGoodsListSearchScan, R.id.txtAnalys,
            R.id.btnSalesListEmptyAdd, R.id.tvSalesListDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivGoodsListSearchScan:
                // Both scan choices open ScanActivity. Plain scan (SCAN_CODE) puts the result in
                // the search box; verify (SCAN_CODE_REDEEM) runs a type-5 search for it.
                PopScanMenuUtil.showScanMenuPopup(getActivity(), ivGoodsListSearchScan, new PopScanMenuUtil.OnScanMenuClickListener() {
                    @Override
                    public void onScanSearchClick() {
                        intent2ActivityForResult(ScanActivity.class, SCAN_CODE, new Bundle());
                    }

                    @Override
                    public void onScanVerifyClick() {
                        intent2ActivityForResult(ScanActivity.class, SCAN_CODE_REDEEM, new Bundle());
                    }

                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
                backgroundAlpha(0.5f);
                break;
            case R.id.rbDateSelectToday:
                // Start and end are the same day, and changeDateRefresh adds 00:00:00 and
                // 23:59:59, so the range covers all of today.
                changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-dd"),
                        DateUtils.getCurrentDateString("yyyy-MM-dd"), TranslationConfig.today_Two(), false);
                break;
            case R.id.rbDateSelectYesterday:
                changeDateRefresh(DateUtils.getFormatYestoday("yyyy-MM-dd"),
                        DateUtils.getFormatYestoday("yyyy-MM-dd"), "昨天", false);
                break;
            case R.id.rbDateSelectMonth:
                // The "yyyy-MM-01" pattern fixes the day at 01, so the range runs from the first
                // of the current month to today. Passing true tells the adapter that several days
                // are shown.
                changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-01"),
                        DateUtils.getCurrentDateString("yyyy-MM-dd"), TranslationConfig.Thismonth(), true);
                break;
            case R.id.tvCustom:
                showDateBetweenDialog();
                break;
            case R.id.tvSalesListScreening:
                filterPopup.showPopupWindow(R.id.llRelative);
                backgroundAlpha(0.5f);
                filterPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
                break;
            case R.id.tvSalesListSetting:
                HybridUtils.hybrid2SalesSetting();
                break;
            case R.id.btnSalesListEmptyAdd:
                // Opening a new sale requires the "orders" permission. Without it only a toast is
                // shown.
                if (AppRunCache.containsPermissions("orders")) {
                    startActivity(new Intent(mContext, SalesOrderActivity.class));
                } else {
                    MyToastUtils.showShort(TranslationConfig.Nopermission() + "！");
                }
                break;
            case R.id.txtAnalys:
                // The analysis page needs "analysis.sales"; without it the method returns early.
                if (!AppRunCache.containsPermissions("analysis.sales")) {
                    MyToastUtils.showShort(TranslationConfig.Nopermission());
                    return;
                }
                HybridUtils.hybrid2Analy();
                break;
        }
    }

    /**
     * The groups are rebuilt only when the payment-category response has data. Otherwise the
     * previous groups stay in place.
     */
    private void getQueryCategory() {
        OkGoUtils.getQueryCategory(this, new ApiRespCallBack<ApiResp<List<FilterCommon.payTypeModel>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<FilterCommon.payTypeModel>>> response) {
                super.onSuccess(response);
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    // The groups are added in this order: order filter ("9"), sales type ("2"),
                    // payment channel ("1"), and later order status ("10").
                    maxFilterBeans.clear();
                    FilterCommon.MaxFilterBean mSales = new FilterCommon.MaxFilterBean();
                    mSales.setShowName(TranslationConfig.Salestype());
                    mSales.setValue("2");
                    List<FilterCommon.MaxFilterBean.MinFilterBean> mSml = new ArrayList<>();
                    FilterCommon.MaxFilterBean.MinFilterBean mSm1 = new FilterCommon.MaxFilterBean.MinFilterBean();
                    mSm1.setName(TranslationConfig.member());
                    mSm1.setValue("1");
                    FilterCommon.MaxFilterBean.MinFilterBean mSm2 = new FilterCommon.MaxFilterBean.MinFilterBean();
                    mSm2.setName(TranslationConfig.nonMembers());
                    mSm2.setValue("2");
                    mSml.add(mSm1);
                    mSml.add(mSm2);

                    List<FilterCommon.MaxFilterBean.MinFilterBean> mOrderSml = new ArrayList<>();
                    // Values "0" and "1" end up in queryListPost.setDomain through getQueryList.
                    // Choosing "-1", or having no filter items at all, sets domain 2.
                    FilterCommon.MaxFilterBean mOrder = new FilterCommon.MaxFilterBean();
                    mOrder.setShowName(TranslationConfig.orderFiltering());
                    mOrder.setValue("9");
                    FilterCommon.MaxFilterBean.MinFilterBean mOrderm1 = new FilterCommon.MaxFilterBean.MinFilterBean();
                    mOrderm1.setName(TranslationConfig.storeOrders());
                    mOrderm1.setValue("0");
                    FilterCommon.MaxFilterBean.MinFilterBean mOrderm2 = new FilterCommon.MaxFilterBean.MinFilterBean();
                    mOrderm2.setName(TranslationConfig.onlineOrders());
                    mOrderm2.setValue("1");
                    mOrderSml.add(mOrderm1);
                    mOrderSml.add(mOrderm2);
                    mOrder.setFilterList(mOrderSml);
                    // Sales type values "1" and "2" become isMember "1" and "0" in getQueryList.
                    maxFilterBeans.add(mOrder);

                    mSales.setFilterList(mSml);
                    maxFilterBeans.add(mSales);
                    FilterCommon.MaxFilterBean mChoose = new FilterCommon.MaxFilterBean();
                    mChoose.setShowName(TranslationConfig.Paymentchannel());
                    mChoose.setValue("1");
                    List<FilterCommon.MaxFilterBean.MinFilterBean> mSmL1 = new ArrayList<>();
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        mSmL1.add(new FilterCommon.MaxFilterBean.MinFilterBean(response.body().getData().get(i)));
                    }
                    mChoose.setFilterList(mSmL1);
                    maxFilterBeans.add(mChoose);

                    // The order-status group is loaded by a second request. It is added to
                    // maxFilterBeans only if that response has data.
                    OkGoUtils.getQueryOnlineSearch(this, new ApiRespCallBack<ApiResp<List<OnLineSearchModel>>>(false) {
                        @Override
                        public void onSuccess(Response<ApiResp<List<OnLineSearchModel>>> response) {
                            if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                                FilterCommon.MaxFilterBean mOrderStatus = new FilterCommon.MaxFilterBean();
                                mOrderStatus.setShowName(TranslationConfig.orderStatus());
                                mOrderStatus.setValue("10");
                                List<FilterCommon.MaxFilterBean.MinFilterBean> mOrderStatusList = new ArrayList<>();
                                for (int i = 0; i < response.body().getData().size(); i++) {
                                    OnLineSearchModel body = response.body().getData().get(i);
                                    FilterCommon.MaxFilterBean.MinFilterBean mStatus = new FilterCommon.MaxFilterBean.MinFilterBean();
                                    mStatus.setName(body.getTypeDesc());
                                    mStatus.setValue(body.getType() + "");
                                    mOrderStatusList.add(mStatus);
                                }
                                mOrderStatus.setFilterList(mOrderStatusList);
                                maxFilterBeans.add(mOrderStatus);
                            }
                        }


                    });
                    // setData receives the list before the status group arrives. That group is
                    // later added to the same list object when its response comes back.
                    filterPopup.setData(maxFilterBeans);
                }
            }
        });
    }

    /**
     * isLoadRefresh sets the page to 1, and on success the list is cleared before rows are added.
     * isSearch uses search type 5 and keeps the displayKey already set by the caller instead of
     * reading the search box.
     */
    private void getQueryList(boolean isLoadRefresh, boolean isSearch) {
        if (isLoadRefresh) {
            page = 1;
        }
        // For a search, tpye becomes 5. That is what makes onResume skip its reload and what
        // onFinish later puts back into the request.
        if (isSearch) {
            tpye = 5;
            queryListPost.setSearchType(5);
        } else {
            queryListPost.setSearchType(tpye);
        }
        queryListPost.setPageIndex(page);
        queryListPost.setPageSize(20);
        if (isSearch) {

            queryListPost.setSearchType(5);
        } else {
            queryListPost.setSearchType(tpye);
            // The trimmed search text becomes displayKey. Blank text sends null, so a search of "
            // " loads the unfiltered list.
            if (EmptyUtils.isNotEmpty(etQuerySearch.getText().toString().trim())) {
                queryListPost.setDisplayKey(etQuerySearch.getText().toString().trim());
            } else {
                queryListPost.setDisplayKey(null);
            }
        }

        if (!EmptyUtils.isEmpty(queryListPost.getStartTime()) && !EmptyUtils.isEmpty(queryListPost.getEndTime())) {
        }
        // 本地筛选后的结果
        queryListPost.setOrderStatus(new QueryListPost().getOrderStatus());
        if (EmptyUtils.isNotEmpty(filterModel.getFilterItems())) {
            for (int i = 0; i < filterModel.getFilterItems().size(); i++) {
                if ("1".equals(filterModel.getFilterItems().get(i).getFilterKey())) {
                    // Only the first selected value of each filter key is read. A "-1" value
                    // counts as "all" for that key.
                    if ("-1".equals(filterModel.getFilterItems().get(i).getFilterValues().get(0))) {
                        queryListPost.setPayType(null);
                    } else {
                        queryListPost.setPayType(filterModel.getFilterItems().get(i).getFilterValues().get(0));
                    }
                } else if ("2".equals(filterModel.getFilterItems().get(i).getFilterKey())) {
                    if ("-1".equals(filterModel.getFilterItems().get(i).getFilterValues().get(0))) {
                        queryListPost.setPayType(null);
                    } else if ("1".equals(filterModel.getFilterItems().get(i).getFilterValues().get(0))) {
                        queryListPost.setIsMember("1");
                    } else if ("2".equals(filterModel.getFilterItems().get(i).getFilterValues().get(0))) {
                        queryListPost.setIsMember("0");
                    }
                } else if ("9".equals(filterModel.getFilterItems().get(i).getFilterKey())) {
                    if ("-1".equals(filterModel.getFilterItems().get(i).getFilterValues().get(0))) {
                        queryListPost.setDomain(2);
                    } else if ("0".equals(filterModel.getFilterItems().get(i).getFilterValues().get(0))) {
                        queryListPost.setDomain(0);
                    } else if ("1".equals(filterModel.getFilterItems().get(i).getFilterValues().get(0))) {
                        queryListPost.setDomain(1);
                    }
                } else if ("10".equals(filterModel.getFilterItems().get(i).getFilterKey())) {
                    // The status value is parsed as an int. A value that is not numeric throws
                    // here, before either request is sent.
                    queryListPost.setOrderStatus(Integer.parseInt(filterModel.getFilterItems().get(i).getFilterValues().get(0)));
                }
            }
        } else {
            // With no filter items the domain goes back to 2. payType and isMember keep whatever
            // they had before.
            queryListPost.setDomain(2);
        }
        // afterSales is true only when the order status equals 30, and it is recomputed on every
        // load.
        queryListPost.setAfterSales(queryListPost.getOrderStatus() == 30);

        // The list and summary requests are both sent with the same queryListPost, right after
        // each other, without waiting for one another.
        OkGoUtils.getQueryList(this, queryListPost, new ApiRespCallBack<ApiResp<QueryListResp>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<QueryListResp>> response) {
                if (isLoadRefresh) {
                    queryList.clear();
                }
                List<ItemsBeanX> items = new ArrayList<>();
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())
                        && EmptyUtils.isNotEmpty(response.body().getData().getItems())) {
                    items.addAll(response.body().getData().getItems());
                    // Each item is flagged as starting a new day when it is the first item or its
                    // sale date differs from the item before it. For days A, A, B the flags are
                    // true, false, true. Only the flagged items get the daily amount and count
                    // from the dailySummary entry for their date.
                    for (int j = 0; j < items.size(); j++) {
                        if (j == 0) {
                            if (EmptyUtils.isNotEmpty(response.body().getData().getDailySummary())) {
                                List<QueryListResp.dailySummaryModel> dailySummaryList = response.body().getData().getDailySummary();
                                for (int i = 0; i < dailySummaryList.size(); i++) {
                                    if (dailySummaryList.get(i).getDate().equals(DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", items.get(j).getSaleTime(), "yyyy-MM-dd"))) {
                                        items.get(j).setDayAmount(dailySummaryList.get(i).getAmount());
                                        items.get(j).setDayNumner(dailySummaryList.get(i).getTotalCount());
                                    }
                                }
                            }
                            // The first item of each response always starts a new day, so every
                            // loaded page opens with its own day header.
                            items.get(j).setMoreDay(true);
                        } else {
                            if (DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", items.get(j).getSaleTime(), "yyyy-MM-dd").equals(
                                    DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", items.get(j - 1).getSaleTime(), "yyyy-MM-dd"))) {
                                items.get(j).setMoreDay(false);
                            } else {
                                // 日期总金额与订单数
                                if (EmptyUtils.isNotEmpty(response.body().getData().getDailySummary())) {
                                    List<QueryListResp.dailySummaryModel> dailySummaryList = response.body().getData().getDailySummary();
                                    for (int i = 0; i < dailySummaryList.size(); i++) {
                                        if (dailySummaryList.get(i).getDate().equals(DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", items.get(j).getSaleTime(), "yyyy-MM-dd"))) {
                                            items.get(j).setDayAmount(dailySummaryList.get(i).getAmount());
                                            items.get(j).setDayNumner(dailySummaryList.get(i).getTotalCount());
                                        }
                                    }
                                }
                                items.get(j).setMoreDay(true);
                            }
                        }
                        // Flags are set on every item in the response, but only items with state
                        // above 20 or equal to -33 are added to the shown list. The previous-item
                        // comparison therefore uses the unfiltered response.
                        if (items.get(j).getState() > 20 || items.get(j).getState() == -33) {
                            queryList.add(items.get(j));
                        }
                    }

                }
            }

            @Override
            public void onCacheSuccess(Response<ApiResp<QueryListResp>> response) {
                // Cached responses are used only once, for the first load. After that, only
                // network results change the list.
                if (!isInitCacheGetQueryList) {
                    onSuccess(response);
                    isInitCacheGetQueryList = true;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends whichever refresh animation was started, based on whether this was a
                // refresh or a load-more.
                if (isLoadRefresh) {
                    refreshQueryList.finishRefresh();
                } else {
                    refreshQueryList.finishLoadmore();
                }
                // A search keeps type 5 in the request. A non-search load resets tpye to 2, so the
                // load after a search still sends 5 and resets it only after it finishes.
                if (isSearch) {
                    queryListPost.setSearchType(tpye);
                } else {
                    tpye = 2;
                }
                // The adapter is refreshed in onFinish, so errors and empty responses also redraw
                // the list. The empty view shows whenever queryList ends up empty.
                queryAdapter.notifyDataSetChanged();
                llQueryListEmpty.setVisibility((EmptyUtils.isEmpty(queryList)) ? View.VISIBLE : View.GONE);
            }
        });
        // The summary uses the same request body, so it reflects the same dates and filters as the
        // list.
        OkGoUtils.getQuerySummary(this, queryListPost, new ApiRespCallBack<ApiResp<QuerySummary>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<QuerySummary>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    // The whole summary is replaced. The profit checkbox reads this object later.
                    querySummary = response.body().getData();
                    if (AppRunCache.containsPermissions("sale-queries.sales.view.sales-amount")) {
                        if (EmptyUtils.isNotEmpty(response.body().getData().getSaleAmounts())) {
                            tvTotalAmounts.setText("");
                            // A null total is shown as 0.0. The "zh" label puts the order count
                            // inside one bracket; other languages move the count to a second line.
                            tvTotalAmounts.append(StringFormatUtils.changTVsize(StringFormatUtils.currencyFormat(StringFormatUtils.formatPrice(null == response.body().getData().getTotalAmounts() ?
                                    0.0 : response.body().getData().getTotalAmounts().doubleValue()))));
                            if (HttpUrl.getLanague().equals("zh")) {
                                txtleftSales.setText(TranslationConfig.TotalSales() + " (" + TranslationConfig.CommonAll() + response.body().getData().getTotalCnt() + TranslationConfig.Orders() + ")");
                            } else {
                                txtleftSales.setText(TranslationConfig.TotalSales() + "\n(" + response.body().getData().getTotalCnt() + " " + TranslationConfig.Orders() + ")");
                            }
                        } else {
                            tvTotalAmounts.setText("***");
                            txtleftSales.setText(TranslationConfig.TotalSales());
                        }
                        if (EmptyUtils.isNotEmpty(response.body().getData().getRetnAmounts())) {
                            SpannableString mRefund = StringFormatUtils.changTVsize(StringFormatUtils.formatPrice(null == response.body().getData().getRetnAmounts() ? 0.0 : response.body().getData().getRetnAmounts().doubleValue()));
                            tvTotalRetn.setText("");
                            tvTotalRetn.append(mRefund);
                        } else {
                            tvTotalRetn.setText("***");
                        }
                        // Profit is masked after every summary load, even when the checkbox is
                        // ticked. Clicking the box again shows the value.
                        tvTotalCnt.setText("***");
                    } else {
                        tvTotalAmounts.setText("***");
                        tvTotalCnt.setText("***");
                    }
                }
            }
        });
        // Clearing isReturn here means a reload started from onActivityResult makes the following
        // onResume load again.
        isReturn = false;
    }

    /**
     * Resets the request to page 1, but the page field is set only inside getQueryList. A day
     * string D becomes "D 00:00:00" to "D 23:59:59". Empty values are passed through unchanged.
     */
    private void changeDateRefresh(String startTime, String endTime, String text, boolean isMoreDay) {
        queryListPost.setPageIndex(1);
        queryListPost.setStartTime(EmptyUtils.isNotEmpty(startTime) ? startTime + " 00:00:00" : startTime);
        queryListPost.setEndTime(EmptyUtils.isNotEmpty(endTime) ? endTime + " 23:59:59" : endTime);
        tvQueryDate.setText(text);
        queryAdapter.setIsMoreDay(isMoreDay);
        getQueryList(true, false);
        Log.e("====================1", "10");
    }

    private void showDateBetweenDialog() {
        DateBetweenPopup dateBetweenPopup = new DateBetweenPopup(mContext);
        dateBetweenPopup.showAndListener(new DateBetweenPopup.OnSureChickListener() {
            @Override
            public void onSureClick(String startTime, String endTime) {

                // The checks compare plain strings with compareTo, so they depend on the popup and
                // DateUtils.getCurrentDate using the same zero-padded layout. The first failing
                // check shows a toast and nothing is reloaded.
                if (startTime.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanthecurrentdate());
                } else if (endTime.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Enddatecannotbelaterthanthecurrentdate());
                } else if (startTime.compareTo(endTime) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanenddate());
                } else {

                    // A single day shows only that date and keeps the adapter in single-day mode.
                    // A range shows "start - end" and switches the adapter to multi-day mode.
                    changeDateRefresh(startTime, endTime,
                            startTime.equals(endTime) ? startTime : startTime + " - " + endTime, !startTime.equals(endTime));
                }
            }
        });

    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case SEARCH_QUERY:
                // This runs the debounced search. Only the filter button's highlight is cleared;
                // filterModel is unchanged, so its items still apply to the reload.
                tvSalesListScreening.setSelected(false);
                page = 1;
                getQueryList(true, false);
                Log.e("====================1", "11");
                break;
        }
        return super.handleMessage(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // type must not be null, because equals is called on it. Only "RefundComplete" triggers a
        // reload; other types are ignored.
        if (messageEvent.type.equals("RefundComplete")) {
            getQueryList(true, false);
            Log.e("====================1", "12");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned text goes into the search box. The text watcher then queues the debounced
        // search, so no load is started here. If data is null, the exception is swallowed.
        if (requestCode == SCAN_CODE) {
            try {
                String scanResult = data.getStringExtra("result");
                etQuerySearch.setText(scanResult);
            } catch (Exception e) {
            }


        } else if (requestCode == 1001) {
            // Returning from the detail screen marks isReturn. A result code of 1001 also reloads
            // page 1, and that load clears isReturn again.
            isReturn = true;
            if (resultCode == 1001) {
                page = 1;
                getQueryList(true, false);
            }
        } else if (requestCode == 102) {
            // The edited remark is sent for the order saved in OrderId. A cancelled editor with
            // null data throws and is ignored.
            try {
                String s = data.getStringExtra("ResultStr");
                PostEditRemark(OrderId, s);
            } catch (Exception e) {

            }


        } else if (requestCode == SCAN_CODE_REDEEM) {
            // 扫码被取消时没有返回数据
            if (data != null) {
                String scanResult = data.getStringExtra("result");
                // Sets displayKey directly and runs a search load (type 5). In search mode
                // getQueryList does not overwrite displayKey from the search box.
                queryListPost.setDisplayKey(scanResult);
                getQueryList(true, true);
            }
        }


    }

    private void showPopupWindow(ItemsBeanX queryDetailResp) {
        if (EmptyUtils.isEmpty(salesOrderMoreMenuPopup)) {
            salesOrderMoreMenuPopup = new SalesOrderMoreMenuPopup(mContext);
        }
        // Reset for each opening, so a flag left from a previous menu cannot keep the screen
        // dimmed.
        keepMoreMenuBackground = false;
        // Listeners are set again each time because the popup is reused and has to act on the
        // order just tapped.
        salesOrderMoreMenuPopup.setOnMenuClickListener(new SalesOrderMoreMenuPopup.OnMenuClickListener() {
            @Override
            public void onMenuClick(int type, ItemsBeanX.Operates operate) {
                handleOrderMoreMenuClick(type, operate, queryDetailResp);
            }
        });
        salesOrderMoreMenuPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 商品操作需要保留弹窗灰度背景
                if (!keepMoreMenuBackground) {
                    // Background alpha is restored only when no follow-up popup has set
                    // keepMoreMenuBackground to keep the screen dimmed.
                    backgroundAlpha(1f);
                }
            }
        });
        salesOrderMoreMenuPopup.showWithOrder(queryDetailResp);
        backgroundAlpha(0.5f);
    }

    /**
     * A menu entry with an operate goes through the repayment and return checks and then
     * handleOperateMenuClick. An entry without one uses the local types below. Type 102 therefore
     * prints through printOperate in the first case and through prints in the second.
     */
    private void handleOrderMoreMenuClick(int type, ItemsBeanX.Operates operate, ItemsBeanX queryDetailResp) {
        if (EmptyUtils.isNotEmpty(operate)) {
            if (isRepayOperate(operate)) {
                handleRepayClick(queryDetailResp);
                return;
            }
            if (isReturnExchangeOperate(operate)) {
                handleRefundClick(queryDetailResp);
                return;
            }
            handleOperateMenuClick(type, queryDetailResp);
            return;
        }
        switch (type) {
            case 102:
                prints(queryDetailResp);
                break;
            case 150:
                handleRefundClick(queryDetailResp);
                break;
            case 10001:
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderNo", queryDetailResp.getOrderNo());
                bundle.putSerializable("memberId", queryDetailResp.getMemberId());
                intent2Activity(ServiceRecordActivity.class, bundle);
                break;
            case 10002:
                // Deposit details need a member. For orders without a member, a toast is shown and
                // no request is made.
                if (EmptyUtils.isNotEmpty(queryDetailResp.getMemberId())) {
                    getDepositDetail(queryDetailResp.getOrderNo());
                } else {
                    MyToastUtils.showShort(TranslationConfig.individualordersStorage());
                    return;
                }
                break;
            case 109:
                // Orders whose ship state is -35 get a toast instead of the amount dialog.
                if(queryDetailResp.getShipState()!=-35){
                    showCreateDiscountDialog(queryDetailResp);
                }else{
                    MyToastUtils.showShort(TranslationConfig.Thisordercannotbedeleted());
                }

                break;
            default:
                handleOperateMenuClick(type, queryDetailResp);
                break;
        }
    }

    private void handleOperateMenuClick(int type, ItemsBeanX queryDetailResp) {
        switch (type) {
            case 102:
                printOperate(queryDetailResp);
                break;
            case 105:
            case 106:
                // Keeps the dim while the more menu closes and PopOnlineOrder takes over. The
                // popup's own dismiss clears the flag and restores the alpha.
                keepMoreMenuBackground = true;
                PopOnlineOrder popOnlineOrder = new PopOnlineOrder(mContext, queryDetailResp.getOrderNo(), type);
                popOnlineOrder.showPopupWindow();
                backgroundAlpha(0.5f);
                popOnlineOrder.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        keepMoreMenuBackground = false;
                        backgroundAlpha(1f);
                    }
                });
                popOnlineOrder.setOnSettingListener(new PopOnlineOrder.OnSettingListener() {
                    @Override
                    public void rush(boolean isOption) {
                        popOnlineOrder.dismiss();
                        getQueryList(true, false);
                    }
                });
                break;
            case 107:
                handleRefundClick(queryDetailResp);
                break;
            case 108:
                OrderId = queryDetailResp.getOrderNo();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("editType", 1);
                bundle2.putInt("editMaxLength", 100);
                bundle2.putString("editStr", queryDetailResp.getRemark());
                bundle2.putString("editHintStr", "");
                intent2ActivityForResult(EditTextAreaActivity.class, 102, bundle2);
                break;
            case 109:
                surePost(queryDetailResp.getOrderNo(), 2);
                break;
            case 150:
                handleRefundClick(queryDetailResp);
                break;
            default:
                break;
        }
    }

    /**
     * Returns true when the description contains the fixed Chinese keyword, the translated
     * repayment word, or "repay" in any case. A null operate or an empty description gives false.
     */
    private boolean isRepayOperate(ItemsBeanX.Operates operate) {
        if (operate == null || EmptyUtils.isEmpty(operate.getTypeDesc())) {
            return false;
        }
        String typeDesc = operate.getTypeDesc();
        return typeDesc.contains("还款")
                || typeDesc.contains(TranslationConfig.Repayment())
                || typeDesc.toLowerCase().contains("repay");
    }

    /**
     * Checks three fixed Chinese keywords, the translated return word, and "return" or "refund" in
     * any case. For example, "Refund order" matches through the lowercase check.
     */
    private boolean isReturnExchangeOperate(ItemsBeanX.Operates operate) {
        if (operate == null || EmptyUtils.isEmpty(operate.getTypeDesc())) {
            return false;
        }
        String typeDesc = operate.getTypeDesc();
        String lowerCaseTypeDesc = typeDesc.toLowerCase();
        return typeDesc.contains("退换货")
                || typeDesc.contains("退货")
                || typeDesc.contains("退款")
                || typeDesc.contains(TranslationConfig.return_())
                || lowerCaseTypeDesc.contains("return")
                || lowerCaseTypeDesc.contains("refund");
    }

    /**
     * Returns the first non-null operate with a matching type, or null when there is none or the
     * order has no operates.
     */
    private ItemsBeanX.Operates findOperate(ItemsBeanX queryDetailResp, int type) {
        if (EmptyUtils.isEmpty(queryDetailResp) || EmptyUtils.isEmpty(queryDetailResp.getOperates())) {
            return null;
        }
        for (ItemsBeanX.Operates operate : queryDetailResp.getOperates()) {
            if (operate != null && operate.getType() == type) {
                return operate;
            }
        }
        return null;
    }

    /**
     * Checks run in order: a null order, the repay permission (dialog), and a member id (toast).
     * Only an order that passes all three opens a repayment screen.
     */
    private void handleRepayClick(ItemsBeanX queryDetailResp) {
        if (EmptyUtils.isEmpty(queryDetailResp)) {
            return;
        }
        if (!AppRunCache.containsPermissions("members.detail.repay")) {
            DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
            return;
        }
        if (EmptyUtils.isEmpty(queryDetailResp.getMemberId())) {
            MyToastUtils.showShort(TranslationConfig.individualordersStorage());
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("memberId", queryDetailResp.getMemberId());
        // Null amounts count as 0. When receives equals payments, the member's repayment list
        // opens; otherwise the single-order repayment screen opens.
        if (Double.compare(amountValue(queryDetailResp.getReceives()), amountValue(queryDetailResp.getPayments())) == 0) {
            intent2Activity(MemberRepayListActivity.class, bundle);
        } else {
            // The unpaid amount is payments minus receives. For payments 100.0 and receives 60.0,
            // the difference 40.0 is formatted by formatQuantity and parsed back into a double.
            bundle.putDouble("UnpaidMoney", Double.parseDouble(
                    StringFormatUtils.formatQuantity(BigDecimal.valueOf(amountValue(queryDetailResp.getPayments())
                            - amountValue(queryDetailResp.getReceives())))));
            bundle.putString("orderNo", queryDetailResp.getOrderNo());
            intent2Activity(MemberRepayActivity.class, bundle);
        }
    }

    private double amountValue(Double value) {
        return value == null ? 0 : value;
    }

    /**
     * Checks the return-exchange permission and ship state -35 before loading the full detail.
     * getQueryDetail checks the permission again.
     */
    private void handleRefundClick(ItemsBeanX queryDetailResp) {
        if (EmptyUtils.isEmpty(queryDetailResp)) {
            return;
        }
        if (!AppRunCache.containsPermissions("sale-queries.sales.return-exchange")) {
            DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
            return;
        }
        if (queryDetailResp.getShipState() == -35) {
            MyToastUtils.showShort(TranslationConfig.Noitemsavailableforreturn());
            return;
        }
        // The refund screen needs the full detail, so it opens only after getQueryDetail returns.
        getQueryDetail(queryDetailResp.getOrderNo());
    }

    private void openRefundActivity(QueryDetailResp queryDetailResp) {
        if (EmptyUtils.isEmpty(queryDetailResp)) {
            return;
        }
        if (queryDetailResp.getShipState() == -35) {
            MyToastUtils.showShort(TranslationConfig.Noitemsavailableforreturn());
            return;
        }
        // getItems must not be null here. An item with no return record can be refunded in full:
        // willRefund is set to its quantity.
        for (int i = 0; i < queryDetailResp.getItems().size(); i++) {
            if (EmptyUtils.isEmpty(queryDetailResp.getItems().get(i).getItemRetn())) {
                queryDetailResp.getItems().get(i).setWillRefundQuantity(queryDetailResp.getItems().get(i).getQuantity());
                continue;
            }
            // Remaining quantity is sold minus returned. For quantity 3 and 1 returned, willRefund
            // is 2. For 3 returned, the item is marked refunded and willRefund is left unset.
            double refundQuantity = queryDetailResp.getItems().get(i).getQuantity()
                    - queryDetailResp.getItems().get(i).getItemRetn().getQuantity();
            queryDetailResp.getItems().get(i).setHasRefundQuantity(queryDetailResp.getItems().get(i).getItemRetn().getQuantity());
            if (refundQuantity > 0) {
                queryDetailResp.getItems().get(i).setWillRefundQuantity(refundQuantity);
            } else {
                queryDetailResp.getItems().get(i).setRefunded(true);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("queryDetail", queryDetailResp);
        intent2Activity(QueryRefundActivity.class, bundle);
    }

    /**
     * The same flow as type 102 in the adapter callback. A printer scope containing 2 prints on
     * the server; otherwise BluetoothActivity opens.
     */
    private void printOperate(ItemsBeanX queryDetailResp) {
        OkGoUtils.wifiPrint(this, new ApiRespCallBack<ApiResp<WifiModel>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<WifiModel>> response) {
                try {
                    // 1. 如果连接了打印机，打印小票
                    if (EmptyUtils.isNotEmpty(response.body().getData())
                            && response.body().getData().getItems().size() > 0
                            && response.body().getData().getItems().get(0).getPrintScope().contains(2)) {
                        getPrintOrder(queryDetailResp);
                    } else {
                        // 2. 默认打开蓝牙打印
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ItemModel", queryDetailResp);
                        intent2Activity(BluetoothActivity.class, bundle);
                    }
                } catch (Exception e) {
                }

            }
        });
    }

    /**
     * The result is stored in queryDetail and opens the refund screen in deposit mode. Items with
     * a null or zero retQuantity are marked refunded.
     */
    private void getDepositDetail(String orderNo) {
        OkGoUtils.getDepositDetail(this, orderNo, new ApiRespCallBack<ApiResp<QueryDetailResp>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<QueryDetailResp>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    QueryFragment.this.queryDetail = response.body().getData();

                    if (queryDetail.getItems() == null || queryDetail.getItems().isEmpty()) {
                        MyToastUtils.showShort(TranslationConfig.noItemsAvailable());
                        return;
                    }

                    // size starts at -1 and goes up once per refundable item, so size below 0
                    // means none. For items with retQuantity 0 and 2, size ends at 0 and the
                    // screen opens.
                    int size = -1;
                    for (int i = 0; i < queryDetail.getItems().size(); i++) {
                        if (EmptyUtils.isEmpty(queryDetail.getItems().get(i).getRetQuantity())
                                || queryDetail.getItems().get(i).getRetQuantity() == 0) {
                            queryDetail.getItems().get(i).setRefunded(true);
                        } else {
                            // The amount to refund is the item's full quantity, not its
                            // retQuantity.
                            queryDetail.getItems().get(i).setWillRefundQuantity(queryDetail.getItems().get(i).getQuantity());
                            size++;
                        }
                    }
                    if (size < 0) {
                        MyToastUtils.showShort(TranslationConfig.noItemsAvailable());
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("queryDetail", queryDetail);
                    bundle.putBoolean("deposit", true);
                    intent2Activity(QueryRefundActivity.class, bundle);
                }
            }

            @Override
            public void onError(Response<ApiResp<QueryDetailResp>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 打印小票
     *
     * @param queryDetail
     */
    private void prints(ItemsBeanX queryDetail) {
        // Server printing needs print scope 1. Otherwise, when AppRunCache.containsAppu("91") is
        // true, the receipt screen opens with the order number; if neither applies, a
        // not-supported dialog is shown.
        OkGoUtils.wifiPrint(this, new ApiRespCallBack<ApiResp<WifiModel>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<WifiModel>> response) {
                try {
                    // 1. 如果连接了打印机，打印小票
                    if (EmptyUtils.isNotEmpty(response.body().getData())
                            && response.body().getData().getItems().size() > 0
                            && response.body().getData().getItems().get(0).getPrintScope().contains(1)) {
                        getPrintOrder(queryDetail);
                    } else if (AppRunCache.containsAppu("91")) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("orderNo", queryDetail.getOrderNo());
                        intent2Activity(BluetoothReceiptActivity.class, bundle);
                    } else {
                        DialogUtils.dialogMsgShow(mContext, TranslationConfig.NotSupported());
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });
    }

    /**
     * 新打印接口
     */
    private void getPrintOrder(ItemsBeanX data) {
        // Clears both bitmaps first. The request asks for JSON, and non-null data only shows a
        // success toast.
        bmQR = null;
        bmLogo = null;
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", data.getOrderNo());
        map.put("format", "json");
        OkGoUtils.getPrintOrder(QueryFragment.this, map, new ApiRespCallBack<ApiResp<PrintData>>() {

            @Override
            public void onSuccess(Response<ApiResp<PrintData>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort(TranslationConfig.Receiptprintedsuccessfully());
                }

            }
        });
    }

    /**
     * The first listener only dismisses. The second parses the typed amount and calls deleteOrder
     * only when the amount is above 0. Blank, non-numeric, zero or negative input just closes the
     * dialog.
     */
    private void showCreateDiscountDialog(ItemsBeanX data) {
        InputDiscountDialog sure_cancel_dialog = new InputDiscountDialog(mContext, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent(TranslationConfig.entertheorderamount(), TranslationConfig.entertheorderamount(), 5);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String money = sure_cancel_dialog.dialog_content.getText().toString();
                if (!money.equals("")) {
                    double price = 0.0d;
                    try {
                        price = Double.parseDouble(money);
                    } catch (NumberFormatException ignored) {
                    }
                    if (price > 0) {
                        // The parsed double is sent as a string, so input "12" becomes "12.0".
                        deleteOrder(data, price + "");
                    }
                }
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    /**
     * Shows the result message from the data when there is one, or the response message when data
     * is null. The list is not reloaded here.
     */
    private void deleteOrder(ItemsBeanX data, String price) {
        OkGoUtils.deleteOrder(QueryFragment.this, data.getOrderNo(), price, new ApiRespCallBack<ApiResp<ResponSuccess>>() {

            @Override
            public void onSuccess(Response<ApiResp<ResponSuccess>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    if (response.body().getData().isResult()) {
                        MyToastUtils.showShort(TranslationConfig.Orderdeletedsuccessfully());
                    } else if (EmptyUtils.isNotEmpty(response.body().getData().getMessage())) {
                        MyToastUtils.showShort(response.body().getData().getMessage());
                    }
                } else if (EmptyUtils.isNotEmpty(response.body().getMessage())) {
                    MyToastUtils.showShort(response.body().getMessage());
                }

            }
        });


    }

    /**
     * Requires the return-exchange permission. A successful network detail goes to
     * openRefundActivity.
     */
    private void getQueryDetail(String orderNo) {
        if (!AppRunCache.containsPermissions("sale-queries.sales.return-exchange")) {
            DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
            return;
        }
        OkGoUtils.getQueryDetail(QueryFragment.this, orderNo, new ApiRespCallBack<ApiResp<QueryDetailResp>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<QueryDetailResp>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    final QueryDetailResp data = response.body().getData();
                    openRefundActivity(data);
                }

            }

            // Left empty so that a cached detail never opens the refund screen; only the network
            // response does.
            @Override
            public void onCacheSuccess(Response<ApiResp<QueryDetailResp>> response) {
            }

        });
    }


    /**
     * A successful update shows a toast and reloads page 1 so the row shows the new remark.
     */
    private void PostEditRemark(String orderNo, String remark) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("remark", remark);

        OkGoUtils.getQueryOnlineEditRemark(this, map, new ApiRespCallBack<ApiResp<Object>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort(TranslationConfig.Noteaddedsuccessfully());
                    getQueryList(true, false);
                    Log.e("====================1", "13");
                }
            }
        });
    }

    public void getOnlineState() {


    }

    @Override
    public boolean onFragmentKeyEvent(KeyEvent event) {
        
        return false;
    }

    /**
     * The event posted on the EventBus to this fragment. onMessageEvent reloads the list only when
     * type is "RefundComplete".
     */
    public static class MessageEvent {
        public MessageEvent(String type) {
            this.type = type;
        }

        public String type;
    }

}
