/*
 * Shows the stock in/out history of one goods item for a chosen date range, with a summary of
 * total, out and in stock above a paged list of records. The shared bgDate/edDate range is set by
 * the radio buttons, the month picker or the default current-month range. doHttpRequest then sends
 * that range in two requests: one fills the summary figures and one fills recordList.
 * Pull-to-refresh starts again at page 1 and load-more asks for the next page. Tapping a record
 * opens a detail panel over the list, which showLayoutAndHideOther switches between.
 */
package com.MelneRel.five.main.goods.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.adapter.StockRecordAdapter;
import com.MelneRel.five.main.goods.model.StockRecordBean;
import com.MelneRel.five.main.goods.model.StockRecordDescBean;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.HttpUrl;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.BrandTextView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsInoutRecordActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.animal_loading)
    LinearLayout loading;
    @BindView(R.id.llStockRecordEmpty)
    LinearLayout llStockRecordEmpty;
    @BindView(R.id.tvStockRecordSum)
    BrandTextView tvStockRecordSum;
    @BindView(R.id.tvStockRecordOutput)
    BrandTextView tvStockRecordOutput;
    @BindView(R.id.tvStockRecordInput)
    BrandTextView tvStockRecordInput;
    @BindView(R.id.rbDateSelectToday)
    RadioButton rbDateSelectToday;
    @BindView(R.id.rbDateSelectYesterday)
    RadioButton rbDateSelectYesterday;
    @BindView(R.id.rbDateSelectMonth)
    RadioButton rbDateSelectMonth;
    @BindView(R.id.tvStockRecordDate)
    TextView tvStockRecordDate;
    @BindView(R.id.refreshBatchStockRecordList)
    SmartRefreshLayout refreshBatchStockRecordList;
    @BindView(R.id.lvStockRecord)
    ListView lvStockRecord;
    @BindView(R.id.llStockRecordDetail)
    LinearLayout llStockRecordDetail;
    @BindView(R.id.tvStockRecordDetailName)
    TextView tvStockRecordDetailName;
    @BindView(R.id.tvStockRecordDetailNum)
    TextView tvStockRecordDetailNum;
    @BindView(R.id.tvStockRecordDetailNow)
    TextView tvStockRecordDetailNow;
    @BindView(R.id.tvStockRecordDetailMen)
    TextView tvStockRecordDetailMen;
    @BindView(R.id.tvRelative)
    TextView tvRelative;
    @BindView(R.id.tvStockRecordDetailRemark)
    TextView tvStockRecordDetailRemark;
    @BindView(R.id.tvStockRecordDetailCancel)
    TextView tvStockRecordDetailCancel;
    @BindView(R.id.tv_goods_inoutre_deatil)
    TextView tv_goods_inoutre_deatil;
    @BindView(R.id.tv_goodsinoutre_all)
    TextView tv_goodsinoutre_all;
    @BindView(R.id.tv_goodsinoutre_thisout)
    TextView tv_goodsinoutre_thisout;
    @BindView(R.id.tv_goodsinoutre_thisin)
    TextView tv_goodsinoutre_thisin;
    @BindView(R.id.tv_goodsinoutre_Quantity)
    TextView tv_goodsinoutre_Quantity;
    @BindView(R.id.tv_goodsinoutre_people)
    TextView tv_goodsinoutre_people;
    @BindView(R.id.tv_goodsinoutre_nomessage)
    TextView tv_goodsinoutre_nomessage;

    /**
     * Built on the same list object as recordList, so callbacks change recordList and then call
     * notifyDataSetChanged to redraw.
     */
    private StockRecordAdapter recordAdapter;
    /**
     * Every response callback and the item click handler share this list; list positions match the
     * adapter rows because the adapter wraps this same instance.
     */
    private List<StockRecordBean.StockListBean> recordList;
    /**
     * Start and end of the queried range as "yyyy-MM-dd HH:mm:ss"-shaped strings; every path that
     * changes them calls doHttpRequest(true) next so both requests use the new range.
     */
    String bgDate;
    String edDate;
    /**
     * Page index sent with the record request; a refresh resets it to 1 and each load-more adds
     * one before sending.
     */
    int page = 2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_goods_inout_record);
        Util.setWindowStatusBarColor(this, R.color.color_EDEFF2);
        // Binding must come before en() and the rest, because the @BindView fields stay null until
        // this call.
        ButterKnife.bind(this);
        //国际化
        en();
        //如果是中文就显示上次刷新时间，其它语言不显示
        if (!HttpUrl.getLanague().equals("zh")) {
            ((ClassicsHeader) findViewById(R.id.tv_classheader)).setEnableLastTime(false);
        }
        // initVariables creates the list and adapter before bindData hands the adapter to the
        // ListView.
        initVariables();
        bindData();
    }

    /**
     * Replaces the labels of the date buttons, summary captions and detail panel with text from
     * TranslationConfig, so the screen follows the app language instead of the layout's fixed
     * strings.
     */
    private void en() {
        rbDateSelectToday.setText(TranslationConfig.today_Two());
        rbDateSelectYesterday.setText(TranslationConfig.Yesterday());
        rbDateSelectMonth.setText(TranslationConfig.Thismonth());
        tvStockRecordDate.setText(TranslationConfig.Customize());
        tv_goodsinoutre_nomessage.setText(TranslationConfig.NoStockInOutRecordsThisMonth());
        tv_goods_inoutre_deatil.setText(TranslationConfig.Details());
        tvStockRecordDetailCancel.setText(TranslationConfig.cancel());
        tv_goodsinoutre_thisout.setText(TranslationConfig.StockOutThisMonth());
        tv_goodsinoutre_thisin.setText(TranslationConfig.StockInThisMonth());
        tvStockRecordDetailName.setText(TranslationConfig.SalesStockOut());
        tv_goodsinoutre_Quantity.setText(TranslationConfig.remainingStock());
        tv_goodsinoutre_people.setText(TranslationConfig.Staff());
        tvRelative.setText(TranslationConfig.RemakeMessage());
        tv_goodsinoutre_all.setText(TranslationConfig.CurrentTotalStock());
    }

    @Override
    protected void initVariables() {
        recordList = new ArrayList<>();
        recordAdapter = new StockRecordAdapter(mContext, recordList);
        // Pull-down maps to a first-page reload and pull-up to the next page, both through
        // doHttpRequest with the refresh flag.
        refreshBatchStockRecordList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doHttpRequest(true);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                doHttpRequest(false);
            }
        });
        refreshBatchStockRecordList.autoRefresh();
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText(TranslationConfig.Inoutlog());
        txtTitleName.setText(TranslationConfig.back());
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.black));
        btnTopLeftImg.setImageResource(R.drawable.icon_black_right);
        rlTop.setBackgroundColor(getResources().getColor(R.color.color_EDEFF2));
        lvStockRecord.setAdapter(recordAdapter);
        // Fills the detail panel from the tapped record, formatting the changed amount and
        // resulting stock with formatDouble, then uses mode 2 so the panel slides in over the
        // list.
        lvStockRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StockRecordBean.StockListBean bean = recordList.get(position);
                tvStockRecordDetailName.setText(bean.getTypeDesc());
                tvStockRecordDetailNum.setText(StringFormatUtils.formatDouble(bean.getEditVal()));
                tvStockRecordDetailNow.setText(StringFormatUtils.formatDouble(bean.getFinalVal()));
                tvStockRecordDetailMen.setText(bean.getOperatorName());
                tvStockRecordDetailRemark.setText(bean.getRemark());
                showLayoutAndHideOther(2);
            }
        });
        // Default range is the whole current month: the pattern's day is fixed at 01 for the
        // start.
        bgDate = DateUtils.getCurrentDateString("yyyy-MM-01 00:00:00");
        // The value from getDaysOfCurMonth is put in the day slot of the end pattern; if it
        // returns 30, the pattern becomes "yyyy-MM-30 23:59:59".
        edDate = DateUtils.getCurrentDateString("yyyy-MM-" + DateUtils.getDaysOfCurMonth() + " 23:59:59");
        doHttpRequest(true);
    }

    /**
     * Sends two independent requests for the same goods id and range; their callbacks may arrive
     * in either order, and only the record request drives the refresh indicator and the list
     * visibility.
     */
    private void doHttpRequest(boolean refresh) {
          OkGoUtils.inOutStockRecordDesc(this, product_editting.editting().getGid(), null, bgDate, edDate, new ApiRespCallBack<ApiResp<StockRecordDescBean>>() {
            @Override
            public void onSuccess(Response<ApiResp<StockRecordDescBean>> response) {
                super.onSuccess(response);
                // A missing summary leaves the three figures unchanged and shows the server's code
                // and message in a dialog; each present figure that is empty is shown as "0".
                if(EmptyUtils.isNotEmpty(response.body().getData())){
                    tvStockRecordSum.setText(EmptyUtils.isNotEmpty(response.body().getData().getStockCount())?response.body().getData().getStockCount():"0");
                    tvStockRecordOutput.setText(EmptyUtils.isNotEmpty(response.body().getData().getEXStock())?response.body().getData().getEXStock():"0");
                    tvStockRecordInput.setText(EmptyUtils.isNotEmpty(response.body().getData().getPutStock())?response.body().getData().getPutStock() :"0");
                }else{
                    DialogUtils.showDialog(response.body().getCode(),response.body().getMessage());
                }
            }
        });
        //库存操作记录
       if(refresh){
           page =1;
       }else{
           page ++;
       }

        OkGoUtils.inOutStockRecord(this, product_editting.editting().getGid(), null, bgDate, edDate,page,"", new ApiRespCallBack<ApiResp<StockRecordBean>>() {
            @Override
            public void onSuccess(Response<ApiResp<StockRecordBean>> response) {
                super.onSuccess(response);
                // Clearing only on refresh makes load-more append the new page after the rows
                // already shown.
                if(refresh){
                    recordList.clear();
                }
                // An empty page, including the end of the data during load-more, adds nothing and
                // shows the server's code and message in a dialog.
                if(EmptyUtils.isNotEmpty(response.body().getData())&&
                EmptyUtils.isNotEmpty(response.body().getData().getStockList())){
                    recordList.addAll(response.body().getData().getStockList());
                }else{
                    DialogUtils.showDialog(response.body().getCode(),response.body().getMessage());
                }
                recordAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The empty view is attached only once, here after the first response, so the
                // empty layout does not flash while the first request is still running.
                if (EmptyUtils.isEmpty(lvStockRecord.getEmptyView())) {
                    lvStockRecord.setEmptyView(llStockRecordEmpty);
                }
                // The matching finish call stops whichever indicator this request started; the
                // refresh flag captured by the callback tells which.
                if (refresh) {
                    refreshBatchStockRecordList.finishRefresh();
                } else {
                    refreshBatchStockRecordList.finishLoadmore();
                }
                // Any open detail panel is hidden whenever a record request finishes.
                showLayoutAndHideOther(1);
            }
        });

    }

    /**
     * All three areas are hidden first, so each mode only turns on what it needs: 0 leaves
     * everything hidden, 1 shows the list, 2 shows the list with the detail panel animated in. Any
     * other value also leaves all hidden.
     */
    private void showLayoutAndHideOther(int mode) {
        loading.setVisibility(View.GONE);
        lvStockRecord.setVisibility(View.GONE);
        llStockRecordDetail.setVisibility(View.GONE);
        if (mode == 0) {
            loading.setVisibility(View.GONE);
        } else if (mode == 1) {
            lvStockRecord.setVisibility(View.VISIBLE);
        } else if (mode == 2) {
            llStockRecordDetail.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
            lvStockRecord.setVisibility(View.VISIBLE);
            llStockRecordDetail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler for the title back button, the three preset ranges, the month picker and closing
     * the detail panel.
     */
    @OnClick({R.id.rbDateSelectMonth, R.id.rbDateSelectToday, R.id.rbDateSelectYesterday, R.id.btnTopLeft, R.id.tvStockRecordDate, R.id.tvStockRecordDetailCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.rbDateSelectToday:
                //今天
                bgDate = DateUtils.getCurrentDateString("yyyy-MM-dd 00:00:00");
                edDate = DateUtils.getCurrentDateString("yyyy-MM-dd 23:59:59");
                doHttpRequest(true);
                break;
            case R.id.rbDateSelectYesterday:
                //昨天
                bgDate = DateUtils.getFormatYestoday("yyyy-MM-dd 00:00:00");
                edDate = DateUtils.getFormatYestoday("yyyy-MM-dd 23:59:59");
                doHttpRequest(true);
                break;
            // Unlike the default range set in bindData, this range ends at the end of today rather
            // than at the month's last day.
            case R.id.rbDateSelectMonth:
                //本月
                bgDate = DateUtils.getCurrentDateString("yyyy-MM-01 00:00:00");
                edDate = DateUtils.getCurrentDateString("yyyy-MM-dd 23:59:59");
                doHttpRequest(true);
                break;
            case R.id.tvStockRecordDate:
                //时间选择
                showDateDialog();
                break;
            case R.id.tvStockRecordDetailCancel:
                //单据详情取消
                showLayoutAndHideOther(1);
                break;
            default:
                break;
        }
    }

    /**
     * Lets the user pick a month. Only the chosen year and month are used; the day is ignored and
     * the range covers that whole month.
     */
    private void showDateDialog() {
        try {
            final int yearNow = Integer.valueOf(DateUtils.getCurrentYear());
            // Subtracting one makes this the zero-based month value that DatePicker expects, so it
            // can be compared with monthOfYear below.
            final int monthNow = Integer.parseInt(DateUtils.getCurrentMonth()) - 1;
            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    // The label reads as this month when the pick is the current month; otherwise
                    // it shows the one-based month number with the 月 suffix, so monthOfYear 2
                    // gives "3月".
                    if (yearNow == year && monthNow == monthOfYear) {
                        //本月
                        builder.append(TranslationConfig.Thismonth());
                    } else {
                        //其他月份
                        builder.append((monthOfYear + 1) + "月");
                    }
                    // For a year other than the current one, the year goes on a second line at
                    // 12sp, so the label tells apart the same month in different years.
                    if (yearNow != year) {
                        //其他年份
                        builder.append(new SpanUtils().append("\n" + year).setFontSize(SizeUtils.sp2px(12)).create());
                    }
                    tvStockRecordDate.setText(builder);
                    // Pads the month to two digits: monthOfYear 8 gives "09" and monthOfYear 10
                    // gives "11", so the range strings keep the same fixed shape as the others.
                    String yearMonth = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1));
                    bgDate = yearMonth + "-01 00:00:00";
                    // The month's last day comes from getDaysOfCurMonth for the chosen yearMonth,
                    // not the current month, so the end matches the picked month's length.
                    edDate = yearMonth + "-" + DateUtils.getDaysOfCurMonth(yearMonth) + " 23:59:59";
                    doHttpRequest(true);
                }
            }, yearNow, monthNow, Integer.parseInt(DateUtils.getCurrentDay()));
            // Hiding the calendar view leaves only the spinner pickers in the holo light dialog.
            datePickerDialog.getDatePicker().setCalendarViewShown(false);
            datePickerDialog.show();
        } catch (NumberFormatException ignored) {
        }
    }

    /**
     * Adds the zoom exit transition to every finish, including the title back button.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }


}
