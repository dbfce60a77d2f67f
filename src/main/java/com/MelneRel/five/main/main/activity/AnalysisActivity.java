/*
 * A screen that looks up its views by id, labels them through TranslationConfig and loads figures
 * through OkGoUtils. Picking a range in the radio group calls getData, which sends two requests
 * built from one shared QueryListPost: one for sales and order count, one for member counts. The
 * weekly summary is fetched once, in bindData. initVariables must run before bindData, because
 * checking the Today button in bindData is what triggers the first getData. Each result is shown
 * only with the sales-amount permission and as *** otherwise, and requests are cancelled in
 * onDestroy.
 */
package com.MelneRel.five.main.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.main.model.MainDataModel;
import com.MelneRel.five.main.main.model.StatisticsModel;
import com.MelneRel.five.main.query.model.QueryListPost;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

/**
 * Data analysis (home keys 22, 79 and 1012): the shop's sales and member figures for today,
 * yesterday or this month, and the week's sales with the member and goods activity rates, from
 * the same summaries the home page reads. Figures are masked without the sales-amount permission.
 */
public class AnalysisActivity extends BaseActivity {
    TextView txtTopTitleCenterName;
    TextView txtTitleRightName;
    RadioGroup rgAnalysisDate;
    TextView tvAnalysisSales;
    TextView tvAnalysisOrders;
    TextView tvAnalysisNewMembers;
    TextView tvAnalysisBirthdays;
    TextView tvAnalysisMembers;
    TextView tvAnalysisWeekSale;
    TextView tvAnalysisMemberActive;
    TextView tvAnalysisGoodsActive;

