/*
 * Shows a bundled local HTML page in a WebView after asking for the camera permission, and stores
 * token cookies for the URL passed in the "url" extra. onCreate configures the settings and
 * installs a chrome client and the client from webviewClientDelegate. It loads the page only when
 * that extra is present. The client shares the webSettings field with onCreate, so network images
 * stay blocked until a page becomes visible, and a loading dialog covers each load. synCookies
 * runs before loadUrl, so the cookies are stored before the page makes any request.
 */
package com.MelneRel.five.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.Util;

public class WebviewPrintActivity extends BaseActivity {

    private WebView webView;
    String TAG = "WebviewPrintAct";
    WebSettings webSettings;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_webview_v2);
        context=this;
        Util.setWindowStatusBarColor(this, R.color.white);
        Intent intent = getIntent();
        // 获取传过来的字符串
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 10000);
        // Holds the URL from the "url" extra. When the extra is absent it is null, which skips
        // both the cookie sync and the page load below.
        String title = intent.getStringExtra("url");

        // 初始化 WebView
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true); // 启用 JavaScript
        // The field is kept so that the client's onPageCommitVisible can later lift the image
        // block on these same settings.
        webSettings = webView.getSettings();
        // 提高渲染的优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // 页面可见前先不加载网络图片
        webSettings.setBlockNetworkImage(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        // Lets media on the page start playing without a tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);
        if(title!=null){
            synCookies(context,title);
        }

        WebChromeClient webChromeClient = new WebChromeClient(){
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView childWebView;
                childWebView = new WebView(WebviewPrintActivity.this);
                WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
                transport.setWebView(childWebView);
                resultMsg.sendToTarget();
                return true;
            }
        };
        webView.setWebChromeClient(webChromeClient);

        /**
         * 授予本地页面请求的权限，并屏蔽控制台消息
         */
        WebChromeClient wvcc = new WebChromeClient() {

            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                if ("file".equals(request.getOrigin().getScheme())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Returning true marks each message as handled, so output from the page's console
                // never reaches logcat.
                return true;
            }

        };
        webView.setWebChromeClient(wvcc);
        webView.setWebViewClient(webviewClientDelegate());

        ImageView btnTopLeftImg=findViewById(R.id.btnTopLeftImg);
        btnTopLeftImg.setOnClickListener(view -> {
            finish();
        });
        if(title!=null){
            // The page loaded is always the bundled asset; the "url" extra only decides whether to
            // load and which URL receives the cookies.
            webView.loadUrl("file:///android_asset/text.html");
        }

    }

    /**
     * Builds the client used for every load in this view: links stay inside it, a loading dialog
     * spans each page load, and network images are unblocked once a page first commits visible.
     */
    public WebViewClient  webviewClientDelegate(){
        WebViewClient client=new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String weburl) {
                // Reloading the URL in the same view and returning true keeps navigation inside
                // the app instead of handing it to another app.
                view.loadUrl(weburl);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String weburl, Bitmap favicon) {

                // Paired with dismissLoading in onPageFinished, so the dialog covers the time from
                // start to finish of each load.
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
                // Lifts the block set in onCreate, so images load only after the first paint; it
                // stays lifted for later pages in this WebView.
                webSettings.setBlockNetworkImage(false);
            }
        };
        return client;
    }
    /**
     * Stores two cookies for the given URL, token and 3.0token, both carrying the same value from
     * shareIns.into().getToken(). Being static, it can be called by anyone with a Context before
     * loading that URL.
     */
    public static    void synCookies(Context context, String url) {
        // createInstance has to run before CookieSyncManager.getInstance() is called at the end of
        // this method.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();  //创建cookie管理类
        cookieManager.setAcceptCookie(true);

        //设置cookie
        cookieManager.setCookie(url, "token=" + shareIns.into().getToken());
        cookieManager.setCookie(url, "3.0token=" + shareIns.into().getToken());

        // Pushes the cookies just set to persistent storage.
        CookieSyncManager.getInstance().sync();    //同步cookie
    }
}
