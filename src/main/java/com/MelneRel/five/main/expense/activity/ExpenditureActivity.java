/*
 * Shows a paged list of expense records for a chosen date range, together with the range's total
 * amount and record count. filterModel holds the range and the page position and is shared by
 * every request. Pull-to-refresh, load-more, date changes and each onResume all go through
 * getInfoListFromNet, which fills list for the adapter and then updates the empty view and the add
 * button. onResume also reloads the category tree into List_Soure, which the category management
 * button hands on. Tapping a row copies its fields into the EditNote singleton before opening
 * NoteDetailActivity.
 */
package com.MelneRel.five.main.expense.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.expense.adapter.ExpenditureListAdapter;
import com.MelneRel.five.main.expense.model.Class_Anote;
import com.MelneRel.five.main.expense.model.Class_Anote_Small;
import com.MelneRel.five.main.expense.model.EditNote;
import com.MelneRel.five.main.expense.model.ExpenditureListRespModel;
import com.MelneRel.five.main.expense.model.LargeCategoryBean;
import com.MelneRel.five.main.expense.model.SmallCategory;
import com.MelneRel.five.main.member.model.FilterCommonModel;
import com.MelneRel.five.main.mine.activity.EditCategoryActivity;
import com.MelneRel.five.main.mine.model.Category_Edit_Expandable;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.popup.DateBetweenPopup;
import com.MelneRel.five.widget.popup.DateSelectPopup;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpenditureActivity extends BaseActivity {

    /**
     * Rebuilt by getCategory on each successful response. It is null until the first one arrives,
     * and the category management click does nothing while it is null or empty.
     */
    List<Class_Anote> List_Soure;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.add_expenditure)
    RelativeLayout add_expenditure;
    @BindView(R.id.tv_expenditure_no_message)
    TextView tv_expenditure_no_message;
    @BindView(R.id.txtAddExpend)
    TextView txtAddExpend;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;//顶部居中主题

    @BindView(R.id.refreshExpenditureList)
    SmartRefreshLayout refreshExpenditureList;

    @BindView(R.id.txtTotalAmout)
    TextView txtTotalAmout;

    @BindView(R.id.txtTotalNumber)
    TextView txtTotalNumber;

    @BindView(R.id.rvExpenditureList)
    RecyclerView rvExpenditureList;

    @BindView(R.id.llExpenditureListEmpty)
    LinearLayout llExpenditureListEmpty;

    @BindView(R.id.tvExpenditureListDate)
    TextView tvExpenditureListDate;

    @BindView(R.id.tvExpenditureListTotalAmount)
    ParfoisDecimalTextView tvExpenditureListTotalAmount;

    @BindView(R.id.tvExpenditureListTotalNumber)
    ParfoisDecimalTextView tvExpenditureListTotalNumber;

    private ExpenditureListAdapter adapter;
    private FilterCommonModel filterModel;
    /**
     * The rows given to the adapter at construction. They are changed only in onSuccess, and the
     * adapter is told in onFinish.
     */
    private List<ExpenditureListRespModel.PageModel.DailyModelsBean> list;

    private DateSelectPopup dateSelectPopup;
    /**
     * Shared by all requests of this activity instance, so only the first cached response ever
     * reaches onSuccess.
     */
    private boolean isInitCacheGetExpenditureList = false;//第一次加载是否进入缓存

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_expenditure);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Binding must come before en and bindData, since both write to the bound views.
        ButterKnife.bind(this);
        en();
        initVariables();
        bindData();
    }

    private void en() {
        tvExpenditureListDate.setText(TranslationConfig.today_Two());
        txtTotalAmout.setText(TranslationConfig.TotalExpenses());
        txtTotalNumber.setText(TranslationConfig.ExpenseCount());
        tv_expenditure_no_message.setText(TranslationConfig.NoExpenseRecordsforThisPeriod());
        txtAddExpend.setText(TranslationConfig.ClicktoAdd());
    }

    @Override
    protected void initVariables() {
        list = new ArrayList<>();
        adapter = new ExpenditureListAdapter(list);
        // Starts on today for both start and end, matching the "today" label set in en.
        filterModel = new FilterCommonModel(DateUtils.getCurrentDateString("yyyy-MM-dd"), DateUtils.getCurrentDateString("yyyy-MM-dd"));
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText(TranslationConfig.Expenditure());
        txtTitleRightName.setVisibility(View.VISIBLE);
        txtTitleRightName.setText(TranslationConfig.CategoryManagement());
        txtTitleRightName.setTextColor(ContextCompat.getColorStateList(mContext, R.color.select_arrowdown_textcolor));

        rvExpenditureList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvExpenditureList.setAdapter(adapter);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                // Row i's fields are copied into the EditNote singleton because NoteDetailActivity
                // receives nothing through the Intent. Deletedata is reset to 0 first, as in the
                // add and back paths.
                EditNote.EditNote().setDeletedata(0);
                EditNote.EditNote().setId(list.get(i).getId() + "");
                EditNote.EditNote().setTime(list.get(i).getPayDate());
                EditNote.EditNote().setName(list.get(i).getSubCategoryName());
                EditNote.EditNote().setRemarks(list.get(i).getNotes());
                EditNote.EditNote().setMoney_pay(list.get(i).getAmount() + "");
                EditNote.EditNote().setOper(list.get(i).getUserName());

                Intent iten = new Intent();
                iten.setClass(mContext, NoteDetailActivity.class);
                startActivity(iten);
            }
        });
        // Pull-down reloads from page 1 and replaces the rows; pull-up asks for the next page and
        // appends.
        refreshExpenditureList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getInfoListFromNet(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getInfoListFromNet(true);
            }
        });
    }

    @Override
    public void onResume() {
        // Runs again each time the screen returns, so records added or edited elsewhere show up
        // without a manual refresh.
        super.onResume();
        getCategory();
        getInfoListFromNet(true);
    }

    /**
     * Page index and page number always move together. Load-more advances them before sending, and
     * onFinish steps them back if no onSuccess ran. For example, on page 3 a load-more requests
     * page 4, and if that request fails both values return to 3.
     */
    private void getInfoListFromNet(boolean isRefresh) {
        if (isRefresh) {
            filterModel.setPageIndex(1);
            filterModel.setPageNum(1);
        } else {
            filterModel.setPageIndex(filterModel.getPageIndex() + 1);
            filterModel.setPageNum(filterModel.getPageNum() + 1);
        }

        OkGoUtils.getExpenditureList(this, filterModel, new ApiRespCallBack<ApiResp<ExpenditureListRespModel>>(isRefresh) {
            // Set per request, so onFinish can tell whether this particular load-more delivered
            // data.
            private boolean isLoaded = false;

            @Override
            public void onSuccess(Response<ApiResp<ExpenditureListRespModel>> response) {
                isLoaded = true;
                // A refresh clears the old rows only once a response arrives, so a failed refresh
                // leaves the previous rows on screen.
                if (isRefresh) {
                    list.clear();
                }
                // The totals are updated even when the page holds no rows, so an empty range still
                // shows the server's zero amount and count.
                tvExpenditureListTotalAmount.setDecimalValue(response.body().getData().getAllMoney().doubleValue());
                tvExpenditureListTotalNumber.setText(response.body().getData().getPage().getTotalCounts() + "");
                if (EmptyUtils.isNotEmpty(response.body().getData().getPage().getDailyModels())) {
                    List<ExpenditureListRespModel.PageModel.DailyModelsBean> responseList = response.body().getData().getPage().getDailyModels();
                    list.addAll(responseList);
                }
            }

            @Override
            public void onCacheSuccess(Response<ApiResp<ExpenditureListRespModel>> response) {
                // The first cached response is shown immediately through onSuccess, which also
                // marks isLoaded. Every later cached response is ignored in favour of the network
                // result.
                if (!isInitCacheGetExpenditureList) {
                    onSuccess(response);
                    isInitCacheGetExpenditureList = true;
                }
            }

            @Override
            public void onFinish() {
                // Closes the refresh or load-more indicator matching the request kind, whether the
                // request succeeded or not.
                super.onFinish();
                if (isRefresh) {
                    refreshExpenditureList.finishRefresh();
                } else {
                    refreshExpenditureList.finishLoadmore();
                    if (!isLoaded) {
                        filterModel.setPageIndex(filterModel.getPageIndex() - 1);
                        filterModel.setPageNum(filterModel.getPageNum() - 1);
                    }
                }
                adapter.notifyDataSetChanged();
                // The empty view depends on the whole accumulated list, not on the last page, so a
                // load-more that returns nothing keeps the earlier rows visible.
                llExpenditureListEmpty.setVisibility(EmptyUtils.isEmpty(list) ? View.VISIBLE : View.GONE);
                // The add button is hidden while the empty view shows, and shown otherwise.
                if (llExpenditureListEmpty.getVisibility() == View.VISIBLE) {
                    add_expenditure.setVisibility(View.GONE);
                } else {
                    add_expenditure.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 改变筛选日期并刷新
     */
    private void changeDateRefresh(String startDate, String endDate, String title, boolean isMoreDay) {
        // getInfoListFromNet(true) resets both page values again, so this reset alone does not
        // affect the request.
        filterModel.setPageIndex(1);
        filterModel.setStartDate(startDate);
        filterModel.setEndDate(endDate);

        tvExpenditureListDate.setText(title);

        // isMoreDay is false for a single day (today, yesterday, or a custom range whose two ends
        // match) and true for this month or a longer custom range.
        adapter.setIsMoreDay(isMoreDay);

        //刷新列表
        getInfoListFromNet(true);
    }

    @OnClick({R.id.add_expenditure, R.id.btnTopLeft, R.id.txtTitleRightName, R.id.txtAddExpend, R.id.tvExpenditureListDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                onBackPressedSupport();
                break;

            case R.id.txtTitleRightName:
                // Requires categories loaded by getCategory. They are passed through the
                // Category_Edit_Expandable singleton, and this screen finishes, so the list
                // reloads when it is opened again.
                if (EmptyUtils.isEmpty(List_Soure)) {
                    return;
                }
                Category_Edit_Expandable.category_edit_expandable().setAtegoryList(List_Soure);

                Intent iten = new Intent();
                iten.setClass(getApplicationContext(), EditCategoryActivity.class);
                startActivity(iten);
                finish();
                break;
            case R.id.txtAddExpend:
            case R.id.add_expenditure:
                // Both add buttons clear deletedata before opening AnoteActivity, matching the
                // reset done on item click and on back.
                EditNote.EditNote().setDeletedata(0);
                intent2Activity(AnoteActivity.class);
                break;
            case R.id.tvExpenditureListDate:
                showDateSelectPop();
                break;
            default:
                break;
        }
    }

    /**
     * 切换日期弹窗
     */
    private void showDateSelectPop() {
        // The popup is built once and reused, so its listener is attached only on the first show.
        if (EmptyUtils.isEmpty(dateSelectPopup)) {
            dateSelectPopup = new DateSelectPopup(mContext);
            dateSelectPopup.setOnClickListener(new DateSelectPopup.OnClickListener() {
                @Override
                public void onClick(String type) {
                    // The selection arrives as the translated label text, so it must equal the
                    // same TranslationConfig strings compared here.
                    if (TranslationConfig.today_Two().equals(type)) {
                        changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-dd"), DateUtils.getCurrentDateString("yyyy-MM-dd"), type, false);
                    } else if (TranslationConfig.Yesterday().equals(type)) {
                        changeDateRefresh(DateUtils.getFormatYestoday("yyyy-MM-dd"), DateUtils.getFormatYestoday("yyyy-MM-dd"), type, false);
                    } else if (TranslationConfig.Thismonth().equals(type)) {
                        // The "yyyy-MM-01" pattern fixes the day at 01, so on the 17th of a month
                        // the range runs from the 1st to the 17th.
                        changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-01"), DateUtils.getCurrentDateString("yyyy-MM-dd"), type, true);
                    } else if (TranslationConfig.OtherTime().equals(type) || TranslationConfig.Customize().equals(type)) {
                        showDateBetweenDialog();
                    }
                }
            });
        }
        dateSelectPopup.showPopupWindow(R.id.llRelative);
    }

    /**
     * 自定义日期弹窗
     */
    private void showDateBetweenDialog() {
        DateBetweenPopup timePopup = new DateBetweenPopup(mContext);
        timePopup.showAndListener(new DateBetweenPopup.OnSureChickListener() {
            @Override
            public void onSureClick(String startTime, String endTime) {
                // These are string comparisons. They follow date order only when startTime,
                // endTime and DateUtils.getCurrentDate() share one fixed-width format. The first
                // failing check shows its message, and the range stays unchanged.
                if (startTime.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanthecurrentdate());
                } else if (endTime.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Enddatecannotbelaterthanthecurrentdate());
                } else if (startTime.compareTo(endTime) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanenddate());
                } else {
                    // A single day is shown as one date; a longer range puts the two dates on
                    // separate lines joined by "至".
                    String DateText = startTime.equals(endTime) ? startTime : startTime + "\n 至 \n" + endTime;
                    changeDateRefresh(startTime, endTime, DateText, !startTime.equals(endTime));
                }
            }
        });
    }

    @Override
    public void onBackPressedSupport() {
        // Clears the EditNote deletion flag before leaving, so the next screen that reads it
        // starts from 0.
        EditNote.EditNote().setDeletedata(0);
        super.onBackPressedSupport();
    }

    /**
     * 网络请求,获取分类列表，用于类别操作
     */

    private void getCategory() {
        OkGoUtils.getCategory(this, new ApiRespCallBack<ApiResp<List<LargeCategoryBean>>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<List<LargeCategoryBean>>> response) {
                // A fresh list is assigned before the empty check, so an empty response leaves
                // List_Soure empty, and the category button then does nothing.
                List_Soure = new ArrayList<>();

                List<LargeCategoryBean> categoryBeanList = response.body().getData();
                if (EmptyUtils.isEmpty(categoryBeanList)) {
                    return;
                }

                for (int i = 0; i < categoryBeanList.size(); i++) {

                    List<Class_Anote_Small> list = new ArrayList<>();
                    HashMap<String, Object> map = new HashMap<>();
                    LargeCategoryBean largeCategoryBean = categoryBeanList.get(i);
                    // The subcategory list is read without a null check, so every top-level
                    // category in the response is expected to carry one.
                    List<SmallCategory> smallCategoryList = largeCategoryBean.getSubModels();

                    Class_Anote Class_Anote = new Class_Anote();
                    Class_Anote.setId(largeCategoryBean.getCategoryId());
                    Class_Anote.setName(largeCategoryBean.getCategoryName());
                    map.put("Id", largeCategoryBean.getCategoryId());
                    map.put("Name", largeCategoryBean.getCategoryName());

                    for (int m = 0; m < smallCategoryList.size(); m++) {

                        SmallCategory smallCategory = smallCategoryList.get(m);
                        String name = smallCategory.getCategoryName();

                        // Subcategories with an empty name are dropped, so a category can end up
                        // with an empty minimum-data list.
                        if (EmptyUtils.isEmpty(name)) {
                            continue;
                        }
                        Class_Anote_Small Class_Anote_Small = new Class_Anote_Small();
                        Class_Anote_Small.setName(name);
                        Class_Anote_Small.setId(smallCategory.getCategoryId());
                        // Each subcategory starts with flag "0" and its own star bitmap, decoded
                        // separately for every entry.
                        Class_Anote_Small.setFlage("0");
                        Class_Anote_Small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.star));

                        list.add(Class_Anote_Small);
                    }

                    Class_Anote.setMinData(list);
                    List_Soure.add(Class_Anote);
                }
            }
        });
    }


}
