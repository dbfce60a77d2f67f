package com.MelneRel.five.main.message.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.main.message.model.MessageConfigModel;
import com.MelneRel.five.main.message.model.MessageDetailModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.MelneRel.five.utils.UrlSchemeUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailActivity extends BaseActivity {
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.wvItemMsgDetail)
    WebView wvItemMsgDetail;
    @BindView(R.id.tvItemMsgDetailTitle)
    TextView tvItemMsgDetailTitle;
    @BindView(R.id.tvItemMsgDetailTime)
    TextView tvItemMsgDetailTime;
    private List<MessageDetailModel> msgList;
    private int position;
    private String ReceiveType;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_message_detail);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        context = this;
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {

        // Any failure reading the bundle falls back to position 0 and an empty list.
        try {
            position = getData().getInt("Position", 0);
            ReceiveType = getData().getString("ReceiveType");
            msgList = (List<MessageDetailModel>) getData().getSerializable("ModelList");
        } catch (Exception e) {
            position = 0;
            msgList = new ArrayList<>();
        }
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("消息详情");
        txtTitleRightName.setVisibility(View.GONE);
        if (getIntent().hasExtra("mgUrl")){
            msgid = getIntent().getStringExtra("mgUrl");
        }
        getMsgRichContent();
    }
    /**
     * Set only from the `mgUrl` extra; whether it is empty decides which detail request
     * `getMsgRichContent` makes.
     */
    String msgid= null;
    private void getMsgRichContent() {
        if (EmptyUtils.isEmpty(msgid)) {
            // Without `mgUrl`, the list entry at `position` must exist, since its id is read
            // before the request.
            OkGoUtils.tencentMessDetail(this, msgList.get(position).getId(), new ApiRespCallBack<ApiResp<MessageDetailModel>>() {
                @Override
                public void onSuccess(Response<ApiResp<MessageDetailModel>> response) {
                    if (EmptyUtils.isNotEmpty(response.body())) {
                        ChangeUI(response.body().getData());

                        // The read request uses the id from the returned detail, not the list
                        // entry, so both branches mark the same record they displayed.
                        OkGoUtils.tencentMessDetailRead(this, response.body().getData().getId(), new ApiRespCallBack<ApiResp>() {
                            @Override
                            public void onSuccess(Response<ApiResp> response) {
                                super.onSuccess(response);

                            }
                        });

                    }
                    super.onSuccess(response);
                }
            });
        }else {
            OkGoUtils.tencentMessDetailXG(this, msgid, new ApiRespCallBack<ApiResp<MessageDetailModel>>() {
                @Override
                public void onSuccess(Response<ApiResp<MessageDetailModel>> response) {
                    if (EmptyUtils.isNotEmpty(response.body())) {
                        ChangeUI(response.body().getData());

                        OkGoUtils.tencentMessDetailRead(this, response.body().getData().getId(), new ApiRespCallBack<ApiResp>() {
                            @Override
                            public void onSuccess(Response<ApiResp> response) {
                                super.onSuccess(response);

                            }
                        });

                    }
                    super.onSuccess(response);
                }
            });
        }

    }

    @OnClick({R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
        }
    }


    public void ChangeUI(MessageDetailModel msg) {

        tvItemMsgDetailTitle.setText(msg.getTitle());
        tvItemMsgDetailTime.setText(msg.getCreateAt());
        String body = msg.getRichContent();
        // The body is loaded as UTF-8 HTML with a null base URL, so relative links in it have no
        // origin to resolve against.
        wvItemMsgDetail.loadDataWithBaseURL(null, body, "text/html; charset=utf-8", "utf-8", null);
        wvItemMsgDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("syzj://")) {
                    String pageCode = url.substring(7, url.length());
                    toActivity(pageCode);
                } else if (UrlSchemeUtils.isHttpOrHttps(url)) {
                    Intent intent = new Intent();
                    // The link is rewritten by `forceHttps` before it is passed to
                    // `BridgeScriptView` as its `mgUrl` extra.
                    intent.putExtra("mgUrl", UrlSchemeUtils.forceHttps(url));
                    ComponentName componentName = new ComponentName(context, BridgeScriptView.class);
                    intent.setComponent(componentName);
                    startActivity(intent);
                }
                // Returning true for every URL keeps the WebView from navigating by itself, so
                // links with other schemes do nothing.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Exceptions from the loading dialog are swallowed so that a dialog problem cannot
                // interrupt page rendering.
                try {
                    DialogUtils.dismissLoading();
                } catch (Exception ex) {

                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                try {
                    DialogUtils.showLoading();
                } catch (Exception ex) {

                }
                super.onPageStarted(view, url, favicon);
            }
        });


    }

    /**
     * Performs the same config lookup as the list screen, matching `pageCode` against page codes
     * and starting the first match's class name if it is not empty.
     */
    public void toActivity(String pageCode) {
        String url = null;
        List<MessageConfigModel.PagesModel> pages = SharedPrefsUtils.getConfig(context).getPages();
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
