/*
 * Shows a paged list of expense records for a chosen date range, along with the range's total
 * amount and trade count, and links to adding, viewing and category editing. The shared
 * filterModel holds the page index and date range; refreshes, load-more, the date popups and
 * onNewIntent all go through getInfoListFromNet. Each response flattens its per-day groups into
 * the one list that the adapter shows, and onFinish then redraws the list and switches between the
 * empty view and the add button. getCategory runs once at start and fills List_Soure, which the
 * category-management button needs before it does anything.
 */
package com.MelneRel.ui.expenditure.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.expenditure.adapter.ExpenditureListAdapter;
import com.MelneRel.ui.expenditure.model.CategoryListBean;
import com.MelneRel.ui.expenditure.model.ExpenditureListModel;
import com.MelneRel.ui.expenditure.model.ExpenditureListRespModel;
import com.MelneRel.five.main.expense.model.LargeCategoryBean;
import com.MelneRel.five.main.expense.model.SmallCategory;
import com.MelneRel.ui.member.model.FilterCommonModel;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.widget.popup.DateBetweenPopup;
import com.MelneRel.widget.popup.DateSelectPopup;
import com.MelneRel.five.main.expense.activity.AnoteActivity;
import com.MelneRel.five.main.mine.activity.EditCategoryActivity;
import com.MelneRel.five.main.expense.activity.NoteDetailActivity;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.MelneRel.five.main.mine.model.Category_Edit_Expandable;
import com.MelneRel.five.main.expense.model.Class_Anote;
import com.MelneRel.five.main.expense.model.Class_Anote_Small;
import com.MelneRel.five.main.expense.model.EditNote;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 支出管理
 */

