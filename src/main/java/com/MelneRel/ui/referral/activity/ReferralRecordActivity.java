/*
 * Screen that lists invite records. onCreate sets the layout and status bar colour, binds the
 * views, and then calls bindData. bindData sets the title, hides the right-hand title, attaches an
 * empty list to a vertical RecyclerView and requests the records from the server. The adapter
 * holds the same list instance that the activity fills, so the response callback adds to that list
 * and notifies the adapter instead of creating a new one.
 */
package com.MelneRel.ui.referral.activity;

import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.referral.adapter.ReferralListAdapter;
import com.MelneRel.five.main.referral.model.RecommandAccountsInfo;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.SpanUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ReferralRecordActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.tvTotalCount)
    TextView tvTotalCount;
    @BindView(R.id.rvReferralRecord)
    RecyclerView rvReferralRecord;

    private List<RecommandAccountsInfo.DataBean.ItemsBean> list;
    private ReferralListAdapter referralListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_referral_record);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Binding has to come after setContentView, because views are looked up in the inflated
        // layout, and before bindData, which uses them at once.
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
        rvReferralRecord.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvReferralRecord.setAdapter(referralListAdapter);

        // The callback runs only after the request returns, and until then the RecyclerView shows
        // no rows.
        OkGoUtils.recommendAccountsInfo(this, new RespCallBack<RecommandAccountsInfo>() {
            @Override
            public void onSuccess(Response<RecommandAccountsInfo> response) {
                SpannableStringBuilder mBuilder = new SpannableStringBuilder();
                mBuilder.append("您邀请 ");
                // Only the total count gets its own span, so it stands out between the two plain
                // phrases; for example, a total of 3 appears as the digit 3 drawn in #FF6A3C.
                mBuilder.append(new SpanUtils()
                        .append("" + response.body().getData().getTotalCount())
                        .setForegroundColor(Color.parseColor("#FF6A3C"))
                        .create());
                mBuilder.append(" 位好友加入得到，已成为生意专家赞助人");
                tvTotalCount.setText(mBuilder);
                // Items are appended to the shared list rather than replacing it, and
                // notifyDataSetChanged makes the adapter redraw every row from that list.
                list.addAll(response.body().getData().getItems());
                referralListAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
        }

    }
}
