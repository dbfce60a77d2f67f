/*
 * A full-screen share popup whose three share buttons all report to one caller-supplied click
 * listener; when built with a key it also hosts a web page that renders a share image. initVue
 * configures the WebView, sets a token cookie for the share host and loads the page for that key.
 * When the page finishes, a script asks the page for its image as a data URL, which is decoded to
 * a Bitmap, saved to a file and confirmed with a toast. Dismissing the popup clears all cookies,
 * and the show and exit animators slide and fade the llPopShare view.
 */
package com.MelneRel.five.main.goods.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.utils.FileUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.widget.CustomWebView;
import com.MelneRel.five.widget.popup.OverShootInterpolator;
import com.blankj.utilcode.util.EmptyUtils;

import razerdp.basepopup.BasePopupWindow;

public class VueSharePopup extends BasePopupWindow {
    private Button btnPopShareWeChat;
    private Button btnPopShareMoments;
    private Button btnPopSharePicture;
    private ImageView ivPopShareQrCode;
    private CustomWebView popWebView;
    @BindView(R.id.tv_vue_pop_share)
    TextView tv_vue_pop_share;

    Context context;
    private TextView ttPut;
    WebSettings webSettings;

    /**
     * Binds the three buttons and the WebView from the vue_pop_share layout and makes the popup
     * full screen. The context is cast to Activity, so any other context throws
     * ClassCastException. No listeners are set here; the other constructors or setOnClickListener
     * add them.
     */
    public VueSharePopup(Context context) {
        super((Activity) context);
        this.context=context;
        setPopupWindowFullScreen(true);
        btnPopShareWeChat = (Button) findViewById(R.id.btnPopShareWeChat);
        btnPopShareMoments = (Button) findViewById(R.id.btnPopShareMoments);
        btnPopSharePicture = (Button) findViewById(R.id.btnPopSharePicture);
        popWebView = (CustomWebView) findViewById(R.id.wb_Vue);

    }

