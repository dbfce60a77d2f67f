/*
 * Shows stock in/out records for the product returned by product_editting.editting() over a
 * one-month range, with summary totals above a paged list. initVariables wires the refresh layout
 * to doHttpRequest and starts an automatic refresh. bindData sets the titles and the item-click
 * detail view, sets bgDate/edDate to the current month and requests again. Each doHttpRequest
 * sends two requests: one for the in, out and total counts, and one for a page of records that
 * either replaces the list or adds to it. Picking a month in the date dialog resets bgDate/edDate
 * and refreshes. Tapping a record fills and slides in the detail panel.
 */
package com.MelneRel.ui.goods.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.network.OkGoUtils;
import com.MelneRel.network.RespBeanCallBack;
import com.MelneRel.ui.goods.adapter.StockRecordAdapter;
import com.MelneRel.ui.goods.model.StockRecordBean;
import com.MelneRel.five.main.goods.model.StockRecordDescBean;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsInoutRecordActivity extends BaseActivity {

  @BindView(R.id.txtTopTitleCenterName) TextView txtTopTitleCenterName;
  @BindView(R.id.txtTitleRightName) TextView txtTitleRightName;
  @BindView(R.id.tvStockRecordDate) TextView tvStockRecordDate;
  @BindView(R.id.tvStockRecordOutput) TextView tvStockRecordOutput;
  @BindView(R.id.tvStockRecordSum) TextView tvStockRecordSum;
  @BindView(R.id.tvStockRecordInput) TextView tvStockRecordInput;
  @BindView(R.id.lvStockRecord) ListView lvStockRecord;
  @BindView(R.id.tvStockRecordDetailName) TextView tvStockRecordDetailName;
  @BindView(R.id.tvStockRecordDetailNum) TextView tvStockRecordDetailNum;
  @BindView(R.id.tvStockRecordDetailNow) TextView tvStockRecordDetailNow;
  @BindView(R.id.tvStockRecordDetailMen) TextView tvStockRecordDetailMen;
  @BindView(R.id.tvStockRecordDetailRemark) TextView tvStockRecordDetailRemark;
  @BindView(R.id.llStockRecordEmpty) LinearLayout llStockRecordEmpty;
  @BindView(R.id.refreshBatchStockRecordList) SmartRefreshLayout refreshBatchStockRecordList;
  @BindView(R.id.txtTitleName) TextView txtTitleName;
  @BindView(R.id.llStockRecordDetail) LinearLayout llStockRecordDetail;
  @BindView(R.id.animal_loading) LinearLayout loading;
  /**
   * The adapter is built on recordList itself, so the list is always changed in place and followed
   * by notifyDataSetChanged, never reassigned.
   */
  private StockRecordAdapter recordAdapter;
  private List<StockRecordBean.DataBean.StockListBean> recordList;

  /**
   * Start and end of the queried month as yyyy-MM-dd strings, shared by both requests in
   * doHttpRequest.
   */
  String bgDate,edDate;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_goods_inout_record);
    Util.setWindowStatusBarColor(this,R.color.title_color);
    // Binding must come before initVariables, which uses refreshBatchStockRecordList.
    ButterKnife.bind(this);
    initVariables();
    bindData();
  }

  @Override protected void initVariables() {
    recordList = new ArrayList<>();
    recordAdapter = new StockRecordAdapter(mContext, recordList);
    refreshBatchStockRecordList.setOnRefreshLoadmoreListener(
        new OnRefreshLoadmoreListener() {
          @Override public void onRefresh(RefreshLayout refreshlayout) {
            doHttpRequest(true);
          }

          @Override public void onLoadmore(RefreshLayout refreshlayout) {
            doHttpRequest(false);
          }
        });
    refreshBatchStockRecordList.autoRefresh();
  }

  @Override protected void bindData() {
    txtTopTitleCenterName.setText("出入库记录");
    txtTitleName.setText("返回");
    txtTitleRightName.setVisibility(View.GONE);

    lvStockRecord.setAdapter(recordAdapter);

    lvStockRecord.setOnItemClickListener(new ListView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes recordList directly, which matches the adapter's data because the list
        // has no header views.
        StockRecordBean.DataBean.StockListBean bean=recordList.get(position);
        tvStockRecordDetailName.setText(bean.getRemark());
        tvStockRecordDetailNum.setText(StringFormatUtils.formatDouble(bean.getEditVal()));
        tvStockRecordDetailNow.setText(StringFormatUtils.formatDouble(bean.getFinalVal()));
        tvStockRecordDetailMen.setText(bean.getOperatorName());
        tvStockRecordDetailRemark.setText(bean.getRemark());
        // Type 2 keeps the list visible and animates the detail panel in over it.
        showLayoutAndHideOther(2);
      }
    });

    // For a 30-day month this gives bgDate ending in -01 and edDate ending in -30, covering the
    // whole current month.
    bgDate= DateUtils.getCurrentDateString("yyyy-MM-01");
    edDate= DateUtils.getCurrentDateString("yyyy-MM-"+DateUtils.getDaysOfCurMonth());
    doHttpRequest(true);
  }

  /**
   * The starting value is overwritten, since every refresh sets page to 1 before the page request
   * is sent.
   */
  int page = 2;
  private void doHttpRequest(final boolean refresh) {

    // The summary request has no page parameter and runs on both refresh and load-more, so the
    // totals always match the current date range.
    OkGoUtils.inOutStockRecordDesc(this, product_editting.editting().getGid(),
        bgDate,edDate, new RespBeanCallBack<StockRecordDescBean>(StockRecordDescBean.class) {

          @Override protected void onStatesSuccess(StockRecordDescBean result) {
            if (EmptyUtils.isNotEmpty(result.getData())) {
              tvStockRecordSum.setText(StringFormatUtils.formatDouble(result.getData().getStockCount()));
              tvStockRecordOutput.setText(StringFormatUtils.formatDouble(result.getData().getEXStock()));
              tvStockRecordInput.setText(StringFormatUtils.formatDouble(result.getData().getPutStock()));
            }
          }
        });

    // Example: a refresh sends page 1, and two load-mores after it send pages 2 and 3.
    if (refresh) {
      page = 1;
    } else {
      page++;
    }
    OkGoUtils.inOutStockRecord(this, product_editting.editting().getGid(),
        bgDate,edDate, page, new RespBeanCallBack<StockRecordBean>(StockRecordBean.class) {

          @Override protected void onStatesSuccess(StockRecordBean result) {
            // The list is cleared only when new data arrives, so the old rows stay on screen while
            // a refresh is pending.
            if (refresh) {
              recordList.clear();
            }
            // With no data or an empty stock list nothing is appended, but the adapter is still
            // notified so a cleared list shows as empty.
            if (EmptyUtils.isNotEmpty(result.getData())&&EmptyUtils.isNotEmpty(result.getData().getStockList())) {
              recordList.addAll(result.getData().getStockList());
            }

            recordAdapter.notifyDataSetChanged();
          }

          // Runs after the request completes, so the refresh or load-more indicator is finished
          // even when the request fails.
          @Override public void onFinish() {
            super.onFinish();
            // The empty view is attached once, after the first response, so it does not show
            // before any data has loaded.
            if (EmptyUtils.isEmpty(lvStockRecord.getEmptyView())) {
              lvStockRecord.setEmptyView(llStockRecordEmpty);
            }
            // Finishes the indicator that matches the gesture that started this request.
            if (refresh) {
              refreshBatchStockRecordList.finishRefresh();
            } else {
              refreshBatchStockRecordList.finishLoadmore();
            }
            // Type 1 also hides the detail panel, so any open detail is closed when new data
            // loads.
            showLayoutAndHideOther(1);
          }
        });
  }

  // 根据不同的 type 值加载不同的布局
  private void showLayoutAndHideOther(int type) {
    // Everything is hidden first, so each type shows only its own views; type 0 leaves all three
    // hidden.
    loading.setVisibility(View.GONE);
    lvStockRecord.setVisibility(View.GONE);
    llStockRecordDetail.setVisibility(View.GONE);
    if (type==0){
      loading.setVisibility(View.GONE);
    }else if (type == 1) {
      lvStockRecord.setVisibility(View.VISIBLE);
    }else if (type == 2) {
      Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
      llStockRecordDetail.startAnimation(animation);
      lvStockRecord.setVisibility(View.VISIBLE);
      llStockRecordDetail.setVisibility(View.VISIBLE);
    }
  }

  @OnClick({ R.id.btnTopLeft, R.id.tvStockRecordDate, R.id.tvStockRecordDetailCancel})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btnTopLeft:
        finish();
        break;
      case R.id.tvStockRecordDate:
        showDateDialog();
        break;
      case R.id.tvStockRecordDetailCancel:
        showLayoutAndHideOther(1);
        break;
    }
  }

  private void showDateDialog(){
    try{
      // DatePicker months are 0-based while DateUtils gives 1-based months, hence the minus one;
      // for example "07" becomes 6.
      final int yearNow=Integer.valueOf(DateUtils.getCurrentYear());
      final int monthNow=Integer.parseInt(DateUtils.getCurrentMonth())-1;
      DatePickerDialog datePickerDialog= new DatePickerDialog(mContext, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
          SpannableStringBuilder span=new SpannableStringBuilder();
          // Shows 本月 for the current month of this year, and otherwise the month number with 月,
          // such as 3月 for month index 2.
          if (yearNow==year&&monthNow==month){ // 本月份
            span.append("本月");
          }else{
            span.append((month+1)+"月");
          }
          // For another year, the year is added on a new line in 12sp text below the month label.
          if (yearNow!=year){ // 非同年
            span.append(new SpanUtils().append("\n"+year).setFontSize(SizeUtils.sp2px(12)).create());
          }
          tvStockRecordDate.setText(span);
          // Pads the 1-based month to two digits, so month index 2 gives "-03".
          String date=year+"-"+(month+1<10?"0"+(month+1):(month+1));
          bgDate=date+ "-01";
          // The day count comes from the chosen month, not the current one, so edDate is that
          // month's last day.
          edDate=date+ "-"+ DateUtils.getDaysOfCurMonth(date);
          doHttpRequest(true);
        }
      }, yearNow, monthNow, Integer.parseInt(DateUtils.getCurrentDay()));
      // Hides the calendar widget so the dialog shows only the spinners.
      datePickerDialog.getDatePicker().setCalendarViewShown(false);
      datePickerDialog.show();
    } catch (NumberFormatException e){
      e.printStackTrace();
    }
  }

  /**
   * Every call to finish, including the one from btnTopLeft, plays the zoom transition.
   */
  @Override public void finish() {
    super.finish();
    overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
  }
}
