/*
 * Shows the user's messages in a pull-to-refresh list. It fetches the messages from the server on
 * open and on each pull, and opens the detail screen for a tapped message. onCreate binds the
 * views and then builds the list and adapter before bindData wires the listeners, so the adapter
 * exists when the list view receives it. The list field is shared by the adapter, the fetch
 * callback and the click handler. The fetch refills that list in place, and the empty-view toggle
 * reads it after each request. Closing the screen by the title button or the back key starts
 * MainActivity first when the intent carries "XG".
 */
package com.MelneRel.five.ui.msg.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.network.OkGoUtils;
import com.MelneRel.five.network.RespBeanCallBack;
import com.MelneRel.five.ui.msg.adapter.MessageAdapter;
import com.MelneRel.five.ui.msg.model.MessageDetailModel;
import com.MelneRel.five.ui.msg.model.MessageListBean;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心界面
 */
public class MessageCenterActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.refreshMsgList)
    SmartRefreshLayout refreshMsgList;
    @BindView(R.id.lvMemberList)
    ListView lvMemberList;
    @BindView(R.id.NoMessage)
    RelativeLayout NoMessage;
    /**
     * The same instance is handed to the adapter and changed only in place (clear and addAll), so
     * the adapter always shows its current contents.
     */
    private List<MessageDetailModel> list;
    private MessageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_msg_center);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // Must follow setContentView, because binding looks the views up in the content just set.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        list = new ArrayList<>();
        adapter = new MessageAdapter(mContext, list);
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("消息中心");
        txtTitleRightName.setVisibility(View.GONE);

        // Only pull-down refresh is allowed, so each request replaces the whole list rather than
        // appending a page.
        refreshMsgList.setEnableLoadmore(false);
        refreshMsgList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getMessageData();
            }
        });

        lvMemberList.setAdapter(adapter);
        lvMemberList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes a one-element list with Position 0, so the detail screen shows only the
                // tapped message and not its neighbours.
                List<MessageDetailModel> listSingle = new ArrayList<>();
                listSingle.add(list.get(position));
                Bundle bundle = new Bundle();
                bundle.putSerializable("ModelList", (Serializable) listSingle);
                bundle.putInt("Position", 0);
                bundle.putString("ReceiveType", list.get(position).getReceiveType());
                intent2Activity(MessageDetailActivity.class, bundle);
            }
        });
        // Posted so the first fetch runs after onCreate returns, on the UI thread, rather than
        // during view setup.
        refreshMsgList.post(new Runnable() {
            @Override
            public void run() {
                getMessageData();
            }
        });
    }

    private void getMessageData() {
        OkGoUtils.getMessageList(MessageCenterActivity.this, new RespBeanCallBack<MessageListBean>(MessageListBean.class, true) {
            @Override
            protected void onStatesSuccess(MessageListBean result) {
                // A reply with no data leaves the previous list untouched, so a refresh that
                // returns nothing keeps the old messages on screen.
                if (EmptyUtils.isNotEmpty(result.getData())) {
                    list.clear();
                    list.addAll(result.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Decided from the list itself, not the reply: if a refresh brings no data but old
                // messages remain, the empty view stays hidden.
                if (EmptyUtils.isEmpty(list)) {
                    NoMessage.setVisibility(View.VISIBLE);
                }else {
                    NoMessage.setVisibility(View.GONE);
                }
                // The first load calls getMessageData directly and starts no refresh animation, so
                // finishRefresh is called only when a pull started one.
                if (refreshMsgList.isRefreshing()) {
                    refreshMsgList.finishRefresh();
                }
            }
        });

    }

    @OnClick(R.id.btnTopLeft)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                // With the "XG" extra, MainActivity is started before this screen finishes, so
                // leaving lands on the main screen rather than on whatever lay below.
                if (getIntent().hasExtra("XG")) {
                    intent2Activity(MainActivity.class);
                }
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled and held-key repeats are ignored. Back presses return
        // true; every other key goes on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            //按下的如果是BACK，同时没有重复
            if (getIntent().hasExtra("XG")) {
                intent2Activity(MainActivity.class);
            }
            finish();
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
}
