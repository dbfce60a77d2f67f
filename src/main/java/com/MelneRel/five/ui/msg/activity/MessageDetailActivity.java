/*
 * Shows the messages passed in the intent as a vertical list that snaps one item at a time, and
 * loads the full content of the message in view from the server. initVariables reads the message
 * list, start position and receive type from the intent data, and falls back to an empty list if
 * reading throws. bindData then scrolls to that position and fetches its detail. Each snap stores
 * the adapter position of the snapped item in the shared position field and fetches again. A
 * successful fetch replaces the list entry at the index captured when the request was sent. Links
 * tapped inside a message are opened through IntentUtil with their action and route.
 */
package com.MelneRel.five.ui.msg.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.network.OkGoUtils;
import com.MelneRel.five.network.RespBeanCallBack;
import com.MelneRel.five.ui.msg.adapter.MessageDetailAdapter;
import com.MelneRel.five.ui.msg.model.MessageDetailBean;
import com.MelneRel.five.ui.msg.model.MessageDetailModel;
import com.MelneRel.five.utils.IntentUtil;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息详情界面
 */
public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.rvMsgDetail)
    RecyclerView rvMsgDetail;
    private List<MessageDetailModel> msgList;
    private MessageDetailAdapter msgAdapter;
    private int position;
    private String ReceiveType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_msg_detail);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        try {
            // If reading the extras throws, the catch falls back to position 0 and an empty list.
            // An absent ModelList yields null without throwing, and getMsgRichContent checks for
            // that.
            position = getData().getInt("Position", 0);
            ReceiveType = getData().getString("ReceiveType");
            msgList = (List<MessageDetailModel>) getData().getSerializable("ModelList");
        } catch (Exception e) {
            e.printStackTrace();
            position = 0;
            msgList = new ArrayList<>();
        }
        msgAdapter = new MessageDetailAdapter(msgList);
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("消息详情");
        txtTitleRightName.setVisibility(View.GONE);

        rvMsgDetail.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvMsgDetail.setAdapter(msgAdapter);
        // Scrolls before the snap helper is attached, so the first item shown is the one passed as
        // Position.
        rvMsgDetail.scrollToPosition(position);

        msgAdapter.setOnHtmlHrefClickListener(new MessageDetailAdapter.OnHtmlHrefClickListener() {
            @Override
            public void onHtmlHrefClick(String action, String route) {
                // Opens the link's target from the application context, passing the action and
                // route given by the adapter and null for the third argument.
                IntentUtil.goActivity(getApplicationContext(),action,null,route);
            }
        });
        getMsgRichContent();

        // The snap helper makes each swipe settle on a single item. findSnapView is overridden to
        // act on every settle.
        new PagerSnapHelper() {
            @Override
            public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                View v = super.findSnapView(layoutManager);
                if (EmptyUtils.isNotEmpty(v)) {
                    // Resets the snapped item's own inner scroll so it shows from its top.
                    v.scrollTo(0, 0);//恢复position
                    // getChildAdapterPosition gives -1 for a view no longer in the adapter; the
                    // range check in getMsgRichContent then skips the request.
                    position = rvMsgDetail.getChildAdapterPosition(v);//记录position
                    //请求详情数据
                    getMsgRichContent();
                }
                return v;
            }
        }.attachToRecyclerView(rvMsgDetail);
    }
    /**
     * 获取消息详情数据
     */
    private void getMsgRichContent() {
        // 没有可请求的消息（列表为空或位置无效）时不请求
        if (msgList == null || position < 0 || position >= msgList.size()) {
            return;
        }
        // Captured so the reply updates the message that was requested, even if a later snap
        // changes position before the reply arrives.
        final int index = position;
        MessageDetailModel model = msgList.get(index);
        OkGoUtils.getMessageDetail(MessageDetailActivity.this, model.get_id(), ReceiveType, new RespBeanCallBack<MessageDetailBean>(MessageDetailBean.class, true) {
            @Override
            protected void onStatesSuccess(MessageDetailBean result) {
                if (EmptyUtils.isNotEmpty(result.getData())) {
                    // Removing and inserting at the same index keeps size and order. For example,
                    // at index 2 of 5 items the old entry is taken out, the detail goes in at 2,
                    // and there are still 5 items.
                    msgList.remove(index);
                    msgList.add(index,result.getData());
                    msgAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick(R.id.btnTopLeft)
    public void onViewClicked(View view) {
        // Only the title back button is handled; it closes this screen with no other navigation.
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
        }
    }
}
