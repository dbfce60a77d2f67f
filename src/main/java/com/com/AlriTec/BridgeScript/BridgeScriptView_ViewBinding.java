/*
 * Looks up the screen's views by id, stores them in the target's fields, and routes clicks on the
 * right title text, the top-left button and rlContinue2 to target.onViewClicked. The constructor
 * must run after the target's layout is in place, since every lookup is required and fails when
 * the id is absent. unbind reverses both steps and may be called only once.
 */
package com.com.AlriTec.BridgeScript;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class BridgeScriptView_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind, which is how a second unbind call is
     * detected.
     */
    private BridgeScriptView target;

    /**
     * The three clickable views are kept so unbind can detach their listeners after the target
     * fields are nulled.
     */
    private View txtTitleRightNameView;
    private View btnTopLeftView;
    private View rlContinue2View;

    @UiThread
    public BridgeScriptView_ViewBinding(BridgeScriptView target) {
        // Uses the target's window decor view as the search root, so the content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BridgeScriptView_ViewBinding(final BridgeScriptView target, View source) {
        this.target = target;

        target.loadingRela = Utils.findRequiredViewAsType(source, R.id.loadingRela, "field 'loadingRela'", RelativeLayout.class);
        // The field name differs from the layout id it binds to, erweiam_title_bar.
        target.linTop = Utils.findRequiredViewAsType(source, R.id.erweiam_title_bar, "field 'linTop'", LinearLayout.class);
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        // Fetched as a plain View first, so the same reference can be cast into the field and also
        // kept for unbind.
        View view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
        target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        txtTitleRightNameView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the re-enable runnable it
        // posts on a click has run. The clicked view is passed on, so the target can tell the
        // three sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
        target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
        btnTopLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target._webView = Utils.findRequiredViewAsType(source, R.id.webView_html_sales, "field '_webView'", WebView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ImageView.class);
        target.rlWeb = Utils.findRequiredViewAsType(source, R.id.rlWeb, "field 'rlWeb'", RelativeLayout.class);
        target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlContinue2, "field 'rlContinue2' and method 'onViewClicked'");
        target.rlContinue2 = Utils.castView(view, R.id.rlContinue2, "field 'rlContinue2'", RelativeLayout.class);
        rlContinue2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDetal = Utils.findRequiredViewAsType(source, R.id.tvDetal, "field 'tvDetal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BridgeScriptView target = this.target;
        // Nulling target right after this check makes any later unbind call throw instead of
        // touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingRela = null;
        target.linTop = null;
        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.btnTopLeft = null;
        target._webView = null;
        target.loadingView = null;
        target.rlWeb = null;
        target.txtTitleName = null;
        target.rlContinue2 = null;
        target.tvDetal = null;

        txtTitleRightNameView.setOnClickListener(null);
        txtTitleRightNameView = null;
        btnTopLeftView.setOnClickListener(null);
        btnTopLeftView = null;
        rlContinue2View.setOnClickListener(null);
        rlContinue2View = null;
    }
}
