/*
 * Shows custom-layout toasts through ToastUtils and cancels the current one. Each toast is built
 * from a freshly inflated view on the application context. Two layouts are used, and each has its
 * own text view id.
 */
package com.MelneRel.five.utils;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.member.activity.MemberActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Each method sets the gravity of the toast it shows.
 */
public class MyToastUtils {

    /**
     * 居中显示自定义Toast短时间，内容为content
     */
    public static void showShort(String content) {
        // The text is set after show, on the same view instance that was passed to it.
        View view = View.inflate(Utils.getApp(), R.layout.syh_toast, null);
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(view);
        TextView textView = (TextView) view.findViewById(R.id.textView1);
        textView.setText(content);
    }

    /**
     * Cancels whatever toast ToastUtils is currently showing.
     */
    public static void cancel() {
        ToastUtils.cancel();
    }

    /**
     * 居中显示自定义Toast长时间，显示内容为content
     */
    public static void showLong(String content) {
        // Uses the layout from showLongs, but centred and with no click action.
        View view = View.inflate(Utils.getApp(), R.layout.sockt_window_layout, null);
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(true).show(view);
        TextView textView = (TextView) view.findViewById(R.id.btnAddMem);
        textView.setText(content);
    }

    /**
     * 居中显示自定义Toast长时间，显示内容为content
     */
    public static void showLongToast(String content) {
        // Same layout and text view as showShort, only with the long duration.
        View view = View.inflate(Utils.getApp(), R.layout.syh_toast, null);
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(true).show(view);
        TextView textView = (TextView) view.findViewById(R.id.textView1);
        textView.setText(content);
    }

    //黄条上显示
    public static void showLongs(String content, final Context context) {
        View view = View.inflate(Utils.getApp(), R.layout.sockt_window_layout, null);
        ToastUtils.make().setGravity(Gravity.TOP, 0, 0).setDurationIsLong(true).show(view);
        TextView textView = (TextView) view.findViewById(R.id.btnAddMem);
        textView.setText(content);

        // Tapping the toast view starts MemberActivity from the context given by the caller.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, MemberActivity.class));
            }
        });
    }

}
