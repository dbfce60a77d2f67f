/*
 * Lists the accounts the current user has invited, under a headline count. onCreate sets the
 * layout, binds the views and then calls bindData. bindData sets the title bar, attaches an empty
 * list to the adapter and requests the invitation data. On success the total is shown as a
 * highlighted number inside a sentence, and the returned items are appended to that same list.
 */
package com.MelneRel.five.main.referral.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.main.referral.adapter.ReferralListAdapter;
import com.MelneRel.five.main.referral.model.RecommandAccountsInfo;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.SpanUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 邀请记录
 */
public class ReferralRecordActivity extends BaseActivity {
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.tvTotalCount)
    TextView tvTotalCount;
    @BindView(R.id.rvReferralRecord)
    RecyclerView rvReferralRecord;

    /**
     * The adapter holds this same list object. Adding to it and then notifying the adapter is how
     * rows appear, so replacing the list would leave the adapter showing the old one.
     */
    private List<RecommandAccountsInfo.DataBean.ItemsBean> list;
    private ReferralListAdapter referralListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_referral_record);

        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Binding must come before bindData, because bindData writes to the bound views.
        ButterKnife.bind(this);
        initVariables();

        bindData();
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("邀请记录");
        txtTitleRightName.setVisibility(View.GONE);

        list = new ArrayList<>();
        referralListAdapter = new ReferralListAdapter(list);

        // Uses a vertical list in normal order, top to bottom.
        rvReferralRecord.setLayoutManager(new LinearLayoutManager(
                mContext, RecyclerView.VERTICAL, false));
        rvReferralRecord.setAdapter(referralListAdapter);

        OkGoUtils.recommendAccountsInfo(this, new RespCallBack<RecommandAccountsInfo>() {
            @Override
            public void onSuccess(Response<RecommandAccountsInfo> response) {
                // Builds the headline in three pieces. For a total of 3, the text reads prefix,
                // then "3" in the accent color, then the suffix. Only the number is colored,
                // because it is its own span.
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                stringBuilder.append("您邀请 ");

                stringBuilder.append(new SpanUtils().append("" + response.body().getData().getTotalCount())
                        .setForegroundColor(Color.parseColor("#FF6A3C")).create());

                stringBuilder.append(" 位好友加入得到，已成为生意专家赞助人");

                tvTotalCount.setText(stringBuilder);

                // Items are appended, not replaced, onto the list the adapter already shows.
                list.addAll(response.body().getData().getItems());
                referralListAdapter.notifyDataSetChanged();
            }
        });

    }

    @OnClick(R.id.btnTopLeft)
    public void onViewClicked(View view) {
        // Only the back button is routed here, so this only finishes the screen.
        if (view.getId() == R.id.btnTopLeft){
            finish();
        }
    }
}
