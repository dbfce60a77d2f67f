/*
 * Shows one member's stored items in a paged, pull-to-refresh list, filtered by a chosen date
 * range, and lets the user open an item's details or pick up part of it. onCreateView binds the
 * views, registers with EventBus, sets translated labels and calls bindData, which wires the list,
 * adapter and refresh listener, reads the member argument and starts the first load. Every filter
 * change, refresh, load-more and finished pickup edits the shared request model and page counter,
 * then calls getQueryList, which sends the request and either replaces or appends rows. A pickup
 * goes from the adapter callback to a quantity dialog, then to the pickup request, then to a
 * reload from page one.
 */
package com.MelneRel.five.main.member.fragment;

import android.view.KeyEvent;
import android.view.View;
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
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.adapter.AdapterDeposit;
import com.MelneRel.five.main.member.model.DepositModel;
import com.MelneRel.five.main.member.popup.DepositPop;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.model.RequestModel;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.widget.Sure_cancel_MyDialog;
import com.MelneRel.five.widget.popup.DateBetweenPopup;
import com.blankj.utilcode.util.EmptyUtils;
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

import razerdp.basepopup.BasePopupWindow;

public class FgMentDeposit extends BaseFragment {
    @BindView(R.id.rbDateSelectAll)
    RadioButton rbDateSelectAll;
    @BindView(R.id.rbDateSelectToday)
    RadioButton rbDateSelectToday;
    @BindView(R.id.rbDateSelectYesterday)
    RadioButton rbDateSelectYesterday;
    @BindView(R.id.rbDateSelectMonth)
    RadioButton rbDateSelectMonth;
    @BindView(R.id.tvCustom)
    TextView tvCustom;
    @BindView(R.id.refreshSalesList)
    SmartRefreshLayout refreshQueryList;
    @BindView(R.id.rvSalesList)
    RecyclerView rvQueryList;
    @BindView(R.id.llSalesListEmpty)
    LinearLayout llQueryListEmpty;//空页面
    @BindView(R.id.tv_No_JiCun_Message)
    TextView tv_No_JiCun_Message;

    AdapterDeposit adapterDeposit;//寄存列表适配器
    /**
     * The same list instance is handed to the adapter, so it is only cleared or appended in place;
     * assigning a new list would leave the adapter showing stale rows.
     */
    List<DepositModel.itemModel> queryList;//寄存数据列表
    /**
     * Shared request object: date choices write BgTime and EdTime here, and those values stay for
     * later refreshes and load-more calls, so paging keeps the current filter.
     */
    RequestModel queryListPost;//查询条件

    String memberName;
    /**
     * One-based page number, reset to 1 by refresh, date changes and a successful pickup, and
     * raised by one before each load-more request.
     */
    int page = 1;
    DepositPop pop;

    @Override
    public View onCreateView() {
        setRootView(R.layout.fm_deposit_layout);
        ButterKnife.bind(this, mRootView);
        // Paired with the unregister in onDestroy; EventBus rejects a second registration of the
        // same object, and it needs at least one @Subscribe method, which onMessageEvent supplies.
        EventBus.getDefault().register(this);
        initVariables();
        en();
        // Must run after ButterKnife.bind, since it uses the bound views.
        bindData();
        return mRootView;
    }

    private void en() {
        rbDateSelectAll.setText(TranslationConfig.All());
        rbDateSelectToday.setText(TranslationConfig.today_Two());
        rbDateSelectYesterday.setText(TranslationConfig.Yesterday());
        rbDateSelectMonth.setText(TranslationConfig.Thismonth());
        tvCustom.setText(TranslationConfig.Customize());
        tv_No_JiCun_Message.setText(TranslationConfig.nosalesrecordatall());
    }

