/*
 * Shows an order's delivery form as a web page inside a bottom sheet sized to 90% of the screen
 * height. onCreate builds a container holding a WebView and loads the shipping page with the
 * session token. When a page finishes loading, it pushes the order as JSON into the page's
 * receiveOrderData function. When the page navigates to a URL containing "success", the optional
 * listener is told and the sheet closes. dismiss asks the page to hide its modal, then blanks,
 * clears and destroys the WebView and nulls the field before the dialog itself closes.
 */
package com.MelneRel.five.main.query.popwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.MelneRel.five.R;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.query.model.ItemsBeanX;
import com.alibaba.fastjson.JSON;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 自定义H5 Dialog，通过传递 订单对象 到 H5
 */
public class H5DeliveryDialog extends BottomSheetDialog {
    /**
     * Created in onCreate and set back to null by dismiss, so the null check there makes teardown
     * run once.
     */
    private WebView webView;
    /**
     * May stay null; then a success URL only closes the sheet.
     */
    private OnDeliveryListener listener;
    private ItemsBeanX orderData;

    public interface OnDeliveryListener {
        /**
         * Called before the sheet is dismissed, each time a navigation to a success URL is
         * intercepted.
         */
        void onDeliverySuccess();
    }

    public H5DeliveryDialog(@NonNull Context context, ItemsBeanX orderData) {
        super(context);
        this.orderData = orderData;
    }

    public void setOnDeliveryListener(OnDeliveryListener listener) {
        this.listener = listener;
    }
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取屏幕高度
        int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        // Worked example: a 2400-pixel-high screen gives 2160. The same value sizes the container,
        // the window and the sheet so the three agree.
        int targetHeight = (int) (screenHeight * 0.9);

        // 1. 创建根容器：FrameLayout
        FrameLayout container = new FrameLayout(getContext());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, targetHeight));
        container.setBackgroundColor(android.R.color.transparent);

        // 2. 创建 WebView
        webView = new WebView(getContext());

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        webView.setLayoutParams(params);
        // Fully transparent, so the transparent container and sheet show through
        // behind the page.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // 3. 组装并加载
        container.addView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This runs after every page that finishes loading, so the order may be sent more
                // than once. The page must define window.receiveOrderData by then, and with a null
                // callback any script result or error is ignored here.
                String js = "javascript:window.receiveOrderData(" + JSON.toJSONString(orderData) + ")";
                webView.evaluateJavascript(js, null);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL with this substring counts, wherever it appears, including in a query
                // value. Returning true keeps the WebView from loading that URL.
                if (url.contains("success")) {
                    if (listener != null) listener.onDeliverySuccess();
                    dismiss();
                    return true;
                }
                return false;
            }
        });

        // The token comes from the shared session object and is appended to the query string
        // unchanged.
        String url = "https://192.168.3.15:10087/shipping?direct=true&token=" + shareIns.into().getToken();
        webView.loadUrl(url);

        // 5. 设置 Dialog 内容和窗口参数
        setContentView(container);

        // The window spans the full width at the 90% height, and a dim amount of zero leaves
        // whatever is behind the sheet undimmed.
        if (getWindow() != null) {
            // 设置窗口整体尺寸
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, targetHeight);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().setDimAmount(0f);
        }

        // 6. 核心：处理内置的 BottomSheet 选中背景
        setOnShowListener(di -> {
            FrameLayout sheet = ((BottomSheetDialog) di).findViewById(R.id.design_bottom_sheet);
            if (sheet != null) {
                ViewGroup.LayoutParams layoutParams = sheet.getLayoutParams();
                layoutParams.height = targetHeight;
                sheet.setLayoutParams(layoutParams);
                // 移除 Material 默认的圆角和阴影背景
                sheet.setBackgroundColor(Color.TRANSPARENT);

                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(true);
                behavior.setPeekHeight(targetHeight);
            }
        });
    }

    @Override
    public void dismiss() {
        // Null after an earlier dismiss, which skips straight to closing the window.
        if (webView != null) {
            // 1. 先通知 H5 关闭弹窗
            // JS 中先检查 showShipModal 是否存在
            String js = "javascript:if(window.showShipModal){window.showShipModal.value=false;}";
            // The JS guard makes this a no-op on a page that has no showShipModal.
            webView.evaluateJavascript(js, null);

            webView.stopLoading();
            // The WebView is detached from its container before destroy, since WebView.destroy
            // expects a view already removed from the hierarchy.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) parent.removeView(webView);

            // 2. 切断内存引用
            webView.loadUrl("about:blank");
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearFormData();
            webView.destroy();
            webView = null;
        }

        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // The dialog's own dismissal runs only after the WebView teardown.
        super.dismiss();
    }
}
