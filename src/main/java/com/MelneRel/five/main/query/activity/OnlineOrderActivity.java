/*
 * Shows a paged, pull-to-refresh list of online orders with a totals bar, and lets the user
 * filter, search and act on each order. Every filter (date range, order status, search type and
 * key, page) is written into one shared QueryListPost, and getOnlineOrderList then sends a list
 * request and a summary request that both read it. Typing and the keyboard search action are
 * debounced through a handler message before they reload. Row actions from the adapter arrive as
 * numeric codes and lead to printing, status popups, a confirm dialog for cancel or delete, or a
 * remark editor whose result returns through onActivityResult.
 */
package com.MelneRel.five.main.query.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.activity.ScanActivity;
import com.MelneRel.five.main.member.model.ConditionModel;
import com.MelneRel.five.main.member.model.FilterCommonModel;
import com.MelneRel.five.main.query.adapter.OnlineQueryAdapter;
import com.MelneRel.five.main.query.adapter.SeacrhTypeAdapter;
import com.MelneRel.five.main.query.model.ItemsBeanX;
import com.MelneRel.five.main.query.model.OnLineSearchModel;
import com.MelneRel.five.main.query.model.OnlinePopup;
import com.MelneRel.five.main.query.model.QueryListPost;
import com.MelneRel.five.main.query.model.QueryListResp;
import com.MelneRel.five.main.query.model.QuerySummary;
import com.MelneRel.five.main.query.model.SearchTypeModel;
import com.MelneRel.five.main.query.model.WifiModel;
import com.MelneRel.five.main.query.popwindow.PopOnlineOrder;
import com.MelneRel.five.main.sales.activity.EditTextAreaActivity;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.HttpUrl;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.printbluetooh.BluetoothActivity;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.widget.Sure_cancel_MyDialog;
import com.MelneRel.five.widget.popup.DateBetweenPopup;
import com.MelneRel.five.widget.popup.FilterCommonPopup;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.example.lpc.bluetoothsdk.PrintData;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

