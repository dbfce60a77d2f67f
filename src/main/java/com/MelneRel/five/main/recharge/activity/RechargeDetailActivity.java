/*
 * Shows one punch card template: its name, bound goods, cover image, three usage counts and a
 * paged list of member cards issued from it. The template arrives as a serialized itemModel in the
 * activity's data bundle. onCreate binds the views, sets translated labels, builds the list in
 * initVariables and fills the header in bindData, in that order. onResume and pull-to-refresh both
 * reload the counts with getDetail and the first page with getCardList(true), while load-more
 * appends the next page. page, storeList and queryListPost are shared by these callbacks and the
 * list adapter.
 */
package com.MelneRel.five.main.recharge.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.MelneRel.five.main.query.model.QueryListPost;
import com.MelneRel.five.main.recharge.adapter.RechargeListAdapter;
import com.MelneRel.five.main.recharge.model.RechargeAnalyModel;
import com.MelneRel.five.main.recharge.model.RechargeDetailModel;
import com.MelneRel.five.main.recharge.model.RechargeItemModel;
import com.MelneRel.five.main.recharge.model.itemModel;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：              计次卡详情
 */
public class RechargeDetailActivity extends BaseActivity {
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;

    @BindView(R.id.rlTop)
    RelativeLayout rlTop;

    @BindView(R.id.rvStoreList)
    RecyclerView rvStoreList;

    @BindView(R.id.refreshSalesList)
    SmartRefreshLayout refreshQueryList;


    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;

    @BindView(R.id.tvCardName)
    TextView tvCardName;
    @BindView(R.id.tvCardGoods)
    TextView tvCardGoods;

    @BindView(R.id.tvMemberDetailIntegral)
    ExtraBoldTextView tvMemberDetailIntegral;
    @BindView(R.id.tvMemberDetailBalance)
    ExtraBoldTextView tvMemberDetailBalance;

    @BindView(R.id.tvMemberDate)
    ExtraBoldTextView tvMemberDate;//使用次数



    @BindView(R.id.IvBgTop)
    ImageView IvBgTop;

    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;


    /**
     * Reused for every list request; getCardList overwrites its page index and template id before
     * each call.
     */
    QueryListPost queryListPost;
    /**
     * One-based index of the last page requested: reset to 1 on refresh and resume, raised on
     * load-more and lowered again when a load-more fails.
     */
    int page;
    /**
     * Must be present in the data bundle; bindData, onResume and the list requests all dereference
     * it without a null check.
     */
    itemModel model;
    /**
     * The adapter is handed this same list instance, so adding or clearing here followed by
     * notifyDataSetChanged is what updates the screen.
     */
    List<RechargeItemModel> storeList;
    RechargeListAdapter rechargeListAdapter;



    @BindView(R.id.tvMemintegralTit)
    TextView tvMemintegralTit;//持卡人

    @BindView(R.id.tvDateMember)
    TextView tvDateMember;

    @BindView(R.id.tvBalanceTit)
    TextView tvBalanceTit;

    @BindView(R.id.tvbtn)
    TextView tvbtn ;//领取次卡
    @BindView(R.id.tv_recharge_detila_NoMessage)
    TextView tv_recharge_detila_NoMessage ;
    /**
     * Replaces the layout's label texts with strings from TranslationConfig; it uses bound views,
     * so it runs after ButterKnife.bind.
     */
    private void en() {
        tvMemintegralTit.setText(TranslationConfig.Cardholders());
        tvDateMember.setText(TranslationConfig.UsageCount());
        tvBalanceTit.setText(TranslationConfig.Remaininguses());
        tvbtn.setText(TranslationConfig.Getcard());
        tv_recharge_detila_NoMessage.setText(TranslationConfig.NoCardRecords());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        setContentView(R.layout.act_recharge_detial);
        Util.setWindowStatusBarColor(RechargeDetailActivity.this, R.color.gray_f5);
        // Binding must follow setContentView, because the binder searches the window's view tree.
        // It must also precede en, initVariables and bindData, which all use bound fields.
        ButterKnife.bind(this);
        en();
        initVariables();
        // initVariables runs first because bindData reads model, which initVariables loads.
        bindData();
    }