    /**
     * Call only after the views are bound; str is appended unencoded as the key query parameter.
     */
    public void initVue(String str) {
        webSettings=popWebView.getSettings();
        webSettings.setBuiltInZoomControls(false);
        String userAgent = webSettings.getUserAgentString();
        PackageManager packageManager = context.getPackageManager();
        String version = "";
        try {
            // If the package lookup fails, version stays empty and the user agent ends with the
            // suffix alone.
            version = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // version stays empty
        }
        webSettings.setUserAgentString(userAgent + "; i200SYZJ;" + version);
        // Existing cookies, then session cookies, are cleared before synCookies adds the token, so
        // earlier cookies are not sent to the share host.
        CookieManager.getInstance().removeAllCookie();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(true);
        webSettings.setSupportZoom(false);
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        synCookies(context, "https://share-test.example");
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        // The bridge is registered before loadUrl so that the page's script can reach
        // androidBridge; JavaScript is enabled just above.
        popWebView.addJavascriptInterface(new AndroidBridge(), "androidBridge");
        popWebView.loadUrl("https://share-test.example/ShareCanvas?key=" + str);
        popWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // post queues the script call on the WebView's thread to run after this finish
                // callback returns.
                popWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        // getAphoneElement's result passes through receiveAphoneElementValue
                        // unchanged and becomes the script's value. The callback receives the text
                        // "null" when that value is null or undefined.
                        popWebView.evaluateJavascript("javascript:androidBridge.receiveAphoneElementValue" +
                                "(getAphoneElement());", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                // Empty results and the text "null" are skipped; any other value
                                // is decoded, saved under the name "shengyihao" and confirmed with
                                // a toast.
                                if (EmptyUtils.isNotEmpty(value) && !"null".equals(value)) {
                                    Bitmap bitmap = dataURLToBitmap(value);
                                    FileUtils.saveBitmap(bitmap, "shengyihao");
                                    MyToastUtils.showShort(TranslationConfig.SaveSuccessful());
                                }
                            }
                        });
                    }
                });
            }
        });
    }


    //base64转Bitmap
    private Bitmap dataURLToBitmap(String value) {

        // Keeps only the text after the first comma, so "data:image/png;base64,AAAA" decodes just
        // "AAAA". With no comma, indexOf returns -1 and the whole string is decoded.
        try {
            String picturString = value.substring(value.indexOf(",") + 1);
            //通过Base64将Base64转码为byte
            byte[] b = Base64.decode(picturString, Base64.DEFAULT);
            // decodeByteArray returns null for bytes it can't decode, and any exception, such as
            // invalid Base64, also yields null.
            return BitmapFactory.decodeByteArray(b, 0, b.length);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 页面初始化
     * @param context 上下文
     * @param str id
     * @param onClickListener 监听
     */
    public VueSharePopup(Context context, String str, View.OnClickListener onClickListener) {
        // Runs the base constructor, gives all three buttons the shared listener, then starts
        // loading the share page for key str.
        this(context);
        btnPopShareWeChat.setOnClickListener(onClickListener);
        btnPopShareMoments.setOnClickListener(onClickListener);
        btnPopSharePicture.setOnClickListener(onClickListener);
        initVue(str);
    }

    /**
     * Static, so it works without a popup instance: it sets a cookie "token=<token from shareIns>"
     * for url and syncs right away rather than waiting for the timer.
     */
    public static void synCookies(Context context, String url) {
        CookieSyncManager.createInstance(context);  //Create a singleton CookieSyncManager within a context
        CookieManager cookieManager = CookieManager.getInstance(); // the singleton CookieManager instance
        cookieManager.setAcceptCookie(true); // Enables accepting cookies

        cookieManager.setCookie(url, "token=" + shareIns.into().getToken());
        CookieSyncManager.getInstance().sync(); // To get instant sync instead of waiting for the timer to trigger, the host can call this.
    }


    /**
     * 页面初始化
     * @param context 上下文
     * @param s 转卖的主按钮文字
     * @param str ttPut 的文字
     * @param onClickListener 监听
     */
    public VueSharePopup(Context context, String s, String str, View.OnClickListener onClickListener) {
        // Relabels the picture button to s and sets the caption to str. This constructor never
        // calls initVue, so the web view loads nothing.
        this(context);
        btnPopShareWeChat.setOnClickListener(onClickListener);
        btnPopShareMoments.setOnClickListener(onClickListener);
        btnPopSharePicture.setOnClickListener(onClickListener);
        btnPopSharePicture.setText(s);
        ttPut = (TextView) findViewById(R.id.tv_vue_pop_share);
        ttPut.setText(str);
    }

    /**
     * Replaces the listener on all three buttons and returns this so that calls can be chained.
     */
    public VueSharePopup setOnClickListener(View.OnClickListener onClickListener) {
        btnPopShareWeChat.setOnClickListener(onClickListener);
        btnPopShareMoments.setOnClickListener(onClickListener);
        btnPopSharePicture.setOnClickListener(onClickListener);
        return this;
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
        // Cookies are cleared on every dismiss, so the token set by initVue does not outlast the
        // popup.
        CookieManager.getInstance().removeAllCookie();
    }

    private class AndroidBridge {
        @JavascriptInterface
        public String receiveAphoneElementValue(String images) {
            // Handed back as the script's value, which the evaluateJavascript callback saves.
            return images;
        }
    }

    @Override
    protected Animation initShowAnimation() {
        // The set built here is not returned. The method yields null, and the show motion comes
        // from initShowAnimator.
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        set.addAnimation(getScaleAnimation(1.0f, 1.0f, -1.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f));
        set.addAnimation(getDefaultAlphaAnimation());
        return null;
    }

    @Override
    public Animator initShowAnimator() {

        AnimatorSet set = new AnimatorSet();

        // The panel slides up 250 pixels to rest over 600 ms with overshoot, while alpha rises
        // from 0.4 to 1 over 375 ms; both start together.
        ObjectAnimator oa = ObjectAnimator.ofFloat(mAnimaView, "translationY", 250f, 0f).setDuration(600);
        oa.setInterpolator(new OverShootInterpolator());

        Animator a = ObjectAnimator
                .ofFloat(mAnimaView, "alpha", 0.4f, 1f)
                .setDuration(375);

        set.playTogether(oa, a);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        // The exit reverses the slide over 600 ms using OverShootInterpolator(-6) and fades to 0
        // over 800 ms, so the fade ends 200 ms after the slide.
        ObjectAnimator oa = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0f, 250f).setDuration(600);
        oa.setInterpolator(new OverShootInterpolator(-6));

        Animator a = ObjectAnimator
                .ofFloat(mAnimaView, "alpha", 1f, 0f)
                .setDuration(800);

        set.playTogether(oa, a);
        return set;
    }

    @Override
    public View getClickToDismissView() {
        // Returning the whole popup view means a tap anywhere on it dismisses the popup.
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.vue_pop_share);
    }

    @Override
    public View initAnimaView() {
        // llPopShare is the view the show and exit animators move, through mAnimaView.
        return findViewById(R.id.llPopShare);
    }


}
