// Stand-in for SmartRefreshLayout 1.0.x (not served by Maven): a FrameLayout around the content; pulling down at the top refreshes, pulling up at the bottom loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private boolean enableLoadmore;
    private boolean loadmoreSetByCaller;
    private boolean loadmoreWhenContentNotFull;
    private boolean refreshing, loading;
    private float downY;
    private final int pullDistance;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 8;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The header and footer are laid over the content and only shown or hidden here, while
        // SmartRefreshLayout places them above and below the content and slides the content to
        // reveal them.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader || child instanceof ClassicsFooter) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                lp.gravity = child instanceof ClassicsHeader ? Gravity.TOP : Gravity.BOTTOM;
                child.setVisibility(GONE);
            }
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof ClassicsHeader) && !(child instanceof ClassicsFooter)) return child;
        }
        return null;
    }

    private void show(Class<? extends View> type, String text) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!type.isInstance(child)) continue;
            child.setVisibility(text == null ? GONE : VISIBLE);
            if (text != null && child instanceof ClassicsHeader) ((ClassicsHeader) child).onStateText(text);
            else if (text != null) ((ClassicsFooter) child).setText(text);
        }
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        this.refreshListener = listener;
        if (!loadmoreSetByCaller) enableLoadmore = true;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        this.enableLoadmore = enable;
        this.loadmoreSetByCaller = true;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmoreWhenContentNotFull(boolean enable) {
        this.loadmoreWhenContentNotFull = enable;
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Starts a refresh as if pulled down: the listener's onRefresh runs on the next frame. */
    public boolean autoRefresh() {
        if (refreshing || loading) return false;
        post(this::startRefresh);
        return true;
    }

    private void startRefresh() {
        if (refreshing || loading) return;
        refreshing = true;
        show(ClassicsHeader.class, ClassicsHeader.REFRESH_HEADER_REFRESHING);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadmore() {
        if (refreshing || loading || !(refreshListener instanceof OnRefreshLoadmoreListener)) return;
        loading = true;
        show(ClassicsFooter.class, ClassicsFooter.REFRESH_FOOTER_LOADING);
        ((OnRefreshLoadmoreListener) refreshListener).onLoadmore(this);
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (refreshing) show(ClassicsHeader.class, ClassicsHeader.REFRESH_HEADER_FINISH);
        refreshing = false;
        postDelayed(() -> {
            if (!refreshing) show(ClassicsHeader.class, null);
        }, 500);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        if (loading) show(ClassicsFooter.class, ClassicsFooter.REFRESH_FOOTER_FINISH);
        loading = false;
        postDelayed(() -> {
            if (!loading) show(ClassicsFooter.class, null);
        }, 500);
        return this;
    }

    private boolean canPullDown() {
        View content = content();
        return content == null || !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        View content = content();
        if (!enableLoadmore || content == null || content.canScrollVertically(1)) return false;
        return loadmoreWhenContentNotFull || content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            if (dy > pullDistance / 8f && canPullDown() || dy < -pullDistance / 8f && canPullUp()) return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dy > 0 && canPullDown() && !refreshing)
                    show(ClassicsHeader.class, dy > pullDistance ? ClassicsHeader.REFRESH_HEADER_RELEASE : ClassicsHeader.REFRESH_HEADER_PULLDOWN);
                else if (dy < 0 && canPullUp() && !loading)
                    show(ClassicsFooter.class, -dy > pullDistance ? ClassicsFooter.REFRESH_FOOTER_RELEASE : ClassicsFooter.REFRESH_FOOTER_PULLUP);
                return true;
            case MotionEvent.ACTION_UP:
                if (dy > pullDistance && canPullDown()) startRefresh();
                else if (-dy > pullDistance && canPullUp()) startLoadmore();
                else {
                    if (!refreshing) show(ClassicsHeader.class, null);
                    if (!loading) show(ClassicsFooter.class, null);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (!refreshing) show(ClassicsHeader.class, null);
                if (!loading) show(ClassicsFooter.class, null);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
