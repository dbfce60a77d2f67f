/*
 * Shows a paged list of punch cards fetched from the server, with a header of totals for a chosen
 * date range. One QueryListPost holds both the page index and size for the list and the start and
 * end dates for the summary, so a date change also applies to later list requests. The list loads
 * 20 items per page through SmartRefreshLayout's refresh and load-more callbacks. onResume reloads
 * page 1 and the summary each time the screen returns. Date ranges come from the radio buttons, a
 * lazily built DateSelectPopup or a DateBetweenPopup, and all of them end in changeDateRefresh.
 */
package com.MelneRel.five.main.recharge.activity;

import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.adapter.MemberTimeCardAdapter;
import com.MelneRel.five.main.member.model.MemberTimeCardModel;
import com.MelneRel.five.main.query.model.QueryListPost;
import com.MelneRel.five.main.recharge.model.itemModel;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.AnimationUtils;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.popup.DateBetweenPopup;
import com.MelneRel.five.widget.popup.DateSelectPopup;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The views below are filled in by ButterKnife.bind in onCreate, so none of them may be touched
 * before that call.
 */
public class RechargeActivity extends BaseActivity {

    @BindView(R.id.rvStoreList)
    RecyclerView rvStoreList;
    @BindView(R.id.tvRechargeCreat)
    TextView tvRechargeCreat;
    @BindView(R.id.ListRecharge)
    ListView ListRecharge;
    @BindView(R.id.refreshSalesList)
    SmartRefreshLayout refreshQueryList;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.tvRechargeAdd)
    TextView tvRechargeAdd;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.tvSalesListDate)
    TextView tvSalesListDate;
    @BindView(R.id.rbDateSelectToday)
    RadioButton rbDateSelectToday;
    @BindView(R.id.rbDateSelectYesterday)
    RadioButton rbDateSelectYesterday;
    @BindView(R.id.rbDateSelectMonth)
    RadioButton rbDateSelectMonth;
    @BindView(R.id.rbDateSelectOther)
    RadioButton rbDateSelectOther;
    @BindView(R.id.tvRecharge)
    ExtraBoldTextView tvRecharge;
    @BindView(R.id.tvMemintegralTit)
    TextView tvMemintegralTit;
    @BindView(R.id.tvMemberDetailIntegral)
    ExtraBoldTextView tvMemberDetailIntegral;
    @BindView(R.id.tvMemberDate)
    ExtraBoldTextView tvMemberDate;
    @BindView(R.id.tvBalanceTit)
    TextView tvBalanceTit;
    @BindView(R.id.tvMemberDetailBalance)
    ExtraBoldTextView tvMemberDetailBalance;
    @BindView(R.id.rlTopSummary)
    RelativeLayout rlTopSummary;
    @BindView(R.id.rlSwitch)
    RelativeLayout rlSwitch;
    @BindView(R.id.tvDateMember)
    TextView tvDateMember;
    @BindView(R.id.pdtvMemberDetailBalance)
    TextView pdtvMemberDetailBalance;
    @BindView(R.id.rlpdtvMemberDetailBalance)
    LinearLayout rlpdtvMemberDetailBalance;
    @BindView(R.id.btnOpenCard)
    Button btnOpenCard;
    @BindView(R.id.btnAddTimes)
    Button btnAddTimes;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    /**
     * Last scroll state reported by onScrollStateChanged. onScrolled reads it to decide whether
     * the list is settling.
     */
    int newStates;
    MemberTimeCardAdapter adapter;
    /**
     * The adapter wraps this same list instance, so the network callback changes it in place and
     * then calls notifyDataSetChanged. It must never be reassigned after initVariables.
     */
    private List<itemModel> storeList;
    /**
     * Shared request object for both the list and summary calls. It carries the paging fields and
     * the date range between them.
     */
    QueryListPost queryListPost;
    /**
     * 1-based index of the last page requested. Refresh resets it to 1 and load-more increments it
     * before the request.
     */
    int page;
    LinearLayoutManager linearLayoutManager;
    private DateSelectPopup dateSelectPopup;
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.rlTopBan)
    RelativeLayout rlTopBan;
    private RecyclerView.OnScrollListener loadingMoreListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is registered in two application-level registries before any UI work.
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        setContentView(R.layout.act_recharge);
        Util.setWindowStatusBarColor(this,R.color.white);
        // Binding must come before en, initVariables and bindData, because all three write to
        // bound views.
        ButterKnife.bind(this);
        en();
        initVariables();
        bindData();
    }
    /**
     * Replaces the layout's default labels with translated strings for the date bar, the spending
     * title and the create button.
     */
    private void en(){
        tvSalesListDate.setText(TranslationConfig.TopupData());
        rbDateSelectToday.setText(TranslationConfig.today_Two());
        rbDateSelectYesterday.setText(TranslationConfig.Yesterday());
        rbDateSelectMonth.setText(TranslationConfig.Thismonth());
        rbDateSelectOther.setText(TranslationConfig.Customize());
        tvMemintegralTit.setText(TranslationConfig.totalSpending());
        tvRechargeCreat.setText(TranslationConfig.CreatePunchCard());
    }
    protected void initVariables() {
        super.initVariables();
        storeList = new ArrayList<>();
        adapter = new MemberTimeCardAdapter(mContext, storeList);
        queryListPost = new QueryListPost();
        linearLayoutManager =  new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvStoreList.setLayoutManager(linearLayoutManager);
        rvStoreList.setAdapter(adapter);

        page = 1;
        // Refresh starts again from page 1 and replaces the list. Load-more asks for the next page
        // and appends to it.
        refreshQueryList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getCardList(true);
            }
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getCardList(false);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes storeList directly, because the adapter displays that same
                // list.
                itemModel model = storeList.get(position);
                Bundle bundle = new Bundle();
                // The detail screen receives the clicked card as a Serializable extra under the
                // key "itemModel".
                bundle.putSerializable("itemModel",model);
                intent2Activity(RechargeDetailActivity.class,bundle);
            }
        });
        // newStates is kept between the two callbacks because onScrolled does not receive the
        // scroll state itself.
        loadingMoreListener = new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                newStates = newState;
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    int n = 0;
                    if (linearLayoutManager != null) {
                        int miFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        View firstVisibleItem = linearLayoutManager.findViewByPosition(miFirstVisibleItemPosition);
                        // This estimates the scroll offset by assuming every row is as tall as the
                        // first visible one. For example, first visible position 2, row height 150
                        // and top -40 give 2*150 - (-40) = 340.
                        n = miFirstVisibleItemPosition * firstVisibleItem.getHeight() - firstVisibleItem.getTop();
                    }

                    // Hide the summary header once the list has settled past roughly 100px
                    if (newStates == RecyclerView.SCROLL_STATE_SETTLING) {
                        // With the 340 from the example, the summary header is hidden; near the
                        // top, where n is 100 or less, it is shown again.
                        if (n > 100) {
                            AnimationUtils.showAndHiddenAnimation(rlTopSummary, AnimationUtils.AnimationState.STATE_HIDDEN, 1000);
                            rlTopSummary.setVisibility(View.GONE);
                        } else {
                            AnimationUtils.showAndHiddenAnimation(rlTopSummary, AnimationUtils.AnimationState.STATE_SHOW, 1000);
                            rlTopSummary.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                }
            }};
        rvStoreList.addOnScrollListener(loadingMoreListener);
    }

    /**
     * Hides the right title text and the balance row, then sets the title text and the back-button
     * image.
     */
    protected void bindData() {
        super.bindData();
        txtTitleRightName.setVisibility(View.GONE);
        rlpdtvMemberDetailBalance.setVisibility(View.GONE);
        tvRechargeAdd.setText(TranslationConfig.Cardswipe());
        txtTopTitleCenterName.setText(TranslationConfig.PunchCardList());

        //头部栏目变色
        rlTopBan.setBackground(null);
        rlTop.setBackgroundColor(getResources().getColor(R.color.white));
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.sure_new_bg));
        btnTopLeftImg.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.icon_left_mem));
    }

    private void showDateSelectPop() {
        // The popup and its listener are built once and reused on every later open.
        if (EmptyUtils.isEmpty(dateSelectPopup)) {
            dateSelectPopup = new DateSelectPopup(mContext);
            dateSelectPopup.setOnClickListener(new DateSelectPopup.OnClickListener() {
                @Override
                public void onClick(String date) {
                    // The header label becomes the chosen option's text followed by the top-up
                    // suffix.
                    tvSalesListDate.setText(date + TranslationConfig.Topup());
                    if(TranslationConfig.today_Two().equals(date)){
                        changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-dd"), DateUtils.getCurrentDateString("yyyy-MM-dd"), date, false);
                    }else if(TranslationConfig.Yesterday().equals(date)){
                        changeDateRefresh(DateUtils.getFormatYestoday("yyyy-MM-dd"), DateUtils.getFormatYestoday("yyyy-MM-dd"), date, false);
                    }else if(TranslationConfig.Thismonth().equals(date)){
                        // The pattern fixes the day to "01", so the range runs from the first day
                        // of the current month through today.
                        changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-01"), DateUtils.getCurrentDateString("yyyy-MM-dd"), date, true);
                    }else if(TranslationConfig.OtherTime().equals(date)){
                        // Choosing the custom option hands over to the two-date dialog instead of
                        // refreshing here.
                        showDateBetweenDialog();
                    }
                }
            });
        }
        dateSelectPopup.showPopupWindow(R.id.rlTopSummary);

    }

    private void showDateBetweenDialog() {
        DateBetweenPopup dateBetweenPopup = new DateBetweenPopup(mContext);
        dateBetweenPopup.showAndListener(new DateBetweenPopup.OnSureChickListener() {
            @Override
            public void onSureClick(String startTime, String endTime) {
                // Dates are checked with String.compareTo, a character-by-character ordering. The
                // start date is checked against today first, then the end date, then start against
                // end, and only the first failing check shows a toast.
                if(startTime.compareTo(DateUtils.getCurrentDate())>0){
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanthecurrentdate());
                }else if(endTime.compareTo(DateUtils.getCurrentDate())>0){
                    MyToastUtils.showShort(TranslationConfig.Enddatecannotbelaterthanthecurrentdate());
                }else if(startTime.compareTo(endTime)>0){
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanenddate());
                }else {
                    String salesSummaryDate = "";
                    boolean isMonth = false;

                    // A single-day range is shown as one date; otherwise it is shown as "start -
                    // end".
                    if (startTime.equals(endTime)) {
                        salesSummaryDate = startTime;
                    } else {
                        salesSummaryDate = startTime + " - " + endTime;
                        isMonth = true;
                    }
                    changeDateRefresh(startTime, endTime, salesSummaryDate, isMonth);
                }
            }
        });

    }

    /**
     * Only the date fields of the shared request change here, and only the summary is requested
     * again. The card list picks up the new dates on its next refresh or load-more.
     */
    private void changeDateRefresh(String startDateStr, String endDateStr, String salesSummaryDate, boolean isMonth) {
        queryListPost.setStartDate(startDateStr);
        queryListPost.setEndDate(endDateStr);
        getCardSummary();
    }
    /**
     * Several entries in this list are raw resource numbers rather than R.id references. Any id
     * without a case below is ignored by the switch.
     */
    @OnClick({2131296588, R.id.rlCreat, R.id.btnTopLeft, 2131298348, R.id.rlSwitch, R.id.tvRechargeAdd, R.id.tvSalesListDate,
            R.id.rbDateSelectToday,R.id.rbDateSelectYesterday,R.id.rbDateSelectMonth,R.id.rbDateSelectOther})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlCreat:
                intent2Activity(RechargeAddActivity.class);
                break;
            case R.id.btnTopLeft:
                finish();
                // The zoom transition is set right after finish so it applies to this closing
                // activity.
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;
            case R.id.tvRechargeAdd:
                intent2Activity(MemberRechargeActivity.class);
                break;
            case R.id.rlSwitch:
            // The switch container and the date label both open the same date popup.
            case R.id.tvSalesListDate:
                showDateSelectPop();
                break;
            case R.id.rbDateSelectToday:
                changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-dd"), DateUtils.getCurrentDateString("yyyy-MM-dd"), TranslationConfig.today_Two(), false);
                break;
            case R.id.rbDateSelectYesterday:
                // The label argument does not affect the request; only the two date strings are
                // stored.
                changeDateRefresh(DateUtils.getFormatYestoday("yyyy-MM-dd"), DateUtils.getFormatYestoday("yyyy-MM-dd"), "昨天", false);
                break;
            case R.id.rbDateSelectMonth:
                changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-01"), DateUtils.getCurrentDateString("yyyy-MM-dd"), TranslationConfig.Thismonth(), true);
                break;
            case R.id.rbDateSelectOther:
                showDateBetweenDialog();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, the "uid" entry in the private "addShopList" preferences is written
        // back to an empty string.
        SharedPreferences sharedPreferences = this.getSharedPreferences("addShopList", MODE_PRIVATE); //私有数据
        SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
        editor.putString("uid", "");
        editor.apply();
        // Resetting to page 1 and refreshing means any pages loaded by load-more are replaced when
        // the user comes back to this screen.
        page = 1;
        getCardList(true);
        getCardSummary();
    }
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // The repeat-count check acts only on the first press of a held back key. The event is
        // still passed to the superclass afterwards.
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            finish();
        }
        return super.onKeyDown(i, keyEvent);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void getCardList(boolean isFresh) {
        // The page index and size are written into the shared request just before each call. This
        // is what makes load-more ask for the next page.
        queryListPost.setPageIndex(page);
        queryListPost.setPageSize(20);
        OkGoUtils.getShopTimeCardList(this, queryListPost, new RespCallBack<ApiResp<MemberTimeCardModel>>() {
            // Set only when onSuccess runs, so onFinish can tell whether a load-more actually
            // received a response.
            boolean loaded;

            @Override
            public void onSuccess(Response<ApiResp<MemberTimeCardModel>> response) {
                loaded = true;
                try {
                    if (isFresh) {
                        // A refresh clears the old rows only once a response has arrived, so the
                        // previous rows stay on screen while the request is pending.
                        storeList.clear();
                    }
                    if (EmptyUtils.isNotEmpty(response.body())) {
                        // A response whose data or items are missing throws here. The exception is
                        // swallowed, so nothing is added, but loaded is already true.
                        storeList.addAll(response.body().getData().getItems());
                    }
                } catch (Exception ignored) {

                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (isFresh) {
                    refreshQueryList.finishRefresh();
                } else {
                    refreshQueryList.finishLoadmore();
                    // If no success arrived for a load-more, page is stepped back so the next
                    // attempt asks for the same page again. For example, a failed load of page 3
                    // leaves page at 2.
                    if (!loaded && page > 1) {
                        page--;
                    }
                }
                adapter.notifyDataSetChanged();
                // The empty view is shown whenever the list holds no rows after the request,
                // including after a failed first load.
                llEmpty.setVisibility(EmptyUtils.isEmpty(storeList) ? View.VISIBLE : View.GONE);
            }
        });
    }
    public void getCardSummary() {
        // If either end of the range is unset, both default to today. After this, later list
        // requests also carry today's date range.
        if (EmptyUtils.isEmpty(queryListPost.getStartDate()) || EmptyUtils.isEmpty(queryListPost.getEndDate())) {
            queryListPost.setStartDate(DateUtils.getCurrentDateString("yyyy-MM-dd"));
            queryListPost.setEndDate(DateUtils.getCurrentDateString("yyyy-MM-dd"));
        }

        OkGoUtils.getShopTimeCardSummary(this, queryListPost, new RespCallBack<ApiResp<MemberTimeCardModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<MemberTimeCardModel>> response) {

                // The recharge total is passed through formatDouble2 and currencyFormat before it
                // is displayed.
                tvRecharge.setText(StringFormatUtils.currencyFormat(StringFormatUtils.formatDouble2(response.body().getData().getRegionRechargeTotal())));
                // The header titles are switched to the card labels here, so they change only
                // after a summary response has arrived.
                tvMemintegralTit.setText(TranslationConfig.Getcard());
                tvMemberDetailIntegral.setText(response.body().getData().getRegionHasCardCount()+"");
                tvDateMember.setText(TranslationConfig.Checkin());
                tvMemberDate.setText(response.body().getData().getRegionConsumeMemberCount()+"");
                tvBalanceTit.setText(TranslationConfig.PurchaseCount());
                // The counts and edit-value total are turned into text by plain string
                // concatenation, with no number formatting.
                tvMemberDetailBalance.setText(response.body().getData().getRegionEditValTotal()+"");
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });
    }
}