//线上订单
public class OnlineOrderActivity extends BaseActivity {
    @BindView(R.id.ivGoodsListSearchScan)
    ImageView ivGoodsListSearchScan;
    @BindView(R.id.etOnlineListSearch)
    EditText etQuerySearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.refreshBatchStockRecordList)
    SmartRefreshLayout refreshBatchStockRecordList;
    @BindView(R.id.rvBatchStockRecord)
    RecyclerView rvBatchStockRecord;
    @BindView(R.id.txtleftSales)
    TextView txtleftSales;
    @BindView(R.id.tvTotalAmounts)
    BrandTextView tvTotalAmounts;
    @BindView(R.id.tvTotalRetn)
    BrandTextView tvTotalRetn;
    @BindView(R.id.tvTotalCnt)
    BrandTextView tvTotalCnt;
    @BindView(R.id.tvSalesListScreening)
    TextView tvSalesListScreening;
    @BindView(R.id.cbProfitVisible)
    CheckBox cbProfitVisible;
    @BindView(R.id.llSalesListEmpty)
    LinearLayout llSalesListEmpty;
    @BindView(R.id.tvSelect)
    TextView tvSelect;
    @BindView(R.id.vvBg)
    View vvBg;
    /**
     * Request code for the scanner screen; onActivityResult matches it to run a scan search.
     */
    private static final int SCAN_CODE = 10001;
    /**
     * Handler message code for the debounced search; it is removed and re-sent on each keystroke
     * so only the last one fires.
     */
    private static final int SEARCH_QUERY = 10002;
    private FilterCommonPopup filterPopup;

    /**
     * The same list instance is handed to the adapter and is then changed in place, which is why
     * notifyDataSetChanged alone redraws it.
     */
    private List<ItemsBeanX> queryList;
    private OnlinePopup popup;
    OnlineQueryAdapter onlineQueryAdapter;
    /**
     * Holds every filter sent to the server (time range, page index, search type, display key,
     * order status); each reload changes fields here and then reuses the whole object.
     */
    private QueryListPost queryListPost;

    /**
     * Page counter for load-more: set back to 1 on refresh and raised by one on each load-more.
     */
    int page;

    List<SearchTypeModel> searchTypeModels;
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_online_order_layout);
        Util.setWindowStatusBarColor(this, R.color.color_EDEFF2);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        super.initVariables();

        // Returning false leaves the keyboard's default handling in place after the delayed search
        // is scheduled.
        etQuerySearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Removing any pending message first means a search key press and a keystroke
                    // in quick succession still produce a single reload.
                    mHandler.removeMessages(SEARCH_QUERY);
                    mHandler.sendEmptyMessageDelayed(SEARCH_QUERY, 500);
                }
                return false;
            }
        });
        // Each text change pushes the reload back by 500 ms, so typing three characters quickly
        // sends one query, 500 ms after the last one.
        etQuerySearch.addTextChangedListener(new MyTextWatcher(etQuerySearch, ivClear) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                mHandler.removeMessages(SEARCH_QUERY);
                mHandler.sendEmptyMessageDelayed(SEARCH_QUERY, 500);
            }
        });


        filterPopup = new FilterCommonPopup(mContext);
        popup = new OnlinePopup(this);
        popup.setOnSettingListener(new OnlinePopup.OnSettingListener() {
            @Override
            public void onOperatorSelect(OnLineSearchModel model) {
                // Choosing a status stores its type as the order-status filter, shows its label on
                // the filter button, and reloads from the first page.
                queryListPost.setOrderStatus(model.getType());
                page = 1;
                tvSalesListScreening.setText(model.getTypeDesc() + " ");
                getOnlineOrderList(true, false);
            }
        });
        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming applied when the status popup is opened from the filter
                // button.
                backgroundAlpha(1.0f);
            }
        });


    }


    @Override
    protected void bindData() {
        super.bindData();
        tvSalesListScreening.setText(TranslationConfig.All());
        rvBatchStockRecord.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // queryListPost is first created here, so no reload may run before this method; the
        // listeners set up in initVariables only fire later.
        queryListPost = new QueryListPost();
        queryList = new ArrayList<>();
        onlineQueryAdapter = new OnlineQueryAdapter(queryList);
        rvBatchStockRecord.setAdapter(onlineQueryAdapter);

        // The first load covers today, from midnight to the last second of the day.
        queryListPost.setStartTime(DateUtils.getCurrentDateString("yyyy-MM-dd 00:00:00"));
        queryListPost.setEndTime(DateUtils.getCurrentDateString("yyyy-MM-dd 23:59:59"));
        getOnlineOrderList(true, false);
        refreshBatchStockRecordList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh also clears the search key, so the refreshed list is no longer
                // narrowed by earlier typing or scanning.
                page = 1;
                queryListPost.setSearchType(1);
                queryListPost.setDisplayKey("");
                getOnlineOrderList(true, false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // isRefresh is false here, so the new page is appended to queryList rather than
                // replacing it.
                page++;
                getOnlineOrderList(false, false);
            }
        });
        filterPopup.setOnClickListener(new FilterCommonPopup.OnClickListener() {
            @Override
            public void onSureClick(FilterCommonModel model) {
                // Confirming the filter popup dismisses it and reloads from the first page with
                // the current queryListPost.
                filterPopup.dismiss();
                queryListPost.setPageIndex(1);
                getOnlineOrderList(true, false);
            }

            @Override
            public void onCancelClick() {
                filterPopup.dismiss();
            }

            @Override
            public void onSureClick(ConditionModel model) {

            }
        });

        onlineQueryAdapter.setCallbackListener(new OnlineQueryAdapter.callBackClick() {
            @Override
            public void callBack(int pos, String val, ItemsBeanX itemModel) {
                switch (pos) {
                    case 102:
                        // Reads the printer setup first: if data is present, has at least one
                        // item, and the first item's print scope contains 2, the receipt is
                        // printed via the server; otherwise the Bluetooth print screen opens with
                        // the order.
                        OkGoUtils.wifiPrint(this, new ApiRespCallBack<ApiResp<WifiModel>>(true) {
                            @Override
                            public void onSuccess(Response<ApiResp<WifiModel>> response) {
                                try {
                                    if (EmptyUtils.isNotEmpty(response.body().getData()) && response.body().getData().getItems().size() > 0 &&
                                            response.body().getData().getItems().get(0).getPrintScope().contains(2)) {
                                        getPrintOrder(itemModel.getOrderNo());
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("ItemModel", itemModel);
                                        intent2Activity(BluetoothActivity.class, bundle);
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
                        break;
                    case 106:
                    case 105:
                        // The action code is passed to the popup as its mode, so 105 and 106 share
                        // one popup class but open it differently.
                        PopOnlineOrder popOnlineOrder = new PopOnlineOrder(mContext, itemModel.getOrderNo(), pos);
                        popOnlineOrder.showPopupWindow();
                        // Dims the screen while the popup is open; its dismiss listener restores
                        // full opacity.
                        backgroundAlpha(0.5f);

                        popOnlineOrder.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                backgroundAlpha(1.0f);
                            }
                        });

                        popOnlineOrder.setOnSettingListener(new PopOnlineOrder.OnSettingListener() {
                            @Override
                            public void rush(boolean type) {
                                // When the popup reports a change, it closes and the list reloads
                                // from page 1 so the new status is shown.
                                popOnlineOrder.dismiss();
                                getOnlineOrderList(true, false);
                            }
                        });
                        break;
                    case 107://取消
                        surePost(itemModel.getOrderNo(), 1);
                        break;
                    case 108:
                        // The order number is kept in a field because the edited remark comes back
                        // later in onActivityResult, which has only the result intent.
                        OrderId = itemModel.getOrderNo();
                        Bundle bundle = new Bundle();
                        // The editor gets the current remark as its starting text, a 100-character
                        // limit and an empty hint; request code 102 is what onActivityResult
                        // checks.
                        bundle.putInt("editType", 1);
                        bundle.putInt("editMaxLength", 100);
                        bundle.putString("editStr", val);
                        bundle.putString("editHintStr", "");
                        intent2ActivityForResult(EditTextAreaActivity.class, 102, bundle);
                        break;
                    case 109://删除
                        surePost(itemModel.getOrderNo(), 2);
                        break;
                }
            }

            @Override
            public void callBackCopy(ItemsBeanX.shipmentsModel.addressModel addressModel) {
                // Copies name, phone and the full address on three lines; province, city, county
                // and street are joined with no separator between them.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(addressModel.getName() + "\n" + addressModel.getPhone() + "\n" + addressModel.getProvince() + addressModel.getCity() + addressModel.getCounty() + addressModel.getAddress());
                MyToastUtils.showShort(TranslationConfig.Copysuccessful());
            }

            @Override
            public void callPhone(ItemsBeanX.shipmentsModel.addressModel addressModel) {
                // Dials only when both the address and its phone are present; if dialing throws, a
                // toast says calls are not supported.
                if (EmptyUtils.isNotEmpty(addressModel) && EmptyUtils.isNotEmpty(addressModel.getPhone())) {
                    try {
                        PhoneUtils.dial(addressModel.getPhone());
                    } catch (Exception e) {
                        MyToastUtils.showShort(TranslationConfig.Currentlydoesnotsupportmakingcalls());
                    }
                }
            }
        });

        cbProfitVisible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Shows profitSum from the latest summary only while checked and with the
                // sales-amount permission. Otherwise, or before any summary has arrived, the field
                // shows "***".
                if (b && querySummary != null && AppRunCache.containsPermissions("sale-queries.sales.view.sales-amount")) {
                    tvTotalCnt.setText(StringFormatUtils.formatPrice(StringFormatUtils.formatQuantity4(querySummary.getProfitSum())));
                } else {
                    tvTotalCnt.setText("***");
                }
            }
        });
    }

    /**
     * Asks the server to print the order's receipt with format json; the success toast is shown
     * only when the response carries data.
     */
    private void getPrintOrder(String orderNo) {
        Map<String, Object> param = new HashMap<>();
        param.put("orderNo", orderNo);
        param.put("format", "json");
        OkGoUtils.getPrintOrder(this, param, new ApiRespCallBack<ApiResp<PrintData>>() {
            @Override
            public void onSuccess(Response<ApiResp<PrintData>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort(TranslationConfig.Receiptprintedsuccessfully());
                }
            }
        });
    }

    @OnClick({R.id.ivGoodsListSearchScan, R.id.ivOnlineListBack, R.id.rbDateSelectToday, R.id.rbDateSelectYesterday,
            R.id.rbDateSelectMonth, R.id.tvCustom, R.id.tvSalesListScreening, R.id.tvSelect})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tvSalesListScreening:
                // Hides the keyboard and dims the screen before the status popup loads its
                // operator list.
                KeyboardUtils.hideSoftInput(this);
                backgroundAlpha(0.5f);
                popup.getSalesOperators();
                break;

            case R.id.ivGoodsListSearchScan:
                Bundle bunle0 = new Bundle();
                // The scanner returns its code under the key "result", handled in onActivityResult
                // under SCAN_CODE.
                intent2ActivityForResult(ScanActivity.class, SCAN_CODE, bunle0);
                break;
            case R.id.ivOnlineListBack:
                finish();
                break;
            case R.id.rbDateSelectToday:
                // Today and yesterday send the same day as start and end; changeDateRefresh adds
                // the midnight and end-of-day times.
                changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-dd"), DateUtils.getCurrentDateString("yyyy-MM-dd"), TranslationConfig.today_Two(), false);
                break;
            case R.id.rbDateSelectYesterday:
                changeDateRefresh(DateUtils.getFormatYestoday("yyyy-MM-dd"), DateUtils.getFormatYestoday("yyyy-MM-dd"), TranslationConfig.Yesterday(), false);
                break;
            case R.id.rbDateSelectMonth:
                // The literal 01 in the pattern fixes the day to the first of the current month,
                // so the range runs from there to today and is marked multi-day.
                changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-01"), DateUtils.getCurrentDateString("yyyy-MM-dd"), TranslationConfig.Thismonth(), true);
                break;
            case R.id.tvCustom:
                showDateBetweenDialog();
                break;
            case R.id.tvSelect:
                initPopuwindow();
                break;
        }
    }

    /**
     * Latest summary from the server; the profit checkbox reads it, and it stays null until the
     * first summary arrives.
     */
    QuerySummary querySummary;

    /**
     * Starts two requests on the same queryListPost: the order list and the summary. isRefresh
     * resets paging and replaces the list, otherwise the next page is appended. isSearch sends
     * search type 5 for a scan, and the list request's onFinish sets the type back to the selected
     * tpye.
     */
    public void getOnlineOrderList(boolean isRefresh, boolean isSearch) {
        if (isRefresh) {
            page = 1;
            queryListPost.setPageIndex(1);
        } else {
            queryListPost.setPageIndex(page);
        }

        if (isSearch) {
            queryListPost.setSearchType(5);
        } else {
            queryListPost.setSearchType(tpye);
        }


        OkGoUtils.getOnlineOrderList(this, queryListPost, new RespCallBack<ApiResp<QueryListResp>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<QueryListResp>> response) {
                // The list is cleared only on a successful response, so after a failed refresh the
                // old rows stay on screen.
                if (isRefresh) {
                    queryList.clear();
                }
                List<ItemsBeanX> itemArray = new ArrayList<>();

                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData()) && EmptyUtils.isNotEmpty(response.body().getData().getItems())) {
                    itemArray.addAll(response.body().getData().getItems());
                    // Groups rows by sale day: a row starts a day group (moreDay true) when it is
                    // first in this response or its sale date differs from the previous row's, and
                    // only such rows get that day's total from dailySummary. For sale days A, A, B
                    // the flags are true, false, true, and rows 0 and 2 get the totals for A and
                    // B.
                    for (int i = 0; i < itemArray.size(); i++) {
                        // The comparison looks only within this response, so the first row of
                        // every loaded page starts a group even if it is on the same day as the
                        // last row already shown.
                        if (i == 0) {
                            if (EmptyUtils.isNotEmpty(response.body().getData().getDailySummary())) {
                                List<QueryListResp.dailySummaryModel> dailySummaryDate = response.body().getData().getDailySummary();
                                for (int j = 0; j < dailySummaryDate.size(); j++) {
                                    // Sale times are parsed as yyyy-MM-dd HH:mm:ss and cut to
                                    // yyyy-MM-dd to match the summary's date strings.
                                    if (dailySummaryDate.get(j).getDate().equals(DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", itemArray.get(i).getSaleTime(), "yyyy-MM-dd"))) {
                                        itemArray.get(i).setDayAmount(dailySummaryDate.get(j).getAmount());
                                    }
                                }
                            }
                            itemArray.get(i).setMoreDay(true);
                        } else {
                            if (DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", itemArray.get(i).getSaleTime(), "yyyy-MM-dd")
                                    .equals(DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", itemArray.get(i - 1).getSaleTime(), "yyyy-MM-dd"))) {
                                itemArray.get(i).setMoreDay(false);
                            } else {
                                if (EmptyUtils.isNotEmpty(response.body().getData().getDailySummary())) {
                                    List<QueryListResp.dailySummaryModel> dailySummaryDate = response.body().getData().getDailySummary();
                                    for (int j = 0; j < dailySummaryDate.size(); j++) {
                                        if (dailySummaryDate.get(j).getDate().equals(DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", itemArray.get(i).getSaleTime(), "yyyy-MM-dd"))) {
                                            itemArray.get(i).setDayAmount(dailySummaryDate.get(j).getAmount());
                                        }
                                    }
                                }
                                itemArray.get(i).setMoreDay(true);
                            }
                        }

                        queryList.add(itemArray.get(i));
                    }
                }


            }

            @Override
            public void onFinish() {
                // onFinish runs after success or failure, so the refresh or load-more spinner
                // always stops and the empty view follows whatever queryList now holds.
                super.onFinish();
                if (isRefresh) {
                    refreshBatchStockRecordList.finishRefresh();
                } else {
                    refreshBatchStockRecordList.finishLoadmore();
                }

                onlineQueryAdapter.notifyDataSetChanged();
                llSalesListEmpty.setVisibility(EmptyUtils.isEmpty(queryList) ? View.VISIBLE : View.GONE);
                // Restores the search type the user selected after a one-off scan search of type
                // 5.
                if (isSearch) {
                    queryListPost.setSearchType(tpye);
                }
            }

        });
        OkGoUtils.getQuerySummaryOnline(this, queryListPost, new ApiRespCallBack<ApiResp<QuerySummary>>(false) {


            @Override
            public void onSuccess(Response<ApiResp<QuerySummary>> response) {
                // Totals are shown only with the sales-amount permission; without it, amount and
                // profit both read "***".
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    querySummary = response.body().getData();
                    if (AppRunCache.containsPermissions("sale-queries.sales.view.sales-amount")) {
                        // Whether saleAmounts is present decides if the total amount and order
                        // count are shown; the text shown is totalAmounts.
                        if (EmptyUtils.isNotEmpty(response.body().getData().getSaleAmounts())) {
                            tvTotalAmounts.setText("");
                            tvTotalAmounts.append(StringFormatUtils.changTVsize(StringFormatUtils.currencyFormat(StringFormatUtils.formatPrice(StringFormatUtils.formatQuantity4(response.body().getData().getTotalAmounts())))));
                            // Chinese puts the order count inline in parentheses; other languages
                            // put it on a new line with a space before the word for orders.
                            if (HttpUrl.getLanague().equals("zh"))
                                txtleftSales.setText(TranslationConfig.TotalSales() + " (" + TranslationConfig.CommonAll() + response.body().getData().getTotalCnt() + TranslationConfig.Orders() + ")");
                            else
                                txtleftSales.setText(TranslationConfig.TotalSales() + "\n(" + response.body().getData().getTotalCnt() + " " + TranslationConfig.Orders() + ")");

                        } else {
                            tvTotalAmounts.setText("***");
                            txtleftSales.setText(TranslationConfig.TotalSales());
                        }
                        if (EmptyUtils.isNotEmpty(response.body().getData().getRetnAmounts())) {
                            SpannableString s1 = StringFormatUtils.changTVsize(StringFormatUtils.formatPrice(StringFormatUtils.formatQuantity4(response.body().getData().getRetnAmounts())));
                            tvTotalRetn.setText("");
                            tvTotalRetn.append(s1);
                        } else {
                            tvTotalRetn.setText("***");
                        }
                        // Profit is masked again on every summary, so a checked profit box must be
                        // toggled again to show the new value.
                        tvTotalCnt.setText("***");
                    } else {
                        tvTotalAmounts.setText("***");
                        tvTotalCnt.setText("***");
                    }
                }
            }

        });


    }

    /**
     * Sends the cancel request for one order; the list reloads only when the response carries
     * data.
     */
    private void PostCancle(String order) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", order);

        OkGoUtils.getQueryOnlineCancle(this, map, new ApiRespCallBack<ApiResp<Object>>(false) {

            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort(TranslationConfig.Orderrefundedsuccessfully());
                    getOnlineOrderList(true, false);
                }
            }
        });

    }

    /**
     * Sends the delete request for one order and reloads the list when the response carries data.
     */
    private void PostDetelete(String order) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", order);

        OkGoUtils.getQueryOnlineDelete(this, map, new ApiRespCallBack<ApiResp<Object>>(false) {

            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort(TranslationConfig.Orderdeletedsuccessfully());
                    getOnlineOrderList(true, false);
                }
            }
        });

    }


    /**
     * Saves the edited remark for the order and reloads so the row shows it.
     */
    private void PostEditRemark(String order, String Remark) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", order);
        map.put("remark", Remark);

        OkGoUtils.getQueryOnlineEditRemark(this, map, new ApiRespCallBack<ApiResp<Object>>(false) {

            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort(TranslationConfig.Noteaddedsuccessfully());
                    getOnlineOrderList(true, false);
                }
            }
        });

    }

    /**
     * Order whose remark is being edited, set before the editor opens and read when its result
     * returns.
     */
    String OrderId;


    /**
     * Resets to the first page and widens the bare dates to whole days; an empty or null date is
     * passed through unchanged. isMoreDay tells the adapter whether the range covers several days.
     * The tag argument is not read here.
     */
    private void changeDateRefresh(String startTime, String endTime, String tag, boolean isMoreDay) {
        queryListPost.setPageIndex(1);
        queryListPost.setStartTime(EmptyUtils.isNotEmpty(startTime) ? (startTime + " 00:00:00") : startTime);
        queryListPost.setEndTime(EmptyUtils.isNotEmpty(endTime) ? (endTime + " 23:59:59") : endTime);
        getOnlineOrderList(true, false);
        onlineQueryAdapter.setIsMoreDay(isMoreDay);
    }


    /**
     * Runs 500 ms after the last keystroke or search key: the current text becomes the display
     * key, and the list reloads from page 1 using the search type chosen in the selector.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case SEARCH_QUERY:
                page = 1;
                queryListPost.setDisplayKey(etQuerySearch.getText().toString());
                getOnlineOrderList(true, false);
                break;
        }

        return super.handleMessage(msg);
    }


    private void showDateBetweenDialog() {
        final DateBetweenPopup dateBetweenPopup = new DateBetweenPopup(mContext);
        dateBetweenPopup.showAndListener(new DateBetweenPopup.OnSureChickListener() {
            @Override
            public void onSureClick(String startTime, String endTime) {
                // Dates are compared as strings, which matches date order only when both sides use
                // the same zero-padded format; start after today, end after today, and start after
                // end are each rejected with their own message.
                if (startTime.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanthecurrentdate());
                } else if (endTime.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Enddatecannotbelaterthanthecurrentdate());
                } else if (startTime.compareTo(endTime) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanenddate());
                } else {
                    // A single-day pick is labeled with that date and treated as one day;
                    // different dates are labeled "start - end" and marked multi-day.
                    changeDateRefresh(startTime, endTime, startTime.equals(endTime) ? startTime : startTime + " - " + endTime, !startTime.equals(endTime));
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Code 102 is the remark editor's result; the edited text is read from the key
            // "ResultStr" and saved for the order in OrderId.
            if (requestCode == 102) {
                try {
                    PostEditRemark(OrderId, data.getStringExtra("ResultStr"));
                } catch (Exception e) {
                }
            } else if (requestCode == SCAN_CODE) {//扫码
                String scanId = data.getStringExtra("result");
                // A scanned code becomes the search key and is searched with type 5 through
                // isSearch.
                queryListPost.setDisplayKey(scanId);
                getOnlineOrderList(true, true);
            }
        }
    }


    /**
     * state 1 cancels the order and any other value deletes it; the action runs only when the
     * confirm button is pressed, and either button closes the dialog.
     */
    public void surePost(String order, int state) {
        Sure_cancel_MyDialog exitDialog = new Sure_cancel_MyDialog(mContext, R.style.CustomProgressDialog);
        exitDialog.setcontent("", TranslationConfig.Confirmtoproceedwiththerefund(), true);
        exitDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 == state) {
                    PostCancle(order);
                } else PostDetelete(order);
                exitDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
    }

    /**
     * Selected search type, sent with every non-scan query; starts at 2, the member search, and is
     * changed by the search-type dropdown.
     */
    int tpye = 2;

    /**
     * Rebuilds the three search-type options each time it opens and shows them as a dropdown under
     * the selector, the same width as it.
     */
    public void initPopuwindow() {
        searchTypeModels = new ArrayList<>();
        searchTypeModels.add(new SearchTypeModel(TranslationConfig.Searchbymember(), TranslationConfig.MemberSearch(), 2));
        searchTypeModels.add(new SearchTypeModel(TranslationConfig.Searchbyproduct(), TranslationConfig.Pleaseenterinventoryname(), 1));
        searchTypeModels.add(new SearchTypeModel(TranslationConfig.Findbyorder(), TranslationConfig.Pleaseentertheordernumber(), 3));

        popupWindow = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_login_listview, null);
        popupWindow.setWidth(findViewById(R.id.tvSelect).getWidth());
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.wright_back));

        popupWindow.showAsDropDown(findViewById(R.id.tvSelect), 0, 10);

        ListView lv = (ListView) view.findViewById(R.id.listview);
        lv.setAdapter(new SeacrhTypeAdapter(this, searchTypeModels));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking a type changes the selector label and the field hint, then clears the
                // text. If that clear counts as a text change, the watcher schedules a reload 500
                // ms later, by which time tpye already holds the new type.
                tvSelect.setText(searchTypeModels.get(i).getSename());
                etQuerySearch.setHint(searchTypeModels.get(i).getHintString());
                etQuerySearch.setText("");
                tpye = searchTypeModels.get(i).getType();
                popupWindow.dismiss();
            }
        });

        // A half-transparent overlay covers the screen while the dropdown is open and is hidden
        // again when it is dismissed.
        vvBg.setVisibility(View.VISIBLE);
        vvBg.setAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                vvBg.setVisibility(View.GONE);
            }
        });
    }

}
