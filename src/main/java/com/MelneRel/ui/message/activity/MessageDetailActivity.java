/*
 * Shows the detail of one message. onCreate binds the views, then initVariables reads a list
 * position and a serialized model list from getData(), then bindData reads an optional "mgUrl"
 * extra. getMsgRichContent fetches the message either by that extra or by the id of the list model
 * at the position. On success, ChangeUI fills the title, time and a WebView, and a second request
 * is sent with the returned id. Links tapped in the WebView go either to a page looked up by code
 * in the stored config (toActivity) or to a bridge activity.
 */
package com.MelneRel.ui.message.activity;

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

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.OkGoApiUtils;
import com.MelneRel.five.main.message.model.MessageConfigModel;
import com.MelneRel.five.main.message.model.MessageDetailModel;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.utils.SharedPrefsUtils;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 消息中心列表详情页
 */
public class MessageDetailActivity extends BaseActivity {

    /**
     * Index into msgList; it is read only when msgid is empty, and it falls back to 0 if reading
     * the extras throws.
     */
    private int position;
    private String ReceiveType;
    /**
     * Used only on the list branch, where msgList.get(position) must hold an element.
     */
    private List<MessageDetailModel> msgList;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.tvItemMsgDetailTitle)
    TextView tvItemMsgDetailTitle;
    @BindView(R.id.tvItemMsgDetailTime)
    TextView tvItemMsgDetailTime;
    @BindView(R.id.wvItemMsgDetail)
    WebView wvItemMsgDetail;
    /**
     * Stays null unless the intent carries "mgUrl", which then picks the by-string request.
     */
    String msgid = null;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_message_detail);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        context = this;
        // Binding must come before bindData, which writes to the bound views.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        try {
            position = getData().getInt("Position", 0);
            ReceiveType = getData().getString("ReceiveType");
            msgList = (List<MessageDetailModel>) getData().getSerializable("ModelList");
        } catch (Exception e) {
            e.printStackTrace();
            position = 0;

            msgList = new ArrayList<>();
        }
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("消息详情");
        txtTitleRightName.setVisibility(View.GONE);
        // The hasExtra check keeps msgid null when the extra is absent.
        if (getIntent().hasExtra("mgUrl")) {
            msgid = getIntent().getStringExtra("mgUrl");
        }
        getMsgRichContent();
    }

    /**
     * 请求富文本数据
     */
    private void getMsgRichContent() {
        // isEmpty covers both null and "", so either case uses the list model, e.g. msgid null and
        // position 2 request the id of the third list item.
        if (EmptyUtils.isEmpty(msgid)) {
            MessageDetailModel model = msgList.get(position);
            OkGoApiUtils.tencentMessDetail(this, model.getId(), new ApiRespCallBack<ApiResp<MessageDetailModel>>() {
                @Override
                public void onSuccess(Response<ApiResp<MessageDetailModel>> response) {
                    // Only the body is checked; getData() is then dereferenced for both ChangeUI
                    // and the follow-up request.
                    if (EmptyUtils.isNotEmpty(response.body())) {
                        ChangeUI(response.body().getData());
                        // The follow-up request starts only after the UI has been filled, and its
                        // callback just delegates to the base callback.
                        OkGoApiUtils.tencentMessDetailRead(this, response.body().getData().getId(), new ApiRespCallBack<ApiResp>() {
                            @Override
                            public void onSuccess(Response<ApiResp> response) {
                                super.onSuccess(response);
                            }
                        });
                    }
                    // The base callback runs whether or not the body was empty.
                    super.onSuccess(response);
                }
            });
        } else {
            // The extra string itself is sent as the key for this request.
            OkGoApiUtils.tencentMessDetailXG(this, msgid, new ApiRespCallBack<ApiResp<MessageDetailModel>>() {
                @Override
                public void onSuccess(Response<ApiResp<MessageDetailModel>> response) {
                    if (EmptyUtils.isNotEmpty(response.body())) {
                        ChangeUI(response.body().getData());
                        OkGoApiUtils.tencentMessDetailRead(this, response.body().getData().getId(), new ApiRespCallBack<ApiResp>() {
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

    @OnClick(R.id.btnTopLeft)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
        }
    }

    /**
     * 更改页面内容
     *
     * @param messageDetailModel 后台数据的对象
     */
    public void ChangeUI(MessageDetailModel messageDetailModel) {
        tvItemMsgDetailTitle.setText(messageDetailModel.getTitle());
        tvItemMsgDetailTime.setText(messageDetailModel.getCreateAt());
        // The HTML is loaded with no base URL, so relative links inside the rich content have
        // nothing to resolve against.
        wvItemMsgDetail.loadDataWithBaseURL(null, messageDetailModel.getRichContent(), "text/html; charset=utf-8", "utf-8", null);

        //setWebViewClient覆盖html链接直接跳转
        wvItemMsgDetail.setWebViewClient(new WebViewClient() {
            //当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载，
            // 如果应用程序接管，则返回true, 不接管则返回false
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url.startsWith("syzj://")){
                    String stringIntent = url.substring("syzj://".length());
                    toActivity(stringIntent);
                }else if (url.startsWith("http://") || url.startsWith("https://")) {
                    // http and https links open the bridge activity, named by class string, with
                    // the link under the same "mgUrl" key.
                    Intent intent = new Intent();
                    intent.putExtra("mgUrl",url);
                    intent.setComponent(new ComponentName(context, "com.MelneRel.five.bridge.BridgeScript.BridgeScriptView"));
                    startActivity(intent);
                }
                // Returning true for every URL means the WebView itself never navigates; links
                // with other schemes are simply dropped.
                return true;
            }

            //webview加载url完成后：关闭页面加载框
            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    // Errors from the dialog are swallowed so that finishing the page is never
                    // interrupted.
                    DialogUtils.dismissLoading();
                } catch (Exception e) {
                }
                super.onPageFinished(view, url);
            }

            //webview开始加载url时：开启页面加载框
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                try {
                    // Paired with the dismiss in onPageFinished, so the loading dialog spans each
                    // page load.
                    DialogUtils.showLoading();
                } catch (Exception e) {
                }
                super.onPageStarted(view, url, favicon);
            }
        });
    }
    /**
     * 按页面编码跳转页面
     *
     * @param code 页面编码
     */
    public void toActivity(String code) {
        String param = null;
        // Page codes come from the config held in shared preferences.
        List<MessageConfigModel.PagesModel> list = SharedPrefsUtils.getConfig(MessageDetailActivity.this).getPages();
        for (int i = 0; i < list.size(); i++) {
            // The first entry whose code matches wins, and the loop stops there.
            if (code.equals(list.get(i).getCode())) {
                param = list.get(i).getAndroidNavtive();
                break;
            }
        }
        // No match, or an empty class name, leaves the tap doing nothing.
        if (EmptyUtils.isNotEmpty(param)) {
            Intent intent = new Intent();
            // The configured value is used as the class name of the target activity within this
            // app's package.
            intent.setComponent(new ComponentName(MessageDetailActivity.this, param));
            startActivity(intent);
        }
    }
}