    /**
     * One request object is reused for every range. getData overwrites its domain and dates before
     * each pair of calls, and both calls read that same instance.
     */
    QueryListPost queryListPost = new QueryListPost();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_analysis);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        txtTopTitleCenterName = findViewById(R.id.txtTopTitleCenterName);
        txtTitleRightName = findViewById(R.id.txtTitleRightName);
        rgAnalysisDate = findViewById(R.id.rgAnalysisDate);
        tvAnalysisSales = findViewById(R.id.tvAnalysisSales);
        tvAnalysisOrders = findViewById(R.id.tvAnalysisOrders);
        tvAnalysisNewMembers = findViewById(R.id.tvAnalysisNewMembers);
        tvAnalysisBirthdays = findViewById(R.id.tvAnalysisBirthdays);
        tvAnalysisMembers = findViewById(R.id.tvAnalysisMembers);
        tvAnalysisWeekSale = findViewById(R.id.tvAnalysisWeekSale);
        tvAnalysisMemberActive = findViewById(R.id.tvAnalysisMemberActive);
        tvAnalysisGoodsActive = findViewById(R.id.tvAnalysisGoodsActive);
        // Order matters here. bindData checks the Today button, and only the listener installed by
        // initVariables turns that check into the first load.
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        findViewById(R.id.btnTopLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.rbAnalysisToday)).setText(TranslationConfig.today_Two());
        ((TextView) findViewById(R.id.rbAnalysisYesterday)).setText(TranslationConfig.Yesterday());
        ((TextView) findViewById(R.id.rbAnalysisMonth)).setText(TranslationConfig.Thismonth());
        ((TextView) findViewById(R.id.tvAnalysisWeekSaleLabel)).setText(TranslationConfig.weeklySales());
        ((TextView) findViewById(R.id.tvAnalysisMemberActiveLabel)).setText(TranslationConfig.activeMembers());
        ((TextView) findViewById(R.id.tvAnalysisGoodsActiveLabel)).setText(TranslationConfig.salesVelocity());
        ((TextView) findViewById(R.id.tvAnalysisMembersLabel)).setText(TranslationConfig.totalMembers());
        // Fires only when the checked button changes. Checking the button that is already checked
        // does not fire, so the range is not reloaded.
        rgAnalysisDate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // For Yesterday, start and end are the same date. For the month, the start pattern
                // "yyyy-MM-01" keeps the year and month and fixes the day at 01, and the end comes
                // from getCurrentDatelast. Any other id, Today included, uses today for both
                // dates.
                if (checkedId == R.id.rbAnalysisYesterday) {
                    getData(DateUtils.getFormatYestoday("yyyy-MM-dd"), DateUtils.getFormatYestoday("yyyy-MM-dd"));
                } else if (checkedId == R.id.rbAnalysisMonth) {
                    getData(DateUtils.getCurrentDateString("yyyy-MM-01"), DateUtils.getCurrentDatelast("yyyy-MM-dd"));
                } else {
                    getData(DateUtils.getCurrentDateString("yyyy-MM-dd"), DateUtils.getCurrentDateString("yyyy-MM-dd"));
                }
            }
        });
    }

    @Override
    protected void bindData() {
        super.bindData();
        txtTopTitleCenterName.setText(TranslationConfig.businessAnalysis());
        txtTitleRightName.setVisibility(View.GONE);
        rgAnalysisDate.check(R.id.rbAnalysisToday);
        // The week's sales and the activity rates come from a summary that does not use the chosen
        // range. They load once here and stay the same while the user switches ranges.
        OkGoUtils.getmaindata(this, new RespCallBack<ApiResp<StatisticsModel>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<StatisticsModel>> response) {
                // A null body, null data or a missing permission all show *** in all three fields,
                // so no stale figure is left.
                StatisticsModel data = response.body() == null ? null : response.body().getData();
                if (EmptyUtils.isNotEmpty(data) && canSeeAmounts()) {
                    tvAnalysisWeekSale.setText(data.getWeekSale() + "");
                    tvAnalysisMemberActive.setText(data.getMemberActiveRate() + "");
                    tvAnalysisGoodsActive.setText(data.getGoodsActiveRate() + "");
                } else {
                    tvAnalysisWeekSale.setText("***");
                    tvAnalysisMemberActive.setText("***");
                    tvAnalysisGoodsActive.setText("***");
                }
            }
        });
    }

    /** Sales and member summaries of the chosen range (dates without a time part). */
    private void getData(String startDate, String endDate) {
        // Domain is set to 2 on every call, before the dates. Both requests below send these same
        // three values.
        queryListPost.setDomain(2);
        queryListPost.setStartDate(startDate);
        queryListPost.setEndDate(endDate);
        OkGoUtils.getMainDataSales(this, queryListPost, new RespCallBack<ApiResp<MainDataModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<MainDataModel>> response) {
                MainDataModel data = response.body() == null ? null : response.body().getData();
                if (EmptyUtils.isNotEmpty(data) && canSeeAmounts()) {
                    // A null total is turned into 0 before formatting, so a range with no amount
                    // shows a formatted zero and never dereferences null.
                    tvAnalysisSales.setText(StringFormatUtils.currencyFormat(StringFormatUtils.formatDouble(
                            data.getTotalAmounts() == null ? 0 : data.getTotalAmounts().doubleValue())));
                    tvAnalysisOrders.setText(data.getTotalCnt() + "");
                } else {
                    tvAnalysisSales.setText("***");
                    tvAnalysisOrders.setText("***");
                }
            }
        });
        // Member counts arrive separately from the sales call, so the two groups of fields may
        // update in either order. The member figures are masked by the same sales-amount
        // permission.
        OkGoUtils.getMainData(this, queryListPost, new ApiRespCallBack<ApiResp<MainDataModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<MainDataModel>> response) {
                MainDataModel data = response.body() == null ? null : response.body().getData();
                if (EmptyUtils.isNotEmpty(data) && canSeeAmounts()) {
                    tvAnalysisNewMembers.setText(data.getMemberNewCnt() + "");
                    tvAnalysisBirthdays.setText(data.getBirthCnt() + "");
                    tvAnalysisMembers.setText(data.getMemberCnt() + "");
                } else {
                    tvAnalysisNewMembers.setText("***");
                    tvAnalysisBirthdays.setText("***");
                    tvAnalysisMembers.setText("***");
                }
            }
        });
    }

    /**
     * Evaluated on every response rather than once, so each result follows the permissions cached
     * at the time it arrives.
     */
    private boolean canSeeAmounts() {
        return AppRunCache.containsPermissions("sale-queries.sales.view.sales-amount");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests started for this screen are cancelled here, so their callbacks should not write
        // into views of a finished activity.
        OkGoUtils.cancel(this);
    }
}
