/*
 * Builds an employee home screen with five parts: a store and user header, a pending-order count,
 * a reminder list that starts collapsed to two rows, a two-column grid of function cards, and
 * popups for search, the store menu and the account menu. onCreateView binds the views and wires
 * the adapters before it starts the network requests, because the callbacks write into lists those
 * adapters already hold; onResume repeats the store, pending-count and reminder requests.
 * Reminders arrive in allReminderList and updateVisibleReminders copies a prefix of it into
 * reminderList, the list the adapter renders. commonAppHots feeds both the grid and the lookup
 * behind the pending-order shortcut, and most navigation is delegated to MainActivity when that is
 * the host.
 */
package com.MelneRel.five.main.main.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.main.activity.FunctionSettingActivity;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.main.adapter.EmployeeHomeFunctionAdapter;
import com.MelneRel.five.main.main.adapter.EmployeeReminderAdapter;
import com.MelneRel.five.main.main.model.AccDetailModel;
import com.MelneRel.five.main.main.model.MainMeumModel;
import com.MelneRel.five.main.main.model.MainReminderModel;
import com.MelneRel.five.main.main.widget.PopService;
import com.MelneRel.five.main.main.widget.ShopOrderPop;
import com.MelneRel.five.main.mine.fragment.MineFragment;
import com.MelneRel.five.main.ticket.model.TicketList;
import com.MelneRel.five.main.ticket.model.TicketListPost;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.MelneRel.five.widget.PopupWindowUtil;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class EmployeeHomeFragment extends BaseFragment {

    @BindView(R.id.tvEmployeeStore)
    TextView tvEmployeeStore;
    @BindView(R.id.tvPendingOrderCount)
    TextView tvPendingOrderCount;
    @BindView(R.id.rvEmployeeReminders)
    RecyclerView rvEmployeeReminders;
    @BindView(R.id.tvEmployeeReminderTitle)
    TextView tvEmployeeReminderTitle;
    @BindView(R.id.ivReminderExpand)
    ImageView ivReminderExpand;
    @BindView(R.id.rvEmployeeFunctions)
    RecyclerView rvEmployeeFunctions;

    /**
     * Function entries from the last successful requestFunctions call; findAppHot searches this
     * list, so shortcuts resolve to an entry only after it has loaded.
     */
    private final List<MainMeumModel.AppHot> commonAppHots = new ArrayList<>();
    /**
     * The list instance handed to reminderAdapter, so it is cleared and refilled in place rather
     * than replaced; item clicks index into it by adapter position.
     */
    private final List<MainReminderModel.itemModel> reminderList = new ArrayList<>();
    /**
     * Full reminder set from the server; reminderList is always a prefix of it.
     */
    private final List<MainReminderModel.itemModel> allReminderList = new ArrayList<>();
    private EmployeeReminderAdapter reminderAdapter;
    private EmployeeHomeFunctionAdapter functionAdapter;
    /**
     * Reset to collapsed on every reminder reload, so a refresh on resume folds an expanded list
     * back to two rows.
     */
    private boolean reminderExpanded = false;
    /**
     * Stays null until onAccount succeeds; showMorePopup uses that to decide whether to fetch
     * first.
     */
    private AccDetailModel accDetailModel;
    private PopupWindow searchSelectPopup;
    private ShopOrderPop shopOrderPop;

    /**
     * Views must be bound and both adapters created before the requests below, since their
     * callbacks touch the RecyclerViews and adapters. The pending count is requested only in
     * onResume, which runs after this.
     */
    @Override
    public View onCreateView() {
        setRootView(R.layout.fm_employee_home);
        ButterKnife.bind(this, mRootView);
        initHeader();
        this.shopOrderPop = new ShopOrderPop(mContext);
        initReminders();
        initFunctionCards();
        requestAccountInfo(false, null);
        requestFunctions();
        getstaffComStoreList();
        requestReminders();
        return mRootView;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }

    @Override
    public boolean onFragmentKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    /**
     * Refreshes the data that can change while another screen is on top; functions and account
     * info are loaded once, in onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        getstaffComStoreList();
        requestPendingOrderCount();
        requestReminders();
    }

    /**
     * Stores the response data in the static AppRunCache.jsonObjectAppu; an empty or missing body
     * leaves the previous cached value in place.
     */
    private void getstaffComStoreList() {
        OkGoUtils.appuc(this, new ApiRespCallBack<ApiResp<Object>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                super.onSuccess(response);
                if (null == response.body() || EmptyUtils.isEmpty(response.body().getData())) {
                    return;
                }

                AppRunCache.jsonObjectAppu = response.body().getData();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Shows "store › employee" only when an account name exists. The employee part falls back from
     * nsPack.LgUserName to shareIns.into().getLgUserName() and then to a fixed label.
     */
    private void initHeader() {
        if (EmptyUtils.isNotEmpty(shareIns.nsPack.accName)) {
            String employeeName = EmptyUtils.isNotEmpty(shareIns.nsPack.LgUserName)
                    ? shareIns.nsPack.LgUserName
                    : (EmptyUtils.isNotEmpty(shareIns.into().getLgUserName()) ? shareIns.into().getLgUserName() : "员工");
            tvEmployeeStore.setText(shareIns.nsPack.accName + " › " + employeeName);
        }
        // Shows the cached count straight away, so the header is not blank until
        // requestPendingOrderCount answers.
        refreshPendingOrderCount();
    }

    /**
     * Reads the count shared through shareIns rather than a field, so a value set elsewhere is
     * shown too.
     */
    private void refreshPendingOrderCount() {
        tvPendingOrderCount.setText(String.valueOf(shareIns.into().getGuadan_listNumber()));
    }

    /**
     * 员工端首页只需要待处理挂单数量，这里复用订单列表接口读取 totalCounts。
     */
    private void requestPendingOrderCount() {
        // Asks for page 1 with a page size of 1, because only totalCounts and path are read; the
        // items themselves are never used.
        TicketListPost param = new TicketListPost();
        param.setPageIndex(1);
        param.setPageSize(1);
        OkGoUtils.getTicketList(this, param, new RespCallBack<ApiResp<TicketList>>() {
            @Override
            public void onSuccess(Response<ApiResp<TicketList>> response) {
                int suspendCount = 0;
                // An empty response counts as zero pending orders and clears pendingOrderPath, so
                // the shortcut then falls back to openFunction.
                if (null != response.body() && EmptyUtils.isNotEmpty(response.body().getData())) {
                    suspendCount = response.body().getData().getTotalCounts();
                    pendingOrderPath = response.body().getData().getPath();
                } else {
                    pendingOrderPath = null;
                }
                // Writes the count back to shareIns first, so refreshPendingOrderCount, which
                // reads from there, shows the new value.
                shareIns.into().setGuadan_listNumber(suspendCount);
                refreshPendingOrderCount();
            }
        });
    }

    /**
     * Vertical list inside the scrolling page. Nested scrolling is off so the outer container
     * scrolls, and the item animator is removed so the full notifyDataSetChanged refreshes do not
     * animate.
     */
    private void initReminders() {
        reminderAdapter = new EmployeeReminderAdapter(reminderList);
        rvEmployeeReminders.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvEmployeeReminders.setNestedScrollingEnabled(false);
        rvEmployeeReminders.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvEmployeeReminders.setItemAnimator(null);
        rvEmployeeReminders.setAdapter(reminderAdapter);
        // position indexes reminderList, the visible prefix, which matches what the adapter
        // renders.
        reminderAdapter.setOnItemClickListener((adapter, view, position) -> openReminder(reminderList.get(position)));
    }

    /**
     * Function cards open through MainActivity.openHomeFunction; on any other host a click does
     * nothing.
     */
    private void initFunctionCards() {
        functionAdapter = new EmployeeHomeFunctionAdapter(getContext(), hot -> {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).openHomeFunction(hot);
            }
        });
        rvEmployeeFunctions.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvEmployeeFunctions.setNestedScrollingEnabled(false);
        rvEmployeeFunctions.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvEmployeeFunctions.setItemAnimator(null);
        rvEmployeeFunctions.setAdapter(functionAdapter);
    }

    /**
     * Rebuilds commonAppHots in place and resizes the grid. An empty body returns before clear(),
     * so the old entries stay, but a body without hot apps empties the list.
     */
    private void requestFunctions() {
        OkGoUtils.PostFunctionV2(this, shareIns.nsPack.accID, new RespCallBack<ApiResp<MainMeumModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<MainMeumModel>> response) {
                if (null == response.body() || EmptyUtils.isEmpty(response.body().getData())) {
                    return;
                }
                commonAppHots.clear();
                if (EmptyUtils.isNotEmpty(response.body().getData().getCommonAppHots())) {
                    commonAppHots.addAll(response.body().getData().getCommonAppHots());
                }
                if (null != functionAdapter) {
                    functionAdapter.setData(commonAppHots);
                    updateFunctionListHeight();
                }
            }
        });
    }

    /**
     * 根据项目数（最多 10 项，每行 2 项）固定卡片高度。
     */
    private void updateFunctionListHeight() {
        // Example: 7 entries give min(10,7)=7, then ceil(3.5)=4 rows, so 368dp. 13 entries are
        // capped at 10, giving 5 rows and 460dp. Zero entries give a height of 0.
        int itemCount = Math.min(10, commonAppHots.size());
        int rowCount = (int) Math.ceil(itemCount / 2f);
        ViewGroup.LayoutParams layoutParams = rvEmployeeFunctions.getLayoutParams();
        // Each row is taken as 92dp. The fixed height lets the non-scrolling grid show every row
        // inside the outer scroll.
        layoutParams.height = dpToPx(rowCount * 92);
        rvEmployeeFunctions.setLayoutParams(layoutParams);
    }

    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel. Example: 92dp at density 2.625
        // is 241.5, plus 0.5 gives 242px.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Both branches reset the expanded flag and redraw. A missing or empty list clears
     * allReminderList, which hides the whole reminder section.
     */
    private void requestReminders() {
        OkGoUtils.getReminer(this, new RespCallBack<ApiResp<MainReminderModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<MainReminderModel>> response) {
                if (null == response.body() || EmptyUtils.isEmpty(response.body().getData()) || EmptyUtils.isEmpty(response.body().getData().getRemindList())) {
                    allReminderList.clear();
                    reminderExpanded = false;
                    updateVisibleReminders();
                    return;
                }
                allReminderList.clear();
                allReminderList.addAll(response.body().getData().getRemindList());
                reminderExpanded = false;
                updateVisibleReminders();
            }
        });
    }

    /**
     * Visibility rules: the title and list show only when there are reminders, and the expand
     * arrow only when there are more than two. Example: with 5 reminders, collapsed shows 2 and
     * expanded shows 5; with 2, the arrow is hidden and both always show.
     */
    private void updateVisibleReminders() {
        reminderList.clear();
        boolean hasReminders = EmptyUtils.isNotEmpty(allReminderList);
        tvEmployeeReminderTitle.setVisibility(hasReminders ? View.VISIBLE : View.GONE);
        rvEmployeeReminders.setVisibility(hasReminders ? View.VISIBLE : View.GONE);
        // The arrow appears only when collapsing actually hides something, that is, at three or
        // more items.
        ivReminderExpand.setVisibility(hasReminders && allReminderList.size() > 2 ? View.VISIBLE : View.GONE);
        if (!hasReminders) {
            if (null != reminderAdapter) {
                reminderAdapter.notifyDataSetChanged();
            }
            return;
        }
        // With 1 reminder, min(2,1)=1, so the loop never reads past the end of the list.
        int visibleCount = reminderExpanded ? allReminderList.size() : Math.min(2, allReminderList.size());
        for (int i = 0; i < visibleCount; i++) {
            reminderList.add(allReminderList.get(i));
        }
        if (null != reminderAdapter) {
            reminderAdapter.notifyDataSetChanged();
        }
        // The arrow is flipped 180 degrees while expanded and reset to 0 when collapsed.
        ivReminderExpand.setRotation(reminderExpanded ? 180f : 0f);
    }

    /**
     * H5 address for the pending-order list, taken from the last ticket-list response; null when
     * that response was empty.
     */
    private String pendingOrderPath;

    /**
     * Handles every clickable view in the layout through ButterKnife, dispatching by view id.
     */
    @OnClick({R.id.tvEmployeeBack, R.id.tvEmployeeStore, R.id.tvEmployeeMore, R.id.ivEmployeeSearch, R.id.ivReminderExpand, R.id.llPendingOrder, R.id.tvAllFunctions})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvEmployeeBack:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.tvEmployeeStore:
                showShopOrderPopup();
                break;
            case R.id.tvEmployeeMore:
                showMorePopup(view);
                break;
            case R.id.ivEmployeeSearch:
                showSearchSelectPopup();
                break;
            case R.id.ivReminderExpand:
                // Toggles between showing two rows and the full list; updateVisibleReminders
                // rebuilds the visible prefix from allReminderList.
                reminderExpanded = !reminderExpanded;
                updateVisibleReminders();
                break;
            case R.id.llPendingOrder:
                // Prefers the server-supplied web page. Only when that path is absent or not an
                // https address does it fall back to a native function lookup.
                if (openH5PathIfValid(pendingOrderPath)) {
                    return;
                }
                // Looks up the function by key first and then by these names; openFunction
                // explains the fallbacks if neither matches.
                openFunction("3", "挂单管理", TranslationConfig.suspendSale());
                break;
            case R.id.tvAllFunctions:
                intent2Activity(FunctionSettingActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * A null item is ignored; any other reminder is only opened when its path qualifies, otherwise
     * the click has no effect.
     */
    private void openReminder(MainReminderModel.itemModel item) {
        if (null == item) {
            return;
        }
        // 仅当 path 以 https:// 开头时打开 H5 页面
        openH5PathIfValid(item.getPath());
    }

    /**
     * Returns true only if a page was actually started, which requires a valid path and a
     * MainActivity host; callers use false to try another route.
     */
    private boolean openH5PathIfValid(String rawPath) {
        String path = rawPath == null ? "" : rawPath.trim();
        if (isH5Path(path) && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).startWebActivity(path);
            return true;
        }
        return false;
    }

    /**
     * Case-sensitive prefix check: only https addresses count; http or a relative path returns
     * false.
     */
    private boolean isH5Path(String path) {
        return EmptyUtils.isNotEmpty(path) && path.startsWith("https://");
    }

    /**
     * Three fallbacks in order: a matching AppHot entry, then opening by key alone, then the order
     * tab when the key is empty. A non-MainActivity host makes this a no-op.
     */
    private void openFunction(String appKey, String... appNames) {
        MainMeumModel.AppHot appHot = findAppHot(appKey, appNames);
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            if (null != appHot) {
                activity.openHomeFunction(appHot);
            } else if (EmptyUtils.isNotEmpty(appKey)) {
                activity.openHomeFunctionByKey(appKey);
            } else {
                activity.showOrderHomeTab();
            }
        }
    }

    /**
     * Two passes: an exact appKey match wins over any name match, even if a name match appears
     * earlier in the list. In the name pass an entry matches if its name equals or contains one of
     * the given names; empty names are skipped, and a null app name is treated as "" so it never
     * matches.
     */
    private MainMeumModel.AppHot findAppHot(String appKey, String... appNames) {
        if (EmptyUtils.isEmpty(commonAppHots)) {
            return null;
        }
        for (MainMeumModel.AppHot appHot : commonAppHots) {
            if (EmptyUtils.isNotEmpty(appKey) && appKey.equals(appHot.getAppKey())) {
                return appHot;
            }
        }
        for (MainMeumModel.AppHot appHot : commonAppHots) {
            String appName = EmptyUtils.isNotEmpty(appHot.getAppName()) ? appHot.getAppName() : "";
            for (String name : appNames) {
                if (EmptyUtils.isNotEmpty(name) && (appName.equals(name) || appName.contains(name))) {
                    return appHot;
                }
            }
        }
        return null;
    }

    private void showOrderTab() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showOrderHomeTab();
        }
    }

    /**
     * A second tap on the search icon while the popup is showing closes it instead of opening
     * another.
     */
    private void showSearchSelectPopup() {
        if (getActivity() == null) {
            return;
        }
        if (null != searchSelectPopup && searchSelectPopup.isShowing()) {
            searchSelectPopup.dismiss();
            return;
        }
        // Paired with backgroundAlpha(1f) in the dismiss listener below, so each path that closes
        // the popup restores the value.
        backgroundAlpha(0.5f);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.pop_employee_search_select, null);
        // Full-screen and focusable; the root view acts as the dimmed backdrop.
        searchSelectPopup = new PopupWindow(rootView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                true);
        searchSelectPopup.setClippingEnabled(false);
        searchSelectPopup.setOutsideTouchable(true);
        setPopupLayoutInScreen(searchSelectPopup);
        // Taps on the backdrop close the popup, while the empty listener on the menu consumes taps
        // so they do not reach the backdrop.
        rootView.findViewById(R.id.rlEmployeeSearchPop).setOnClickListener(v -> searchSelectPopup.dismiss());
        rootView.findViewById(R.id.llEmployeeSearchMenu).setOnClickListener(v -> {
        });
        rootView.findViewById(R.id.tvSearchMember).setOnClickListener(v -> {
            searchSelectPopup.dismiss();
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showMemberSearchTab();
            }
        });
        rootView.findViewById(R.id.tvSearchOrder).setOnClickListener(v -> {
            searchSelectPopup.dismiss();
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showOrderSearchTab();
            }
        });
        rootView.findViewById(R.id.tvSearchGoods).setOnClickListener(v -> {
            searchSelectPopup.dismiss();
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showGoodsSearchTab();
            }
        });
        rootView.findViewById(R.id.tvEmployeeSearchCancel).setOnClickListener(v -> searchSelectPopup.dismiss());
        // Anchored to the decor view at 0,0 with no gravity; together with setPopupLayoutInScreen
        // this lets the popup cover the status bar area.
        searchSelectPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        searchSelectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * On Android 10 and later the public API allows drawing outside the screen bounds. On older
     * versions it calls the declared setLayoutInScreenEnabled method through reflection; any
     * failure there is caught and the popup keeps its default layout.
     */
    private void setPopupLayoutInScreen(PopupWindow popupWindow) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupWindow.setIsClippedToScreen(false);
            popupWindow.setIsLaidOutInScreen(true);
            return;
        }
        try {
            Method method = PopupWindow.class.getDeclaredMethod("setLayoutInScreenEnabled", boolean.class);
            method.setAccessible(true);
            method.invoke(popupWindow, true);
        } catch (Exception ignored) {
        }
    }

    /**
     * When showPopupAfterLoad is set and an anchor is given, a successful load opens the account
     * menu at once. An empty response opens nothing and leaves accDetailModel unchanged.
     */
    private void requestAccountInfo(boolean showPopupAfterLoad, View anchorView) {
        OkGoUtils.onAccount(this, new ApiRespCallBack<ApiResp<AccDetailModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<AccDetailModel>> response) {
                super.onSuccess(response);
                if (null == response.body() || EmptyUtils.isEmpty(response.body().getData())) {
                    return;
                }
                accDetailModel = response.body().getData();
                if (showPopupAfterLoad && null != anchorView) {
                    showMorePopup(anchorView);
                }
            }
        });
    }

    /**
     * Requires the popup created in onCreateView and an attached activity; it opens anchored under
     * the store header.
     */
    private void showShopOrderPopup() {
        if (shopOrderPop == null || getActivity() == null) {
            return;
        }
        shopOrderPop.showPopupWindow(tvEmployeeStore);
        // The dismiss and setting listeners are set again on each opening, replacing the previous
        // ones.
        backgroundAlpha(0.5f);
        shopOrderPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        shopOrderPop.setOnSettingListener(new ShopOrderPop.OnSettingListener() {
            @Override
            public void goShop() {
                startBridgeWebActivity("https://mall.example/shop_v5.html");
            }
        });
    }

    /**
     * 账号信息未加载时先请求，加载完成后再弹出菜单。
     */
    private void showMorePopup(View view) {
        // First tap before account data has loaded: it fetches the data, and requestAccountInfo
        // calls back here with the same anchor view, which now finds accDetailModel set.
        if (getActivity() == null) {
            return;
        }
        if (EmptyUtils.isEmpty(accDetailModel)) {
            requestAccountInfo(true, view);
            return;
        }
        // Callbacks from the account menu. Settings opens through intent2Activity, service opens a
        // PopService with its own dim and restore, and update opens the web mall.
        PopupWindowUtil.showLoginUserPopup(getActivity(), view, accDetailModel, new PopupWindowUtil.OnUserSelectedListener() {
            @Override
            public void goSetting() {
                intent2Activity(MineFragment.class);
            }

            @Override
            public void doService() {
                // The menu's own dimming is replaced while the service popup is showing; its
                // dismiss sets the value back to 1.
                backgroundAlpha(0.8f);
                PopService popService = new PopService(mContext);
                popService.showPopupWindow();
                popService.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
            }

            @Override
            public void dissmiss() {
                backgroundAlpha(1f);
            }

            @Override
            public void doUpdate() {
                startBridgeWebActivity("https://mall.example/shop_v5.html");
            }

            @Override
            public void doSwitchMode() {
                // Offers the mode list with the current mode preselected.
                PopupWindowUtil.showHomeModeSwitchDialog(
                        getActivity(),
                        PopupWindowUtil.getCurrentHomeMode(),
                        new PopupWindowUtil.OnHomeModeSelectedListener() {
                            @Override
                            public void onHomeModeSelected(String modeCode) {
                                // Saves the chosen mode locally, reports it to the server, then
                                // posts an event so MainActivity can rebuild the home screen for
                                // the new mode.
                                SharedPrefsUtils.setSelectedHomeMode(modeCode);
                                OkGoUtils.recordAccountUsedMode(this, modeCode);
                                EventBus.getDefault().post(new MainActivity.MessageEvent("home_mode_changed"));
                            }
                        });
            }
        });
        // Applied after the popup is shown; the dissmiss callback restores it to 1.
        backgroundAlpha(0.8f);
    }

    /**
     * Opens the bridge web view with the given address and the translated mall title as extras.
     */
    private void startBridgeWebActivity(String url) {
        Intent intent = new Intent(mContext, BridgeScriptView.class);
        intent.putExtra("url", url);
        intent.putExtra("title", TranslationConfig.Mall());
        startActivity(intent);
    }
}
