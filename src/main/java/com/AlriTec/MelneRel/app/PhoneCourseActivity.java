/*
 * Opens the forum page in a WebView, showing load progress as a bar and a percent label. The
 * top-left button returns to MainActivity, and so does Back once the page history is empty. Page
 * script can call GetLoginCode through the contact JavaScript bridge. That runs bbslogin, which
 * fetches login data from the server and passes it to the page's GotoClub function, but only if
 * the WebView still shows an https page on the forum host. The bridge's other methods have empty
 * bodies.
 */
package com.AlriTec.MelneRel.app;

import com.MelneRel.five.main.main.activity.MainActivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.AlriTec.util.HttpUrl;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.utils.EncryptLib;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneCourseActivity extends Activity implements View.OnClickListener {
    private static final String CLUB_URL = "https://api.shop.example/LoginClub";
    LinearLayout btnTopLeft;
    TextView txtTopTitleCenterName, txtTitleRightName;
    WebView webview_course;
    ProgressBar progress_luntanl;
    TextView text_point_luntanl;
    /**
     * Set by the first partial progress event, which also resets the bar to 0 of 100. It is never
     * cleared.
     */
    private boolean isAdd = false;// 判断ProgressBar是否添加
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_course_lay);
        AllApplication.getInstance().addActivity(PhoneCourseActivity.this);
        AllApplication.getInstance().addActivity2(PhoneCourseActivity.this);
        Util.setWindowStatusBarColor(PhoneCourseActivity.this,
                R.color.top_color);
        webview_course = (WebView) findViewById(R.id.webview_course);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText("论 坛");

        progress_luntanl = (ProgressBar) findViewById(R.id.progress_luntan);
        text_point_luntanl = (TextView) findViewById(R.id.text_point_luntan);
        webview_course.getSettings().setBuiltInZoomControls(true);
        webview_course.getSettings().setJavaScriptEnabled(true);
        webview_course.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 both indicators hide. Any lower value shows them with the current
                // percent, e.g. 45 shows 45%.
                if (newProgress == 100) {

                    text_point_luntanl.setVisibility(View.GONE);
                    progress_luntanl.setVisibility(View.GONE);
                } else {
                    if (!isAdd) {
                        progress_luntanl.setMax(100);
                        progress_luntanl.setProgress(0);
                        text_point_luntanl.setText("0%");
                    }

                    isAdd = true;
                    progress_luntanl.setVisibility(View.VISIBLE);
                    progress_luntanl.setProgress(newProgress);
                    text_point_luntanl.setVisibility(View.VISIBLE);
                    text_point_luntanl.setText(newProgress + "%");
                }
            }
        });
        // On API level 17 and above, page script can only call methods marked
        // @JavascriptInterface, so GetLoginCode is the only reachable method of Contact.
        webview_course.addJavascriptInterface(new Contact(), "contact");
        webview_course.loadUrl(CLUB_URL);
        // Links the page follows load in this same WebView instead of leaving the app.
        webview_course.setWebViewClient(new WebViewClient() {
            @Override

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        btnTopLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                // The extra MainActivity=0 is sent with the intent that reopens MainActivity.
                intent.putExtra("MainActivity", "0");
                intent.setClass(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);

            }
        });

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b;
        // Back first walks the WebView history. Only when there is none does it leave for
        // MainActivity, just like the top-left button.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            // 返回到上个页面
            if (webview_course.canGoBack()) {
                webview_course.goBack();

            } else {
                Intent intent = new Intent();
                intent.putExtra("MainActivity", "0");
                intent.setClass(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }

            b = true;

        } else {
            b = super.onKeyDown(keyCode, event);
        }

        return b;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with the call in onPause so the analytics agent records the time spent on this
        // screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private final class Contact {
        public void call(String phone) {


        }

        public void toast(String str) {

        }

        @JavascriptInterface
        public void GetLoginCode() {
            bbslogin();
        }
    }
    /**
     * 论坛登录
     */
    private void bbslogin() {
        AsyncHttpClient client = new AsyncHttpClient();
        EncryptLib.setHeader(client);
        // EncryptLib adds the request headers first. A response counts only when both Status and
        // ErrCode are 0, and then Data is passed to the page.
        client.get(HttpUrl.HttpUrl + "base?method=bbslogin",

                new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(String content) {

                        try {
                            JSONObject jsonObject = new JSONObject(content);

                            if (jsonObject.getInt("Status") == 0
                                    && jsonObject.getInt("ErrCode") == 0) {
                                String json = jsonObject.getString("Data");
                                // post moves the page check and the script call onto the UI
                                // thread, where WebView methods must run.
                                webview_course.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The page may have changed while the request was running.
                                        // The data is sent only if the current page is still an
                                        // https page on the forum host.
                                        if (!isClubPage(webview_course.getUrl())) {
                                            return;
                                        }
                                        webview_course
                                                .loadUrl("javascript:GotoClub('"
                                                        + json + "')");
                                    }
                                });
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * True only for an https URL whose host matches CLUB_URL's host, ignoring case. A null URL,
     * another scheme or another host gives false.
     */
    private boolean isClubPage(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        return "https".equalsIgnoreCase(uri.getScheme())
                && host != null && host.equalsIgnoreCase(Uri.parse(CLUB_URL).getHost());
    }
}
