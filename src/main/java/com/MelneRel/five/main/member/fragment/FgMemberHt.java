/*
 * Shows one member's order history. The member id comes from the arguments or a MessageEvent, and
 * getQueryList posts the shared queryListPost twice: once for a 20-row page that fills queryList,
 * and once for the summary totals shown above it. Search text, date choices, pull-to-refresh and
 * load-more reset or advance the page counter or date range, then call getQueryList again. Row
 * callbacks and the more menu lead to detail, refund, deposit, print, cancel and delete flows.
 * Scrolling the list animates the header container between its full height and the height of the
 * date filter strip, through one shared animator.
 */
package com.MelneRel.five.main.member.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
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
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.activity.ScanActivity;
import com.MelneRel.five.main.main.model.ResponSuccess;
import com.MelneRel.five.main.member.model.FilterCommonModel;
import com.MelneRel.five.main.member.model.MemberDetail;
import com.MelneRel.five.main.member.popup.PopMemMenu;
import com.MelneRel.five.main.query.activity.BluetoothReceiptActivity;
import com.MelneRel.five.main.query.activity.QueryDetailActivity;
import com.MelneRel.five.main.query.activity.QueryRefundActivity;
import com.MelneRel.five.main.query.adapter.QueryAdapter;
import com.MelneRel.five.main.query.model.ItemsBeanX;
import com.MelneRel.five.main.query.model.QueryDetailResp;
import com.MelneRel.five.main.query.model.QueryListPost;
import com.MelneRel.five.main.query.model.QueryListResp;
import com.MelneRel.five.main.query.model.QuerySummary;
import com.MelneRel.five.main.query.model.WifiModel;
import com.MelneRel.five.main.query.popwindow.PopOnlineOrder;
import com.MelneRel.five.main.sales.activity.EditTextAreaActivity;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.serviceRecord.activity.ServiceRecordActivity;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.printbluetooh.BluetoothActivity;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.InputDiscountDialog;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.widget.Sure_cancel_MyDialog;
import com.MelneRel.five.widget.popup.DateBetweenPopup;
import com.MelneRel.five.widget.popup.DateSelectPopup;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lpc.bluetoothsdk.PrintData;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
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

/**
 * Relies on mContext, mHandler and mRootView inherited from BaseFragment, and on intent2Activity
 * and intent2ActivityForResult to open other screens.
 */
public class FgMemberHt extends BaseFragment {

    /**
     * Request code passed to intent2ActivityForResult when ScanActivity is opened, and matched
     * again in onActivityResult.
     */
    private static final int SCAN_CODE = 10001;
    /**
     * Message "what" for the debounced search. Every scheduler first removes pending copies, so
     * only the last one scheduled reaches handleMessage.
     */
    private static final int SEARCH_QUERY_LIST = 10002;
    /**
     * Built once on first use and reused for every row, so its click listener cannot take the row
     * as a parameter.
     */
    PopMemMenu popMemMenu;
    /**
     * Row the more menu was last opened for. The single menu listener reads it at click time, so
     * showPopupWindow must set it before showing the menu.
     */
    ItemsBeanX popMemItem;
    /**
     * Order number stored when the state-108 callback opens the text editor with request code 102.
     */
    String OrderId;

