/*
 * Shows the repayment history for one sale in a vertical list. onCreate sets the layout and binds
 * the views, then initVariables reads the SaleId extra and creates the backing list and adapter.
 * bindData then attaches the adapter and starts the request; this order matters because bindData
 * uses the adapter and saleId that initVariables sets. The network callback refills the shared
 * list in place and notifies the adapter, and the top-left button leaves the screen.
 */
package com.MelneRel.ui.member.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.network.OkGoUtils;
import com.MelneRel.network.RespBeanCallBack;
import com.MelneRel.ui.member.adapter.MemberRepaymentRecordAdapter;
import com.MelneRel.ui.member.model.MemberRepaymentRecordBean;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MemberRepaymentRecordActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.rvMemberRepaymentRecord)
    RecyclerView rvMemberRepaymentRecord;

    /**
     * Sale identifier taken from the launching data and passed unchanged to the repayment record
     * request.
     */
    private String saleId;
    /**
     * The adapter is built on this same list instance, so the list must be cleared and refilled
     * rather than replaced.
     */
    private List<MemberRepaymentRecordBean.DataBean.ReLogListBean> list;
    private MemberRepaymentRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_member_repayment_record);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Binding must follow setContentView, because views are looked up in the inflated layout,
        // and must precede bindData, which uses them.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        saleId = getData().getString("SaleId");
        if (StringUtils.isEmpty(saleId)) finish();
        list = new ArrayList<>();
        adapter = new MemberRepaymentRecordAdapter(list);
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("还款记录");
        txtTitleRightName.setVisibility(View.GONE);
        // A vertical, non-reversed layout, so items appear in list order, which getRecord
        // reverses.
        rvMemberRepaymentRecord.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvMemberRepaymentRecord.setAdapter(adapter);
        getRecord();
    }

    private void getRecord() {
        OkGoUtils.memberRepaymentRecord(mContext, saleId, new RespBeanCallBack<MemberRepaymentRecordBean>(MemberRepaymentRecordBean.class, true) {
            @Override
            protected void onStatesSuccess(MemberRepaymentRecordBean result) {
                // The list is cleared before the emptiness check, so a response with no records
                // leaves the list empty.
                list.clear();
                // Both the data object and its record list must be non-empty; otherwise a short
                // toast reports that there are no records.
                if (EmptyUtils.isNotEmpty(result.getData()) && EmptyUtils.isNotEmpty(result.getData().getReLogList())) {
                    list.addAll(result.getData().getReLogList());
                    // Reverses the order the server sent, so entries arriving as A, B, C are shown
                    // as C, B, A.
                    Collections.reverse(list);
                    adapter.notifyDataSetChanged();
                } else MyToastUtils.showShort("暂无还款记录");

            }
        });
    }

    @OnClick(R.id.btnTopLeft)
    public void onViewClicked(View view) {
        // The handler branches on the clicked view's id; only btnTopLeft is handled, and it goes
        // back through onBackPressedSupport.
        switch (view.getId()) {
            case R.id.btnTopLeft:
                onBackPressedSupport();
                break;
        }
    }
}
