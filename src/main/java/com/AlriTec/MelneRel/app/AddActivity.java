/*
 * Shows a web page in a WebView under a fixed title bar: the URL and title passed in the launching
 * intent, or a bundled help page when there is no title extra. A chrome client mirrors load
 * progress into a progress bar and a percent label. A view client keeps every navigation inside
 * the WebView. The title-bar back button and the hardware back key follow one rule: step back
 * through WebView history first, and leave only when none is left, reopening SystemSetting if the
 * intent carried a System extra. Page scripts reach the activity through the Contact object
 * registered as contact.
 */
package com.AlriTec.MelneRel.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.MelneRel.five.common.shareIns;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.net.URLDecoder;

public class AddActivity extends Activity implements View.OnClickListener {
    WebView webview_ads;
    LinearLayout btnTopLeft;

    TextView txtTopTitleCenterName;
    TextView txtTitleName, txtTitleRightName;
    Context context;
    Intent intent;

    ProgressBar progress_user;
    TextView text_point_user;
    /**
     * Set on the first progress update below 100 and never cleared, so the bar and label are reset
     * to 0 only once per activity; later loads reuse the bar without that reset.
     */
    private boolean isAdd = false;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_ads);
        AllApplication.getInstance().addActivity2(this);

        progress_user = (ProgressBar) findViewById(R.id.progress_ads);
        text_point_user = (TextView) findViewById(R.id.text_point_ads);
        AllApplication.getInstance().addActivity(this);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);

        txtTitleRightName.setText("提建议");
        // The right-hand button is hidden, so its click handler below runs only if the view is
        // made visible again.
        txtTitleRightName.setVisibility(View.GONE);

        txtTitleRightName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), MvpSuccessActivity.class);
                startActivity(intent);
                finish();
            }
        });

        context = this;
        // Kept in a field because both back handlers read the System extra from it later.
        intent = getIntent();
        sharedPreferences = getSharedPreferences("ZHANG", Context.MODE_PRIVATE);
        // Registering this before webview_ads is assigned works because clicks are delivered only
        // after onCreate returns, and the field is set by then.
        btnTopLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (webview_ads.canGoBack()) {
                    webview_ads.goBack();
                } else {
                    if (intent.hasExtra("System")) {
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(), SystemSetting.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                    } else {
                        finish();
                        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                    }

                }
            }
        });
        txtTitleName.setText("返回");
        txtTopTitleCenterName.setTextSize(16);
        txtTopTitleCenterName.setText("帮助中心");
        webview_ads = (WebView) findViewById(R.id.webview_ads);
        webview_ads.getSettings().setBuiltInZoomControls(true);
        webview_ads.getSettings().setSupportZoom(true);
        webview_ads.getSettings().setJavaScriptEnabled(true);
        webview_ads.getSettings().setBuiltInZoomControls(true);
        webview_ads.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the load is done and the bar and label are both hidden; any other value,
                // e.g. 42, shows the bar at 42 of a max of 100 and the label as "42%".
                if (newProgress == 100) {
                    text_point_user.setVisibility(View.GONE);
                    progress_user.setVisibility(View.GONE);

                } else {
                    if (!isAdd) {
                        progress_user.setMax(100);
                        progress_user.setProgress(0);
                        text_point_user.setText("0%");
                    }
                    isAdd = true;
                    progress_user.setVisibility(View.VISIBLE);
                    progress_user.setProgress(newProgress);
                    text_point_user.setVisibility(View.VISIBLE);
                    text_point_user.setText(newProgress + "%");
                }
            }
        });
        webview_ads.getSettings().setJavaScriptEnabled(true);
        // Methods of Contact become callable from page JavaScript as contact.methodName, for
        // example contact.androidComment(...).
        webview_ads.addJavascriptInterface(new Contact(), "contact");
        // Only the title extra is tested; when it is present the url extra is loaded as given, so
        // the caller supplies both together.
        if (getIntent().hasExtra("title")) {
            webview_ads.loadUrl(getIntent().getStringExtra("url"));
            txtTopTitleCenterName.setText(getIntent().getStringExtra("title"));
        } else {
            webview_ads.loadUrl("file:///android_asset/help.html");
        }
        webview_ads.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;
        // Only the first back press is consumed here; auto-repeats and other keys fall through to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (webview_ads.canGoBack()) {
                webview_ads.goBack();
            } else {
                if (intent.hasExtra("System")) {
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), SystemSetting.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                } else {
                    finish();
                    overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                }

            }
            // Marks the press as handled so the default back behaviour does not also finish the
            // activity.
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the call in onPause so the analytics library can measure time spent on this
        // screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void adjust(String date, String con) {
        RequestParams params = new RequestParams();
        params.put("LogType", "android");
        params.put("ClientType", "android_12");
        params.put("MyProperty", "0");
        params.put("Message", date);
        params.put("Source", shareIns.into().getUID());

        if (con.equals("")) {
            params.put("ContactInfo", sharedPreferences.getString("ZHANG", ""));
        } else {
            params.put("ContactInfo", con);
        }
    }

    private void jieshou() {
        final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(this, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("温馨提示", "臣接旨~~~~~", false);
        sure_cancel_dialog.setListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
                webview_ads.loadUrl("javascript:CommentOk()");
            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    /**
     * URL-decodes a string such as "a%20b+c" to "a b c"; null or empty input returns an empty
     * string, and any decoding failure, e.g. a trailing lone '%', is printed and also yields an
     * empty string.
     */
    public static String toURLDecoded(final String paramString) {
        String str = "";
        if (paramString == null || paramString.equals("")) {
            return str;
        }

        try {
            // The text is re-encoded with the platform default charset and read back as UTF-8
            // before decoding; on a UTF-8 default this leaves it unchanged.
            str = new String(paramString.getBytes(), "UTF-8");
            str = URLDecoder.decode(str, "UTF-8");
        } catch (final Exception localException) {
            localException.printStackTrace();
            str = "";
        }

        return str;
    }

    private final class Contact { // 提交意见

        public void call(String phone) {

        }

        /**
         * Both arguments arrive URL-encoded from the page and are decoded before being handed to
         * adjust.
         */
        public void androidComment(String date, String con) {
            adjust(toURLDecoded(date), toURLDecoded(con));
        }

        /**
         * Shows a short toast asking the user to say something; page scripts call it as
         * contact.androidNoneData().
         */
        public void androidNoneData() {
            MyToastUtils.showShort("老板，请您说句话吧！");
        }

    }

}
