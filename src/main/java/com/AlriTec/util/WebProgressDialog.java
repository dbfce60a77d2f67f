/*
 * Shows a web page inside a non-cancelable progress dialog that has one confirm button. Callers
 * must set the address with setcontent and the button handler with setListener before the dialog
 * is first shown, because onCreate reads both only once. onCreate then loads the page, turns on
 * JavaScript, zoom, DOM storage and a private database folder, and keeps every link inside the
 * same WebView. The back key still closes the dialog through onKeyDown.
 */
package com.AlriTec.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.MelneRel.five.R;

public class WebProgressDialog extends ProgressDialog {

    private WebView webview_progress;
    private String url;
    private Button btn_sure;
    private Context ctx;
    private View.OnClickListener leftListener;

    /**
     * Both constructors store the context that onCreate uses for the database directory.
     */
    public WebProgressDialog(Context context, int theme) {
        super(context, theme);
        ctx = context;
    }

    public WebProgressDialog(Context context) {
        super(context);
        ctx = context;
    }

    /**
     * Only stores the address; it takes effect when onCreate runs, so calling this on an already
     * created dialog does not reload the page.
     */
    public void setcontent(String urls) {
        url = urls;

    }

    public void setListener(View.OnClickListener leftListener) {
        this.leftListener = leftListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_progressdailog);
        webview_progress = (WebView) findViewById(R.id.webview_progress);
        btn_sure = (Button) findViewById(R.id.btn_sure);
        // Binds whatever listener was set before showing; a null listener leaves the button with
        // no click handler.
        btn_sure.setOnClickListener(leftListener);
        // Stops outside touches and the default back handling from cancelling the dialog;
        // onKeyDown below still dismisses it on back.
        setCancelable(false);
        webview_progress.loadUrl(url);
        webview_progress.getSettings().setBuiltInZoomControls(true);// 设置支持缩放
        webview_progress.getSettings().setSupportZoom(true);
        webview_progress.getSettings().setJavaScriptEnabled(true);
        webview_progress.getSettings().setDatabaseEnabled(true);
        webview_progress.getSettings().setDomStorageEnabled(true);
        // getDir creates the folder if needed and places it under the app's private data
        // directory, so web databases stay with this app.
        String sDataPath = ctx.getDir("database", Context.MODE_PRIVATE).getPath();
        webview_progress.getSettings().setDatabasePath(sDataPath);
        webview_progress.getSettings().setDatabaseEnabled(true);
        webview_progress.getSettings().setSavePassword(true);
        webview_progress.getSettings().setAllowContentAccess(true);
        webview_progress.getSettings().setAllowFileAccess(true);
        webview_progress.setWebViewClient(new Callback());
        webview_progress.setWebChromeClient ( new webChromeClient ( ) ) ;

//获取地址超链接跳转
        webview_progress.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                view.loadUrl(url); // 强制把所有触发的链接都让webview控制显示
                return true;
            }

        });
    }




    private class Callback extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // Back is consumed on key down and closes the dialog directly, even though the dialog is
        // set non-cancelable.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }


    private class webChromeClient extends WebChromeClient{

        @Override
        public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long
                estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater){
            //First parameter is db name or url
            quotaUpdater.updateQuota(5*1024*1024);

        }

    }

}
