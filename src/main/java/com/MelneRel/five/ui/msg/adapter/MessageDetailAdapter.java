package com.MelneRel.five.ui.msg.adapter;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.MelneRel.five.R;
import com.MelneRel.five.ui.msg.model.MessageDetailModel;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageDetailAdapter extends BaseQuickAdapter<MessageDetailModel, BaseViewHolder> {
    //对跳转的内链进行跳转控制

    String route = null;
    /**
     * Receives in-app link clicks. While it is null, clicks are swallowed with no effect.
     */
    private OnHtmlHrefClickListener listener;

    public MessageDetailAdapter(List data) {
        super(R.layout.item_recycler_msg_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MessageDetailModel item) {
        helper.setText(R.id.tvItemMsgDetailTitle, item.getMsgTitle());
        helper.setText(R.id.tvItemMsgDetailTime, item.getCreateTime());

        WebView view = helper.getView(R.id.wvItemMsgDetail);
        // The rich content is handed over as an HTML string in UTF-8 rather than as a URL.
        view.loadData(item.getRichContent(), "text/html; charset=utf-8", "utf-8");

        // A new client is set on every bind and captures the current item, so the route comes from
        // the model of the row that was clicked.
        view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // route is reset on each click, so an empty hidden field, a missing key or bad
                // JSON yields null instead of a route left over from an earlier click.
                route = null;
                if (EmptyUtils.isNotEmpty(item.getHiddenField())) {
                    try {
                        JSONObject paramsJson = new JSONObject(item.getHiddenField());
                        // For example, the hidden field {"route":"a"} gives route "a", and {}
                        // gives null.
                        route = paramsJson.has("route") ? paramsJson.getString("route") : null;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // hand in-app links to the listener without the scheme prefix
                if (url.startsWith("syzj://")) {
                    if (listener != null) {
                        listener.onHtmlHrefClick(url.substring("syzj://".length()), route);
                    }
                }
                // Returning true cancels the navigation for every URL, including http links.
                return true;
            }
        });

    }

    public void setOnHtmlHrefClickListener(OnHtmlHrefClickListener listener) {
        this.listener = listener;
    }

    public interface OnHtmlHrefClickListener {
        void onHtmlHrefClick(String uri, String route);
    }
}