    @Override
    public void initVariables() {
        super.initVariables();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void bindData() {
        super.bindData();
        // Created before the adapter so that the adapter holds this exact list.
        queryList = new ArrayList<>();

        adapterDeposit = new AdapterDeposit(queryList);
        queryListPost = new RequestModel();

        rvQueryList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvQueryList.setAdapter(adapterDeposit);
        rvQueryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Forwards each vertical scroll delta dy to notifyFragmentScroll.
                notifyFragmentScroll(dy);
            }
        });
        refreshQueryList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and passes false, so a successful reply
                // replaces the list instead of appending.
                page = 1;
                getQueryList(false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // With pages 1 and 2 loaded, this asks for page 3 and appends its rows to the
                // list.
                page++;
                getQueryList(true);
            }
        });

        adapterDeposit.setCallbackListener(new AdapterDeposit.CallbackListener() {
            @Override
            public void onCallback(DepositModel.itemModel model, int type) {
                // The adapter reports type 1 for the detail popup and type 2 for a pickup; other
                // values are ignored.
                if (type == 1) {
                    //详情弹框
                    DepositPop pop = new DepositPop(mContext, model);
                    pop.showPopupWindow();
                    // The background alpha is set to 0.5f while the popup shows and set back to
                    // 1.0f in its dismiss listener.
                    backgroundAlpha(0.5f);
                    pop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            backgroundAlpha(1.0f);
                        }
                    });
                } else if (type == 2) {
                    surePost(model);
                }
            }
        });

        // The fragment must be created with an arguments Bundle, or getArguments() returns null
        // and this throws; the value stored under "memberId" is sent as MemberId on every query.
        memberName = getArguments().getString("memberId");

        // The first load passes true, so it ends with finishLoadmore rather than finishRefresh;
        // the list is empty here anyway.
        getQueryList(true);
    }

    @OnClick({R.id.vt, R.id.rlDismiss, R.id.rbDateSelectAll, R.id.rbDateSelectToday, R.id.rbDateSelectYesterday, R.id.tvCustom, R.id.rbDateSelectMonth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbDateSelectAll://全部
                // Clears both date bounds to empty strings and reloads from page 1, replacing the
                // list.
                page = 1;
                queryListPost.setPageIndex(1);
                queryListPost.setBgTime("");
                queryListPost.setEdTime("");
                getQueryList(false);
                break;
            case R.id.rbDateSelectToday:
                // Today is used as both start and end, so changeDateRefresh turns it into a range
                // from 00:00:00 to 23:59:59 of that day.
                String currentDateString = DateUtils.getCurrentDateString("yyyy-MM-dd");
                changeDateRefresh(currentDateString, currentDateString, TranslationConfig.today_Two(), false);
                break;
            case R.id.rbDateSelectYesterday:
                currentDateString = DateUtils.getFormatYestoday("yyyy-MM-dd");
                changeDateRefresh(currentDateString, currentDateString, "昨天", false);
                break;
            case R.id.rbDateSelectMonth:
                // The pattern keeps "01" as a literal day, giving the first of the current month;
                // the range runs from there through today.
                String monStartString = DateUtils.getCurrentDateString("yyyy-MM-01");
                String currentDate = DateUtils.getCurrentDateString("yyyy-MM-dd");
                changeDateRefresh(monStartString, currentDate, TranslationConfig.Thismonth(), true);//本月
                break;
            // Both views close the screen the same way through finish().
            case R.id.rlDismiss:
            case R.id.vt:
                finish();
                break;
            case R.id.tvCustom://自定义
                showDateBetweenDialog();
                break;
        }
    }

    /**
     * 修改查询起止时间并刷新
     */
    private void changeDateRefresh(String bgTime, String edTime, String title, boolean ifNeedYearTitle) {
        page = 1;
        queryListPost.setPageIndex(1);
        // A time of day is appended so the start covers the whole first day and the end the whole
        // last day; a "yyyy-MM-dd" start becomes "yyyy-MM-dd 00:00:00". Empty values pass through
        // unchanged.
        queryListPost.setBgTime(EmptyUtils.isNotEmpty(bgTime) ? (bgTime + " 00:00:00") : bgTime);
        queryListPost.setEdTime(EmptyUtils.isNotEmpty(edTime) ? (edTime + " 23:59:59") : edTime);
        getQueryList(false);
    }

    /**
     * 弹出“自定义日期”弹窗
     */
    private void showDateBetweenDialog() {
        DateBetweenPopup dateBetweenPopup = new DateBetweenPopup(mContext);
        dateBetweenPopup.showAndListener(new DateBetweenPopup.OnSureChickListener() {
            @Override
            public void onSureClick(String startDate, String endDate) {
                // These checks use String.compareTo, which matches date order only when both
                // strings share the same zero-padded, year-first format.
                if (startDate.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanthecurrentdate());
                } else if (endDate.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Enddatecannotbelaterthanthecurrentdate());
                } else if (startDate.compareTo(endDate) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanenddate());
                } else {
                    // A valid range reloads the list; the title is the single date when start
                    // equals end, otherwise "start - end".
                    changeDateRefresh(startDate, endDate, startDate.equals(endDate) ? startDate : (startDate + " - " + endDate), startDate.equals(endDate) ? false : true);
                }
            }
        });
    }

    private void getQueryList(boolean isLoadMore) {
        // The page is copied into the request on every call, so callers only change the page
        // field.
        queryListPost.setPageIndex(page);
        // Page size is fixed at 20, and IsSurplus is always sent as 1.
        queryListPost.setPageSize(20);
        queryListPost.setMemberId(memberName);
        queryListPost.setIsSurplus(1);
        OkGoUtils.getDepositList(this, queryListPost, new ApiRespCallBack<ApiResp<DepositModel>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<DepositModel>> response) {
                // The clear happens only on success, so a failed refresh keeps the rows already
                // shown.
                if (!isLoadMore) {
                    queryList.clear();
                }
                // Empty or null items add nothing, but body and data are read without a null
                // check.
                if (EmptyUtils.isNotEmpty(response.body().getData().getItems())) {
                    queryList.addAll(response.body().getData().getItems());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (!isLoadMore) {
                    refreshQueryList.finishRefresh();
                } else {
                    refreshQueryList.finishLoadmore();
                }
                adapterDeposit.notifyDataSetChanged();
                // The empty-state view shows only when the list holds no rows after the request.
                llQueryListEmpty.setVisibility(EmptyUtils.isEmpty(queryList) ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * 取件
     */

    private void getReceive(DepositModel.itemModel model, double quantity) {
        // The pickup body copies the item's identifying fields and adds the entered quantity;
        // model.getId() is sent both as the call argument and as infoId.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", model.getGoodsId());
        map.put("goodsName", model.getGoodsName());
        map.put("itemId", model.getItemId());
        map.put("name", model.getName());
        map.put("quantity", quantity);
        map.put("skuId", model.getSkuId());
        map.put("infoId", model.getId());
        OkGoUtils.getDepositSum(this, model.getId(), map, new ApiRespCallBack<ApiResp<Object>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                // Success counts only when both body and data are non-empty; the list then reloads
                // from page 1 to show the new remaining quantities.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort(TranslationConfig.Pickupsuccessful());
                    page = 1;
                    getQueryList(false);
                }
            }
        });
    }

    public void surePost(DepositModel.itemModel model) {
        Sure_cancel_MyDialog sure_cancel_myDialog;
        sure_cancel_myDialog = new Sure_cancel_MyDialog(mContext, R.style.CustomProgressDialog);
        // The dialog opens with the pickup prompt and the item's remaining quantity.
        sure_cancel_myDialog.setcontent("", TranslationConfig.Enterpickupquantity(), true, true, model.getRemainQuantity());
        {
            sure_cancel_myDialog.setListenerSure(new Sure_cancel_MyDialog.SureClick() {
                @Override
                public void sureClick(double quantity) {
                    // Sends the pickup with the entered quantity, then closes the dialog.
                    getReceive(model, quantity);
                    sure_cancel_myDialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sure_cancel_myDialog.dismiss();
                }
            });
        }
        sure_cancel_myDialog.show();
    }

    @Override
    public boolean onFragmentKeyEvent(KeyEvent keyCode) {
        // Returns false, so key events are never consumed here.
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SalesOrderActivity.MessageEvent messageEvent) {


    }

    /**
     * Carries a type string and an optional item; the one-argument constructor leaves model null.
     */
    public static class MessageEvent {

        public String type;
        public DepositModel.itemModel model;

        public MessageEvent(String message) {
            type = message;
        }

        public MessageEvent(String message, DepositModel.itemModel model) {
            type = message;
            this.model = model;
        }
    }


}
