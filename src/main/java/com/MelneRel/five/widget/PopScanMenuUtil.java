/*
 * Builds and shows a two-option scan menu in a PopupWindow that drops down below an anchor view,
 * and forwards each choice to an optional listener. showScanMenuPopup inflates the layout, sets
 * the labels, wires both option rows and the outer container to close the popup, sizes the window
 * to 40% of the screen width and then shows it. Every way the popup closes, whether by an option,
 * the container, an outside touch or the back key, ends in the listener's onDismiss.
 */
package com.MelneRel.five.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;

/**
 * 扫码弹框工具类
 * 用于封装扫码菜单的弹框显示逻辑
 */
public class PopScanMenuUtil {
    
    /**
     * 扫码菜单点击回调接口
     */
    public interface OnScanMenuClickListener {
        // 扫码搜索
        void onScanSearchClick();
        // 扫码核销
        void onScanVerifyClick();
        // 弹框消失
        void onDismiss();
    }
    
    /**
     * 显示扫码菜单弹框
     * @param activity Activity上下文
     * @param anchorView 锚点View
     * @param listener 点击回调
     */
    public static void showScanMenuPopup(Activity activity, View anchorView, OnScanMenuClickListener listener) {
        // Declared final so the anonymous click handlers below can dismiss this same window.
        final PopupWindow popupWindow = new PopupWindow(activity);
        // Inflated with a null parent, so the root's layout params are not applied; the window's
        // width and height are set explicitly further down.
        View popView = activity.getLayoutInflater().inflate(R.layout.pop_scan_menu, null);
        
        TextView tvScanSearch = popView.findViewById(R.id.btnScanSearch);
        TextView tvScanVerify = popView.findViewById(R.id.btnScanVerify);
        RelativeLayout rlPop = popView.findViewById(R.id.rlPop);
        
        // 设置菜单文字
        tvScanSearch.setText("扫码搜索");
        tvScanVerify.setText("扫码核销");
        
        // 扫码搜索点击事件
        tvScanSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with null the menu still closes. The option callback
                // runs before dismiss, so onScanSearchClick always arrives before onDismiss.
                if (listener != null) {
                    listener.onScanSearchClick();
                }
                popupWindow.dismiss();
            }
        });
        
        // 扫码核销点击事件
        tvScanVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onScanVerifyClick();
                }
                popupWindow.dismiss();
            }
        });
        
        // 点击外部关闭
        rlPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the container area closes the menu without calling either option
                // callback.
                popupWindow.dismiss();
            }
        });
        
        // 计算弹框宽度（40%屏幕宽度）
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        // For example, a 1080 px wide screen gives 432 px; the cast truncates any fraction.
        int popWidth = (int) (screenWidth * 0.4);
        
        popupWindow.setWidth(popWidth);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popView);
        // Outside-touchable plus focusable, together with the non-null background set below, lets
        // a touch outside the window or the back key close it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        
        // 设置动画
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimationFromAnchor);
        
        // 显示弹框
        popupWindow.showAsDropDown(anchorView, 0, 10);
        
        // 弹框消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs for every dismissal path, including after an option callback has already
                // fired.
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }
}
