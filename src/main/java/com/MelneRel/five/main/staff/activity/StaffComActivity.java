/*
 * Shows one staff member's commission for a chosen date range and lets the user switch between
 * sales, stored-value and service commission lists. Loading runs as a chain: getStaffCommission
 * sends the date range, its onFinish calls getStaffRetrive for the totals, and that onFinish loads
 * the sales list. A date or operator change therefore refreshes the totals and the sales list in
 * that order. The stored-value and service lists are requested by operator id only and share one
 * adapter and one item list. commissionType records which list is meant to be shown, and beans
 * caches the last totals so a type switch can show the matching amount at once.
 */
package com.MelneRel.five.main.staff.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sales.model.OperatorBean;
import com.MelneRel.five.main.staff.adapter.StaffPerformanceCommAdapter;
import com.MelneRel.five.main.staff.adapter.StaffStoreAdapter;
import com.MelneRel.five.main.staff.model.CommissionBean;
import com.MelneRel.five.main.staff.model.CommissionListBean;
import com.MelneRel.five.main.staff.model.CommissionStroeListBean;
import com.MelneRel.five.main.staff.widget.MyLinearLayoutManager;
import com.MelneRel.five.main.staff.widget.StaffChoosePopup;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.popup.DateBetweenPopup;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class StaffComActivity extends BaseActivity {
    @BindView(R.id.ivStaffPerformanceNameArrow)
    ImageView ivStaffPerformanceNameArrow;
    @BindView(R.id.tvStaffPerformanceDate)
    TextView tvStaffPerformanceDate;
    @BindView(R.id.tvStaffPerformanceName)
    TextView tvStaffPerformanceName;
    @BindView(R.id.tvStaffPerformanceMoney)
    ParfoisDecimalTextView tvStaffPerformanceMoney;
    @BindView(R.id.tvCommissionType)
    TextView tvCommissionType;

    @BindView(R.id.rbchievement)
    RadioButton rbchievement;
    @BindView(R.id.rbCommission)
    RadioButton rbCommission;
    @BindView(R.id.rbSer)
    RadioButton rbSer;
    @BindView(R.id.rgCc)
    RadioGroup rgCc;


    @BindView(R.id.tvSalesListDate)
    TextView tvSalesListDate;
    @BindView(R.id.txtleftSales)
    TextView txtleftSales;
    @BindView(R.id.tvSalesListTotal)
    ParfoisDecimalTextView tvSalesListTotal;
    @BindView(R.id.txtrightSales)
    TextView txtrightSales;
    @BindView(R.id.tvSalesListProfit)
    ParfoisDecimalTextView tvSalesListProfit;
    @BindView(R.id.rbDateSelectToday)
    RadioButton rbDateSelectToday;
    @BindView(R.id.rbDateSelectYesterday)
    RadioButton rbDateSelectYesterday;
    @BindView(R.id.rbDateSelectMonth)
    RadioButton rbDateSelectMonth;
    @BindView(R.id.tvSalesListProfitHide)
    TextView tvSalesListProfitHide;
    @BindView(R.id.tvCustom)
    TextView tvCustom;
    @BindView(R.id.rvStaffPerformanceRecord)
    RecyclerView rvStaffPerformanceRecord;

    @BindView(R.id.rvStaffCommission)
    RecyclerView rvStaffCommission;
    @BindView(R.id.rvStaffSer)
    RecyclerView rvStaffSer;

    @BindView(R.id.refreshStaffPerformanceRecord)
    SmartRefreshLayout refreshStaffPerformanceRecord;
    @BindView(R.id.llStaffPerformanceRecordEmpty)
    LinearLayout llStaffPerformanceRecordEmpty;
    @BindView(R.id.tvStaffPerformanceRecordEmptyDesc)
    TextView tvStaffPerformanceRecordEmptyDesc;
    @BindView(R.id.gosalesOrder)
    TextView gosalesOrder;

    private StaffChoosePopup staffChoosePopup;
    private DateBetweenPopup dateBetweenPopup;
    private StaffPerformanceCommAdapter commAdapteradapter;
    /**
     * Latest totals from getStaffRetrive: the first element of its response list, or null when
     * that list was empty. changeCommissionType reads it to fill the right-hand amount without
     * waiting for a request.
     */
    CommissionBean beans;
    private StaffStoreAdapter staffStoreAdapter;


    /**
     * Staff member whose data is requested. Every request passes operator.getId(). It starts as
     * the logged-in user and is replaced by a pick from staffChoosePopup.
     */
    private OperatorBean operator;
    /**
     * Range in yyyy-MM-dd form. Of the requests here, only getStaffCommission sends it; the totals
     * and list requests take the operator id alone.
     */
    private String beginDate;
    private String endDate;
    /**
     * Rows behind commAdapteradapter. They are changed in place, then the adapter is notified.
     */
    private List<CommissionListBean.ItemsModel> commList;

    /**
     * Shared by rvStaffCommission and rvStaffSer through the single staffStoreAdapter, so loading
     * one of those types replaces the rows of the other.
     */
    private List<CommissionStroeListBean.ItemsModel> itemsModelList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_staff_com);
        Util.setWindowStatusBarColor(this, R.color.color_EDEFF2);
        // Binding must come before en and bindData, which both write into bound views.
        // initVariables must come before bindData, which uses the operator, popups and adapters it
        // creates.
        ButterKnife.bind(this);
        en();
        initVariables();
        bindData();
    }

    private void en() {
        tvStaffPerformanceRecordEmptyDesc.setText(TranslationConfig.Youdidmakeanysales());
        gosalesOrder.setText(TranslationConfig.Gotobillandcollect());
        rbchievement.setText(TranslationConfig.Salescommission());
        rbCommission.setText(TranslationConfig.Storedvaluecommission());
        rbSer.setText(TranslationConfig.Servicecommission());

        tvCommissionType.setText(TranslationConfig.Salescommission());
        rbDateSelectToday.setText(TranslationConfig.today_Two());
        rbDateSelectYesterday.setText(TranslationConfig.Yesterday());
        rbDateSelectMonth.setText(TranslationConfig.Thismonth());
        tvCustom.setText(TranslationConfig.Customize());
    }

    @Override
    protected void initVariables() {
        // Integer.parseInt throws NumberFormatException if the stored user id is not numeric.
        operator = new OperatorBean(Integer.parseInt(shareIns.nsPack.uID), shareIns.nsPack.LgUserName, true);
        // The literal day 01 in the pattern gives the first of the current month. The default
        // range is therefore month-to-date, matching rbDateSelectMonth being checked in bindData.
        beginDate = DateUtils.getCurrentDateString("yyyy-MM-01");
        endDate = DateUtils.getCurrentDate();

        txtleftSales.setText(TranslationConfig.Totalcommissionamount());
        staffChoosePopup = new StaffChoosePopup(mContext);
        dateBetweenPopup = new DateBetweenPopup(mContext);

        commList = new ArrayList<>();
        itemsModelList = new ArrayList<>();
        commAdapteradapter = new StaffPerformanceCommAdapter(commList);
        staffStoreAdapter = new StaffStoreAdapter(itemsModelList);

        // User taps on rgCc go through changeCommissionType. The setChecked calls made inside that
        // method are skipped here by updatingCommissionType.
        rgCc.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
                if (!updatingCommissionType) {
                    changeCommissionType(i);
                }
            }
        });


    }

    @Override
    protected void bindData() {

        txtrightSales.setText(TranslationConfig.Totalcommissionamount());
        tvSalesListProfitHide.setVisibility(View.GONE);
        tvStaffPerformanceName.setText(operator.getName());
        // Role "0" hides the arrow. onViewClicked opens the staff picker only while the arrow is
        // visible, so such users see only their own data.
        if (shareIns.into().getLgUserRole().equals("0")) {
            ivStaffPerformanceNameArrow.setVisibility(View.GONE);
        }
        tvSalesListDate.setText(TranslationConfig.Thismonth());
        // setChecked does not fire the @OnClick handler, so this marks the default range without
        // starting a second load.
        rbDateSelectMonth.setChecked(true);

        rvStaffPerformanceRecord.setLayoutManager(new MyLinearLayoutManager(this));
        rvStaffPerformanceRecord.setAdapter(commAdapteradapter);

        refreshStaffPerformanceRecord.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // commissionType records which type is shown, even while its list is hidden for
                // being empty. The sales branch reruns the whole chain, totals included; the
                // others reload only their list.
                if (commissionType == R.id.rbchievement) {
                    getStaffCommission();
                } else if (commissionType == R.id.rbCommission) {
                    getstaffComStoreList();
                } else {
                    getstaffServiceList();
                }

            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
            }
        });

        rvStaffCommission.setLayoutManager(new MyLinearLayoutManager(this));
        rvStaffCommission.setAdapter(staffStoreAdapter);

        // Same adapter instance as rvStaffCommission, so both views show whichever list was loaded
        // last into itemsModelList.
        rvStaffSer.setLayoutManager(new MyLinearLayoutManager(this));
        rvStaffSer.setAdapter(staffStoreAdapter);

        staffChoosePopup.setOnOperatorSelectListener(new StaffChoosePopup.OnOperatorSelectListener() {
            @Override
            public void onOperatorSelect(OperatorBean bean) {
                // This reruns the totals-and-sales chain for the new operator. The stored-value
                // and service lists reload only through pull-to-refresh or changeCommissionType.
                operator = bean;
                tvStaffPerformanceName.setText(operator.getName());
                getStaffCommission();
            }
        });

        dateBetweenPopup.setOnSureChickListener(new DateBetweenPopup.OnSureChickListener() {
            @Override
            public void onSureClick(String beginDateTemp, String endDateTemp) {
                // These are String comparisons. They order dates correctly only when both sides
                // use the same fixed-width year-month-day form. Any failed check shows a toast and
                // keeps the previous range.
                if (beginDateTemp.compareTo(DateUtils.getCurrentDate()) > 0) {

                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanthecurrentdate());
                    return;

                } else if (endDateTemp.compareTo(DateUtils.getCurrentDate()) > 0) {

                    MyToastUtils.showShort(TranslationConfig.Enddatecannotbelaterthanthecurrentdate());
                    return;

                } else if (beginDateTemp.compareTo(endDateTemp) > 0) {

                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanenddate());
                    return;

                } else if (DateUtils.getDiffDays(beginDateTemp, endDateTemp) > 90) {


                    MyToastUtils.showShort(TranslationConfig.Onlycommissionrecordswithinthepastthreemonthscanbeviewed());
                    return;
                }

                beginDate = beginDateTemp;
                endDate = endDateTemp;

                // Both dates go on separate lines with a dash between them, in place of a preset
                // name such as "this month".
                tvSalesListDate.setText(beginDate + "\n － \n" + endDate );

                //改变时间时,清除选中状态
                rbDateSelectToday.setChecked(false);
                rbDateSelectYesterday.setChecked(false);
                rbDateSelectMonth.setChecked(false);

                // A custom range has no matching preset, so the presets are unchecked above before
                // the chain reloads.
                getStaffCommission();

            }
        });

        // First load for the default month-to-date range and the logged-in operator.
        getStaffCommission();
    }

    private void getStaffCommission() {
        // The response body is not read here. This call sends the date range and then hands off to
        // getStaffRetrive in onFinish.
        OkGoUtils.staffCommission(this, beginDate, endDate, operator.getId(), new ApiRespCallBack<ApiResp<List<CommissionBean>>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<List<CommissionBean>>> response) {
                super.onSuccess(response);

            }

            @Override
            public void onFinish() {
                super.onFinish();

                // Chaining from onFinish rather than onSuccess keeps the totals and list loading
                // even if this request fails.
                getStaffRetrive();


            }
        });

    }

    private void getStaffRetrive() {
        // Totals are requested by operator id only.
        OkGoUtils.staffRetrive(this, operator.getId(), new ApiRespCallBack<ApiResp<List<CommissionBean>>>(false) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after any outcome, so the sales list is reloaded even if the totals fail.
                getstaffCommissionList();
            }

            @Override
            public void onSuccess(Response<ApiResp<List<CommissionBean>>> response) {
                super.onSuccess(response);
                if (EmptyUtils.isNotEmpty(response.body().getData()) && response.body().getData().size() > 0) {
                    // Only the first element of the list is used as the totals record.
                    beans = response.body().getData().get(0);
                    tvSalesListTotal.setDecimalValue(StringFormatUtils.unloadPrice(beans.getTotalMoney()));
                    // The right-hand amount follows the currently shown commission list
                    if (rvStaffCommission.getVisibility() == View.VISIBLE) {
                        txtrightSales.setText(TranslationConfig.Storedvaluecommission());
                        tvSalesListProfit.setDecimalValue(StringFormatUtils.unloadPrice(beans.getAssetSvsStoreMoney()));
                    } else if (rvStaffSer.getVisibility() == View.VISIBLE) {
                        txtrightSales.setText(TranslationConfig.Servicecommission());
                        tvSalesListProfit.setDecimalValue(StringFormatUtils.unloadPrice(beans.getOrderSvsMoney()));
                    } else {
                        txtrightSales.setText(TranslationConfig.Salescommission());
                        tvSalesListProfit.setDecimalValue(StringFormatUtils.unloadPrice(beans.getTotalSaleMoney()));
                    }
                } else {
                    // Clearing beans makes changeCommissionType fall back to 0 instead of showing
                    // an earlier operator's or range's amount.
                    beans = null;
                    tvSalesListTotal.setDecimalValue(0.0);
                    tvSalesListProfit.setDecimalValue(0.0);
                }




            }
        });
    }

    int page = 1;

    private void getstaffCommissionList() {
        // Loads the sales commission rows for the operator. It is the last step of the
        // getStaffCommission chain and also runs on refresh.
        OkGoUtils.staffCommissionList(this, operator.getId(), new ApiRespCallBack<ApiResp<CommissionListBean>>(true) {
            @Override
            public void onFinish() {
                super.onFinish();
                if (commissionType != R.id.rbchievement) {
                    // Another type is shown; leave its list and empty view as they are.
                } else if (EmptyUtils.isEmpty(commList)) {
                    rvStaffPerformanceRecord.setVisibility(View.GONE);
                    llStaffPerformanceRecordEmpty.setVisibility(View.VISIBLE);
                } else {
                    rvStaffPerformanceRecord.setVisibility(View.VISIBLE);
                    llStaffPerformanceRecordEmpty.setVisibility(View.GONE);
                }
                // finishRefresh runs in every branch, so the pull-to-refresh indicator stops even
                // when another type is shown.
                refreshStaffPerformanceRecord.finishRefresh();
                rvStaffPerformanceRecord.smoothScrollToPosition(0);
            }

            @Override
            protected void onStatesSuccess(ApiResp<CommissionListBean> response) {
                super.onStatesSuccess(response);
                // commList is cleared only when onStatesSuccess runs. A response without data or
                // items leaves it empty, and onFinish then shows the empty view.
                commList.clear();

                if (EmptyUtils.isNotEmpty(response.getData()) && EmptyUtils.isNotEmpty(response.getData().getItems())) {
                    commList.addAll(response.getData().getItems());
                }
                commAdapteradapter.notifyDataSetChanged();
            }
        });
    }


    private void getstaffComStoreList() {
        // Loads stored-value rows into the shared itemsModelList. onFinish shows either
        // rvStaffCommission or the empty view depending on whether rows arrived.
        OkGoUtils.staffstoreList(this, operator.getId(), new ApiRespCallBack<ApiResp<CommissionStroeListBean>>(true) {

            @Override
            public void onFinish() {
                super.onFinish();
                // Emptiness is judged on the shared list, which this request's onStatesSuccess has
                // just replaced.
                if (EmptyUtils.isEmpty(itemsModelList)) {
                    rvStaffCommission.setVisibility(View.GONE);
                    llStaffPerformanceRecordEmpty.setVisibility(View.VISIBLE);
                } else {
                    rvStaffCommission.setVisibility(View.VISIBLE);
                    llStaffPerformanceRecordEmpty.setVisibility(View.GONE);
                }
                refreshStaffPerformanceRecord.finishRefresh();
                rvStaffCommission.smoothScrollToPosition(0);
            }

            @Override
            protected void onStatesSuccess(ApiResp<CommissionStroeListBean> response) {
                super.onStatesSuccess(response);
                // Clearing the shared list drops any service rows shown through the same adapter.
                itemsModelList.clear();

                if (EmptyUtils.isNotEmpty(response.getData()) && EmptyUtils.isNotEmpty(response.getData().getItems())) {
                    itemsModelList.addAll(response.getData().getItems());
                }

                staffStoreAdapter.notifyDataSetChanged();


            }
        });
    }

    private void getstaffServiceList() {
        // Same flow as getstaffComStoreList, but for service rows, and it toggles rvStaffSer
        // instead.
        OkGoUtils.staffserList(this, operator.getId(), new ApiRespCallBack<ApiResp<CommissionStroeListBean>>(true) {

            @Override
            public void onFinish() {
                super.onFinish();

                if (EmptyUtils.isEmpty(itemsModelList)) {
                    rvStaffSer.setVisibility(View.GONE);
                    llStaffPerformanceRecordEmpty.setVisibility(View.VISIBLE);
                } else {
                    rvStaffSer.setVisibility(View.VISIBLE);
                    llStaffPerformanceRecordEmpty.setVisibility(View.GONE);
                }
                refreshStaffPerformanceRecord.finishRefresh();
                rvStaffSer.smoothScrollToPosition(0);

            }

            @Override
            protected void onStatesSuccess(ApiResp<CommissionStroeListBean> response) {
                super.onStatesSuccess(response);
                // Also clears the shared list, replacing any stored-value rows.
                itemsModelList.clear();

                if (EmptyUtils.isNotEmpty(response.getData()) && EmptyUtils.isNotEmpty(response.getData().getItems())) {
                    itemsModelList.addAll(response.getData().getItems());
                }

                staffStoreAdapter.notifyDataSetChanged();


            }

        });
    }


    /**
     * One handler for every clickable view bound with ButterKnife, dispatched on the view id.
     */
    @OnClick({R.id.ivStaffPerformanceBack, R.id.llStaffPerformanceName, R.id.tvCommissionType, R.id.rbDateSelectToday, R.id.rbDateSelectYesterday, R.id.rbDateSelectMonth, R.id.tvCustom, R.id.tvSalesListDate, R.id.gosalesOrder})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ivStaffPerformanceBack:
                finish();
                break;
            case R.id.llStaffPerformanceName:
                // The arrow is the gate: bindData hides it for role "0", so the picker never opens
                // for those users.
                if (ivStaffPerformanceNameArrow.getVisibility() == View.VISIBLE) {
                    staffChoosePopup.showPopupWindow();
                }
                break;
            case R.id.tvCommissionType:
                showCommissionTypePopup();
                break;
            case R.id.rbDateSelectToday:
                // Today: begin and end are both the current date.
                changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-dd"), DateUtils.getCurrentDateString("yyyy-MM-dd"), TranslationConfig.today_Two());
                break;
            case R.id.rbDateSelectYesterday:
                changeDateRefresh(DateUtils.getFormatYestoday("yyyy-MM-dd"), DateUtils.getFormatYestoday("yyyy-MM-dd"), TranslationConfig.Yesterday());
                break;
            case R.id.rbDateSelectMonth:
                // Month to date: the first of the month through today, the same range
                // initVariables sets.
                changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-01"), DateUtils.getCurrentDateString("yyyy-MM-dd"), TranslationConfig.Thismonth());
                break;
            case R.id.tvCustom:
            case R.id.tvSalesListDate:
                // The popup opens prefilled with the current range. Its sure handler validates the
                // range before applying it.
                dateBetweenPopup.showPopupWindow(beginDate, endDate);
                break;
            case R.id.gosalesOrder:
                // This case has no break of its own and falls into default, which only breaks.
                startActivity(new Intent(mContext, SalesOrderActivity.class));
            default:
                break;
        }
    }

    /**
     * Applies a preset range without validation, since the presets always end no later than today.
     * The preset name is used as the label instead of the dates, then the whole chain reloads.
     */
    private void changeDateRefresh(String beginDateTemp, String endDateTemp, String formatDate) {
        beginDate = beginDateTemp;
        endDate = endDateTemp;
        tvSalesListDate.setText(formatDate);
        getStaffCommission();
    }


    private void showCommissionTypePopup() {

        // A new popup is built on each tap, so its listeners always use the current activity
        // state.
        PopupWindow popupWindow = new PopupWindow(this);
        View view;
        LayoutInflater layoutInflater = getLayoutInflater();
        view = layoutInflater.inflate(R.layout.pop_staff_commission_type, null);
        RelativeLayout rlSalesCommission = view.findViewById(R.id.rlSalesCommission);
        RelativeLayout rlStoredCommission = view.findViewById(R.id.rlStoredCommission);
        RelativeLayout rlServiceCommission = view.findViewById(R.id.rlServiceCommission);
        TextView tvSalesCommission = view.findViewById(R.id.tvSalesCommission);
        TextView tvStoredCommission = view.findViewById(R.id.tvStoredCommission);
        TextView tvServiceCommission = view.findViewById(R.id.tvServiceCommission);

        tvSalesCommission.setText(TranslationConfig.Salescommission());
        tvStoredCommission.setText(TranslationConfig.Storedvaluecommission());
        tvServiceCommission.setText(TranslationConfig.Servicecommission());

        // The popup takes 48% of the screen width, truncated to an int; for example, 1080 px gives
        // 518.4, which becomes 518.
        final int widthPixels = this.getResources().getDisplayMetrics().widthPixels;
        popupWindow.setWidth((int) (widthPixels * 0.48));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimationFromAnchor);
        // Restores the alpha set to 0.5 below, however the popup is closed (a choice, an outside
        // touch or back).
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        rlSalesCommission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissing first restores the background before the type switch starts its
                // requests.
                popupWindow.dismiss();
                changeCommissionType(R.id.rbchievement);
            }
        });
        rlStoredCommission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
                changeCommissionType(R.id.rbCommission);
            }
        });
        rlServiceCommission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                changeCommissionType(R.id.rbSer);
            }
        });


        // Paired with the 1.0 reset in onDismiss.
        backgroundAlpha(0.5f);
        // Shown below tvCommissionType, shifted down 10 px, with no horizontal offset.
        popupWindow.showAsDropDown(tvCommissionType, 0, 10);
    }

    /**
     * Holds the id of the radio button for the shown type. It starts as sales, which matches the
     * list bindData attaches first.
     */
    private int commissionType = R.id.rbchievement;

    /**
     * Sets the radio button, the type label, which of the three lists is visible, and the
     * right-hand amount for the type id. It also starts the matching load. The popup and rgCc both
     * call it.
     */
    private void changeCommissionType(int id) {
        commissionType = id;
        // Keeps the RadioGroup listener from re-entering while the buttons are updated here
        updatingCommissionType = true;
        // Fallback shown when beans is null, meaning before the first totals arrive or after an
        // empty totals response.
        double totalMoney = 0;
        if (id == R.id.rbchievement) {
            rbchievement.setChecked(true);
            tvCommissionType.setText(TranslationConfig.Salescommission());
            rvStaffCommission.setVisibility(View.GONE);
            rvStaffPerformanceRecord.setVisibility(View.VISIBLE);
            rvStaffSer.setVisibility(View.GONE);
            // For sales, the whole chain reruns. The cached amount set just below is shown at once
            // and is overwritten when getStaffRetrive succeeds.
            getStaffCommission();

            txtrightSales.setText(TranslationConfig.Salescommission());
            tvSalesListProfit.setDecimalValue(EmptyUtils.isNotEmpty(beans) ? StringFormatUtils.unloadPrice(beans.getTotalSaleMoney()) : totalMoney);
        } else if (id == R.id.rbCommission) {
            rbCommission.setChecked(true);
            tvCommissionType.setText(TranslationConfig.Storedvaluecommission());
            // Only the stored-value list reloads here. Its onFinish runs after this method returns
            // and may swap the visible list for the empty view.
            getstaffComStoreList();
            rvStaffCommission.setVisibility(View.VISIBLE);
            rvStaffPerformanceRecord.setVisibility(View.GONE);
            rvStaffSer.setVisibility(View.GONE);

            txtrightSales.setText(TranslationConfig.Storedvaluecommission());
            tvSalesListProfit.setDecimalValue(EmptyUtils.isNotEmpty(beans) ? StringFormatUtils.unloadPrice(beans.getAssetSvsStoreMoney()) : totalMoney);
        } else if (id == R.id.rbSer) {
            rbSer.setChecked(true);
            tvCommissionType.setText(TranslationConfig.Servicecommission());
            // Only the service list reloads here. It fills the same shared itemsModelList as the
            // stored-value list.
            getstaffServiceList();
            rvStaffSer.setVisibility(View.VISIBLE);
            rvStaffCommission.setVisibility(View.GONE);
            rvStaffPerformanceRecord.setVisibility(View.GONE);

            txtrightSales.setText(TranslationConfig.Servicecommission());
            tvSalesListProfit.setDecimalValue(EmptyUtils.isNotEmpty(beans) ? StringFormatUtils.unloadPrice(beans.getOrderSvsMoney()) : totalMoney);
        }
        // Reset after all setChecked calls so later user taps on rgCc reach changeCommissionType
        // again.
        updatingCommissionType = false;
    }

    /**
     * True only while changeCommissionType is updating the radio buttons. The rgCc listener checks
     * it so that method's own setChecked calls do not call it again.
     */
    private boolean updatingCommissionType;
}