    @BindView(R.id.etSalesListSearch)
    MyClearEditText etQuerySearch;
    @BindView(R.id.rvSalesList)
    RecyclerView rvQueryList;
    @BindView(R.id.refreshSalesList)
    SmartRefreshLayout refreshQueryList;
    @BindView(R.id.tvSalesListDate)
    TextView tvQueryDate;
    @BindView(R.id.ivProfitHide)
    ImageView ivProfitHide;
    @BindView(R.id.tvSalesListProfit)
    ExtraBoldTextView tvSalesListProfit;
    @BindView(R.id.tvSalesListTotal)
    ExtraBoldTextView tvSalesListTotal;
    @BindView(R.id.tvTotalCnt)
    ExtraBoldTextView tvTotalCnt;
    @BindView(R.id.tvSalesListScreening)
    TextView tvSalesListScreening;
    @BindView(R.id.llSalesListEmpty)
    LinearLayout llQueryListEmpty;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.llRelative)
    LinearLayout llRelative;
    /**
     * Latest summary response, or null before the first one arrives. The profit checkbox reads its
     * profit sum when it is ticked.
     */
    QuerySummary querySummary;
    /**
     * Created lazily on first use in showDateSelectPopup and kept for later openings.
     */
    private DateSelectPopup dateSelectPopup;
    /**
     * Starts empty in initVariables. Each getQueryList call turns its filter items into payType
     * and isMember fields on the request.
     */
    private FilterCommonModel filterModel;
    /**
     * Both bitmaps are reset to null at the start of each getPrintOrder call.
     */
    private Bitmap bmQR;
    private Bitmap bmLogo;
    /**
     * Detail last loaded by getDepositDetail; it is also what that method passes to the refund
     * screen.
     */
    private QueryDetailResp queryDetail;
    private MemberDetail member;
    @BindView(R.id.cbProfitVisible)
    CheckBox cbProfitVisible;
    @BindView(R.id.rbDateSelectAll)
    RadioButton rbDateSelectAll;
    @BindView(R.id.rbDateSelectToday)
    RadioButton rbDateSelectToday;
    @BindView(R.id.rbDateSelectYesterday)
    RadioButton rbDateSelectYesterday;
    @BindView(R.id.rbDateSelectMonth)
    RadioButton rbDateSelectMonth;
    @BindView(R.id.tvCustom)
    RadioButton tvCustom;
    @BindView(R.id.txtleftSales)
    TextView txtleftSales;
    @BindView(R.id.txtrightSales)
    TextView txtrightSales;
    @BindView(R.id.txtleftCnt)
    TextView txtleftCnt;
    @BindView(R.id.tv_No_Message)
    TextView tv_No_Message;

    @BindView(R.id.rlDateFilter)
    View rlDateFilter;

    /**
     * Starts false. The rlProfit click flips it, and the visibilities of ivProfitHide and
     * tvSalesListProfit are swapped in step with it.
     */
    private boolean isShowProfit;
    /**
     * One request object reused for every list and summary call. The date range survives between
     * calls, while page, size, member, domain and search key are rewritten in getQueryList.
     */
    private QueryListPost queryListPost;
    /**
     * Built over queryList, so changes to that list show up after notifyDataSetChanged.
     */
    private QueryAdapter queryAdapter;
    /**
     * The same instance handed to the adapter. It is cleared and refilled in place and must not be
     * reassigned, or the adapter would keep the old list.
     */
    private List<ItemsBeanX> queryList;
    /**
     * Read from the arguments in bindData and replaced by a "memberId" MessageEvent. Sent in every
     * list request and passed on to SalesOrderActivity.
     */
    private String memberId;
    private String memberName;
    /**
     * Taken from the "IsNeedPwd" argument and forwarded under the key "memberIsNeedPwd".
     */
    private String IsNeedPwd;
    /**
     * 1-based page index. Refresh, search, date changes and reloads set it to 1; load-more adds 1
     * before requesting.
     */
    private int page;
    /**
     * Called from the list scroll listener, only when the scroll passes the 10-pixel threshold and
     * the header height check for that direction succeeds.
     */
    public interface OnScrollListener {
        void onScrollUp();
        void onScrollDown();
    }

    /**
     * Optional; every call site checks it for null first.
     */
    private OnScrollListener onScrollListener;

    /**
     * Passing null is allowed and turns the callbacks off.
     */
    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    /**
     * 动画辅助变量
     */
    private int originalHeight = 0; // 保存llRelative的原始高度
    private ValueAnimator currentAnimator = null; // 当前动画，用于防止多个动画同时执行和动画中止
    private boolean isAnimating = false; // 标记动画是否正在执行

    /**
     * The order matters. The root view must exist before ButterKnife binds the fields, and the
     * fields must be bound before en and bindData touch them. initVariables must also run before
     * bindData, because bindData attaches the adapter and sends the first request. The EventBus
     * registration here is undone in onDestroy.
     */
    @Override
    public View onCreateView() {
        setRootView(R.layout.act_member_history);
        ButterKnife.bind(this, mRootView);
        EventBus.getDefault().register(this);
        en();
        initVariables();
        bindData();
        return mRootView;
    }
    /**
     * Replaces the date button labels, summary captions, empty-list message and search hint with
     * strings from TranslationConfig.
     */
    private void en() {
        rbDateSelectAll.setText(TranslationConfig.All());
        rbDateSelectToday.setText(TranslationConfig.today_Two());
        rbDateSelectYesterday.setText(TranslationConfig.Yesterday());
        rbDateSelectMonth.setText(TranslationConfig.Thismonth());
        tvCustom.setText(TranslationConfig.Customize());
        txtleftSales.setText(TranslationConfig.TotalSales());
        txtrightSales.setText(TranslationConfig.refundAmount());
        txtleftCnt.setText(TranslationConfig.Grossprofit());
        tv_No_Message.setText(TranslationConfig.Nopurchases());
        etQuerySearch.setHint(TranslationConfig.EnterNameBarcodePinyin());
    }

    /**
     * Unregistering pairs with the register call in onCreateView, so no events reach a destroyed
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Creates the request, list, adapter and empty filter model, and sets page to 1 before
     * bindData runs.
     */
    @Override
    protected void initVariables() {
        queryListPost = new QueryListPost();
        queryList = new ArrayList<>();
        queryAdapter = new QueryAdapter(queryList);
        queryAdapter.setFillParentWidth(true);
        filterModel = new FilterCommonModel();
        page = 1;
    }

    /**
     * Always returns false, so the fragment consumes no key events.
     */
    @Override
    public boolean onFragmentKeyEvent(KeyEvent event) {

        return false;
    }

    /**
     * When the fragment is hidden, the keyboard opened for the search box is closed. Any exception
     * from the service lookup is swallowed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            try {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etQuerySearch.getWindowToken(), 0);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Reads the member arguments, sends the first request, then wires the search box, list
     * scrolling, row callbacks, refresh and profit checkbox.
     */
    @Override
    protected void bindData() {
        tvSalesListScreening.setVisibility(View.VISIBLE);

        Bundle savedInstanceState = new Bundle();
        // getArguments is used without a null check, so the fragment must be created with a Bundle
        // holding memberId, memberName and IsNeedPwd.
        Bundle bundle=this.getArguments();
        memberId = bundle.getString("memberId");
        memberName = bundle.getString("memberName");
        IsNeedPwd = bundle.getString("IsNeedPwd");
        getQueryCategory();
        // The first load uses page 1, already set in initVariables; the assignment below does not
        // change that request.
        getQueryList(false);
        page = 1;
        etQuerySearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The keyboard search action schedules a search 500 ms later, replacing any
                // pending one. Returning false lets the editor go on with its own handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mHandler.removeMessages(SEARCH_QUERY_LIST);
                    mHandler.sendEmptyMessageDelayed(SEARCH_QUERY_LIST, 500);
                }
                return false;
            }
        });
        etQuerySearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit cancels the pending search and schedules a new one 1000 ms out. If
                // "abc" is typed quickly, three messages are scheduled but only the last survives,
                // so only one request is sent.
                mHandler.removeMessages(SEARCH_QUERY_LIST);
                // Skipped only when the text is empty and start, before and count are all zero,
                // i.e. a change event that changed nothing.
                if (!StringUtils.isEmpty(s) || start != 0 || before != 0 || count != 0)
                    mHandler.sendEmptyMessageDelayed(SEARCH_QUERY_LIST, 1000);
            }
        });
        // The adapter is attached after the first request was sent; that is harmless because rows
        // are only shown after notifyDataSetChanged in onFinish.
        rvQueryList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvQueryList.setAdapter(queryAdapter);

        // 初始化llRelative的原始高度（延迟获取，确保布局已测量）
        llRelative.post(new Runnable() {
            @Override
            public void run() {
                // This height becomes the target of showLlRelative. It stays 0 until the first
                // layout has measured the view.
                originalHeight = llRelative.getHeight();
            }
        });

        // Collapses or expands the header container by scroll direction and notifies
        // onScrollListener.
        rvQueryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastDy = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 通知父Fragment，通过监听器
                notifyFragmentScroll(dy);

                // Moves of 10 pixels or less in either direction are ignored, so a dy of 5
                // triggers nothing and small jitter does not restart the animation.
                if (dy > 10) { // 往上滑动（向下）
                    // 只有当llRelative高度大于"吸顶日期筛选"区域高度时才执行动画，避免最终静态帧突变
                    if (llRelative.getHeight() > getStickyDateFilterHeight()) {
                        // hideLlRelative repeats its own checks and can return without animating;
                        // the listener below is still called in that case.
                        hideLlRelative();
                        // 触发滚动监听回调
                        if (onScrollListener != null) {
                            // Fired only when the header is taller than the date filter strip.
                            onScrollListener.onScrollUp();
                        }
                    }
                } else if (dy < -10) { // 往下滑动（向上）
                    // 只有当llRelative高度小于原始高度时才执行动画
                    if (llRelative.getHeight() < originalHeight && originalHeight > 0) {
                        // Expands only once the full height is known and the header is currently
                        // shorter than it.
                        showLlRelative();
                        // 触发滚动监听回调
                        if (onScrollListener != null) {
                            onScrollListener.onScrollDown();
                        }
                    }
                }
            }
        });

        // The position indexes queryList directly, which works because the adapter shows that same
        // list.
        queryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openQueryDetail(queryList.get(position));
            }
        });
        // Routes the adapter's row actions to printing, the more menu, refund, detail, address
        // copy and the numbered state actions.
        queryAdapter.setCallbackListener(new QueryAdapter.callBackClick() {
            @Override
            public void print(ItemsBeanX queryDetail) {
                prints(queryDetail);
            }

            @Override
            public void openMore(ItemsBeanX queryDetail) {
                showPopupWindow(queryDetail);
            }

            @Override
            public void refund(ItemsBeanX queryDetail) {
                getQueryDetail(queryDetail.getOrderNo());
            }

            @Override
            public void openDetail(ItemsBeanX queryDetail) {
                openQueryDetail(queryDetail);
            }

            @Override
            public void callBackCopy(ItemsBeanX.shipmentsModel.addressModel ads) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies name and phone on separate lines, then province, city, county and street
                // address joined with no separators.
                cm.setText(ads.getName() + "\n" + ads.getPhone() + "\n" + ads.getProvince() + ads.getCity() + ads.getCounty() + ads.getAddress());
                MyToastUtils.showShort(TranslationConfig.Copysuccessful());
            }

            // Maps the state code sent by the adapter to an action. Codes not listed here do
            // nothing.
            @Override
            public void callBack(int state, String cont, ItemsBeanX ns) {
                switch (state) {
                    // 107 asks to confirm with lab 1, the cancel path of surePost. 109 below uses
                    // lab 2, the delete path.
                    case 107:
                        surePost(ns.getOrderNo(), 1);
                        break;
                    case 109:
                        surePost(ns.getOrderNo(), 2);
                        break;
                    case 105:
                    case 106:
                        // 105 and 106 both open PopOnlineOrder with that state. The popup's rush
                        // callback closes it and reloads page 1.
                        PopOnlineOrder popOnlineOrder = new PopOnlineOrder(mContext, ns.getOrderNo(), state);
                        popOnlineOrder.showPopupWindow();
                        // Dims the window to half opacity; the dismiss listener restores it to
                        // full.
                        backgroundAlpha(0.5f);
                        popOnlineOrder.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                backgroundAlpha(1f);
                            }
                        });
                        popOnlineOrder.setOnSettingListener(new PopOnlineOrder.OnSettingListener() {
                            @Override
                            public void rush(boolean dismiss) {
                                popOnlineOrder.dismiss();
                                page = 1;
                                getQueryList(false);
                            }
                        });
                        break;
                    case 108:
                        // Keeps the order number for the edit result, then opens the editor
                        // pre-filled with cont and limited to 100 characters.
                        OrderId = ns.getOrderNo();
                        Bundle bundle = new Bundle();
                        bundle.putInt("editType", 1);
                        bundle.putInt("editMaxLength", 100);
                        bundle.putString("editStr", cont);
                        bundle.putString("editHintStr", "");
                        intent2ActivityForResult(EditTextAreaActivity.class, 102, bundle);
                        break;
                    case 102:
                        // Fetches the Wi-Fi printer settings. Any exception in the response
                        // handling, such as a null item list, is swallowed and nothing happens.
                        OkGoUtils.wifiPrint(this, new ApiRespCallBack<ApiResp<WifiModel>>(true) {
                            @Override
                            public void onSuccess(Response<ApiResp<WifiModel>> response) {
                                try {
                                    // Uses the server-side print only when the first printer's
                                    // scope contains 2. prints() checks for scope 1 instead.
                                    if (EmptyUtils.isNotEmpty(response.body().getData()) && response.body().getData().getItems().size() > 0 && response.body().getData().getItems().get(0).getPrintScope().contains(2)) {
                                        //wifi//打印
                                        getPrintOrder(ns);
                                    } else {
                                        // Otherwise the whole row is handed to BluetoothActivity
                                        // as a Serializable.
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("ItemModel", ns);
                                        intent2Activity(BluetoothActivity.class, bundle);
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });
                        break;
                }
            }
        });
        // A refresh starts again at page 1 and replaces the rows. Load-more requests the next page
        // and appends to the current rows.
        refreshQueryList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getQueryList(false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Advanced before the request is sent, so getQueryList reads the new value through
                // queryListPost.setPageIndex.
                page++;
                getQueryList(true);
            }

        });

        // Enter key-down hides the soft keyboard.
        etQuerySearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(etQuerySearch.getWindowToken(), 0);
                    } catch (Exception e) {

                    }
                }
                // Returns false so the key event still reaches the editor's own handling.
                return false;
            }
        });
        // When ticked, shows the formatted profit only if a summary with a profit sum exists and
        // the sales-amount permission is held. In every other case it shows "***".
        cbProfitVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((CheckBox) view).isChecked()) {
                    // The text is cleared before appending, so if formatting throws, the field is
                    // left empty rather than showing stale text.
                    if (querySummary != null && EmptyUtils.isNotEmpty(querySummary.getProfitSum()) && AppRunCache.containsPermissions("sale-queries.sales.view.sales-amount")) {
                        try {
                            tvSalesListProfit.setText("");
                            tvSalesListProfit.append(StringFormatUtils.changTVsize(StringFormatUtils.currencyFormat(StringFormatUtils.formatPrice(querySummary.getProfitSum()))));
                        } catch (Exception e) {

                        }
                    } else {
                        tvSalesListProfit.setText("***");
                    }
                } else {
                    tvSalesListProfit.setText("***");
                }
            }
        });
    }

    /**
     * Opens the detail screen by order number. Rows that are null or have no order number are
     * ignored.
     */
    private void openQueryDetail(ItemsBeanX ns) {
        if (EmptyUtils.isEmpty(ns) || EmptyUtils.isEmpty(ns.getOrderNo()))
            return;

        Bundle bundle = new Bundle();
        bundle.putString("orderNo", ns.getOrderNo());
        intent2Activity(QueryDetailActivity.class, bundle);
    }

    /**
     * lab 1 shows the cancel string and calls PostCancle on confirm; any other value shows the
     * delete string and calls PostDetelete.
     */
    public void surePost(String order, int lab) {

        Sure_cancel_MyDialog exitDialog = new Sure_cancel_MyDialog(mContext, R.style.CustomProgressDialog);
        // The title is empty and the message is picked from string resources by lab.
        exitDialog.setcontent("", getResources().getString(1 == lab ? R.string.cancle : R.string.delete), true);
        exitDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 == lab) {
                    PostCancle(order);
                } else {
                    PostDetelete(order);
                }

                // The dialog is closed as soon as the request is sent, without waiting for the
                // response.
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
     * Sends the cancel request with only the order number, and reloads page 1 on success.
     */
    private void PostCancle(String orderNo) {
        Map<String, Object> params = new HashMap<>();

        //订单编号
        params.put("orderNo", orderNo);

        OkGoUtils.getQueryOnlineCancle(this, params, new ApiRespCallBack<ApiResp<Object>>(false) {

            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                // A success needs both a body and non-empty data. Any other response leaves the
                // list as it is.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort("订单退款成功");
                    page = 1;
                    getQueryList(false);
                }
            }
        });

    }

    /**
     * Same flow as PostCancle, but calls the delete endpoint.
     */
    private void PostDetelete(String orderNo) {
        Map<String, Object> params = new HashMap<>();

        //订单编号
        params.put("orderNo", orderNo);
        OkGoUtils.getQueryOnlineDelete(this, params, new ApiRespCallBack<ApiResp<Object>>(false) {

            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort("订单删除成功");
                    page = 1;
                    getQueryList(false);
                }
            }
        });
    }

    /**
     * Handles every bound click on the header: date buttons, scan, profit toggle, custom range,
     * filter display and the member's sales entry.
     */
    @OnClick({R.id.rbDateSelectAll, R.id.ivGoodsListSearchScan, R.id.rbDateSelectToday, R.id.rbDateSelectYesterday,
            R.id.tvSalesListDate, R.id.rlProfit, R.id.tvCustom, R.id.tvSalesListScreening, R.id.rbDateSelectMonth,R.id.tvMemberDetailSale})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The "orders" permission is needed to open SalesOrderActivity preset to this member;
            // without it a no-permission toast is shown.
            case R.id.tvMemberDetailSale:
                if (AppRunCache.containsPermissions("orders")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("memberId",memberId);
                    bundle.putString("memberName",memberName);
                    bundle.putString("memberIsNeedPwd",IsNeedPwd);
                    bundle.putBoolean("memberDetail",true);
                    intent2Activity(SalesOrderActivity.class, bundle);
                } else {
                    MyToastUtils.showShort(TranslationConfig.Nopermission() + "！");
                }
                break;
            case R.id.ivGoodsListSearchScan: //扫一扫
                // An empty Bundle is passed; the scan result comes back through onActivityResult.
                intent2ActivityForResult(ScanActivity.class, SCAN_CODE, new Bundle());
                break;
            // Clears both date bounds, so the request has no date limit, and sets the adapter to
            // multi-day mode.
            case R.id.rbDateSelectAll: //全部
                page = 1;
                queryListPost.setPageIndex(1);
                queryListPost.setStartTime("");
                queryListPost.setEndTime("");
                tvQueryDate.setText(TranslationConfig.All());
                queryAdapter.setIsMoreDay(true);
                getQueryList(false);
                break;
            case R.id.rbDateSelectToday: //今天
                // Start and end are the same day; changeDateRefresh widens them to the first and
                // last second of that day.
                changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-dd"), DateUtils.getCurrentDateString("yyyy-MM-dd"), TranslationConfig.today_Two(), false);
                break;
            case R.id.rbDateSelectYesterday: //昨天
                changeDateRefresh(DateUtils.getFormatYestoday("yyyy-MM-dd"), DateUtils.getFormatYestoday("yyyy-MM-dd"), "昨天", false);
                break;
            case R.id.rbDateSelectMonth: //本月
                // The start pattern fixes the day field to 01, so the range runs from the first of
                // the current month to today, in multi-day mode.
                changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-01"), DateUtils.getCurrentDateString("yyyy-MM-dd"), TranslationConfig.Thismonth(), true);
                break;
            case R.id.tvSalesListDate:
                showDateSelectPop();
                break;
            case R.id.rlProfit:
                // Toggles between the hide icon and the profit text, keeping isShowProfit in step.
                if (isShowProfit) {
                    ivProfitHide.setVisibility(View.VISIBLE);
                    tvSalesListProfit.setVisibility(View.GONE);
                    isShowProfit = false;
                } else {
                    ivProfitHide.setVisibility(View.GONE);
                    tvSalesListProfit.setVisibility(View.VISIBLE);
                    isShowProfit = true;
                }
                break;
            case R.id.tvCustom:
                showDateBetweenDialog();
                break;
            case R.id.tvSalesListScreening:
                // Showing the search row changes the header's natural height, so the header is
                // reset to wrap its content and its full height is measured again.
                llSearch.setVisibility(View.VISIBLE);
                // 在布局可见后，确保llRelative处于展开状态
                expandLlRelativeAfterLayoutChange();
                break;
        }
    }

    /**
     * The flag isGengduo decides whether the result is appended (true) or replaces the rows
     * (false). Both the list call and the summary call send the same queryListPost, so they always
     * use the same filters.
     */
    private void getQueryList(boolean isGengduo) {
        queryListPost.setPageIndex(page);
        queryListPost.setPageSize(20);
        queryListPost.setMemberId(memberId);
        queryListPost.setDomain(2);
        // Whitespace-only text counts as empty, and the search key is then set to null.
        if (EmptyUtils.isNotEmpty(etQuerySearch.getText().toString().trim())) {
            queryListPost.setDisplayKey(etQuerySearch.getText().toString().trim());
        } else {
            queryListPost.setDisplayKey(null);
        }
        // If either bound is empty, both are cleared. An all-dates query therefore never carries
        // half a range.
        if (EmptyUtils.isEmpty(queryListPost.getStartTime()) || EmptyUtils.isEmpty(queryListPost.getEndTime())) {
            queryAdapter.setIsMoreDay(true);
            queryListPost.setStartTime("");
            queryListPost.setEndTime("");
        }

        // Filter key "1" copies its first value into payType, and "-1" sets payType to null. Key
        // "2" with value "1" or "2" sets isMember to "1" or "0". Every filter item must have at
        // least one value, since get(0) is not guarded.
        if (EmptyUtils.isNotEmpty(filterModel.getFilterItems())) {
            for (int i = 0; i < filterModel.getFilterItems().size(); i++) {
                if ("1".equals(filterModel.getFilterItems().get(i).getFilterKey())) {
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
                }
            }
        }

        // Both requests start at once, and neither waits for the other to finish.
        OkGoUtils.getQueryList(this, queryListPost, new ApiRespCallBack<ApiResp<QueryListResp>>(false) {

            @Override
            public void onSuccess(Response<ApiResp<QueryListResp>> response) {
                // Rows are cleared only inside onSuccess, so a failed refresh keeps the old rows
                // on screen.
                if (!isGengduo)
                    queryList.clear();
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())
                        && EmptyUtils.isNotEmpty(response.body().getData().getItems())) {
                    queryList.addAll(response.body().getData().getItems());
                    // Walks the whole list, earlier pages included, so day changes across page
                    // joins are marked correctly. With sale days A, A, B, the flags come out true,
                    // false, true.
                    for (int i = 0; i < queryList.size(); i++) {
                        if (i == 0) {
                            queryList.get(i).setMoreDay(true);
                        } else {
                            // Both times are cut to yyyy-MM-dd before comparing, so two sales on
                            // the same day at different hours count as the same day.
                            if (DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", queryList.get(i).getSaleTime(), "yyyy-MM-dd").equals(DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", queryList.get(i - 1).getSaleTime(), "yyyy-MM-dd"))) {
                                queryList.get(i).setMoreDay(false);
                            } else {
                                queryList.get(i).setMoreDay(true);
                            }
                        }
                    }

                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (!isGengduo)
                    refreshQueryList.finishRefresh();
                else
                    refreshQueryList.finishLoadmore();
                queryAdapter.notifyDataSetChanged();

                // When the list is empty, the empty view replaces the list area.
                llQueryListEmpty.setVisibility(EmptyUtils.isEmpty(queryList) ? View.VISIBLE : View.GONE);
            }
        });
        // Summary for the same filters, shown in the header totals.
        OkGoUtils.getQuerySummary(this, queryListPost, new ApiRespCallBack<ApiResp<QuerySummary>>(false) {

            @Override
            public void onSuccess(Response<ApiResp<QuerySummary>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    // Stored even when the permission is missing; the profit checkbox checks the
                    // permission again itself.
                    querySummary = response.body().getData();
                    // The sales-amount permission gates every figure. Missing values show "***".
                    if (AppRunCache.containsPermissions("sale-queries.sales.view.sales-amount")) {
                        if (EmptyUtils.isNotEmpty(response.body().getData().getSaleAmounts())) {
                            tvSalesListTotal.setText(StringFormatUtils.changTVsize(StringFormatUtils.formatQuantity3(BigDecimal.valueOf(response.body().getData().getSaleAmounts().doubleValue()))));
                        } else {
                            tvSalesListTotal.setText("***");
                        }
                        if (EmptyUtils.isNotEmpty(response.body().getData().getRetnAmounts())) {
                            tvTotalCnt.setText(StringFormatUtils.changTVsize(StringFormatUtils.formatQuantity3(BigDecimal.valueOf(response.body().getData().getRetnAmounts().doubleValue()))));
                        } else {
                            tvTotalCnt.setText("***");
                        }
                        if (EmptyUtils.isNotEmpty(response.body().getData().getProfitSum())) {
                            tvSalesListProfit.setText("***");
                        } else {
                            tvSalesListProfit.setText("***");
                        }
                    } else {
                        tvSalesListTotal.setText("***");
                        tvSalesListProfit.setText("***");
                    }
                }
            }
        });
    }

    /**
     * The popup is built once. Its listener matches the returned text against the translated
     * labels, and "other time" opens the custom range dialog.
     */
    private void showDateSelectPop() {
        if (EmptyUtils.isEmpty(dateSelectPopup)) {
            dateSelectPopup = new DateSelectPopup(mContext);
            dateSelectPopup.showAll();
            dateSelectPopup.setOnClickListener(new DateSelectPopup.OnClickListener() {
                @Override
                public void onClick(String text) {
                    if (TranslationConfig.today_Two().equals(text)) {
                        changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-dd"), DateUtils.getCurrentDateString("yyyy-MM-dd"), text, false);
                    } else if (TranslationConfig.Yesterday().equals(text)) {
                        changeDateRefresh(DateUtils.getFormatYestoday("yyyy-MM-dd"), DateUtils.getFormatYestoday("yyyy-MM-dd"), text, false);
                    } else if (TranslationConfig.Thismonth().equals(text)) {
                        changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-01"), DateUtils.getCurrentDateString("yyyy-MM-dd"), text, true);
                    } else if (TranslationConfig.OtherTime().equals(text)) {
                        showDateBetweenDialog();
                    }
                }
            });
        }
        // Anchored by the id of the header container.
        dateSelectPopup.showPopupWindow(R.id.llRelative);
    }

    /**
     * Resets to page 1, stores the widened range, updates the label and mode, and reloads.
     */
    private void changeDateRefresh(String startTime, String endTime, String text, boolean isMoreDay) {
        page = 1;
        queryListPost.setPageIndex(1);
        // A day D becomes "D 00:00:00" to "D 23:59:59" through the line below, so one day covers
        // the full day. Empty values pass through unchanged and are cleared in getQueryList.
        queryListPost.setStartTime(EmptyUtils.isNotEmpty(startTime) ? startTime + " 00:00:00" : startTime);
        queryListPost.setEndTime(EmptyUtils.isNotEmpty(endTime) ? endTime + " 23:59:59" : endTime);
        tvQueryDate.setText(text);
        queryAdapter.setIsMoreDay(isMoreDay);
        getQueryList(false);
    }

    /**
     * Checks the picked range before applying it. On the first failed check, a toast is shown and
     * nothing changes.
     */
    private void showDateBetweenDialog() {
        new DateBetweenPopup(mContext).showAndListener(new DateBetweenPopup.OnSureChickListener() {
            @Override
            public void onSureClick(String startTime, String endTime) {
                // Dates are compared with String.compareTo, which orders them correctly only when
                // both sides use the same fixed-width date format.
                if (startTime.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanthecurrentdate());
                } else if (endTime.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Enddatecannotbelaterthanthecurrentdate());
                } else if (startTime.compareTo(endTime) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanenddate());
                } else {
                    // A single day shows one date and sets multi-day mode to false. A range shows
                    // "start - end" and sets it to true.
                    changeDateRefresh(startTime, endTime, startTime.equals(endTime) ? startTime : startTime + " - " + endTime, !startTime.equals(endTime));
                }
            }
        });
    }

    /**
     * The debounced search always restarts from page 1. The message is still passed to the base
     * handler.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == SEARCH_QUERY_LIST) {
            page = 1;
            getQueryList(false);
        }
        return super.handleMessage(msg);
    }

    /**
     * Only SCAN_CODE is handled. A missing Intent or extra throws inside the try and is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SCAN_CODE:
                try {
                    // Setting the text fires the TextWatcher, so the scanned code is searched
                    // about one second later.
                    String result = data.getStringExtra("result");
                    etQuerySearch.setText(result);
                } catch (Exception e) {

                }
                break;
        }
    }

    /**
     * 接受EventBus发来的信息
     *
     */
    public static class MessageEvent {
        /**
         * Compared with "memberId" in onMessageEvent; it must not be null, because equals is
         * called on it.
         */
        public String type;
        public String memberId;

        /**
         * Leaves memberId null.
         */
        public MessageEvent(String type) {
            this.type = type;
        }

        /**
         * This form carries the new member for a "memberId" event.
         */
        public MessageEvent(String type, String memberId) {
            this.type = type;
            this.memberId = memberId;
        }
    }

    /**
     * 接收会员切换事件并刷新列表
     *
     * @param msg 信息实体
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent msg) {
        // On the main thread, switches to the new member and reloads page 1. The search text and
        // date range are kept.
        if (msg.type.equals("memberId")) {
            memberId = msg.memberId;
            page = 1;
            getQueryList(false);
        }
    }

    /**
     * Prints one order. If the first Wi-Fi printer's scope contains 1, printing goes through the
     * server. Otherwise the Bluetooth receipt screen opens when containsAppu("91") holds, and a
     * not-supported dialog shows when it does not.
     */
    private void prints(ItemsBeanX bean) {
        OkGoUtils.wifiPrint(this, new ApiRespCallBack<ApiResp<WifiModel>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<WifiModel>> response) {
                try {
                    // Reading data, items or print scope that is null throws and is swallowed, so
                    // nothing is printed.
                    if (EmptyUtils.isNotEmpty(response.body().getData()) && response.body().getData().getItems().size() > 0 && response.body().getData().getItems().get(0).getPrintScope().contains(1)) {
                        //wifi//打印
                        getPrintOrder(bean);
                    } else {
                        // Only the order number is passed, and BluetoothReceiptActivity loads
                        // everything else itself.
                        if (AppRunCache.containsAppu("91")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("orderNo", bean.getOrderNo());
                            intent2Activity(BluetoothReceiptActivity.class, bundle);
                        } else {
                            DialogUtils.dialogMsgShow(mContext, TranslationConfig.NotSupported());
                        }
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
     * Records the row, builds the menu on first use, dims the window and shows the menu.
     */
    private void showPopupWindow(ItemsBeanX queryDetail) {
        popMemItem = queryDetail;
        // The listener below belongs to the first menu built, so it reads popMemItem instead of
        // its argument.
        if (EmptyUtils.isEmpty(popMemMenu)) {
            popMemMenu = new PopMemMenu(mContext, true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Local copy of the row that is current when the click happens.
                    ItemsBeanX queryDetail = popMemItem;
                    switch (v.getId()) {
                        case R.id.btnPrint:
                            prints(queryDetail);
                            break;
                        case R.id.btnServiceList:
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("orderNo", queryDetail.getOrderNo());
                            bundle.putSerializable("memberId", queryDetail.getMemberId());
                            intent2Activity(ServiceRecordActivity.class, bundle);
                            break;
                        case R.id.btnDelete:
                            // Shipping state -35 blocks deletion with a toast. Any other state
                            // asks for an amount first.
                            if (queryDetail.getShipState() == -35) {
                                MyToastUtils.showShort("当前订单不支持删除");
                            } else {
                                showCreateDiscountDialog(queryDetail);
                            }
                            break;
                        case R.id.btnSendMsg:
                            // Deposit handling needs a member id on the order; orders without one
                            // show a toast instead.
                            if (EmptyUtils.isNotEmpty(queryDetail.getMemberId())) {
                                getDepositDetail(queryDetail.getOrderNo());
                            } else {
                                MyToastUtils.showShort(TranslationConfig.individualordersStorage());
                            }
                            break;
                    }
                    popMemMenu.dismiss();
                }
            });
        }
        // The menu is dismissed after any click on it, whether or not that button led anywhere.
        popMemMenu.showPopupWindow();
        backgroundAlpha(0.5f);
        // Set again on every opening; the dismiss listener returns the window to full opacity.
        popMemMenu.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Asks for an amount and deletes the order only when that amount parses to a number above 0.
     */
    private void showCreateDiscountDialog(ItemsBeanX queryDetail) {
        final InputDiscountDialog sure_cancel_dialog = new InputDiscountDialog(mContext, R.style.CustomProgressDialog);
        // The same string resource is used for both texts; 5 is passed to the dialog's setcontent
        // unchanged.
        sure_cancel_dialog.setcontent(getResources().getString(R.string.input_order_money), getResources().getString(R.string.input_order_money), 5);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty string skips the parse and just closes the dialog.
                String strMoney = sure_cancel_dialog.dialog_content.getText().toString();
                if (!strMoney.equals("")) {
                    double paymentMoney = 0;
                    try {
                        // Text that is not a number falls back to 0, which the check below
                        // rejects.
                        paymentMoney = Double.parseDouble(strMoney);
                    } catch (NumberFormatException e) {
                        paymentMoney = 0;
                    }
                    // Zero and negative amounts are ignored without any message.
                    if (paymentMoney > 0) {
                        // Sent as a Double string, so an input of "12" goes out as "12.0".
                        deleteOrder(queryDetail, "" + paymentMoney);
                    }
                }
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    /**
     * Sends the order number and amount. The outcome shown depends on which part of the response
     * is present.
     */
    private void deleteOrder(ItemsBeanX queryDetail, String money) {
        OkGoUtils.deleteOrder(this, queryDetail.getOrderNo(), money, new ApiRespCallBack<ApiResp<ResponSuccess>>() {
            @Override
            public void onSuccess(Response<ApiResp<ResponSuccess>> response) {
                // When data is absent, the body's own message is shown if it has one.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    // On success it shows a toast and calls finish(); otherwise it shows the
                    // data's message if it has one.
                    if (response.body().getData().isResult()) {
                        MyToastUtils.showShort("订单删除成功");
                        finish();
                    } else {
                        if (EmptyUtils.isNotEmpty(response.body().getData().getMessage()))
                            MyToastUtils.showShort(response.body().getData().getMessage());
                    }
                } else {
                    if (EmptyUtils.isNotEmpty(response.body().getMessage()))
                        MyToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Loads the order and works out what can still be returned before opening the refund screen.
     */
    private void getQueryDetail(String orderNo) {
        OkGoUtils.getQueryDetail(this, orderNo, new ApiRespCallBack<ApiResp<QueryDetailResp>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<QueryDetailResp>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    QueryDetailResp queryDetail = response.body().getData();
                    // The return-exchange permission is checked only after the detail has loaded;
                    // without it a no-permission dialog is shown.
                    if (AppRunCache.containsPermissions("sale-queries.sales.return-exchange")) {
                        // Shipping state -35 stops here with a nothing-to-return toast.
                        if (queryDetail.getShipState() == -35) {
                            MyToastUtils.showShort("暂无可退货商品");
                            return;
                        }
                        // Items with no return record can return their whole quantity. The rest
                        // are handled in the else branch.
                        for (int i = 0; i < queryDetail.getItems().size(); i++) {
                            if (EmptyUtils.isEmpty(queryDetail.getItems().get(i).getItemRetn())) {
                                queryDetail.getItems().get(i).setWillRefundQuantity(queryDetail.getItems().get(i).getQuantity());
                            } else {
                                // Remaining = quantity - returned. With 5 sold and 2 returned,
                                // hasRefund becomes 2 and willRefund becomes 3.
                                double d = queryDetail.getItems().get(i).getQuantity() - queryDetail.getItems().get(i).getItemRetn().getQuantity();
                                queryDetail.getItems().get(i).setHasRefundQuantity(queryDetail.getItems().get(i).getItemRetn().getQuantity());
                                // If the remainder is 0 or less, as with 5 sold and 5 returned,
                                // the item is marked as refunded.
                                if (d > 0) {
                                    queryDetail.getItems().get(i).setWillRefundQuantity(d);
                                } else {
                                    queryDetail.getItems().get(i).setRefunded(true);
                                }
                            }
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("queryDetail", queryDetail);
                        intent2Activity(QueryRefundActivity.class, bundle);
                    } else {
                        DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
                    }

                }
            }

            // Left empty so that cached responses never open the refund screen.
            @Override
            public void onCacheSuccess(Response<ApiResp<QueryDetailResp>> response) {
            }
        });
    }

    /**
     * Asks the server to print the order as JSON and shows a toast when data comes back.
     */
    private void getPrintOrder(ItemsBeanX objBean) {
        // Both bitmaps are cleared before each print request.
        bmLogo = null;
        bmQR = null;
        final Map<String, Object> params = new HashMap<>();
        params.put("orderNo", objBean.getOrderNo());
        // Fixed format value sent with every print request.
        params.put("format", "json");

        OkGoUtils.getPrintOrder(this, params, new ApiRespCallBack<ApiResp<PrintData>>() {

            @Override
            public void onSuccess(Response<ApiResp<PrintData>> response) {
                // Without data, no toast is shown.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort("小票打印成功");
                }
            }
        });
    }

    /**
     * 在布局改变时展开llRelative，确保状态正确
     * 用于处理搜索框显示等布局变化后的状态恢复
     */
    private void expandLlRelativeAfterLayoutChange() {
        // Safe to call before binding or after the view is gone.
        if (llRelative == null) {
            return;
        }
        // 停止当前可能正在执行的动画
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        // Cleared at once so the next scroll can start a new animation, whatever the state of the
        // cancelled one.
        isAnimating = false;

        // 确保高度设置为 WRAP_CONTENT（自适应），避免动画后的当前高度值覆盖新布局
        ViewGroup.LayoutParams params = llRelative.getLayoutParams();
        // WRAP_CONTENT drops the fixed pixel height left by the animations, so the header grows to
        // fit the newly shown search row.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        llRelative.setLayoutParams(params);

        // 更新原始高度，确保在下一帧重新测量
        llRelative.post(new Runnable() {
            @Override
            public void run() {
                // Read after the next layout so the full height includes the search row;
                // showLlRelative uses it as its target.
                originalHeight = llRelative.getHeight();
            }
        });
    }

    /**
     * 计算“吸顶日期筛选”区域高度（rlDateFilter），含上下外边距。
     * 优先使用已测量高度；若未测量则按当前 llRelative 宽度完成测量。
     */
    private int getStickyDateFilterHeight() {
        // Returns 0 when the strip is not bound, which hideLlRelative treats as "do not collapse".
        View rlDateFilter = this.rlDateFilter;
        if (rlDateFilter == null) return 0;

        // A laid-out height is used as it is. Zero or less means the strip has not been laid out
        // yet.
        int measured = rlDateFilter.getHeight();
        if (measured <= 0) {
            // The strip is measured at the header's exact width with unbounded height. If the
            // header has no width yet, the measured value stays at 0.
            if (llRelative != null && llRelative.getWidth() > 0) {
                int parentWidth = llRelative.getWidth();
                // EXACTLY fixes the width so that wrapped text lines are counted.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                rlDateFilter.measure(widthSpec, heightSpec);
                measured = rlDateFilter.getMeasuredHeight();
            }
        }

        // Margins are added so the collapsed header keeps the strip's spacing. A 48-pixel strip
        // with 8-pixel top and bottom margins gives 64.
        ViewGroup.LayoutParams lp = rlDateFilter.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            measured = measured + mlp.topMargin + mlp.bottomMargin;
        }
        // Clamped so the result is never negative.
        return Math.max(0, measured);
    }

    /**
     * 隐藏llRelative（往上滑动时调用）
     * 使用属性动画实现平滑过渡效果
     */
    private void hideLlRelative() {
        if (isAnimating) {
            return; // 如果正在动画中，不执行新的动画
        }
        // Falls back to the current height if the post from bindData has not run yet.
        if (originalHeight <= 0) {
            originalHeight = llRelative.getHeight();
        }
        if (originalHeight <= 0) {
            return; // 高度未初始化，不执行动画
        }

        // Collapses to the date strip height, not to 0, so the strip stays visible.
        int targetHeight = getStickyDateFilterHeight();
        if (targetHeight <= 0) {
            return; // 如果查不到目标高度，则不做收起动画，避免出现“静态突变”
        }
        // 只有当前高度大于目标高度时才执行收起动画
        if (llRelative.getHeight() <= targetHeight) {
            return; // 已经接近或已经小于目标高度
        }
        // 取消当前动画
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

        isAnimating = true;
        // Animates from the current height to the target, for example 300 to 64, over 200 ms and
        // slowing toward the end.
        currentAnimator = ValueAnimator.ofInt(llRelative.getHeight(), targetHeight);
        currentAnimator.setDuration(200);
        currentAnimator.setInterpolator(new DecelerateInterpolator());

        // Each frame writes a fixed pixel height into the layout params, which triggers a new
        // layout.
        currentAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = llRelative.getLayoutParams();
                params.height = value;
                llRelative.setLayoutParams(params);
            }
        });

        // The busy flag is cleared in onAnimationEnd, which also runs when the animation is
        // cancelled.
        currentAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
            }
        });

        currentAnimator.start();
    }

    /**
     * 显示llRelative（往下滑动时调用）
     * 使用属性动画实现平滑过渡效果
     */
    private void showLlRelative() {
        // Skipped while another animation is running, so quick direction changes cannot stack
        // animations.
        if (isAnimating) {
            return; // 如果正在动画中，不执行新的动画
        }
        if (originalHeight <= 0) {
            originalHeight = llRelative.getHeight();
        }
        if (originalHeight <= 0) {
            return; // 高度未初始化，不执行动画
        }

        // 取消当前动画
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

        isAnimating = true;
        // Animates back to originalHeight. The height stays a fixed pixel value afterwards until
        // expandLlRelativeAfterLayoutChange sets it to WRAP_CONTENT again.
        currentAnimator = ValueAnimator.ofInt(llRelative.getHeight(), originalHeight);
        currentAnimator.setDuration(200);
        currentAnimator.setInterpolator(new DecelerateInterpolator());

        currentAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = llRelative.getLayoutParams();
                params.height = value;
                llRelative.setLayoutParams(params);
            }
        });

        // Clears the busy flag so the next scroll in either direction can animate.
        currentAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
            }
        });

        currentAnimator.start();
    }

    /**
     * 获取订单详情并标记可退商品
     *
     * @param orderNo 订单编号
     */
    private void getDepositDetail(String orderNo) {
        // Unlike getQueryDetail, this path checks no permission or shipping state before marking
        // items.
        OkGoUtils.getDepositDetail(this, orderNo, new ApiRespCallBack<ApiResp<QueryDetailResp>>(false) {

            @Override
            public void onSuccess(Response<ApiResp<QueryDetailResp>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    queryDetail = response.body().getData();
                    // An order with no items stops with the no-items toast.
                    List<QueryDetailResp.ItemsBean> items = queryDetail.getItems();
                    if (items == null || items.isEmpty()) {
                        MyToastUtils.showShort(TranslationConfig.noItemsAvailable());
                        return;
                    }
                    // Starts at -1 and ends at the count of returnable items minus 1. One
                    // returnable item out of three leaves 0, so the flow goes on.
                    int d=-1;
                    for (int i = 0; i < queryDetail.getItems().size(); i++) {
                        // Items with a non-empty, non-zero retQuantity get their full quantity as
                        // the refundable amount. All other items are marked as refunded.
                        if (!EmptyUtils.isEmpty(queryDetail.getItems().get(i).getRetQuantity()) && (0 != queryDetail.getItems().get(i).getRetQuantity())) {
                            queryDetail.getItems().get(i).setWillRefundQuantity(queryDetail.getItems().get(i).getQuantity());
                            d++;//统计可退商品，没有时保持-1
                        } else {
                            queryDetail.getItems().get(i).setRefunded(true);
                        }
                    }
                    // Still -1 means no item qualified, so no screen is opened.
                    if (d<0){//没有可退商品
                        MyToastUtils.showShort(TranslationConfig.noItemsAvailable());
                        return;
                    }

                    // The deposit flag tells QueryRefundActivity to use the deposit flow for the
                    // same detail type.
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

    private void getQueryCategory() {
    }

}
