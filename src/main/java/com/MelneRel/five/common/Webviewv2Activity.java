/*
 * Opens the URL from the "url" extra in a WebView, under a top bar showing the "title" extra.
 * onCreate sets the bar's text and hides the bar when the title is an empty string. It then
 * configures the shared webSettings, stores token cookies for the URL through synCookies, and
 * loads it. The cookies are stored before loadUrl so the first request can carry them. The client
 * from webviewClientDelegate keeps links in this view, shows a loading dialog per page, and lifts
 * the network image block once a page is visible.
 */
package com.MelneRel.five.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.Util;

public class Webviewv2Activity extends BaseActivity {

    private WebView webView;

    WebSettings webSettings;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_webview_v2);
        Util.setWindowStatusBarColor(this, R.color.white);
        context=this;
        Util.setWindowStatusBarColor(this,R.color.white);
        Intent intent = getIntent();
        // 获取传过来的字符串
        String title = intent.getStringExtra("url");
        // A missing title leaves the bar visible with blank text; only an explicitly empty string
        // hides it.
        String title2 = intent.getStringExtra("title");

        TextView tv = findViewById(R.id.title_webview_v2);
        tv.setText(title2);
        if ("".equals(title2)) {
            // 标题为空时隐藏顶部栏
            LinearLayout ll = findViewById(R.id.tv_topv2_all);
            ll.setVisibility(View.GONE);
        }

        // 初始化 WebView
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true); // 启用 JavaScript
        webSettings = webView.getSettings();
        // 提高渲染的优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // 页面可见前先不加载网络图片
        webSettings.setBlockNetworkImage(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Without a "url" extra, no cookies are set and nothing is loaded, so the view stays
        // blank.
        if(title!=null){
            synCookies(context,title);
        }
        webView.setWebViewClient(webviewClientDelegate());
        ImageView btnTopLeftImg=findViewById(R.id.btnTopLeftImg);
        btnTopLeftImg.setOnClickListener(view -> {
            finish();
        });
        if(title!=null){
            // Loads the same URL the cookies were bound to, so the page's request carries token
            // and 3.0token.
            webView.loadUrl(title);
        }

    }

    /**
     * Mirrors WebviewPrintActivity.webviewClientDelegate: links reload in this view, the loading
     * dialog spans onPageStarted to onPageFinished, and images unblock on the first visible
     * commit.
     */
    public WebViewClient  webviewClientDelegate(){
        WebViewClient client=new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String weburl) {
                view.loadUrl(weburl);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String weburl, Bitmap favicon) {

                DialogUtils.showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                DialogUtils.dismissLoading();
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                // Writes through the field set in onCreate; the block then stays lifted for the
                // rest of this WebView's life, including later navigations.
                webSettings.setBlockNetworkImage(false);
            }
        };
        return client;
    }
    /**
     * Same as WebviewPrintActivity.synCookies: both cookie names get the same token value for the
     * URL, and the cookies are then synced.
     */
    public static    void synCookies(Context context, String url) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();  //创建cookie管理类
        cookieManager.setAcceptCookie(true);

        //设置cookie
        cookieManager.setCookie(url, "token=" + shareIns.into().getToken());
        cookieManager.setCookie(url, "3.0token=" + shareIns.into().getToken());

        CookieSyncManager.getInstance().sync();    //同步cookie
    }
}
