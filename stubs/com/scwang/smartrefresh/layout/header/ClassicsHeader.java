// Stand-in for SmartRefreshLayout 1.0.x (not served by Maven): header text row showing the refresh state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A plain centred TextView here, while the library's ClassicsHeader is a RelativeLayout with
 * arrow, progress and last-update views.
 */
public class ClassicsHeader extends TextView {
    public static String REFRESH_HEADER_PULLDOWN = "下拉可以刷新";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_LOADING = "正在加载...";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";

    private boolean enableLastTime = true;
    private Date lastTime;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText(REFRESH_HEADER_PULLDOWN);
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        this.enableLastTime = enable;
        return this;
    }

    /** Called by SmartRefreshLayout with one of the REFRESH_HEADER_* texts. */
    public void onStateText(String text) {
        if (text == REFRESH_HEADER_FINISH) lastTime = new Date();
        setText(enableLastTime && lastTime != null && text == REFRESH_HEADER_PULLDOWN
                ? text + "\n" + new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(lastTime) : text);
    }
}
