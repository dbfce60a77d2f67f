/*
 * Shows a paged message list with pull-to-refresh and load-more, and sends taps to a detail
 * screen, an in-app page or a web container. getMessageData is the single loader. currentPage
 * picks the page, isRefresh decides whether the shared list is replaced or appended to, and the
 * adapter renders that same list. Opening or refusing a message ends with a server call that marks
 * it read, and readAll and refuse reload the list afterwards. When the screen was opened with the
 * XG extra, leaving it opens MainActivity first.
 */
package com.MelneRel.ui.message.activity;

import android.content.ComponentName;
import android.content.Intent;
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

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.OkGoApiUtils;
import com.MelneRel.five.main.message.adapter.MessageAdapter;
import com.MelneRel.five.main.message.model.MessageConfigModel;
import com.MelneRel.five.main.message.model.MessageDetailModel;
import com.MelneRel.five.main.message.model.MessageListBean;
import com.MelneRel.utils.SharedPrefsUtils;
import com.AlriTec.MelneRel.app.MainActivity;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc 消息中心页面
 */
public class MessageActivity extends BaseActivity {
    @BindView(R.id.NoMessage)
    RelativeLayout NoMessage;
    /**
     * 1-based page index sent with a fixed page size of 20. Load-more increments it before the
     * request and refresh resets it to 1, so after two load-mores page 3 (items 41–60) is
     * requested and appended.
     */
    int currentPage = 1;
    @BindView(R.id.refreshMsgList)
    SmartRefreshLayout refreshMsgList;
    @BindView(R.id.lvMemberList)
    ListView lvMemberList;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    private MessageAdapter adapter;
    /**
     * Same object handed to the adapter in initVariables; every change is made in place and
     * followed by notifyDataSetChanged.
     */
    private List<MessageDetailModel> list;

