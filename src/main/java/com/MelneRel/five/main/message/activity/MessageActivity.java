/*
 * Shows the message center: a pull-to-refresh list of notifications fetched 20 per page, with a
 * popup for each tapped item. The `list` field is shared by reference with `MessageAdapter`, so
 * every load, delete and read change edits it in place and then calls `notifyDataSetChanged`.
 * `getMessageData` either replaces the list (refresh, page 1) or appends to it (load more),
 * depending on `currentPage` and its flag. Tapping a row marks it read on the server, and a delete
 * from the popup removes it locally and on the server. Leaving through the header button or the
 * back key opens `MainActivity` first when the intent carries an `XG` extra.
 */
package com.MelneRel.five.main.message.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.main.model.NotificationModel;
import com.MelneRel.five.main.message.adapter.MessageAdapter;
import com.MelneRel.five.main.message.model.MessageConfigModel;
import com.MelneRel.five.main.message.model.MessageDetailModel;
import com.MelneRel.five.main.message.widget.MsgCentpop;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.lvMemberList)
    ListView lvMemberList;
    @BindView(R.id.refreshMsgList)
    SmartRefreshLayout refreshMsgList;
    @BindView(R.id.NoMessage)
    RelativeLayout NoMessage;
    /**
     * Backing data for the adapter; it must be mutated rather than reassigned, or the adapter
     * would keep showing the old instance.
     */
    private List<NotificationModel.itemModel> list;
    List<MessageDetailModel> listSingle;
    private MessageAdapter adapter;
    /**
     * One-based page index sent as `pageNum`; refresh resets it to 1 and load-more increments it
     * before requesting.
     */
    int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_message);
        Util.setWindowStatusBarColor(this, R.color.white);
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
        txtTopTitleCenterName.setText(TranslationConfig.MessageCenter());
        txtTitleRightName.setText("全部已读");
        txtTitleRightName.setVisibility(View.VISIBLE);
        txtTitleRightName.setTextColor(getResources().getColor(R.color.member_detail));
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.member_detail));
        rlTop.setBackgroundColor(getResources().getColor(R.color.white));
        btnTopLeftImg.setImageResource(R.drawable.back_img);


        refreshMsgList.setEnableLoadmore(true);
        refreshMsgList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request, so a second load-more asks for page 2 (items 21
                // to 40 at page size 20).
                currentPage++;
                getMessageData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                getMessageData(true);

            }
        });
        lvMemberList.setAdapter(adapter);
        lvMemberList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // `position` and `info` are captured here, so the delete callback removes the row
                // that was tapped when the popup opened.
                final NotificationModel.itemModel info = list.get(position);

                final MsgCentpop msgCentpop = new MsgCentpop(MessageActivity.this);
                msgCentpop.setMessageData(info);
                msgCentpop.setOnDeleteListener(new MsgCentpop.OnDeleteListener() {
                    @Override
                    public void onDelete(String ids) {
                        refuse(ids);
                        // The local row is removed at once, without waiting for the server;
                        // `refuse` reloads page 1 again when the delete succeeds.
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                        msgCentpop.dismiss();
                    }
                });
                // Every dismissal, including the one after a delete, reloads with isRefresh true.
                // The list is then cleared and refilled from page 1. It also
                // undoes the dimming applied at show.
                msgCentpop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        currentPage = 1;
                        getMessageData(true);
                        backgroundAlpha(1f);
                    }
                });
                msgCentpop.show();
                backgroundAlpha(0.5f);//弹出pop窗口后，设置屏幕透明度
                // Sends a read request whose body is `{"ids": [id]}` for just this message;
                // `readAll` still flags every loaded row read locally.
                Map param = new HashMap();
                List checkeIdLIst = new ArrayList<>();
                checkeIdLIst.add(info.getId());
                param.put("ids", checkeIdLIst);
                readAll(param);
            }
        });

        // Posting defers the first load until after `onCreate` has returned and the view is
        // attached, so the refresh layout exists when `finishRefresh` is called.
        refreshMsgList.post(new Runnable() {
            @Override
            public void run() {
                getMessageData(true);
            }
        });

    }

    /**
     * With `isRefresh` true the list is cleared only inside `onSuccess`, so the old rows stay
     * visible until new data arrives. With `isRefresh` false, results are appended. `onFinish`
     * then settles the empty view and closes whichever refresh or load-more animation started the
     * call.
     */
    private void getMessageData(final boolean isRefresh) {
        Map params = new HashMap();
        params.put("pageNum", currentPage);
        params.put("pageSize", 20);
        params.put("type", "app_notify");
        OkGoUtils.getadImagesNew(this, params, new RespCallBack<ApiResp<NotificationModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<NotificationModel>> response) {
                if (isRefresh) {
                    list.clear();
                }
                List<NotificationModel.itemModel> temp = response.body().getData().getItems();
                // An empty or null page leaves the list unchanged, but the adapter is still
                // notified.
                if (EmptyUtils.isNotEmpty(temp)) {
                    list.addAll(temp);
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Response<ApiResp<NotificationModel>> response) {
                super.onError(response);
                // A failed request shows the empty placeholder only when nothing has been loaded
                // yet; rows that are already shown stay in place.
                if (EmptyUtils.isEmpty(list)) {
                    NoMessage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (EmptyUtils.isEmpty(list)) {
                    NoMessage.setVisibility(View.VISIBLE);
                } else {
                    NoMessage.setVisibility(View.GONE);
                }
                // The finish call must match the gesture that started the load, or the refresh
                // header or load-more footer keeps spinning.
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
                // With an `XG` extra, `MainActivity` is started before this screen finishes;
                // otherwise the screen just finishes.
                if (getIntent().hasExtra("XG")) {
                    intent2Activity(MainActivity.class);
                }
                finish();
                break;
            case R.id.txtTitleRightName:
                readAll(null);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//点击返回键
        // The repeat-count check means only the first back event of a held key navigates.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (getIntent().hasExtra("XG")) {
                intent2Activity(MainActivity.class);
            }
            finish();
        }
        // Returns true for every back key event, repeats included, so the default back handling
        // never runs.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);

    }

    /**
     * 全部已读
     */
    public void readAll(Object map) {
        // Flags every loaded row read before the request is sent, whatever `map` holds; the header
        // button passes null.
        for (NotificationModel.itemModel model : list) {
            model.setRead(true);
        }
        adapter.notifyDataSetChanged();
        OkGoUtils.tencentReadAll(this, map, new ApiRespCallBack<ApiResp>(true) {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                super.onSuccess(response);
            }
        });
    }

    /**
     * 删除
     */
    public void refuse(String ids) {
        // On success the list is reloaded from page 1, so server-side state replaces the
        // optimistic local removal.
        OkGoUtils.tencentDelete(this, ids, new ApiRespCallBack<ApiResp>(true) {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                getMessageData(true);
                super.onSuccess(response);
            }
        });
    }

    /**
     * 已读
     *
     * @param id
     */
    public void read(String id) {
        OkGoUtils.tencentMessDetailRead(this, id, new ApiRespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                super.onSuccess(response);
            }
        });
    }

    /**
     * Looks up `pageCode` among the configured pages and takes the first match's
     * `getAndroidNavtive` value as a class name inside this app's package. If no code matches, or
     * the value is empty, nothing is started.
     */
    public void toActivity(String pageCode) {
        String url = null;
        List<MessageConfigModel.PagesModel> pages = SharedPrefsUtils.getConfig(this).getPages();
        for (int i = 0; i < pages.size(); i++) {
            if (pageCode.equals(pages.get(i).getCode())) {
                url = pages.get(i).getAndroidNavtive();
                break;
            }
        }
        if (EmptyUtils.isNotEmpty(url)) {
            // 按配置的类名打开对应界面
            Intent intent = new Intent();
            ComponentName componentName = new ComponentName(this, url);
            intent.setComponent(componentName);
            startActivity(intent);
        }
    }
}