    @OnClick({R.id.btnTopLeft,R.id.tvbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.tvbtn:
                Bundle bundle = new Bundle();
                // Passes the same template on, so the card screen works with the template shown
                // here.
                bundle.putSerializable("itemModel",model);
                intent2Activity(CustomerCardActivity.class,bundle);
                break;
        }
    }


    @Override
    protected void initVariables() {
        super.initVariables();
        page = 1;
        model = (itemModel) getData().getSerializable("itemModel");
        queryListPost = new QueryListPost();
        storeList = new ArrayList<>();
        rechargeListAdapter = new RechargeListAdapter(storeList, 1, mContext);
        rvStoreList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvStoreList.setAdapter(rechargeListAdapter);
        // Opens the member recharge screen for the tapped row; position indexes storeList
        // directly, which matches the rows because the adapter shares that list.
        rechargeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("RechargeItemModel",storeList.get(position));
                intent2Activity(MemberRechargeActivity.class,bundle);
            }
        });
        // Refresh reloads both the counts and page 1, replacing the list; load-more only fetches
        // the next page and appends it.
        refreshQueryList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getDetail(model.getTemplateId());
                getCardList(true);

            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getCardList(false);
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and whenever the user comes back, for example from the card screen,
        // so counts and list are fetched again from page 1; onCreate itself starts no request.
        page = 1;
        getDetail(model.getTemplateId());
        getCardList(true);
    }

    @Override
    protected void bindData() {
        super.bindData();
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText(TranslationConfig.PunchCardDetails());
        tvCardName.setText(model.getTemplateName());
        tvCardGoods.setText(model.getBindGoodsName());

        rlTop.setBackgroundColor(getResources().getColor(R.color.gray_f5));
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.sure_new_bg));
        // Swaps the back icon for a variant shown on the gray header set above.
        btnTopLeftImg.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_left_mem));

        GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrl(model.getImgUrl()), IvBgTop, null, R.drawable.bg_addtimes_top_small);
    }


    public void getDetail(long id) {
        OkGoUtils.getShopTimeCardDetail(this, id, new RespCallBack<ApiResp<RechargeAnalyModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<RechargeAnalyModel>> response) {
                // The three counters change only when the response carries data; otherwise they
                // keep their earlier text.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    // Concatenating "" turns each count into a string for setText; an int passed
                    // directly would be taken as a string resource id.
                    tvMemberDetailIntegral.setText(response.body().getData().getHasCardCount() + "");
                    tvMemberDetailBalance.setText(response.body().getData().getSurplusTimes() + "");
                    tvMemberDate.setText(response.body().getData().getUsedTimes() + "");
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
    /**
     * b true replaces storeList with the response (refresh or first load); false appends the
     * response as the next page.
     */
    public void getCardList(boolean b) {
        queryListPost.setPageIndex(page);
        queryListPost.setTemplateId(model.getTemplateId());
        OkGoUtils.getTimeCardMemberList(this, queryListPost, new RespCallBack<ApiResp<RechargeDetailModel>>() {
            // Records whether onSuccess ran for this request, so onFinish can tell a failed
            // load-more from a successful one.
            boolean loaded;

            @Override
            public void onSuccess(Response<ApiResp<RechargeDetailModel>> response) {
                // Set before the body is read, so a response whose items cannot be read still
                // counts as loaded and leaves page advanced.
                loaded = true;
                try {
                    if (b) {
                        // Clearing inside onSuccess rather than before the request keeps the old
                        // rows on screen if a refresh fails.
                        storeList.clear();
                    }
                    if (EmptyUtils.isNotEmpty(response.body())) {
                        storeList.addAll(response.body().getData().getItems());
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and failure, so the refresh or load-more
                // indicator is stopped here every time.
                if (b) {
                    refreshQueryList.finishRefresh();
                } else {
                    refreshQueryList.finishLoadmore();
                    // Rolls page back after a failed load-more so the next attempt asks for the
                    // same page. From page 2, load-more sets 3, the request fails, page returns to
                    // 2, and the next load-more requests 3 again.
                    if (!loaded && page > 1) {
                        page--;
                    }
                }
                rechargeListAdapter.notifyDataSetChanged();
                // The empty placeholder shows whenever the list holds no rows after this request,
                // including after a failed first load.
                llEmpty.setVisibility(EmptyUtils.isEmpty(storeList) ? View.VISIBLE : View.GONE);
            }
        });

    }
}