public class ExpenditureListActivity extends BaseActivity {
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.tvExpenditureListTotalAmount)
    ParfoisDecimalTextView tvExpenditureListTotalAmount;
    @BindView(R.id.tvExpenditureListTotalNumber)
    ParfoisDecimalTextView tvExpenditureListTotalNumber;
    @BindView(R.id.tvExpenditureListDate)
    TextView tvExpenditureListDate;
    @BindView(R.id.refreshExpenditureList)
    SmartRefreshLayout refreshExpenditureList;
    @BindView(R.id.rvExpenditureList)
    RecyclerView rvExpenditureList;
    @BindView(R.id.llExpenditureListEmpty)
    LinearLayout llExpenditureListEmpty;
    /**
     * Backing list shared with the adapter by reference, so it is changed in place and then
     * followed by notifyDataSetChanged rather than replaced.
     */
    private List<ExpenditureListModel> list;
    /**
     * Request filter holding the page index and the begin and end dates; every fetch reads it, so
     * date changes must be written here before refreshing.
     */
    private FilterCommonModel filterModel;
    private ExpenditureListAdapter adapter;
    private DateSelectPopup dateSelectPopup;
    @BindView(R.id.add_expenditure)
    RelativeLayout add_expenditure;
    @BindView(R.id.txtAddExpend)
    TextView txtAddExpend;
    /**
     * Makes sure at most one cached response is ever shown during this activity's life, across all
     * requests; later cache hits are ignored so they cannot overwrite network data.
     */
    private boolean isInitCacheGetExpenditureList = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expenditure_list_activity);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        list = new ArrayList<>();
        adapter = new ExpenditureListAdapter(list);
        // Starts with today as both the begin and the end date, so the first load shows only
        // today's records.
        filterModel = new FilterCommonModel(DateUtils.getCurrentDateString("yyyy-MM-dd"),
                DateUtils.getCurrentDateString("yyyy-MM-dd"));
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("支出管理");
        txtTitleRightName.setVisibility(View.VISIBLE);
        txtTitleRightName.setText("分类管理");
        txtTitleRightName.setTextColor(ContextCompat.getColorStateList(mContext, R.color.select_arrowdown_textcolor));
        rvExpenditureList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvExpenditureList.setAdapter(adapter);
        adapter.openLoadAnimation(2);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped record to NoteDetailActivity through the shared EditNote
                // object rather than through intent extras, so every field must be set before
                // startActivity.
                EditNote.EditNote().setDeletedata(0);
                EditNote.EditNote().setId(list.get(position).getId());
                EditNote.EditNote().setTime(list.get(position).getTime());
                EditNote.EditNote().setName(list.get(position).getCategoryName());
                EditNote.EditNote().setRemarks(list.get(position).getRemark());
                // Amount is stored as text; concatenating with an empty string turns the number
                // into its string form.
                EditNote.EditNote().setMoney_pay(list.get(position).getAmount() + "");
                EditNote.EditNote().setOper(list.get(position).getAccountUserName());
                Intent intent = new Intent();
                intent.setClass(mContext, NoteDetailActivity.class);
                startActivity(intent);
            }
        });
        // Pull-down restarts at page 1 and replaces the list; pull-up asks for the next page and
        // appends to it.
        refreshExpenditureList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getInfoListFromNet(true);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getInfoListFromNet(false);
            }
        });
        // Puts the layout into its refreshing state, which fires onRefresh and so does the first
        // page-1 load.
        refreshExpenditureList.autoRefresh();//使该刷新布局进入刷新状态
        getCategory();
    }

    /**
     * Sets the page index first and then requests with filterModel; on refresh the page is 1, and
     * on load-more it is one more than the last one asked for (for example 3 after pages 1 and 2).
     */
    private void getInfoListFromNet(final boolean isRefresh) {
        if (isRefresh) {
            filterModel.setPageIndex(1);
        } else {
            filterModel.setPageIndex(filterModel.getPageIndex() + 1);
        }
        OkGoUtils.getExpenditureList(this, filterModel, new RespCallBack<ExpenditureListRespModel>(isRefresh) {
            @Override
            public void onSuccess(Response<ExpenditureListRespModel> response) {
                // Clearing only inside the success callback keeps the old rows on screen while a
                // refresh is in flight and after one fails.
                if (isRefresh) {
                    list.clear();
                }
                // Totals come from each response and cover the whole filtered range, so later
                // pages overwrite them with the same range's figures.
                tvExpenditureListTotalAmount.setDecimalValue(response.body().getTotalAmount());
                tvExpenditureListTotalNumber.setText(response.body().getTotalTradeNumber() + "");
                // Each day's records are added in order to one flat list; the day bean is attached
                // only to that day's first record, which is how a day's first row can be told
                // apart in the flat list.
                if (EmptyUtils.isNotEmpty(response.body().getDailyModels())) {
                    List<ExpenditureListRespModel.DailyModelsBean> listDaily = response.body().getDailyModels();
                    for (ExpenditureListRespModel.DailyModelsBean bean : listDaily) {
                        if (EmptyUtils.isNotEmpty(bean.getModels())) {
                            //设置一些日期相关数据
                            bean.getModels().get(0).setDailyInfo(bean);
                            //统一放在一个集合里面好了
                            list.addAll(bean.getModels());
                        }
                    }
                }
            }

            @Override
            public void onCacheSuccess(Response<ExpenditureListRespModel> response) {
                // The flag is set after the first cached result is shown, so the cache fills the
                // screen at most once.
                if (!isInitCacheGetExpenditureList) {
                    onSuccess(response);
                    isInitCacheGetExpenditureList = true;
                }
            }

            // Runs after both success and failure, so the refresh or load-more indicator always
            // stops and the views always match the list.
            @Override
            public void onFinish() {
                super.onFinish();
                if (isRefresh) {
                    refreshExpenditureList.finishRefresh();
                } else {
                    refreshExpenditureList.finishLoadmore();
                }
                adapter.notifyDataSetChanged();
                // The empty view and the add button always have opposite visibility: an empty list
                // shows the empty view and hides the add button.
                llExpenditureListEmpty.setVisibility(EmptyUtils.isEmpty(list) ? View.VISIBLE : View.GONE);
                if (llExpenditureListEmpty.getVisibility() == View.VISIBLE) {
                    add_expenditure.setVisibility(View.GONE);
                } else {
                    add_expenditure.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Applies a new date range: stores the dates, shows the label, tells the adapter whether the
     * range spans more than one day, then reloads from page 1.
     */
    private void changeDateRefresh(String start, String end, String txt, boolean isMoreDay) {
        filterModel.setPageIndex(1);
        filterModel.setBeginDate(start);
        filterModel.setEndDate(end);
        tvExpenditureListDate.setText(txt);
        adapter.setIsMoreDay(isMoreDay);
        getInfoListFromNet(true);
    }

    @OnClick({R.id.add_expenditure, R.id.tvExpenditureListDate, R.id.btnTopLeft, R.id.txtTitleRightName, R.id.txtAddExpend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both add controls reset the delete flag on the shared EditNote before opening the
            // entry screen.
            case R.id.add_expenditure:
            case R.id.txtAddExpend:
                EditNote.EditNote().setDeletedata(0);
                intent2Activity(AnoteActivity.class);
                break;
            case R.id.btnTopLeft:
                onBackPressedSupport();
                break;
            case R.id.tvExpenditureListDate:
                showDateSelectPop();
                break;
            case R.id.txtTitleRightName:
                // Does nothing until getCategory has succeeded and given at least one category;
                // otherwise it hands the category tree over through the shared object, then closes
                // this screen.
                if (EmptyUtils.isNotEmpty(List_Soure)) {
                    Category_Edit_Expandable.category_edit_expandable().setAtegoryList(List_Soure);
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), EditCategoryActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    //选择日期
    private void showDateSelectPop() {
        // The popup and its listener are created only once and then reused on later taps.
        if (EmptyUtils.isEmpty(dateSelectPopup)) {
            dateSelectPopup = new DateSelectPopup(mContext);
            dateSelectPopup.setOnClickListener(new DateSelectPopup.OnClickListener() {
                @Override
                public void onClick(String text) {
                    // Chooses by the label that was tapped; a label not listed here is ignored.
                    switch (text) {
                        case "今天":
                            changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-dd"),
                                    DateUtils.getCurrentDateString("yyyy-MM-dd"), text, false);
                            break;
                        case "昨天":
                            changeDateRefresh(DateUtils.getFormatYestoday("yyyy-MM-dd"),
                                    DateUtils.getFormatYestoday("yyyy-MM-dd"), text, false);
                            break;
                        case "本月":
                            // The pattern ends in a fixed 01, so the range runs from the first day
                            // of the current month up to today, and it is marked as more than one
                            // day.
                            changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-01"),
                                    DateUtils.getCurrentDateString("yyyy-MM-dd"), text, true);
                            break;
                        // A custom range opens a separate dialog; nothing changes unless that
                        // dialog passes its checks.
                        case "其他":
                            showDateBetweenDialog();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        dateSelectPopup.showPopupWindow(R.id.llRelative);
    }


    //选择日期
    private void showDateBetweenDialog() {
        // A new dialog is built each time, so no earlier choice carries over.
        new DateBetweenPopup(mContext).showAndListener(new DateBetweenPopup.OnSureChickListener() {
            @Override
            public void onSureClick(String start, String end) {
                // Dates are compared as strings, which orders them correctly only when both are
                // zero-padded year-month-day text; the start is checked first, then the end, then
                // their order, and only the first failure is reported.
                if (start.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort("开始日期不能晚于当前日期");
                } else if (end.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort("结束日期不能晚于当前日期");
                } else if (start.compareTo(end) > 0) {
                    MyToastUtils.showShort("开始日期不能晚于结束日期");
                } else {
                    // A single-day range is labelled with that one date and marked as one day;
                    // otherwise the label puts the start, "至" and the end on three lines, and the
                    // range is marked as more than one day.
                    changeDateRefresh(start, end, start.equals(end) ? start : start + "\n 至 \n" + end, !start.equals(end));
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent to a running instance triggers a fresh page-1 load through the refresh
        // listener.
        refreshExpenditureList.autoRefresh();//使该刷新布局进入刷新状态
    }

    @Override
    public void onBackPressedSupport() {
        // Resets the shared delete flag so that no later screen sees a stale value.
        EditNote.EditNote().setDeletedata(0);
        super.onBackPressedSupport();
    }

    //获取分类名称
    List<Class_Anote> List_Soure;

    /**
     * Builds List_Soure from the server's two-level categories: one Class_Anote per large
     * category, holding the subcategories with non-empty names, each with flag "0" and the star
     * image.
     */
    private void getCategory() {
        OkGoUtils.getCategory(this, new RespCallBack<CategoryListBean>(true) {
            @Override
            public void onSuccess(Response<CategoryListBean> response) {
                CategoryListBean listBean = response.body();
                // Replaced, not appended to, so a repeat call cannot duplicate categories.
                List_Soure = new ArrayList<>();
                List<LargeCategoryBean> largeCategoryBeanList = listBean.getCategories();
                if (EmptyUtils.isNotEmpty(largeCategoryBeanList)) {
                    for (int i = 0; i < largeCategoryBeanList.size(); i++) {
                        List<Class_Anote_Small> smalls = new ArrayList<>();
                        HashMap<String, String> hashMap = new HashMap<>();
                        LargeCategoryBean largeCategoryBean = largeCategoryBeanList.get(i);
                        List<SmallCategory> jsoay = largeCategoryBean.getSubModels();
                        Class_Anote class_anote = new Class_Anote();
                        class_anote.setId(largeCategoryBean.getCategoryId());
                        class_anote.setName(largeCategoryBean.getCategoryName());
                        hashMap.put("Id", largeCategoryBean.getCategoryId());
                        hashMap.put("Name", largeCategoryBean.getCategoryName());
                        for (int j = 0; j < jsoay.size(); j++) {
                            SmallCategory smallCategory = jsoay.get(j);
                            String name = smallCategory.getCategoryName();
                            // Subcategories with an empty or null name are skipped, so a large
                            // category can end up with an empty sub-list.
                            if (EmptyUtils.isNotEmpty(name)) {
                                Class_Anote_Small class_anote_small = new Class_Anote_Small();
                                class_anote_small.setName(name);
                                class_anote_small.setId(smallCategory.getCategoryId());
                                class_anote_small.setFlage("0");
                                // Decodes the same drawable again for every subcategory, so each
                                // subcategory gets its own bitmap.
                                class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.star));
                                smalls.add(class_anote_small);
                            }
                        }
                        class_anote.setMinData(smalls);
                        List_Soure.add(class_anote);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
