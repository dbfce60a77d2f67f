/*
 * Shows a list menu of app entries in a PopupWindow placed relative to a trigger view, either
 * right-aligned with it or centred horizontally, with its bottom edge at the view's top. Rows come
 * from MainMenuAdapter over the given list, and a row tap hands the matching AppHot item to the
 * listener. Width and position are derived from the screen width, the view's on-screen location
 * and the menu's measured height. Closing the popup is reported through dissmiss.
 */
package com.MelneRel.five.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.MelneRel.five.R;
import com.MelneRel.five.main.main.model.MainMeumModel;
import com.MelneRel.five.main.main.widget.MainMenuAdapter;

import java.util.List;

/**
 * 底部菜单弹窗
 */

public class PopupWindowMain {
    /**
     * 显示菜单弹窗
     * @param context
     * @param v 显示该弹窗所依赖的View
     * @param pays 菜单项集合
     */
    public static void showLoginUserPopup(Activity context, final View v, final List<MainMeumModel.AppHot> pays, final OnUserSelectedListener listener, boolean isRight) {
        final PopupWindow popupWindow = new PopupWindow(context);
        View view = context.getLayoutInflater().inflate(R.layout.pop_main_bottom_layout, null);
        MyListView ls = (MyListView) view.findViewById(R.id.gvPopPayment);
        // A transparent selector hides the row press highlight, and CHOICE_MODE_NONE keeps no row
        // marked as checked.
        ls.setSelector(new ColorDrawable(0));
        ls.setChoiceMode(ListView.CHOICE_MODE_NONE);
        MainMenuAdapter adapter = new MainMenuAdapter(context, pays);
        ls.setAdapter(adapter);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int width;
        // The right-hand layout uses 60% of the screen width and the bottom layout 67%; on a 1080
        // px screen that is 648 px or 723 px.
        if (isRight) {
            // 右侧显示
            width = (int) (screenWidth * 0.6);
        } else {
            // 底部显示
            width = (int) (screenWidth * 0.67);
        }
        popupWindow.setWidth(width);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        // 计算位置
        int[] location = new int[2];
        // getLocationOnScreen fills location with the view's top-left corner in absolute screen
        // coordinates, which matches the coordinates showAtLocation expects.
        v.getLocationOnScreen(location);
        int buttonX = location[0];
        int buttonY = location[1];
        int buttonWidth = v.getWidth();
        int xOffset;
        // Right mode: a button at x=900 with width 150 and a 648 px menu gives 900+150-648 = 402,
        // so the menu's right edge lands at 1050, the button's right edge. Centred mode:
        // (1080-723)/2 = 178.
        if (isRight) {
            // 右侧显示：菜单右侧对齐按钮右侧，紧贴按钮
            xOffset = buttonX + buttonWidth - width;
        } else {
            // 底部显示：居中
            xOffset = (screenWidth - width) / 2;
        }
        // 测量菜单高度
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED lets the content report its natural height before the window
        // is shown; for example, buttonY 1800 and a height of 600 give yOffset 1200, so the menu's
        // bottom meets the button's top.
        int menuHeight = view.getMeasuredHeight();
        // 向上移动菜单：从按钮顶部减去菜单高度
        int yOffset = buttonY - menuHeight;
        // 显示窗口
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, xOffset, yOffset);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ls.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // With a null listener a tap does nothing and the menu stays open. arg2 is the
                // adapter position, which indexes pays directly because the adapter was built from
                // the same list.
                if (listener != null) {
                    listener.goModel(pays.get(arg2));
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow.showAsDropDown(v, 0, 10);
        // 弹窗消失回调
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    // Fires on every dismissal, including the one that follows a row tap.
                    listener.dissmiss();
                }
            }
        });
    }


    /**
     * Only goModel and dissmiss are invoked in this file.
     */
    public   interface OnUserSelectedListener{
        void goModel(MainMeumModel.AppHot appHot);
        void dissmiss();
        void goId(String appNumber);

        void goSetting();
    }

}
