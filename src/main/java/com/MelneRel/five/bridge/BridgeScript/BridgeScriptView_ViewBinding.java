/*
 * ButterKnife binding for BridgeScriptView. The constructor finds each required view by id, stores
 * it in the matching field of the target, and wires three views to target.onViewClicked through
 * debouncing listeners. unbind clears those fields and listeners, and it can run only once.
 */
package com.MelneRel.five.bridge.BridgeScript;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class BridgeScriptView_ViewBinding implements Unbinder {
  private BridgeScriptView target;

  private View txtTitleRightNameView;
  private View rlContinue2View;
  private View vBackView;

  public BridgeScriptView_ViewBinding(BridgeScriptView target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public BridgeScriptView_ViewBinding(final BridgeScriptView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.loadingRela = Utils.findRequiredViewAsType(source, R.id.loadingRela, "field 'loadingRela'", RelativeLayout.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.erweiam_title_bar, "field 'linTop'", LinearLayout.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    // The raw view is also kept here, so unbind can remove its listener after the target's fields
    // are cleared.
    txtTitleRightNameView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing the click on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.btnTopLeft = Utils.findRequiredViewAsType(source, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    target._webView = Utils.findRequiredViewAsType(source, R.id.webView_html_sales, "field '_webView'", WebView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
    target.rlWeb = Utils.findRequiredViewAsType(source, R.id.rlWeb, "field 'rlWeb'", RelativeLayout.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlContinue2, "field 'rlContinue2' and method 'onViewClicked'");
    target.rlContinue2 = Utils.castView(view, R.id.rlContinue2, "field 'rlContinue2'", RelativeLayout.class);
    rlContinue2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDetal = Utils.findRequiredViewAsType(source, R.id.tvDetal, "field 'tvDetal'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.vBack, "field 'vBack' and method 'onViewClicked'");
    // Stored as a plain View, so no cast is done for this one.
    target.vBack = view;
    vBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy plus the null check make a second unbind throw instead of silently doing
    // nothing.
    BridgeScriptView target = this.target;
    if (target == null){
        throw new IllegalStateException("Bindings already cleared.");
    }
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
    target.rlTop = null;
    target.btnTopLeftImg = null;
    target.vBack = null;

    // Removing the listeners stops the views from keeping the target reachable through the
    // anonymous classes.
    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    rlContinue2View.setOnClickListener(null);
    rlContinue2View = null;
    vBackView.setOnClickListener(null);
    vBackView = null;
  }
}
