package com.MelneRel.five.main.message.adapter;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.MelneRel.five.R;
import com.MelneRel.five.main.message.model.MessageDetailModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageDetailAdapter extends BaseQuickAdapter<MessageDetailModel,BaseViewHolder> {

    public MessageDetailAdapter(List<MessageDetailModel> list) {
        super(R.layout.item_recycler_msg_detail,list);
    }

    // 标识符
    String route = null;

    @Override
    protected void convert(BaseViewHolder helper, MessageDetailModel item) {
        helper.setText(R.id.tvItemMsgDetailTitle,item.getTitle())
                .setText(R.id.tvItemMsgDetailTime,item.getCreateAt());
        WebView webView = helper.getView(R.id.wvItemMsgDetail);
        // 加载富文本
        webView.loadData(item.getRichContent(),"text/html; charset=utf-8","utf-8");
        // 监听点击链接
        webView.setWebViewClient(new WebViewClient() {
            @Override//链接跳转都会走这个方法
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("syzj://")) {
                    if (listener != null) {
                        // The listener is read at tap time, so it can be set after the rows have
                        // been bound. route is passed as it stands.
                        listener.onHtmlHrefClick(url.substring(7), route);
                    }
                }
                return true;//返回true表示WebView不加载该链接
            }
        });
    }

    /**************************************html链接监听******************************************/
    private OnHtmlHrefClickListener listener;

    /** 向外界提供监听 */
    public interface OnHtmlHrefClickListener {
        void onHtmlHrefClick(String push_link, String route);
    }

    /** 提供监听回调方法 */
    public void setOnHtmlHrefClickListener(OnHtmlHrefClickListener listener) {
        this.listener = listener;
    }

}