    /**
     * One-element list holding the tapped message, built just before toActivity. The detail screen
     * receives it and reads its item at Position 0.
     */
    List<MessageDetailModel> listSingle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_message);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        // The adapter is created here and attached in bindData, so onCreate must call
        // initVariables first.
        list = new ArrayList<>();
        adapter = new MessageAdapter(mContext, list);
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("消息中心");
        txtTitleRightName.setText("全部已读");
        refreshMsgList.setEnableLoadmore(true);
        refreshMsgList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                currentPage++;
                getMessageData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getMessageData(true);
            }
        });
        lvMemberList.setAdapter(adapter);
        lvMemberList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row taps act only on type 1 messages; the go button below opens a message of any
                // type.
                if (list.get(position).getMessageType() == 1) {
                    listSingle = new ArrayList<MessageDetailModel>();
                    listSingle.add(list.get(position));
                    toActivity(position);
                }
            }
        });
        adapter.setonGoClick(new MessageAdapter.onGoClick() {
            @Override
            public void onGoClick(int position) {
                listSingle = new ArrayList<MessageDetailModel>();
                listSingle.add(list.get(position));
                toActivity(position);
            }
        });
        adapter.setonRefuseClick(new MessageAdapter.onRefuseClick() {
            @Override
            public void onRefuseClick(int position) {
                // Refusing is keyed by the packet id, the same id that refuse later marks read.
                refuse(list.get(position).getPacketId());
            }
        });
        // The first load is posted so it runs after the refresh layout is attached. It passes
        // isRefresh true, so it replaces the list and ends the refresh state.
        refreshMsgList.post(new Runnable() {
            @Override
            public void run() {
                getMessageData(true);
            }
        });

    }

    private void getMessageData(final boolean isRefresh) {
        OkGoApiUtils.tencentMessList(this, true, currentPage, 20, new ApiRespCallBack<ApiResp<MessageListBean>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<MessageListBean>> response) {
                super.onSuccess(response);
                // With no data in the response the list is left untouched. An empty refresh
                // therefore keeps the old rows, and an empty load-more appends nothing.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    if (isRefresh) {
                        list.clear();
                    }
                    list.addAll(response.body().getData().items());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure. The placeholder reflects the list as it now
                // stands, and only the spinner matching isRefresh is stopped.
                if (EmptyUtils.isEmpty(list)) {
                    NoMessage.setVisibility(View.VISIBLE);
                } else {
                    NoMessage.setVisibility(View.GONE);
                }
                if (isRefresh) {
                    refreshMsgList.finishRefresh();
                } else {
                    refreshMsgList.finishLoadmore();
                }
            }
        });
    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                // With the XG extra, MainActivity is opened before this screen closes; otherwise
                // it just closes.
                if (getIntent().hasExtra("XG")) {
                    intent2Activity(MainActivity.class);
                }
                finish();
                break;
            case R.id.txtTitleRightName://设置全部已读
                readAll();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (getIntent().hasExtra("XG")) {
                intent2Activity(MainActivity.class);
            }
            finish();
        }
        // Every back key event is reported as handled, repeats included, so default back handling
        // never runs on top of the finish above. Other keys go to the superclass.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * 设置全部已读
     */
    public void readAll() {
        OkGoApiUtils.tencentReadAll(this, new ApiRespCallBack<ApiResp>(true) {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                // On success the list is reloaded as a refresh, so its rows are replaced with the
                // server's current data.
                getMessageData(true);
                super.onSuccess(response);
            }
        });
    }

    /**
     * 拒绝请求，并将该消息设为已读
     */
    public void refuse(final String packetid) {
        OkGoApiUtils.tencentRefuse(this, packetid, new ApiRespCallBack<ApiResp>(true) {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                // The list reload and the read call are both started here without waiting on each
                // other.
                getMessageData(true);
                read(packetid);
                super.onSuccess(response);
            }
        });
    }

    /**
     * 单条消息已读
     */
    public void read(String packetid) {
        // The result is not used and the list is not reloaded after it.
        OkGoApiUtils.tencentMessDetailRead(this, packetid, new ApiRespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                super.onSuccess(response);
            }
        });
    }

    /**
     * 按消息类型跳转对应页面
     */
    public void toActivity(int position) {
        MessageDetailModel messageDetailModel = list.get(position);
        Integer pageType = messageDetailModel.getPageType();
        Integer messageType = messageDetailModel.getMessageType();
        String Link = messageDetailModel.getLink();
        // param is the activity class to launch at the end and url is the page handed to the web
        // container. Both stay unset unless a type 1 branch with pageType 1, 2 or 3 fills them.
        String param = null;
        String url = "";

        switch (messageType) {
            case 1:
                if (pageType == 0) {//跳消息详情页面
                    Bundle bundle = new Bundle();
                    // listSingle must already hold the tapped message. Position 0 indexes that
                    // one-element list, not the full list.
                    bundle.putSerializable("ModelList", (Serializable) listSingle);
                    bundle.putInt("Position", 0);
                    bundle.putInt("ReceiveType", messageDetailModel.getMessageType());
                    intent2Activity(MessageDetailActivity.class, bundle);
                } else if (pageType == 1) {//链接即目标页面类名
                    param = Link;
                } else if (pageType == 2 || pageType == 3) {//用网页容器打开链接
                    url = Link;
                    param = "com.com.AlriTec.BridgeScript.BridgeScriptView";
                }
                break;
            case 2://跳链接
                // An empty link returns before the read call at the end, so such a message is not
                // marked read.
                if (!EmptyUtils.isEmpty(Link)) {
                    if(Link.startsWith("syzj://")){
                        String stringIntent = Link.substring("syzj://".length());
                        toActivity(stringIntent);
                    }else if (Link.startsWith("http:") || Link.startsWith("https:")) {
                        Intent intent = new Intent();
                        intent.putExtra("mgUrl", Link);
                        intent.setComponent(new ComponentName(MessageActivity.this, "com.com.AlriTec.BridgeScript.BridgeScriptView"));
                        startActivity(intent);
                    }
                } else {
                    return;
                }
                break;
        }

        // Type 2 links were launched above and leave param null, so only type 1 with pageType 1, 2
        // or 3 reaches this launch. The fro flag is added only for pageType 2.
        if (EmptyUtils.isNotEmpty(param) && pageType != 0) {//跳转到目标页面
            Intent intent = new Intent();
            if (EmptyUtils.isNotEmpty(url)) {
                intent.putExtra("mgUrl", url);
            }
            if (pageType == 2) {
                intent.putExtra("fro", true);
            }
            intent.setComponent(new ComponentName(MessageActivity.this, param));
            startActivity(intent);
        }
        read(messageDetailModel.getPacketId());
    }

    /**
     * Launches the class name stored for the first configured page whose code matches; with no
     * match nothing starts. The local list shadows the field of the same name.
     */
    public void toActivity(String code) {
        String param = null;
        List<MessageConfigModel.PagesModel> list = SharedPrefsUtils.getConfig(MessageActivity.this).getPages();
        for (int i = 0; i < list.size(); i++) {
            if (code.equals(list.get(i).getCode())) {
                param = list.get(i).getAndroidNavtive();
                break;
            }
        }
        if (EmptyUtils.isNotEmpty(param)) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(MessageActivity.this, param));
            startActivity(intent);
        }
    }
}
