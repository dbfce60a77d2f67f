/*
 * Lists a member's card history records in a pull-to-refresh list that loads further pages on
 * swipe. onCreate binds the views, then initVariables reads the member and card ids from the
 * launch data, attaches the adapter over a shared list and requests page 1, and bindData styles
 * the title bar. Each getQueryList call fetches one page into that list, and its callback closes
 * the refresh or load-more spinner, steps the page counter back after a failed load-more, and
 * toggles the empty view.
 */
package com.MelneRel.five.main.recharge.activity;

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
import com.MelneRel.five.main.recharge.adapter.CrCardHisAdapter;
import com.MelneRel.five.main.recharge.model.CrCardHisModel;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class CrCardHistoricalActivity extends BaseActivity {
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.refreshQueryList)
    SmartRefreshLayout refreshQueryList;
    @BindView(R.id.rvQueryList)
    RecyclerView rvQueryList;
    @BindView(R.id.llSalesListEmpty)
    LinearLayout llQueryListEmpty;
    @BindView(R.id.tv_crcard_no_message)
    TextView tv_crcard_no_message;
    CrCardHisAdapter queryAdapter;
    List<CrCardHisModel.itemModel> crCardHisModel;

    /**
     * One-based page number shared by refresh and load-more and sent to the server as a string;
     * only the load-more path advances it.
     */
    int page = 1;

    String MemberId,bindCardId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        setContentView(R.layout.crcard_layout);
        Util.setWindowStatusBarColor(this, R.color.color_EDEFF2);
        // Must run before initVariables and bindData, because both use the bound views.
        ButterKnife.bind(this);

        initVariables();
        en();
        bindData();
    }

    private void en() {
        tv_crcard_no_message.setText(TranslationConfig.Nodeductionrecordfound());
    }

    @OnClick({R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
        }
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        MemberId = getData().getString("MemberId");
        bindCardId =  getData().getString("bindCardId");
        // The adapter holds this same list object, so the later clear and addAll calls followed by
        // notifyDataSetChanged update the screen without a new adapter.
        crCardHisModel = new ArrayList<>();
        queryAdapter = new CrCardHisAdapter(crCardHisModel);
        rvQueryList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvQueryList.setAdapter(queryAdapter);
        refreshQueryList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getQueryList(true);

            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request goes out, and onFinish undoes the step
                // if the request does not succeed.
                page++;
                getQueryList(false);

            }
        });
        getQueryList(true);
    }

    @Override
    protected void bindData() {
        super.bindData();
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText(TranslationConfig.Cardlogs());
        txtTitleRightName.setTextColor(getResources().getColor(R.color.black));
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.black));
        btnTopLeftImg.setImageResource(R.drawable.icon_black_right);
        rlTop.setBackgroundColor(getResources().getColor(R.color.color_EDEFF2));
    }

    private void getQueryList(boolean isFirst) {
        OkGoUtils.getTimeCardMemberHis(this,MemberId, bindCardId, page + "", new RespCallBack<ApiResp<CrCardHisModel>>() {
            // Each call builds a new callback, so this flag starts false and tracks only its own
            // request.
            boolean loaded;

            @Override
            public void onSuccess(Response<ApiResp<CrCardHisModel>> response) {
                loaded = true;
                // Clearing only on success keeps the old rows on screen when a refresh fails.
                if (isFirst) {
                    crCardHisModel.clear();
                }
                // A response with empty data leaves the list unchanged, so after a refresh it
                // stays cleared and the empty view appears.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    crCardHisModel.addAll(response.body().getData().getItems());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (isFirst) {
                    refreshQueryList.finishRefresh();
                } else {
                    refreshQueryList.finishLoadmore();
                    // If onSuccess did not run, the counter steps back so the next swipe asks for
                    // the same page. For example, a failed request for page 3 returns page to 2,
                    // and the retry sends 3 again; the page > 1 check keeps it from dropping below
                    // 1.
                    if (!loaded && page > 1) {
                        page--;
                    }
                }
                queryAdapter.notifyDataSetChanged();
                // Checked after every request, so the empty message shows whenever the list holds
                // no rows.
                llQueryListEmpty.setVisibility(EmptyUtils.isEmpty(crCardHisModel) ? View.VISIBLE : View.GONE);
            }
        });
    }

}
