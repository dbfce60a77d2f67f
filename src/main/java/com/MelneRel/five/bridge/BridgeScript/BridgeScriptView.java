/*
 * Shows a web page in a WebView with a title bar, a progress bar and a retry panel, and exposes a
 * BridgeScript object to the page's JavaScript. onCreate inflates the layout and binds the views.
 * initVariables then reads the address and title, and bindData configures the WebView and loads
 * the page. That order matters, because bindData needs both the views and url. Back presses walk
 * the page history before closing. Scan results that return to this activity are sent on as a
 * "scanCamera" broadcast, and onDestroy resets the mall state and destroys the WebView.
 */
package com.MelneRel.five.bridge.BridgeScript;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.Webviewv2Activity;
import com.MelneRel.five.utils.Util;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Hosts the mall and the other H5 pages that talk to the app through the JavaScript bridge
 * (BridgeScript, object "BridgeScript"; each request is handled by a BridgeScriptEvent).
 * Extras: "url" (or "mgUrl" for the mall, versionType 3), "title".
 */
public class BridgeScriptView extends BaseActivity {
    /** Result code CaptureActivity returns to a scan started by the bridge. */
    private static final int RESULT_BRIDGE_SCAN = 101;

    @BindView(R.id.loadingRela)
    RelativeLayout loadingRela;
    @BindView(R.id.erweiam_title_bar)
    LinearLayout linTop;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.webView_html_sales)
    WebView _webView;
    @BindView(R.id.loadingView)
    ProgressBar loadingView;
    @BindView(R.id.rlWeb)
    RelativeLayout rlWeb;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.rlContinue2)
    RelativeLayout rlContinue2;
    @BindView(R.id.tvDetal)
    TextView tvDetal;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.vBack)
    View vBack;

    /**
     * "mgUrl" when that extra exists, otherwise "url"; if it ends up null or empty, nothing is
     * loaded.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bridge_script_view);
        Util.setWindowStatusBarColor(this, R.color.white);
        // Must come after setContentView and before initVariables, which already writes to bound
        // views.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        Intent intent = getIntent();
        // hasExtra decides, so a present but null "mgUrl" wins over "url".
        url = intent.hasExtra("mgUrl") ? intent.getStringExtra("mgUrl") : intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        // An empty title rather than null, so onReceivedTitle treats it as unset and fills it from
        // the page.
        txtTopTitleCenterName.setText(title == null ? "" : title);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void bindData() {
        WebSettings settings = _webView.getSettings();
        // JavaScript must be on for the page to reach the bridge object; DOM storage serves pages
        // that use localStorage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Together these lay the page out at its viewport width and zoom out so that it fits the
        // screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Registered before loadUrl, so the first page already sees the object.
        _webView.addJavascriptInterface(new BridgeScript(this, this, this), "BridgeScript");
        _webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                loadingView.setProgress(newProgress);
                // Hidden at 100; onPageStarted shows it again for the next navigation.
                loadingView.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A title passed in the intent always wins; the page's own title is used only when
                // none was given.
                if (TextUtils.isEmpty(txtTopTitleCenterName.getText()) && title != null) {
                    txtTopTitleCenterName.setText(title);
                }
            }
        });
        _webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String weburl) {
                // Any http or https address stays in this WebView; other schemes return false and
                // are left to the WebView's default handling.
                if (weburl.startsWith("http")) {
                    view.loadUrl(weburl);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String weburl, Bitmap favicon) {
                loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures show the retry panel, so a failed image or script
                // inside a page does not; this overload exists from API 23.
                if (request.isForMainFrame()) {
                    loadingRela.setVisibility(View.VISIBLE);
                }
            }
        });
        if (!TextUtils.isEmpty(url)) {
            // Cookies for the address are synced first, so the first request already carries them.
            Webviewv2Activity.synCookies(this, url);
            _webView.loadUrl(url);
        }
    }

    public WebView getWebView() {
        return _webView;
    }

    @OnClick({R.id.txtTitleRightName, R.id.rlContinue2, R.id.vBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vBack:
                goBack();
                break;
            case R.id.rlContinue2:
                // Retry after a failed load.
                loadingRela.setVisibility(View.GONE);
                // Reloads the current address after the retry panel is hidden.
                _webView.reload();
                break;
            case R.id.txtTitleRightName:
                // Closes the screen outright, whatever page history there is.
                finish();
                break;
        }
    }

    private void goBack() {
        if (_webView.canGoBack()) {
            _webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeat count 0 acts only on the first key-down, so holding back does not pop several
        // pages.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** A bridge scan (CaptureActivity, result code 101) is handed to the waiting BridgeScriptEvent. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matched on resultCode, not requestCode, so any activity finishing with 101 counts as a
        // scan; the text from its "result" extra is broadcast with MESSAGE "code".
        if (resultCode == RESULT_BRIDGE_SCAN && data != null) {
            Intent intent = new Intent("scanCamera");
            intent.putExtra("MESSAGE", "code");
            intent.putExtra("RESULT", data.getStringExtra("result"));
            sendBroadcast(intent);
        }
    }

    @Override
    protected void onDestroy() {
        HybridUtils.resetMallStore();
        // Frees the WebView's native resources; it must not be used after this.
        _webView.destroy();
        super.onDestroy();
    }
}
